/*
 * Immutable entry holding indice, username and the four flags esHost, soyYo, presente and listo.
 * equals, hashCode and toString are value based over all six fields, compared in the constructor's
 * parameter order. Two entries are equal only when every flag matches, so a change in any one flag
 * makes them different.
 */
package app.online2;

public final class JugadorEspera {
    public final boolean esHost;
    public final int indice;
    public final boolean listo;
    public final boolean presente;
    public final boolean soyYo;
    public final String username;

    /**
     * Arguments arrive in the same order equals compares them. Unlike JugadorConectado, username
     * is stored without any ic.l_2.f call.
     */
    public JugadorEspera(int indice, String username, boolean esHost, boolean soyYo, boolean presente, boolean listo) {
        this.indice = indice;
        this.username = username;
        this.esHost = esHost;
        this.soyYo = soyYo;
        this.presente = presente;
        this.listo = listo;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof JugadorEspera)) {
            return false;
        }
        if(this.indice != ((JugadorEspera)other).indice) {
            return false;
        }
        if(!ic.l_2.b(this.username, ((JugadorEspera)other).username)) {
            return false;
        }
        if(this.esHost != ((JugadorEspera)other).esHost) {
            return false;
        }
        if(this.soyYo != ((JugadorEspera)other).soyYo) {
            return false;
        }
        if(this.presente != ((JugadorEspera)other).presente) {
            return false;
        }
        return this.listo == ((JugadorEspera)other).listo ? true : false;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.indice);
        String username = this.username;
        // Folds indice, username, esHost, soyYo and presente with 0x1F at each step. listo's
        // Boolean.hashCode is then added, which is 1231 for true or 1237 for false, so all six
        // fields that equals checks affect the result.
        int result = l5.c_2.d(l5.c_2.d(l5.c_2.d(b2.a_2.b(hash * 0x1F, 0x1F, username), 0x1F, this.esHost), 0x1F, this.soyYo), 0x1F, this.presente);
        return Boolean.hashCode(this.listo) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JugadorEspera(indice=");
        builder.append(this.indice);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", esHost=");
        builder.append(this.esHost);
        builder.append(", soyYo=");
        builder.append(this.soyYo);
        builder.append(", presente=");
        builder.append(this.presente);
        builder.append(", listo=");
        builder.append(this.listo);
        builder.append(")");
        return builder.toString();
    }
}
