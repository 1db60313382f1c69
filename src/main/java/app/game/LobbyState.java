/*
 * Immutable snapshot of everything the lobby screen shows: loading and error, room identity,
 * players and readiness, tournament round, server-timed wait, and progress of a prize claim.
 * LobbyViewModel publishes these snapshots through its state flow. It builds each new one from the
 * current one with copy, passing a bitmask that picks which fields keep their old value. equals
 * and hashCode cover all 26 fields, so two snapshots with identical contents count as the same
 * state.
 */
package app.game;

import java.util.List;
import java.util.Objects;

public final class LobbyState {
    public final boolean loading;
    public final String error;
    public final String tournamentName;
    public final String roundText;
    public final String roomId;
    public final String code;

    /**
     * -1 in the default snapshot. startMatch's copy passes 0 here but keeps the old value, because
     * its mask has bit 0x40 set.
     */
    public final int myIndex;
    public final boolean isHost;

    public final List players;

    public final boolean rivalPresent;
    public final boolean myReady;
    public final boolean rivalReady;
    /**
     * Stored independently of myReady and rivalReady. Nothing in this class derives it from them,
     * so whoever builds a snapshot must keep the three consistent.
     */
    public final boolean bothReady;

    public final boolean starting;
    public final boolean leaving;

    public final boolean inTournament;
    public final boolean isFinal;

    public final Long serverNowMs;
    public final Long waitLimitMs;

    public final int remainingSec;

    public final boolean canClaim;
    public final String cannotClaimReason;

    public final boolean hasPrize;

    public final boolean claiming;
    public final boolean claimWon;
    public final String claimMessage;

    /**
     * Default snapshot: every flag is false, myIndex is -1 and remainingSec is 0. tournamentName,
     * roundText and cannotClaimReason are empty rather than null, because hashCode dereferences
     * them. error, roomId, code, both timestamps and claimMessage are null.
     */
    public LobbyState() {
        this(false, null, "", "", null, null,
                -1,
                false,
                tb.u_2.f,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                0,
                false,
                "",
                false,
                false,
                false,
                null);
    }

    // Each set bit in mask keeps the value from state; "leaving" has no parameter and becomes false when its bit is clear.
    public static LobbyState copy(LobbyState state, boolean loading, String error, String tournamentName,
                                  String roundText, String roomId, String code, int myIndex, boolean isHost,
                                  List players, boolean rivalPresent, boolean myReady, boolean rivalReady,
                                  boolean bothReady, boolean starting, boolean inTournament, boolean isFinal,
                                  Long serverNowMs, Long waitLimitMs, int remainingSec, boolean canClaim,
                                  String cannotClaimReason, boolean hasPrize, boolean claiming, boolean claimWon,
                                  String claimMessage, int mask) {
        // Bit k selects field k in declaration order, from 1 for loading up to 0x2000000 for
        // claimMessage. Example: startMatch passes 67100671, which is 0x3FFFFFF with only 0x2000
        // cleared, so every field is kept except starting, which takes the argument true.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        String newError = (mask & 2) != 0 ? state.error : error;
        String newTournamentName = (mask & 4) != 0 ? state.tournamentName : tournamentName;
        String newRoundText = (mask & 8) != 0 ? state.roundText : roundText;
        String newRoomId = (mask & 0x10) != 0 ? state.roomId : roomId;
        String newCode = (mask & 0x20) != 0 ? state.code : code;
        int newMyIndex = (mask & 0x40) != 0 ? state.myIndex : myIndex;
        boolean newIsHost = (mask & 0x80) != 0 ? state.isHost : isHost;
        List newPlayers = (mask & 0x100) != 0 ? state.players : players;
        boolean newRivalPresent = (mask & 0x200) != 0 ? state.rivalPresent : rivalPresent;
        boolean newMyReady = (mask & 0x400) != 0 ? state.myReady : myReady;
        boolean newRivalReady = (mask & 0x800) != 0 ? state.rivalReady : rivalReady;
        boolean newBothReady = (mask & 0x1000) != 0 ? state.bothReady : bothReady;
        boolean newStarting = (mask & 0x2000) != 0 ? state.starting : starting;
        boolean newLeaving = (mask & 0x4000) != 0 ? state.leaving : false;
        boolean newInTournament = (mask & 0x8000) != 0 ? state.inTournament : inTournament;
        boolean newIsFinal = (mask & 0x10000) != 0 ? state.isFinal : isFinal;
        Long newServerNowMs = (mask & 0x20000) != 0 ? state.serverNowMs : serverNowMs;
        Long newWaitLimitMs = (mask & 0x40000) != 0 ? state.waitLimitMs : waitLimitMs;
        int newRemainingSec = (mask & 0x80000) != 0 ? state.remainingSec : remainingSec;
        boolean newCanClaim = (mask & 0x100000) != 0 ? state.canClaim : canClaim;
        String newCannotClaimReason = (mask & 0x200000) != 0 ? state.cannotClaimReason : cannotClaimReason;
        boolean newHasPrize = (mask & 0x400000) != 0 ? state.hasPrize : hasPrize;
        boolean newClaiming = (mask & 0x800000) != 0 ? state.claiming : claiming;
        boolean newClaimWon = (mask & 0x1000000) != 0 ? state.claimWon : claimWon;
        String newClaimMessage = (mask & 0x2000000) != 0 ? state.claimMessage : claimMessage;
        // Kept reference fields such as players are passed on as the same object, not copied. The
        // source state itself is never modified.
        return new LobbyState(newLoading, newError, newTournamentName, newRoundText, newRoomId, newCode, newMyIndex,
                newIsHost, newPlayers, newRivalPresent, newMyReady, newRivalReady, newBothReady, newStarting,
                newLeaving, newInTournament, newIsFinal, newServerNowMs, newWaitLimitMs, newRemainingSec,
                newCanClaim, newCannotClaimReason, newHasPrize, newClaiming, newClaimWon, newClaimMessage);
    }

