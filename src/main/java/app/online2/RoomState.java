/*
 * Holds one immutable snapshot of a room's play: tablero, manos, pozo, turnoActual, puntosEquipo,
 * the finish and cancellation details, numeroMano, variante, estado, pasesConsecutivos and ply.
 * The constructor passes three of its arguments to ic.l_2.f and then stores all sixteen as given.
 * equals, hashCode and toString each walk every field in constructor order. A new field must be
 * added to all three so that equal snapshots still hash alike.
 */
package app.online2;

import java.util.List;

import common.LogUtils;
import app.model.RoomStatus;
import util.HashUtils;

public final class RoomState {
    public final List tablero;
    public final List pozo;
    public final List manos;
    public final int turnoActual;
    public final List puntosEquipo;
    public final boolean partidaTerminada;
    public final int indiceEmpiezaSiguiente;
    public final List perdedoresIds;
    public final List perdedoresUsernames;
    public final boolean canceladaPorInactividad;
    public final String canceladaEn;
    public final int numeroMano;
    public final RoomStatus variante;
    public final String estado;
    public final int pasesConsecutivos;
    public final int ply;

    /**
     * Only perdedoresIds, perdedoresUsernames and variante go to ic.l_2.f. hashCode calls
     * tablero.hashCode() directly, so tablero must be non-null for a snapshot to be hashed.
     */
    public RoomState(List tablero, List manos, int turnoActual, List pozo, List puntosEquipo, boolean partidaTerminada, int indiceEmpiezaSiguiente, List perdedoresIds, List perdedoresUsernames, boolean canceladaPorInactividad, String canceladaEn, int numeroMano, RoomStatus variante, String estado, int pasesConsecutivos, int ply) {
        ic.l_2.f(perdedoresIds, "perdedoresIds");
        ic.l_2.f(perdedoresUsernames, "perdedoresUsernames");
        ic.l_2.f(variante, "variante");
        this.tablero = tablero;
        this.manos = manos;
        this.turnoActual = turnoActual;
        this.pozo = pozo;
        this.puntosEquipo = puntosEquipo;
        this.partidaTerminada = partidaTerminada;
        this.indiceEmpiezaSiguiente = indiceEmpiezaSiguiente;
        this.perdedoresIds = perdedoresIds;
        this.perdedoresUsernames = perdedoresUsernames;
        this.canceladaPorInactividad = canceladaPorInactividad;
        this.canceladaEn = canceladaEn;
        this.numeroMano = numeroMano;
        this.variante = variante;
        this.estado = estado;
        this.pasesConsecutivos = pasesConsecutivos;
        this.ply = ply;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomState)) {
            return false;
        }
        RoomState roomState = (RoomState) other;
        // variante is compared with !=, so two snapshots are equal only when they hold the same
        // RoomStatus reference. The lists and strings go through ic.l_2.b.
        if (!ic.l_2.b(this.tablero, roomState.tablero) || !ic.l_2.b(this.manos, roomState.manos) || this.turnoActual != roomState.turnoActual || !ic.l_2.b(this.pozo, roomState.pozo) || !ic.l_2.b(this.puntosEquipo, roomState.puntosEquipo) || this.partidaTerminada != roomState.partidaTerminada || this.indiceEmpiezaSiguiente != roomState.indiceEmpiezaSiguiente || !ic.l_2.b(this.perdedoresIds, roomState.perdedoresIds) || !ic.l_2.b(this.perdedoresUsernames, roomState.perdedoresUsernames) || this.canceladaPorInactividad != roomState.canceladaPorInactividad || !ic.l_2.b(this.canceladaEn, roomState.canceladaEn) || this.numeroMano != roomState.numeroMano || this.variante != roomState.variante || !ic.l_2.b(this.estado, roomState.estado) || this.pasesConsecutivos != roomState.pasesConsecutivos || this.ply != roomState.ply) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tablero starts the fold with no null guard. Among the later steps, canceladaEn is the
        // one this method itself maps to 0 when null.
        int tableroHash = this.tablero.hashCode() * 31;
        int manosHash = HashUtils.combineList(this.manos, tableroHash, 31);
        int turnoHash = HashUtils.combineInt(this.turnoActual, manosHash, 31);
        int pozoHash = HashUtils.combineList(this.pozo, turnoHash, 31);
        int terminadaHash = HashUtils.combineBoolean(HashUtils.combineList(this.puntosEquipo, pozoHash, 31), 31, this.partidaTerminada);
        int siguienteHash = HashUtils.combineInt(this.indiceEmpiezaSiguiente, terminadaHash, 31);
        int idsHash = HashUtils.combineList(this.perdedoresIds, siguienteHash, 31);
        int canceladaHash = HashUtils.combineBoolean(HashUtils.combineList(this.perdedoresUsernames, idsHash, 31), 31, this.canceladaPorInactividad);
        String canceladaEn = this.canceladaEn;
        int canceladaEnHash = (canceladaHash + (canceladaEn == null ? 0 : canceladaEn.hashCode())) * 31;
        int manoHash = HashUtils.combineInt(this.numeroMano, canceladaEnHash, 31);
        // estado is folded through LogUtils.combineString rather than HashUtils, after variante's
        // own hash has been added.
        int estadoHash = LogUtils.combineString((this.variante.hashCode() + manoHash) * 31, 31, this.estado);
        int pasesHash = HashUtils.combineInt(this.pasesConsecutivos, estadoHash, 31);
        // ply is added last without another multiplication by 31. Two snapshots that differ only
        // by 1 in ply therefore have hashes that differ by exactly 1.
        return Integer.hashCode(this.ply) + pasesHash;
    }

    @Override
    public final String toString() {
        // Labels the output EstadoSalaActual and lists the fields under their own names.
        return "EstadoSalaActual(tablero=" + this.tablero + ", manos=" + this.manos + ", turnoActual=" + this.turnoActual + ", pozo=" + this.pozo + ", puntosEquipo=" + this.puntosEquipo + ", partidaTerminada=" + this.partidaTerminada + ", indiceEmpiezaSiguiente=" + this.indiceEmpiezaSiguiente + ", perdedoresIds=" + this.perdedoresIds + ", perdedoresUsernames=" + this.perdedoresUsernames + ", canceladaPorInactividad=" + this.canceladaPorInactividad + ", canceladaEn=" + this.canceladaEn + ", numeroMano=" + this.numeroMano + ", variante=" + this.variante + ", estado=" + this.estado + ", pasesConsecutivos=" + this.pasesConsecutivos + ", ply=" + this.ply + ")";
    }
}
