/*
 * Holds one pairing in a tournament: round, order within the round, a status string, two player
 * slots, a winner, and the flags isMyMatch, canPlay and started. It is a plain value object whose
 * equals, hashCode and toString work field by field in declaration order.
 */
package app.model;

import app.ui.compose.DataClassHelpers;

import app.util.LogUtils;

import ic.l_2;

public final class TournamentMatchup {
    public final boolean canPlay;
    public final boolean isMyMatch;
    public final int order;
    public final String player1;
    public final String player2;
    public final int round;
    public final boolean started;
    public final String status;
    public final String winner;

    /**
     * Only status goes through l_2.f. player1, player2 and winner may be null, and hashCode counts
     * a null as 0.
     */
    public TournamentMatchup(int ronda, int orden, String estado, String jugador1, String jugador2, String ganador, boolean esMiPartida, boolean puedoJugar, boolean iniciada) {
        l_2.f(estado, "estado");
        this.round = ronda;
        this.order = orden;
        this.status = estado;
        this.player1 = jugador1;
        this.player2 = jugador2;
        this.winner = ganador;
        this.isMyMatch = esMiPartida;
        this.canPlay = puedoJugar;
        this.started = iniciada;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TournamentMatchup)) {
            return false;
        }
        TournamentMatchup tournamentMatchup = (TournamentMatchup) other;
        // Integers and booleans are compared with != or ==, strings through l_2.b, and the first
        // mismatch returns false.
        if (this.round != tournamentMatchup.round) {
            return false;
        }
        if (this.order != tournamentMatchup.order) {
            return false;
        }
        if (!l_2.b(this.status, tournamentMatchup.status)) {
            return false;
        }
        if (!l_2.b(this.player1, tournamentMatchup.player1)) {
            return false;
        }
        if (!l_2.b(this.player2, tournamentMatchup.player2)) {
            return false;
        }
        if (!l_2.b(this.winner, tournamentMatchup.winner)) {
            return false;
        }
        if (this.isMyMatch != tournamentMatchup.isMyMatch) {
            return false;
        }
        if (this.canPlay == tournamentMatchup.canPlay) {
            return this.started == tournamentMatchup.started;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold in with factor 31, starting from round and order. Each player and the winner
        // are null-checked, so an empty slot still hashes without error.
        int head = LogUtils.mixString(DataClassHelpers.mixInt(this.order, Integer.hashCode(this.round) * 31, 31), 31, this.status);
        String player1 = this.player1;
        int withPlayer1 = (head + (player1 == null ? 0 : player1.hashCode())) * 31;
        String player2 = this.player2;
        int withPlayer2 = (withPlayer1 + (player2 == null ? 0 : player2.hashCode())) * 31;
        String winner = this.winner;
        // started is added last with no further multiply; Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.started) + DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean((withPlayer2 + (winner != null ? winner.hashCode() : 0)) * 31, 31, this.isMyMatch), 31, this.canPlay);
    }

    @Override
    public final String toString() {
        // The labels follow the Spanish constructor parameter names, under the CruceTorneo prefix.
        StringBuilder builder = LogUtils.builderOf("CruceTorneo(ronda=", this.round, ", orden=", this.order, ", estado=");
        DataClassHelpers.appendStrings(builder, this.status, ", jugador1=", this.player1, ", jugador2=");
        DataClassHelpers.appendStrings(builder, this.player2, ", ganador=", this.winner, ", esMiPartida=");
        DataClassHelpers.appendBooleans(builder, this.isMyMatch, ", puedoJugar=", this.canPlay, ", iniciada=");
        return builder.append(this.started).append(")").toString();
    }
}
