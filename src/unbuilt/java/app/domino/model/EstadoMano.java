package app.domino.model;

import app.state.HashUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resultado de una mano.
 *
 * @property indiceGanador       Índice del jugador ganador de la mano.
 * @property indiceEquipoGanador Índice del equipo que ganó la mano.
 * @property puntosGanados       Número de puntos ganados.
 * @property fueTranque          Si la mano terminó por tranque.
 * @property puntosPorJugador    Desglose de los puntos por jugador.
 */
public final class EstadoMano {
    public final int indiceGanador;
    public final int indiceEquipoGanador;
    public final int puntosGanados;
    public final boolean fueTranque;
    public final List puntosPorJugador;

    public EstadoMano(int indiceGanador, int indiceEquipoGanador, int puntosGanados, List puntosPorJugador, boolean fueTranque) {
        this.indiceGanador = indiceGanador;
        this.indiceEquipoGanador = indiceEquipoGanador;
        this.puntosGanados = puntosGanados;
        this.fueTranque = fueTranque;
        this.puntosPorJugador = puntosPorJugador;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EstadoMano)) return false;
        EstadoMano estadoMano = (EstadoMano) o;
        if (this.indiceGanador != estadoMano.indiceGanador) return false;
        if (this.indiceEquipoGanador != estadoMano.indiceEquipoGanador) return false;
        if (this.puntosGanados != estadoMano.puntosGanados) return false;
        if (this.fueTranque != estadoMano.fueTranque) return false;
        return Intrinsics.areEqual(this.puntosPorJugador, estadoMano.puntosPorJugador);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.indiceGanador) * 31;
        result = HashUtil.combineInt(this.indiceEquipoGanador, result, 31);
        result = HashUtil.combineBoolean(HashUtil.combineInt(this.puntosGanados, result, 31), 31, this.fueTranque);
        // puntosPorJugador is dereferenced here, so it must be non-null.
        return this.puntosPorJugador.hashCode() + result;
    }

    @Override
    public String toString() {
        String sb = "EstadoMano(indiceGanador=" + this.indiceGanador + ", indiceEquipoGanador=" + this.indiceEquipoGanador + ", puntosGanados=" + this.puntosGanados + ", fueTranque=" + this.fueTranque + ", puntosPorJugador=" + this.puntosPorJugador + ")";
        return sb;
    }
}
