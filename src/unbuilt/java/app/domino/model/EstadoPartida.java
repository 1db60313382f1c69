/*
 * Immutable snapshot of a match: per-team totals, target score, hand number, optional starting
 * player, finished flag and winning team. copy builds an updated snapshot from an old one and
 * always carries over puntosParaGanar and indiceQueEmpiezaMano. equals, hashCode and toString
 * cover all six fields, so snapshots compare by value.
 */
package app.domino.model;

import app.state.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Estado de una partida completa.
 *
 * @property puntosEquipo         Puntuaciones acumuladas por equipo.
 * @property puntosParaGanar      Puntuación necesaria para ganar la partida.
 * @property numeroMano           Número de mano actual.
 * @property indiceQueEmpiezaMano Jugador que inicia la mano actual.
 * @property partidaTerminada     Si la partida ha terminado.
 * @property indiceEquipoGanador  Índice del equipo ganador.
 */
public final class EstadoPartida {
    public final List puntosEquipo;
    public final int puntosParaGanar;
    public final int numeroMano;
    /**
     * The only Integer field, so it may be null; equals compares it with Intrinsics.areEqual and
     * hashCode counts null as 0.
     */
    public final Integer indiceQueEmpiezaMano;
    public final boolean partidaTerminada;
    public final int indiceEquipoGanador;

    public EstadoPartida(List puntosEquipo, int puntosParaGanar, int numeroMano, Integer indiceQueEmpiezaMano, boolean partidaTerminada, int indiceEquipoGanador) {
        this.puntosEquipo = puntosEquipo;
        this.puntosParaGanar = puntosParaGanar;
        this.numeroMano = numeroMano;
        this.indiceQueEmpiezaMano = indiceQueEmpiezaMano;
        this.partidaTerminada = partidaTerminada;
        this.indiceEquipoGanador = indiceEquipoGanador;
    }

    // Copia el estado; cada bit de mask conserva el valor de estadoPartida en lugar del argumento.
    public static EstadoPartida copy(EstadoPartida estadoPartida, List puntosEquipo, int numeroMano, boolean partidaTerminada, int indiceEquipoGanador, int mask) {
        // Each bit matches the field's position among the six fields: 1 for puntosEquipo, 4 for
        // numeroMano, 16 for partidaTerminada and 32 for indiceEquipoGanador. Bits 2 and 8 would
        // map to puntosParaGanar and indiceQueEmpiezaMano, which have no parameter and come from
        // estadoPartida whatever the mask. Example: mask 17 (1 | 16) keeps the old puntosEquipo
        // and partidaTerminada and takes numeroMano and indiceEquipoGanador from the arguments;
        // mask 0 takes all four from the arguments.
        List ps = 0 != (mask & 1) ? estadoPartida.puntosEquipo : puntosEquipo;
        int pg = estadoPartida.puntosParaGanar;
        int nm = 0 != (mask & 4) ? estadoPartida.numeroMano : numeroMano;
        Integer iM = estadoPartida.indiceQueEmpiezaMano;
        boolean pt = 0 != (mask & 16) ? estadoPartida.partidaTerminada : partidaTerminada;
        int ig = 0 != (mask & 32) ? estadoPartida.indiceEquipoGanador : indiceEquipoGanador;
        return new EstadoPartida(ps, pg, nm, iM, pt, ig);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EstadoPartida)) return false;
        EstadoPartida p = (EstadoPartida) o;
        if (!Intrinsics.areEqual(this.puntosEquipo, p.puntosEquipo)) return false;
        if (this.puntosParaGanar != p.puntosParaGanar) return false;
        if (this.numeroMano != p.numeroMano) return false;
        if (!Intrinsics.areEqual(this.indiceQueEmpiezaMano, p.indiceQueEmpiezaMano)) return false;
        if (this.partidaTerminada != p.partidaTerminada) return false;
        return this.indiceEquipoGanador == p.indiceEquipoGanador;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in the same order that equals compares them, so equal snapshots give
        // equal hashes.
        int result = this.puntosEquipo.hashCode() * 31;
        result = HashUtil.combineInt(this.puntosParaGanar, result, 31);
        result = HashUtil.combineInt(this.numeroMano, result, 31);
        // Null counts as 0, so all snapshots without a starting player contribute the same value
        // here.
        int inicioHash = this.indiceQueEmpiezaMano == null ? 0 : this.indiceQueEmpiezaMano.hashCode();
        result = HashUtil.combineBoolean((result + inicioHash) * 31, 31, this.partidaTerminada);
        return Integer.hashCode(this.indiceEquipoGanador) + result;
    }

    @Override
    public String toString() {
        return "EstadoPartida(puntosEquipo=" + this.puntosEquipo + ", puntosParaGanar=" + this.puntosParaGanar + ", numeroMano=" + this.numeroMano + ", indiceQueEmpiezaMano=" + this.indiceQueEmpiezaMano + ", partidaTerminada=" + this.partidaTerminada + ", indiceEquipoGanador=" + this.indiceEquipoGanador + ")";
    }
}
