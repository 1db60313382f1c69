/*
 * Immutable snapshot of a game in progress in a room: the board, the hands, whose turn it is, the
 * pot, team points, a finished flag, the next starting index, who cancelled the game by
 * disconnecting, the hand number and the variant. Values are set once in the constructor and then
 * only read. equals, hashCode and toString each walk the same eleven fields in declaration order.
 */
package app.lobby;

import java.util.List;
import app.domino.model.Variant;
import app.state.StateHelpers;
import app.util.CollectionHashing;
import kotlin.jvm.internal.Intrinsics;

/**
 * Representa el estado actual de la partida en una sala.
 */
public final class CurrentRoomState {
    /**
     * The lists carry no element type, so nothing in this class checks what they hold, and equals
     * relies on the lists' own equality through Intrinsics.areEqual.
     */
    public final List board;
    public final List hands;
    public final int currentTurn;
    public final List pot;
    public final List teamPoints;
    public final boolean gameFinished;
    public final int nextStartIndex;
    /**
     * Both cancellation fields may be null; Intrinsics.areEqual in equals accepts null, and
     * hashCode counts a null here as 0.
     */
    public final String cancelledByDisconnectUuid;
    public final String cancelledByDisconnectUsername;
    public final int handNumber;
    public final Variant variant;

    /**
     * Only variante is passed to Intrinsics.f before assignment; every other argument, lists
     * included, is stored exactly as given.
     */
    public CurrentRoomState(final List tablero, final List manos, final int turnoActual, final List pozo, final List puntosEquipo, final boolean partidaTerminada, final int indiceEmpiezaSiguiente, final String canceladaPorDesconexionUuid, final String canceladaPorDesconexionUsername, final int numeroMano, final Variant variante) {
        Intrinsics.f(variante, "variante");
        this.board = tablero;
        this.hands = manos;
        this.currentTurn = turnoActual;
        this.pot = pozo;
        this.teamPoints = puntosEquipo;
        this.gameFinished = partidaTerminada;
        this.nextStartIndex = indiceEmpiezaSiguiente;
        this.cancelledByDisconnectUuid = canceladaPorDesconexionUuid;
        this.cancelledByDisconnectUsername = canceladaPorDesconexionUsername;
        this.handNumber = numeroMano;
        this.variant = variante;
    }

    /**
     * Ints and the boolean are compared with !=, and variant by reference; every other field goes
     * through Intrinsics.areEqual. The first mismatch returns false.
     */
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrentRoomState)) return false;
        final CurrentRoomState other = (CurrentRoomState) o;
        if (!Intrinsics.areEqual(this.board, other.board)) return false;
        if (!Intrinsics.areEqual(this.hands, other.hands)) return false;
        if (this.currentTurn != other.currentTurn) return false;
        if (!Intrinsics.areEqual(this.pot, other.pot)) return false;
        if (!Intrinsics.areEqual(this.teamPoints, other.teamPoints)) return false;
        if (this.gameFinished != other.gameFinished) return false;
        if (this.nextStartIndex != other.nextStartIndex) return false;
        if (!Intrinsics.areEqual(this.cancelledByDisconnectUuid, other.cancelledByDisconnectUuid)) return false;
        if (!Intrinsics.areEqual(this.cancelledByDisconnectUsername, other.cancelledByDisconnectUsername)) return false;
        if (this.handNumber != other.handNumber) return false;
        if (this.variant != other.variant) return false;
        return true;
    }

    /**
     * Threads a running value through the helpers with multiplier 31, field by field in the same
     * order as equals. The two nullable strings are added inline, with 0 for null, and then
     * multiplied by 31. variant is added last with no trailing multiply. Any field added to equals
     * must also be added here so that equal objects still hash alike.
     */
    public final int hashCode() {
        final int result = this.board.hashCode() * 31;
        final int result2 = CollectionHashing.hashList(this.hands, result, 31);
        final int result3 = StateHelpers.hashInt(this.currentTurn, result2, 31);
        final int result4 = CollectionHashing.hashList(this.pot, result3, 31);
        final int result5 = StateHelpers.hashBoolean(CollectionHashing.hashList(this.teamPoints, result4, 31), 31, this.gameFinished);
        final int result6 = StateHelpers.hashInt(this.nextStartIndex, result5, 31);
        final int result7 = (result6 + (this.cancelledByDisconnectUuid == null ? 0 : this.cancelledByDisconnectUuid.hashCode())) * 31;
        final int result8 = (result7 + (this.cancelledByDisconnectUsername != null ? this.cancelledByDisconnectUsername.hashCode() : 0)) * 31;
        final int handNumber = StateHelpers.hashInt(this.handNumber, result8, 31);
        return handNumber + this.variant.hashCode();
    }

    public final String toString() {
        // The labels use the Spanish parameter names and the class label EstadoSalaActual rather
        // than the Java field names, so log text does not match the field names.
        return "EstadoSalaActual(tablero=" + this.board + ", manos=" + this.hands + ", turnoActual=" + this.currentTurn + ", pozo=" + this.pot + ", puntosEquipo=" + this.teamPoints + ", partidaTerminada=" + this.gameFinished + ", indiceEmpiezaSiguiente=" + this.nextStartIndex + ", canceladaPorDesconexionUuid=" + this.cancelledByDisconnectUuid + ", canceladaPorDesconexionUsername=" + this.cancelledByDisconnectUsername + ", numeroMano=" + this.handNumber + ", variante=" + this.variant + ")";
    }
}
