/*
 * Holds a snapshot of a match: per-team scores, the target score, the current hand number, the
 * index of the player who opens the hand (possibly null), whether the match is over, and the
 * winning team index. Updates go through copy$default, which builds a new instance from an
 * existing one plus replacement values chosen by a bit mask. puntosParaGanar and
 * indiceQueEmpiezaMano always carry over unchanged. Equality and hashing cover all six fields.
 */
package app.model;

import helpers.ComposeUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EstadoPartida {

    public final List puntosEquipo;
    public final int puntosParaGanar;
    public final int numeroMano;
    public final Integer indiceQueEmpiezaMano;
    public final boolean partidaTerminada;
    public final int indiceEquipoGanador;

    // Each set bit of mask keeps this instance's value instead of the matching argument.
    public static EstadoPartida copy$default(EstadoPartida estadoPartida, List list, int numeroMano, boolean partidaTerminada, int indiceEquipoGanador, int mask) {
        List puntos;
        // Example: mask 0x31 (1 + 16 + 32) keeps puntosEquipo, partidaTerminada and
        // indiceEquipoGanador from the instance and takes only numeroMano from the argument.
        if ((mask & 1) != 0) {
            puntos = estadoPartida.puntosEquipo;
        } else {
            puntos = list;
        }
        // Bits 2 and 8 are never tested, so puntosParaGanar and indiceQueEmpiezaMano cannot be
        // replaced through this method.
        int puntosParaGanar = estadoPartida.puntosParaGanar;
        if ((mask & 4) != 0) {
            numeroMano = estadoPartida.numeroMano;
        }
        Integer indiceQueEmpiezaMano = estadoPartida.indiceQueEmpiezaMano;
        if ((mask & 16) != 0) {
            partidaTerminada = estadoPartida.partidaTerminada;
        }
        if ((mask & 32) != 0) {
            indiceEquipoGanador = estadoPartida.indiceEquipoGanador;
        }
        estadoPartida.getClass();
        return new EstadoPartida(puntos, puntosParaGanar, numeroMano, indiceQueEmpiezaMano, partidaTerminada, indiceEquipoGanador);
    }

    public final List getPuntosEquipo() {
        return this.puntosEquipo;
    }
    public final boolean getPartidaTerminada() { return partidaTerminada; }
    /**
     * Returns indiceQueEmpiezaMano under a different name. It may be null, and callers have to
     * handle that.
     */
    public final Integer getJugadorSalida() { return indiceQueEmpiezaMano; }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstadoPartida)) {
            return false;
        }
        EstadoPartida estadoPartida = (EstadoPartida) obj;
        // puntosEquipo is compared with areEqual, so two lists match when List.equals holds, not
        // only when they are the same object.
        if (!Intrinsics.areEqual(this.puntosEquipo, estadoPartida.puntosEquipo)) {
            return false;
        }
        if (this.puntosParaGanar != estadoPartida.puntosParaGanar) {
            return false;
        }
        if (this.numeroMano != estadoPartida.numeroMano) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indiceQueEmpiezaMano, estadoPartida.indiceQueEmpiezaMano)) {
            return false;
        }
        if (this.partidaTerminada != estadoPartida.partidaTerminada) {
            return false;
        }
        return this.indiceEquipoGanador == estadoPartida.indiceEquipoGanador;
    }

    public final int hashCode() {
        int indiceHash;
        int combineInt = ComposeUtils.combineInt(this.numeroMano, ComposeUtils.combineInt(this.puntosParaGanar, this.puntosEquipo.hashCode() * 31, 31), 31);
        Integer num = this.indiceQueEmpiezaMano;
        // A null opening index hashes as 0, so two instances with null there still hash alike,
        // which agrees with areEqual in equals.
        if (num == null) {
            indiceHash = 0;
        } else {
            indiceHash = num.hashCode();
        }
        int combineBoolean = ComposeUtils.combineBoolean((combineInt + indiceHash) * 31, 31, this.partidaTerminada);
        return Integer.hashCode(this.indiceEquipoGanador) + combineBoolean;
    }

    public final String toString() {
        return "EstadoPartida(puntosEquipo=" + this.puntosEquipo + ", puntosParaGanar=" + this.puntosParaGanar + ", numeroMano=" + this.numeroMano + ", indiceQueEmpiezaMano=" + this.indiceQueEmpiezaMano + ", partidaTerminada=" + this.partidaTerminada + ", indiceEquipoGanador=" + this.indiceEquipoGanador + ")";
    }

    /**
     * No argument is null-checked. puntosEquipo must be non-null for hashCode, which calls its
     * hashCode directly.
     */
    public EstadoPartida(List puntosEquipo, int puntosParaGanar, int numeroMano, Integer indiceQueEmpiezaMano, boolean partidaTerminada, int indiceEquipoGanador) {
        this.puntosEquipo = puntosEquipo;
        this.puntosParaGanar = puntosParaGanar;
        this.numeroMano = numeroMano;
        this.indiceQueEmpiezaMano = indiceQueEmpiezaMano;
        this.partidaTerminada = partidaTerminada;
        this.indiceEquipoGanador = indiceEquipoGanador;
    }
}