    /**
     * Compares field by field in declaration order and returns at the first difference. References
     * go through Objects.equals, so two nulls match, and players is compared with the list's own
     * equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LobbyState)) {
            return false;
        }
        LobbyState other = (LobbyState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Objects.equals(error, other.error)) {
            return false;
        }
        if (!Objects.equals(tournamentName, other.tournamentName)) {
            return false;
        }
        if (!Objects.equals(roundText, other.roundText)) {
            return false;
        }
        if (!Objects.equals(roomId, other.roomId)) {
            return false;
        }
        if (!Objects.equals(code, other.code)) {
            return false;
        }
        if (myIndex != other.myIndex) {
            return false;
        }
        if (isHost != other.isHost) {
            return false;
        }
        if (!Objects.equals(players, other.players)) {
            return false;
        }
        if (rivalPresent != other.rivalPresent) {
            return false;
        }
        if (myReady != other.myReady) {
            return false;
        }
        if (rivalReady != other.rivalReady) {
            return false;
        }
        if (bothReady != other.bothReady) {
            return false;
        }
        if (starting != other.starting) {
            return false;
        }
        if (leaving != other.leaving) {
            return false;
        }
        if (inTournament != other.inTournament) {
            return false;
        }
        if (isFinal != other.isFinal) {
            return false;
        }
        if (!Objects.equals(serverNowMs, other.serverNowMs)) {
            return false;
        }
        if (!Objects.equals(waitLimitMs, other.waitLimitMs)) {
            return false;
        }
        if (remainingSec != other.remainingSec) {
            return false;
        }
        if (canClaim != other.canClaim) {
            return false;
        }
        if (!Objects.equals(cannotClaimReason, other.cannotClaimReason)) {
            return false;
        }
        if (hasPrize != other.hasPrize) {
            return false;
        }
        if (claiming != other.claiming) {
            return false;
        }
        if (claimWon != other.claimWon) {
            return false;
        }
        if (!Objects.equals(claimMessage, other.claimMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same 26 fields in the same order with multiplier 31, so equal snapshots hash
     * alike. error, roomId, code, both timestamps and claimMessage may be null and then count as
     * 0. tournamentName, roundText, players and cannotClaimReason are dereferenced directly and
     * must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading);
        result = result * 31 + (error == null ? 0 : error.hashCode());
        result = result * 31 + tournamentName.hashCode();
        result = result * 31 + roundText.hashCode();
        result = result * 31 + (roomId == null ? 0 : roomId.hashCode());
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + Integer.hashCode(myIndex);
        result = result * 31 + Boolean.hashCode(isHost);
        result = result * 31 + players.hashCode();
        result = result * 31 + Boolean.hashCode(rivalPresent);
        result = result * 31 + Boolean.hashCode(myReady);
        result = result * 31 + Boolean.hashCode(rivalReady);
        result = result * 31 + Boolean.hashCode(bothReady);
        result = result * 31 + Boolean.hashCode(starting);
        result = result * 31 + Boolean.hashCode(leaving);
        result = result * 31 + Boolean.hashCode(inTournament);
        result = result * 31 + Boolean.hashCode(isFinal);
        result = result * 31 + (serverNowMs == null ? 0 : serverNowMs.hashCode());
        result = result * 31 + (waitLimitMs == null ? 0 : waitLimitMs.hashCode());
        result = result * 31 + Integer.hashCode(remainingSec);
        result = result * 31 + Boolean.hashCode(canClaim);
        result = result * 31 + cannotClaimReason.hashCode();
        result = result * 31 + Boolean.hashCode(hasPrize);
        result = result * 31 + Boolean.hashCode(claiming);
        result = result * 31 + Boolean.hashCode(claimWon);
        result = result * 31 + (claimMessage == null ? 0 : claimMessage.hashCode());
        return result;
    }

    /**
     * Labels are Spanish names, each followed by the field appended right after it (cargando
     * before loading, miIndice before myIndex). Log output therefore shows these labels, not the
     * Java field names.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EstadoAntesala(cargando=");
        builder.append(loading);
        builder.append(", error=");
        builder.append(error);
        builder.append(", torneoNombre=");
        builder.append(tournamentName);
        builder.append(", rondaTexto=");
        builder.append(roundText);
        builder.append(", salaId=");
        builder.append(roomId);
        builder.append(", codigo=");
        builder.append(code);
        builder.append(", miIndice=");
        builder.append(myIndex);
        builder.append(", esHost=");
        builder.append(isHost);
        builder.append(", jugadores=");
        builder.append(players);
        builder.append(", rivalPresente=");
        builder.append(rivalPresent);
        builder.append(", yoListo=");
        builder.append(myReady);
        builder.append(", rivalListo=");
        builder.append(rivalReady);
        builder.append(", ambosListos=");
        builder.append(bothReady);
        builder.append(", arrancando=");
        builder.append(starting);
        builder.append(", saliendo=");
        builder.append(leaving);
        builder.append(", enTorneo=");
        builder.append(inTournament);
        builder.append(", esFinal=");
        builder.append(isFinal);
        builder.append(", ahoraServidorMs=");
        builder.append(serverNowMs);
        builder.append(", limiteEsperaMs=");
        builder.append(waitLimitMs);
        builder.append(", restanteSeg=");
        builder.append(remainingSec);
        builder.append(", puedoReclamar=");
        builder.append(canClaim);
        builder.append(", motivoNoPuedo=");
        builder.append(cannotClaimReason);
        builder.append(", hayReparto=");
        builder.append(hasPrize);
        builder.append(", reclamando=");
        builder.append(claiming);
        builder.append(", reclamoGanado=");
        return builder.append(claimWon).append(", mensajeReclamo=").append(claimMessage).append(")").toString();
    }

    /**
     * Stores each argument as given, with no checks. players is kept by reference, so later
     * changes to that list object show through in this snapshot.
     */
    public LobbyState(boolean loading, String error, String tournamentName, String roundText, String roomId, String code,
                      int myIndex, boolean isHost, List players, boolean rivalPresent, boolean myReady,
                      boolean rivalReady, boolean bothReady, boolean starting, boolean leaving, boolean inTournament,
                      boolean isFinal, Long serverNowMs, Long waitLimitMs, int remainingSec, boolean canClaim,
                      String cannotClaimReason, boolean hasPrize, boolean claiming, boolean claimWon,
                      String claimMessage) {
        this.loading = loading;
        this.error = error;
        this.tournamentName = tournamentName;
        this.roundText = roundText;
        this.roomId = roomId;
        this.code = code;
        this.myIndex = myIndex;
        this.isHost = isHost;
        this.players = players;
        this.rivalPresent = rivalPresent;
        this.myReady = myReady;
        this.rivalReady = rivalReady;
        this.bothReady = bothReady;
        this.starting = starting;
        this.leaving = leaving;
        this.inTournament = inTournament;
        this.isFinal = isFinal;
        this.serverNowMs = serverNowMs;
        this.waitLimitMs = waitLimitMs;
        this.remainingSec = remainingSec;
        this.canClaim = canClaim;
        this.cannotClaimReason = cannotClaimReason;
        this.hasPrize = hasPrize;
        this.claiming = claiming;
        this.claimWon = claimWon;
        this.claimMessage = claimMessage;
    }

}
