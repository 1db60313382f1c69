/*
 * Holds a tournament's listing data and the current user's relation to it. It covers id, name,
 * status, variant, seats and enrolment counts, entry cost in coins, privacy, start text, current
 * round and winner. Per-user fields include myStatus, mySeed, accept and enrol flags, and
 * myMatchId, along with pot use and points to win. isParticipating derives membership from
 * myStatus. equals, hashCode and toString walk all eighteen fields in declaration order.
 */
package app.model;

import app.ui.compose.DataClassHelpers;

import app.util.LogUtils;

import ic.l_2;

public final class TournamentSummary {
    public final int currentRound;
    public final boolean canAccept;
    public final boolean canEnroll;
    public final int enrolled;
    public final int entryCoins;
    public final String id;
    public final boolean isPrivate;
    public final String myMatchId;
    public final String myStatus;
    public final String name;
    public final int pointsToWin;
    public final int seats;
    /**
     * mySeed is a boxed Integer, unlike the int counters, so it can be null. equals compares it
     * through l_2.b and hashCode counts null as 0.
     */
    public final Integer mySeed;
    public final String startsIn;
    public final String status;
    public final RoomStatus variant;
    public final String winnerUsername;
    public final boolean usesPot;

    /**
     * Only id, name and status go through l_2.f. variant gets no such call, yet hashCode calls
     * variant.hashCode(), so a null variant makes hashCode throw.
     */
    public TournamentSummary(String id, String nombre, String estado, RoomStatus variant, int cupo, int inscritos, int inscripcionMonedas, boolean esPrivado, String iniciaEn, int rondaActual, String ganadorUsername, String miEstado, Integer miSemilla, boolean puedoAceptar, boolean puedoInscribirme, String miPartidaId, boolean usaPozo, int puntosParaGanar) {
        l_2.f(id, "id");
        l_2.f(nombre, "nombre");
        l_2.f(estado, "estado");
        this.id = id;
        this.name = nombre;
        this.status = estado;
        this.variant = variant;
        this.seats = cupo;
        this.enrolled = inscritos;
        this.entryCoins = inscripcionMonedas;
        this.isPrivate = esPrivado;
        this.startsIn = iniciaEn;
        this.currentRound = rondaActual;
        this.winnerUsername = ganadorUsername;
        this.myStatus = miEstado;
        this.mySeed = miSemilla;
        this.canAccept = puedoAceptar;
        this.canEnroll = puedoInscribirme;
        this.myMatchId = miPartidaId;
        this.usesPot = usaPozo;
        this.pointsToWin = puntosParaGanar;
    }

