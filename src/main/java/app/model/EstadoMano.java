/*
 * Records the outcome of one hand: the winning player index, the winning team index, the points
 * won, the fueTranque flag and a per-player points list. It is an immutable value with
 * field-by-field equality. The four-argument constructor fills puntosPorJugador with a fixed
 * static value instead of taking one from the caller.
 */
package app.model;

import helpers.ComposeUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class EstadoMano {

    public final int indiceGanador;
    public final int indiceEquipoGanador;
    public final int puntosGanados;
    public final boolean fueTranque;
    /**
     * No constructor null-checks this field. hashCode calls its hashCode directly. equals compares
     * it through Intrinsics.areEqual, which tolerates null and, for lists, means
     * element-by-element List.equals.
     */
    public final List puntosPorJugador;

    public EstadoMano(int indiceGanador, int indiceEquipoGanador, int puntosGanados, List puntosPorJugador, boolean fueTranque) {
        this.indiceGanador = indiceGanador;
        this.indiceEquipoGanador = indiceEquipoGanador;
        this.puntosGanados = puntosGanados;
        this.fueTranque = fueTranque;
        this.puntosPorJugador = puntosPorJugador;
    }

    public EstadoMano(int indiceGanador, int indiceEquipoGanador, int puntosGanados, boolean fueTranque) {
        // Delegates with tb.u_2.f as puntosPorJugador, so every instance built this way shares
        // that same object.
        this(indiceGanador, indiceEquipoGanador, puntosGanados, tb.u_2.f, fueTranque);
    }

    /**
     * getGanador and getIndiceGanador return the same field, as do getEquipoGanador and
     * getIndiceEquipoGanador, so either of each pair can be used.
     */
    public final int getGanador() { return indiceGanador; }
    public final int getEquipoGanador() { return indiceEquipoGanador; }

    public final boolean getFueTranque() {
        return this.fueTranque;
    }

    public final int getIndiceEquipoGanador() {
        return this.indiceEquipoGanador;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstadoMano)) {
            return false;
        }
        EstadoMano estadoMano = (EstadoMano) obj;
        if (this.indiceGanador != estadoMano.indiceGanador) {
            return false;
        }
        if (this.indiceEquipoGanador != estadoMano.indiceEquipoGanador) {
            return false;
        }
        if (this.puntosGanados != estadoMano.puntosGanados) {
            return false;
        }
        if (this.fueTranque != estadoMano.fueTranque) {
            return false;
        }
        return Intrinsics.areEqual(this.puntosPorJugador, estadoMano.puntosPorJugador);
    }

    public final int getIndiceGanador() {
        return this.indiceGanador;
    }

    public final int hashCode() {
        // Folds the four scalar fields in declaration order, then adds the list's hash last,
        // covering the same fields that equals compares.
        int combineBoolean = ComposeUtils.combineBoolean(ComposeUtils.combineInt(this.puntosGanados, ComposeUtils.combineInt(this.indiceEquipoGanador, Integer.hashCode(this.indiceGanador) * 31, 31), 31), 31, this.fueTranque);
        return this.puntosPorJugador.hashCode() + combineBoolean;
    }

    public final String toString() {
        StringBuilder startBuilder = LogUtils.startBuilder("EstadoMano(indiceGanador=", this.indiceGanador, ", indiceEquipoGanador=", this.indiceEquipoGanador, ", puntosGanados=");
        startBuilder.append(this.puntosGanados);
        startBuilder.append(", fueTranque=");
        startBuilder.append(this.fueTranque);
        startBuilder.append(", puntosPorJugador=");
        startBuilder.append(this.puntosPorJugador);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
