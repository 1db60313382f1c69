/*
 * A success result carrying a Usuario, as a subtype of ErrorBase; equality, hashing and text form
 * all depend only on usuario.
 */
package app.online2;

import ic.l_2;

public final class ExitoResult2 extends ErrorBase {

    public final Usuario usuario;

    public ExitoResult2(Usuario usuario) {
        this.usuario = usuario;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExitoResult2)) return false;
        ExitoResult2 that = (ExitoResult2) other;
        if (!l_2.b(this.usuario, that.usuario)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses usuario alone, matching equals, so equal results hash alike.
        return this.usuario.hashCode();
    }

    @Override
    public final String toString() {
        return "Exito(usuario=" + this.usuario + ")";
    }
}
