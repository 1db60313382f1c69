/*
 * Immutable value holding exito, mensaje and ambosListos, with value equality, hashing and a
 * toString that prints all three fields.
 */
package app.online2;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResultadoMarcarListo {
    public final boolean exito;
    public final String mensaje;
    public final boolean ambosListos;

    /**
     * The parameter order is mensaje, exito, ambosListos, which is not the field order, so
     * positional callers must match it. A null mensaje makes the constructor throw.
     */
    public ResultadoMarcarListo(String mensaje, boolean exito, boolean ambosListos) {
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.exito = exito;
        this.mensaje = mensaje;
        this.ambosListos = ambosListos;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultadoMarcarListo)) {
            return false;
        }
        ResultadoMarcarListo resultadoMarcarListo = (ResultadoMarcarListo) obj;
        if (this.exito != resultadoMarcarListo.exito) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mensaje, resultadoMarcarListo.mensaje)) {
            return false;
        }
        return this.ambosListos == resultadoMarcarListo.ambosListos;
    }

    /**
     * Hashes the same three fields that equals compares, so equal results produce equal hashes.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.ambosListos) + LogUtils.combineString(Boolean.hashCode(this.exito) * 31, 31, this.mensaje);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResultadoMarcarListo(exito=");
        sb.append(this.exito);
        sb.append(", mensaje=");
        sb.append(this.mensaje);
        sb.append(", ambosListos=");
        sb.append(this.ambosListos);
        sb.append(")");
        return sb.toString();
    }
}
