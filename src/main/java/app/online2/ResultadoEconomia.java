/*
 * Holds an operation result as a success flag and a required message, with equality over both.
 * hashCode adds the constant Boolean.hashCode(false), and toString always prints
 * errorTransitorio=false, so a fixed third component appears in both without being stored.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class ResultadoEconomia {
    public final boolean exito;
    public final String mensaje;

    public ResultadoEconomia(boolean z, String str) {
        // Throws when mensaje is null, so every constructed instance holds a message.
        Intrinsics.checkNotNullParameter(str, "mensaje");
        this.exito = z;
        this.mensaje = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultadoEconomia)) {
            return false;
        }
        ResultadoEconomia resultadoEconomia = (ResultadoEconomia) obj;
        if (this.exito != resultadoEconomia.exito) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mensaje, resultadoEconomia.mensaje)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + LogUtils.hashCombineString(Boolean.hashCode(this.exito) * 31, 31, this.mensaje);
    }

    @Override
    public final String toString() {
        return "ResultadoEconomia(exito=" + this.exito + ", mensaje=" + this.mensaje + ", errorTransitorio=false)";
    }
}