    /**
     * Tests myStatus against invitado, inscrito and presente in that order and stops at the first
     * match. For example, a myStatus of presente fails the first two checks and passes the third,
     * giving true.
     */
    public final boolean isParticipating() {
        String status = this.myStatus;
        return l_2.b(status, "invitado") || l_2.b(status, "inscrito") || l_2.b(status, "presente");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TournamentSummary)) {
            return false;
        }
        TournamentSummary tournamentSummary = (TournamentSummary) other;
        // Fields are compared in declaration order, and the first difference returns false. The
        // strings and mySeed use l_2.b, while variant and the primitives use != or ==.
        if (!l_2.b(this.id, tournamentSummary.id)) {
            return false;
        }
        if (!l_2.b(this.name, tournamentSummary.name)) {
            return false;
        }
        if (!l_2.b(this.status, tournamentSummary.status)) {
            return false;
        }
        if (this.variant != tournamentSummary.variant) {
            return false;
        }
        if (this.seats != tournamentSummary.seats) {
            return false;
        }
        if (this.enrolled != tournamentSummary.enrolled) {
            return false;
        }
        if (this.entryCoins != tournamentSummary.entryCoins) {
            return false;
        }
        if (this.isPrivate != tournamentSummary.isPrivate) {
            return false;
        }
        if (!l_2.b(this.startsIn, tournamentSummary.startsIn)) {
            return false;
        }
        if (this.currentRound != tournamentSummary.currentRound) {
            return false;
        }
        if (!l_2.b(this.winnerUsername, tournamentSummary.winnerUsername)) {
            return false;
        }
        if (!l_2.b(this.myStatus, tournamentSummary.myStatus)) {
            return false;
        }
        if (!l_2.b(this.mySeed, tournamentSummary.mySeed)) {
            return false;
        }
        if (this.canAccept != tournamentSummary.canAccept) {
            return false;
        }
        if (this.canEnroll != tournamentSummary.canEnroll) {
            return false;
        }
        if (!l_2.b(this.myMatchId, tournamentSummary.myMatchId)) {
            return false;
        }
        if (this.usesPot != tournamentSummary.usesPot) {
            return false;
        }
        return this.pointsToWin == tournamentSummary.pointsToWin;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null. startsIn, winnerUsername,
        // myStatus, mySeed and myMatchId each add 0 when null.
        int head = LogUtils.mixString(LogUtils.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.status);
        int withVariant = (this.variant.hashCode() + head) * 31;
        int withSeats = DataClassHelpers.mixInt(this.seats, withVariant, 31);
        int withEnrolled = DataClassHelpers.mixInt(this.enrolled, withSeats, 31);
        int withPrivate = DataClassHelpers.mixBoolean(DataClassHelpers.mixInt(this.entryCoins, withEnrolled, 31), 31, this.isPrivate);
        String startsIn = this.startsIn;
        int withStart = (withPrivate + (startsIn == null ? 0 : startsIn.hashCode())) * 31;
        int withRound = DataClassHelpers.mixInt(this.currentRound, withStart, 31);
        String winner = this.winnerUsername;
        int withWinner = (withRound + (winner == null ? 0 : winner.hashCode())) * 31;
        String status = this.myStatus;
        int withMyStatus = (withWinner + (status == null ? 0 : status.hashCode())) * 31;
        Integer seed = this.mySeed;
        int withFlags = DataClassHelpers.mixBoolean(DataClassHelpers.mixBoolean((withMyStatus + (seed == null ? 0 : seed.hashCode())) * 31, 31, this.canAccept), 31, this.canEnroll);
        String matchId = this.myMatchId;
        int withPot = DataClassHelpers.mixBoolean((withFlags + (matchId != null ? matchId.hashCode() : 0)) * 31, 31, this.usesPot);
        // pointsToWin is added last without a multiply, so raising it from 100 to 101 raises the
        // result by exactly 1.
        return Integer.hashCode(this.pointsToWin) + withPot;
    }

    @Override
    public final String toString() {
        // The labels follow the Spanish constructor parameter names under the TorneoResumen
        // prefix, so they differ from the Java field names.
        StringBuilder builder = DataClassHelpers.builderOf("TorneoResumen(id=", this.id, ", nombre=", this.name, ", estado=");
        builder.append(this.status);
        builder.append(", variante=");
        builder.append(this.variant);
        builder.append(", cupo=");
        DataClassHelpers.appendInts(builder, this.seats, ", inscritos=", this.enrolled, ", inscripcionMonedas=");
        builder.append(this.entryCoins);
        builder.append(", esPrivado=");
        builder.append(this.isPrivate);
        builder.append(", iniciaEn=");
        builder.append(this.startsIn);
        builder.append(", rondaActual=");
        builder.append(this.currentRound);
        builder.append(", ganadorUsername=");
        DataClassHelpers.appendStrings(builder, this.winnerUsername, ", miEstado=", this.myStatus, ", miSemilla=");
        builder.append(this.mySeed);
        builder.append(", puedoAceptar=");
        builder.append(this.canAccept);
        builder.append(", puedoInscribirme=");
        builder.append(this.canEnroll);
        builder.append(", miPartidaId=");
        builder.append(this.myMatchId);
        builder.append(", usaPozo=");
        builder.append(this.usesPot);
        builder.append(", puntosParaGanar=");
        builder.append(this.pointsToWin);
        builder.append(")");
        return builder.toString();
    }
}
