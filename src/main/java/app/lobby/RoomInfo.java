/*
 * Summary of one room for listing: its ids, join code, creator, seat and occupancy counts, mode
 * flags, room state, target points and variant. Four string parameters go through Intrinsics.f in
 * the constructor, and the rest are stored as given. equals, hashCode and toString all cover the
 * same eleven fields in declaration order.
 */
package app.lobby;

import app.domino.model.Variant;
import app.state.StateHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Información resumen de una sala.
 */
public final class RoomInfo {
    public final String roomId;
    public final String code;
    public final String creatorId;
    public final String creatorUsername;
    /**
     * The constructor does not compare playerCount with currentPlayers, so any bound between them
     * is not enforced here.
     */
    public final int playerCount;
    public final int currentPlayers;
    public final boolean isIndividual;
    public final boolean usesPot;
    public final RoomState state;
    public final int pointsToWin;
    public final Variant variant;

    /**
     * Only the four string parameters pass through Intrinsics.f; the ints, the flags, estado and
     * variante are stored unchecked.
     */
    public RoomInfo(final String id, final String codigo, final String creadorId, final String creadorUsername, final int numJugadores, final int jugadoresActuales, final boolean esIndividual, final boolean usaPozo, final RoomState estado, final int puntosParaGanar, final Variant variante) {
        Intrinsics.f(id, "id");
        Intrinsics.f(codigo, "codigo");
        Intrinsics.f(creadorId, "creadorId");
        Intrinsics.f(creadorUsername, "creadorUsername");
        this.roomId = id;
        this.code = codigo;
        this.creatorId = creadorId;
        this.creatorUsername = creadorUsername;
        this.playerCount = numJugadores;
        this.currentPlayers = jugadoresActuales;
        this.isIndividual = esIndividual;
        this.usesPot = usaPozo;
        this.state = estado;
        this.pointsToWin = puntosParaGanar;
        this.variant = variante;
    }

    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomInfo)) return false;
        final RoomInfo other = (RoomInfo) o;
        if (!Intrinsics.areEqual(this.roomId, other.roomId)) return false;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.creatorId, other.creatorId)) return false;
        if (!Intrinsics.areEqual(this.creatorUsername, other.creatorUsername)) return false;
        if (this.playerCount != other.playerCount) return false;
        if (this.currentPlayers != other.currentPlayers) return false;
        if (this.isIndividual != other.isIndividual) return false;
        if (this.usesPot != other.usesPot) return false;
        // state and variant are compared by reference, so two distinct instances that are
        // otherwise equal would make the rooms unequal.
        if (this.state != other.state) return false;
        if (this.pointsToWin != other.pointsToWin) return false;
        if (this.variant != other.variant) return false;
        return true;
    }

    public final int hashCode() {
        // Starts from roomId's hash times 31, then threads code, creatorId and creatorUsername
        // through StateHelpers.hashString in that order. Each step takes the previous result, so
        // reordering the calls changes every hash.
        int result = StateHelpers.hashString(StateHelpers.hashString(StateHelpers.hashString(this.roomId.hashCode() * 31, 31, this.code), 31, this.creatorId), 31, this.creatorUsername);
        result = StateHelpers.hashInt(this.playerCount, result, 31);
        result = StateHelpers.hashInt(this.currentPlayers, result, 31);
        result = StateHelpers.hashBoolean(StateHelpers.hashBoolean(result, 31, this.isIndividual), 31, this.usesPot);
        // state is added inline and multiplied by 31 before pointsToWin is folded in; variant is
        // added last with no trailing multiply.
        result = (result + this.state.hashCode()) * 31;
        result = StateHelpers.hashInt(this.pointsToWin, result, 31) + this.variant.hashCode();
        return result;
    }

    public final String toString() {
        // startBuilder receives the first two labels with their values and then the next label, so
        // appending continues with creatorId's value. The labels use the Spanish parameter names.
        final StringBuilder n = StateHelpers.startBuilder("Sala(id=", this.roomId, ", codigo=", this.code, ", creadorId=");
        n.append(this.creatorId);
        n.append(", creadorUsername=");
        n.append(this.creatorUsername);
        n.append(", numJugadores=");
        n.append(this.playerCount);
        n.append(", jugadoresActuales=");
        n.append(this.currentPlayers);
        n.append(", esIndividual=");
        n.append(this.isIndividual);
        n.append(", usaPozo=");
        n.append(this.usesPot);
        n.append(", estado=");
        n.append(this.state);
        n.append(", puntosParaGanar=");
        n.append(this.pointsToWin);
        n.append(", variante=");
        n.append(this.variant);
        n.append(")");
        return n.toString();
    }
}
