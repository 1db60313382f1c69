/*
 * Holds the outcome of a state update as four immutable values: a success flag, an affected-row
 * count, an optional reason and a resync flag. equals and hashCode both cover all four fields.
 * Results with equal fields are therefore interchangeable as map keys or set members.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResultadoActualizarEstado {
    public final boolean exito;
    public final int filasAfectadas;
    public final String motivo;
    public final boolean requiereResync;

    /**
     * The parameter order differs from the field order: the count and the reason come first and
     * both booleans last. Swapping exito and requiereResync still compiles, so check the order at
     * call sites.
     */
    public ResultadoActualizarEstado(int filasAfectadas, String motivo, boolean exito, boolean requiereResync) {
        this.exito = exito;
        this.filasAfectadas = filasAfectadas;
        this.motivo = motivo;
        this.requiereResync = requiereResync;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResultadoActualizarEstado) {
                ResultadoActualizarEstado resultadoActualizarEstado = (ResultadoActualizarEstado) other;
                // motivo is compared through Intrinsics.areEqual, so two results with a null
                // reason and equal other fields are equal.
                if (this.exito == resultadoActualizarEstado.exito && this.filasAfectadas == resultadoActualizarEstado.filasAfectadas && Intrinsics.areEqual(this.motivo, resultadoActualizarEstado.motivo) && this.requiereResync == resultadoActualizarEstado.requiereResync) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.exito) * 31;
        int hash = ComposeUtils.hashCombine(this.filasAfectadas, i, 31);
        String str = this.motivo;
        // A null motivo adds 0 before the multiplication by 31. hashCode therefore accepts a null
        // reason, just as equals does.
        int i1 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.requiereResync) + i1;
    }

    @Override
    public final String toString() {
        return "ResultadoActualizarEstado(exito=" + this.exito + ", filasAfectadas=" + this.filasAfectadas + ", motivo=" + this.motivo + ", requiereResync=" + this.requiereResync + ")";
    }
}
