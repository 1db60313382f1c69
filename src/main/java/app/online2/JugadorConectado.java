/*
 * Immutable record of a connected player identified by indice, usuarioId and username. equals,
 * hashCode and toString all use the three fields in that order.
 */
package app.online2;

public final class JugadorConectado {
    public final int indice;
    public final String usuarioId;
    public final String username;

    /**
     * The parameter order differs from the field order. usuarioId comes before indice here, while
     * equals, hashCode and toString go indice, usuarioId, username, so callers must not pass the
     * index first.
     */
    public JugadorConectado(String usuarioId, int indice, String username) {
        ic.l_2.f(usuarioId, "usuarioId");
        ic.l_2.f(username, "username");
        this.indice = indice;
        this.usuarioId = usuarioId;
        this.username = username;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof JugadorConectado)) {
            return false;
        }
        if(this.indice != ((JugadorConectado)other).indice) {
            return false;
        }
        if(!ic.l_2.b(this.usuarioId, ((JugadorConectado)other).usuarioId)) {
            return false;
        }
        return ic.l_2.b(this.username, ((JugadorConectado)other).username) ? true : false;
    }

    @Override
    public int hashCode() {
        int hash = b2.a_2.b(Integer.hashCode(this.indice) * 0x1F, 0x1F, this.usuarioId);
        // username's String hashCode is added to the combination of indice and usuarioId, so all
        // three fields compared in equals feed the hash.
        return this.username.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JugadorConectado(indice=");
        builder.append(this.indice);
        builder.append(", usuarioId=");
        builder.append(this.usuarioId);
        builder.append(", username=");
        return b2.a_2.k(builder, this.username, ")");
    }
}
