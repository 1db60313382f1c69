/*
 * Outcome of an economy operation: a success flag, a required message and a flag for transient
 * errors, with value equality over all three.
 */
package app.lobby;

import s8.Intrinsics;

public final class ResultadoEconomia {
    public final boolean exito;
    public final String mensaje;
    public final boolean errorTransitorio;

    /**
     * Parameters come as mensaje, exito, errorTransitorio. The field and toString order is exito,
     * mensaje, errorTransitorio, so positional callers must follow this signature.
     */
    public ResultadoEconomia(String mensaje, boolean exito, boolean errorTransitorio) {
        // A null message is rejected before any field is set.
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.exito = exito;
        this.mensaje = mensaje;
        this.errorTransitorio = errorTransitorio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultadoEconomia)) {
            return false;
        }
        ResultadoEconomia resultadoEconomia = (ResultadoEconomia) other;
        if (this.exito != resultadoEconomia.exito || !Intrinsics.areEqual(this.mensaje, resultadoEconomia.mensaje) || this.errorTransitorio != resultadoEconomia.errorTransitorio) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines exito, mensaje and errorTransitorio with factor 31, in field order.
        return (((Boolean.hashCode(this.exito) * 31) + this.mensaje.hashCode()) * 31) + Boolean.hashCode(this.errorTransitorio);
    }

    @Override
    public final String toString() {
        return "ResultadoEconomia(exito=" + this.exito + ", mensaje=" + this.mensaje + ", errorTransitorio=" + this.errorTransitorio + ")";
    }
}
