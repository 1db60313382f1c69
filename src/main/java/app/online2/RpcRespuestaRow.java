/*
 * A serializable reply row with a success flag exito and a text mensaje, built only through a
 * constructor that takes a mask of seen fields. Equality, hashing and text form cover both fields.
 */
package app.online2;

import cg.d1_2;
import ic.l_2;
import yf.g_2;

@g_2
public final class RpcRespuestaRow {

    public static final RpcRespuestaRowCompanion Companion = new RpcRespuestaRowCompanion();
    public final boolean exito;
    public final String mensaje;

    public RpcRespuestaRow(int seen, String mensaje, boolean exito) {
        // Both fields are required
        if (3 != (seen & 3)) {
            d1_2.j(seen, 3, RpcRespuestaRowSerializer.INSTANCE.a());
            throw null;
        }
        this.exito = exito;
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RpcRespuestaRow)) return false;
        RpcRespuestaRow that = (RpcRespuestaRow) other;
        if (this.exito != that.exito) return false;
        if (!l_2.b(this.mensaje, that.mensaje)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With exito true, Boolean.hashCode gives 1231, so the hash is mensaje's hash plus 38161.
        return this.mensaje.hashCode() + (Boolean.hashCode(this.exito) * 31);
    }

    @Override
    public final String toString() {
        return "RpcRespuestaRow(exito=" + this.exito + ", mensaje=" + this.mensaje + ")";
    }
}
