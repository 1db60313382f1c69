/*
 * Immutable result holding a success flag exito, a non-null mensaje, two counts listos and total,
 * and the flags iniciada and soyHost. Nothing relates listos to total, so listos 5 with total 4 is
 * accepted as given. Equality and hashing cover all six fields in declaration order.
 */
package app.online2;

import compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class ResultadoMarcarListoV2 {
    public final boolean exito;
    public final String mensaje;
    public final int listos;
    public final int total;
    public final boolean iniciada;
    public final boolean soyHost;

    public ResultadoMarcarListoV2(boolean exito, String mensaje, int listos, int total, boolean iniciada, boolean soyHost) {
        // Throws on a null mensaje before any field is assigned, so mensaje is never null once the
        // object exists.
        Intrinsics.checkNotNullParameter((Object)mensaje, "mensaje");
        this.exito = exito;
        this.mensaje = mensaje;
        this.listos = listos;
        this.total = total;
        this.iniciada = iniciada;
        this.soyHost = soyHost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResultadoMarcarListoV2)) return false;
        ResultadoMarcarListoV2 resultadoMarcarListoV2 = (ResultadoMarcarListoV2)obj;
        if (this.exito != resultadoMarcarListoV2.exito) return false;
        if (!Intrinsics.areEqual(this.mensaje, resultadoMarcarListoV2.mensaje)) return false;
        if (this.listos != resultadoMarcarListoV2.listos) return false;
        if (this.total != resultadoMarcarListoV2.total) return false;
        if (this.iniciada != resultadoMarcarListoV2.iniciada) return false;
        return this.soyHost == resultadoMarcarListoV2.soyHost;
    }

    @Override
    public final int hashCode() {
        int result = LogUtils.hashCombine(Boolean.hashCode(this.exito) * 31, 31, this.mensaje);
        result = ComposeUtils.hashCombineInt(this.listos, result, 31);
        result = ComposeUtils.hashCombineInt(this.total, result, 31);
        // iniciada goes in through the boolean helper with multiplier 31; soyHost is added last
        // with no multiply.
        result = ComposeUtils.hashBoolean(result, 31, this.iniciada);
        return result + Boolean.hashCode(this.soyHost);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ResultadoMarcarListoV2(exito=");
        stringBuilder.append(this.exito);
        stringBuilder.append(", mensaje=");
        stringBuilder.append(this.mensaje);
        stringBuilder.append(", listos=");
        // One helper call appends listos, the total label, total and the iniciada label.
        ComposeUtils.appendInt(stringBuilder, this.listos, ", total=", this.total, ", iniciada=");
        stringBuilder.append(this.iniciada);
        stringBuilder.append(", soyHost=");
        stringBuilder.append(this.soyHost);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
