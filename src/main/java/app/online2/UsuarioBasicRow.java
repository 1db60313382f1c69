/*
 * Immutable pair of id and username, with a Companion that returns UsuarioBasicRowSerializer.
 * Unlike the mask-based rows that fall back to defaults, the constructor completes only when the
 * mask has both low bits set. equals, hashCode and toString use both fields.
 */
package app.online2;

@yf.g_2
public final class UsuarioBasicRow {
    public static final UsuarioBasicRowCompanion Companion;
    public final String id;
    public final String username;

    static {
        Companion = new UsuarioBasicRowCompanion();
    }

    public UsuarioBasicRow(String id, int mask, String username) {
        // Both fields are required
        if(3 != (mask & 3)) {
            cg.d1_2.j(mask, 3, UsuarioBasicRowSerializer.INSTANCE.a());
            throw null;
        }
        this.id = id;
        this.username = username;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof UsuarioBasicRow)) {
            return false;
        }
        if(!ic.l_2.b(this.id, ((UsuarioBasicRow)other).id)) {
            return false;
        }
        return ic.l_2.b(this.username, ((UsuarioBasicRow)other).username) ? true : false;
    }

    @Override
    public int hashCode() {
        // Example: id "a" and username "b" give 97 * 31 + 98 = 3105.
        return this.username.hashCode() + this.id.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UsuarioBasicRow(id=");
        builder.append(this.id);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(")");
        return builder.toString();
    }
}
