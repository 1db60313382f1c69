/*
 * Holds the data for a final payout to a room's winners: the room id, two winner lists, whether
 * play was in teams, the points and a per-player points list. It is a plain value holder. Its
 * equals covers these six fields. hashCode and toString also include a constant false flag that no
 * field stores.
 */
package app.lobby;

import java.util.ArrayList;
import java.util.List;
import app.state.StateHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Solicitud de pago final a los ganadores de una sala.
 */
public final class FinalPayoutRequest {
    public final String roomId;
    public final ArrayList winners;
    public final ArrayList winnerIds;
    public final boolean isTeams;
    public final int points;
    public final List pointsPerPlayer;

    /**
     * Only salaId and puntosPorJugador go through Intrinsics.f. Both ArrayList arguments are
     * stored as given, and equals compares them with their own equals method.
     */
    public FinalPayoutRequest(final String salaId, final ArrayList ganadores, final ArrayList ganadoresIds, final boolean esEquipos, final int puntos, final f8.c_2 puntosPorJugador) {
        Intrinsics.f(salaId, "salaId");
        Intrinsics.f(puntosPorJugador, "puntosPorJugador");
        this.roomId = salaId;
        this.winners = ganadores;
        this.winnerIds = ganadoresIds;
        this.isTeams = esEquipos;
        this.points = puntos;
        this.pointsPerPlayer = puntosPorJugador;
    }

    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FinalPayoutRequest)) return false;
        final FinalPayoutRequest other = (FinalPayoutRequest) o;
        if (!Intrinsics.areEqual(this.roomId, other.roomId)) return false;
        if (!this.winners.equals(other.winners)) return false;
        if (!this.winnerIds.equals(other.winnerIds)) return false;
        if (this.isTeams != other.isTeams) return false;
        if (this.points != other.points) return false;
        if (!Intrinsics.areEqual(this.pointsPerPlayer, other.pointsPerPlayer)) return false;
        return true;
    }

    public final int hashCode() {
        final int result = this.roomId.hashCode() * 31;
        final int result2 = (this.winners.hashCode() + result) * 31;
        // The inner hashBoolean folds in isTeams and the outer one folds in a literal false.
        // toString prints the same constant as fueTranque=false.
        final int result3 = StateHelpers.hashBoolean(StateHelpers.hashBoolean((this.winnerIds.hashCode() + result2) * 31, 31, this.isTeams), 31, false);
        final int puntos = StateHelpers.hashInt(this.points, result3, 31);
        // pointsPerPlayer is added last with no trailing multiply by 31.
        return puntos + this.pointsPerPlayer.hashCode();
    }

    public final String toString() {
        return "SolicitudPagoFinal(salaId=" + this.roomId + ", ganadores=" + this.winners + ", ganadoresIds=" + this.winnerIds + ", esEquipos=" + this.isTeams + ", fueTranque=false, puntos=" + this.points + ", puntosPorJugador=" + this.pointsPerPlayer + ")";
    }
}
