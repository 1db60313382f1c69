/*
 * Immutable snapshot of a hosted room's lobby: creation progress, the created room, connected and
 * expected player counts, start and game flags, error texts, and closing, disconnection, sync and
 * expiry flags. New states come from copy$default, which keeps or replaces each field according to
 * a bitmask. equals, hashCode and toString cover all thirteen fields.
 */
package app.lobby;

import s8.Intrinsics;

public final class HostState {
    public final boolean creating;
    public final RoomInfo roomCreated;
    public final int connectedPlayers;
    public final int expectedPlayers;
    /**
     * Stored as given; nothing in this class derives it from the player counts.
     */
    public final boolean canStart;
    public final boolean gameStarted;
    public final String error;
    public final String economyError;
    public final boolean roomClosed;
    public final String disconnectedName;
    public final boolean selfDisconnected;
    public final boolean syncFailing;
    public final boolean roomExpired;

    /**
     * Defaults: not creating, no room, 1 connected of 2 expected, every other flag false and every
     * text null.
     */
    public HostState() {
        this(false, null, 1, 2, false, false, null, null, false, null, false, false, false);
    }

    /**
     * A set mask bit keeps hostState's value and a clear bit takes the argument: 1 creating, 2
     * roomCreated, 4 connectedPlayers, 8 expectedPlayers, 16 canStart, 32 gameStarted, 64 error,
     * 128 economyError, 512 roomClosed, 1024 disconnectedName, 2048 selfDisconnected, 4096
     * syncFailing, 8192 roomExpired. Bit 256 is not read. Example: mask 16379, which is every bit
     * but 4, copies everything except connectedPlayers, which comes from the argument.
     */
    public static HostState copy$default(HostState hostState, boolean creating, RoomInfo roomCreated, int connectedPlayers, int expectedPlayers, boolean canStart, String error, String economyError, boolean roomClosed, String disconnectedName, boolean syncFailing, int mask) {
        boolean newCreating = (mask & 1) != 0 ? hostState.creating : creating;
        RoomInfo newRoomCreated = (mask & 2) != 0 ? hostState.roomCreated : roomCreated;
        int newConnectedPlayers = (mask & 4) != 0 ? hostState.connectedPlayers : connectedPlayers;
        int newExpectedPlayers = (mask & 8) != 0 ? hostState.expectedPlayers : expectedPlayers;
        boolean newCanStart = (mask & 16) != 0 ? hostState.canStart : canStart;
        // gameStarted has no parameter, so clearing bit 32 sets it to true.
        boolean newGameStarted = (mask & 32) != 0 ? hostState.gameStarted : true;
        String newError = (mask & 64) != 0 ? hostState.error : error;
        String newEconomyError = (mask & 128) != 0 ? hostState.economyError : economyError;
        hostState.getClass();
        boolean newRoomClosed = (mask & 512) != 0 ? hostState.roomClosed : roomClosed;
        String newDisconnectedName = (mask & 1024) != 0 ? hostState.disconnectedName : disconnectedName;
        // Clearing bit 2048 resets selfDisconnected to false, since no argument carries it.
        boolean newSelfDisconnected = (mask & 2048) != 0 ? hostState.selfDisconnected : false;
        boolean newSyncFailing = (mask & 4096) != 0 ? hostState.syncFailing : syncFailing;
        // Clearing bit 8192 sets roomExpired to true, so mask 8191 yields a copy that changes only
        // roomExpired.
        boolean newRoomExpired = (mask & 8192) != 0 ? hostState.roomExpired : true;
        hostState.getClass();
        return new HostState(newCreating, newRoomCreated, newConnectedPlayers, newExpectedPlayers, newCanStart, newGameStarted, newError, newEconomyError, newRoomClosed, newDisconnectedName, newSelfDisconnected, newSyncFailing, newRoomExpired);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostState)) {
            return false;
        }
        HostState hostState = (HostState) other;
        // Compares all thirteen fields one by one, using a null-safe check for the room and the
        // three texts.
        if (this.creating != hostState.creating || !Intrinsics.areEqual(this.roomCreated, hostState.roomCreated) || this.connectedPlayers != hostState.connectedPlayers || this.expectedPlayers != hostState.expectedPlayers || this.canStart != hostState.canStart || this.gameStarted != hostState.gameStarted || !Intrinsics.areEqual(this.error, hostState.error) || !Intrinsics.areEqual(this.economyError, hostState.economyError) || this.roomClosed != hostState.roomClosed || !Intrinsics.areEqual(this.disconnectedName, hostState.disconnectedName) || this.selfDisconnected != hostState.selfDisconnected || this.syncFailing != hostState.syncFailing || this.roomExpired != hostState.roomExpired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.creating) * 31;
        // A null nullable field adds 0, the same as in the other nullable slots below.
        result = (result + (this.roomCreated == null ? 0 : this.roomCreated.hashCode())) * 31;
        result = (result + Integer.hashCode(this.connectedPlayers)) * 31;
        result = (result + Integer.hashCode(this.expectedPlayers)) * 31;
        result = (result + Boolean.hashCode(this.canStart)) * 31;
        result = (result + Boolean.hashCode(this.gameStarted)) * 31;
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        // the always-null payment error adds 0, hence 31 * 31
        result = (result + (this.economyError == null ? 0 : this.economyError.hashCode())) * 961;
        result = (result + Boolean.hashCode(this.roomClosed)) * 31;
        result = (result + (this.disconnectedName != null ? this.disconnectedName.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(this.selfDisconnected)) * 31;
        result = (result + Boolean.hashCode(this.syncFailing)) * 31;
        // roomExpired is added last, with no further multiply, which ends the chain.
        return Boolean.hashCode(this.roomExpired) + result;
    }

    @Override
    public final String toString() {
        // The fixed errorPagoEconomia=null entry has no field here; it lines up with the extra
        // factor in hashCode.
        return "EstadoHost(creando=" + this.creating + ", salaCreada=" + this.roomCreated + ", jugadoresConectados=" + this.connectedPlayers + ", jugadoresEsperados=" + this.expectedPlayers + ", puedeIniciar=" + this.canStart + ", partidaIniciada=" + this.gameStarted + ", error=" + this.error + ", errorEconomia=" + this.economyError + ", errorPagoEconomia=null, salaCerrada=" + this.roomClosed + ", nombreDesconectado=" + this.disconnectedName + ", yoFuiElDesconectado=" + this.selfDisconnected + ", sincronizacionFallando=" + this.syncFailing + ", salaExpirada=" + this.roomExpired + ")";
    }

    /**
     * No validation is done: counts, flags and texts are stored exactly as passed.
     */
    public HostState(boolean creating, RoomInfo roomCreated, int connectedPlayers, int expectedPlayers, boolean canStart, boolean gameStarted, String error, String economyError, boolean roomClosed, String disconnectedName, boolean selfDisconnected, boolean syncFailing, boolean roomExpired) {
        this.creating = creating;
        this.roomCreated = roomCreated;
        this.connectedPlayers = connectedPlayers;
        this.expectedPlayers = expectedPlayers;
        this.canStart = canStart;
        this.gameStarted = gameStarted;
        this.error = error;
        this.economyError = economyError;
        this.roomClosed = roomClosed;
        this.disconnectedName = disconnectedName;
        this.selfDisconnected = selfDisconnected;
        this.syncFailing = syncFailing;
        this.roomExpired = roomExpired;
    }
}
