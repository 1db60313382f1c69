/*
 * Holds an immutable snapshot of the client's side of an online room: join progress, joined room,
 * own index, start and close flags, an error text, connected usernames, expected player count, and
 * several disconnection and host status flags. A change is made by building a new instance,
 * usually through copy, which takes each field either from an existing state or from a given value
 * according to a bitmask. equals and hashCode cover all sixteen fields, so two states are equal
 * only when every field matches.
 */
package app.lobby;

import java.util.Map;

/**
 * Representa el estado actual de conexión a la sala
 */
public final class ClientState {
    public final boolean joining;
    public final RoomInfo joinedRoom;
    /**
     * Set to -1 by the no-argument constructor.
     */
    public final int myIndex;
    /**
     * True in the default state, while gameStarted starts false.
     */
    public final boolean awaitingStart;
    public final boolean gameStarted;
    public final boolean roomClosed;
    public final String error;
    public final Map connectedUsernames;
    /**
     * 2 in the default state.
     */
    public final int expectedPlayers;
    public final String disconnectedName;
    public final boolean iWasDisconnected;
    public final boolean hostOffline;
    public final boolean syncFailing;
    public final boolean roomUnavailable;
    public final boolean hostClosedRoom;
    public final String hostName;

    public ClientState() {
        // Default state: not joining, no room, index -1, awaiting start, game not started, room
        // open, no error, two expected players, no disconnected or host name, and the five
        // disconnection and host flags false; the username map comes from e8.w_2.f.
        this(false, null, -1, true, false, false, null, e8.w_2.f, 2, null, false, false, false, false, false, null);
    }

    // Fields whose bit is set in mask are taken from source; gameStarted otherwise becomes true.
    public static ClientState copy(ClientState source, boolean joining, RoomInfo joinedRoom, int myIndex, boolean awaitingStart, boolean roomClosed, String error, Map connectedUsernames, int expectedPlayers, String disconnectedName, boolean iWasDisconnected, boolean hostOffline, boolean syncFailing, boolean roomUnavailable, boolean hostClosedRoom, String hostName, int mask) {
        // Mask bits follow field order, from 1 for joining up to 32768 for hostName, and 16 is
        // gameStarted's bit. Example: mask 65535 copies every field from source, while 65519
        // (every bit but 16) copies everything else and forces gameStarted to true.
        boolean newJoining = (mask & 1) != 0 ? source.joining : joining;
        RoomInfo newJoinedRoom = (mask & 2) != 0 ? source.joinedRoom : joinedRoom;
        int newMyIndex = (mask & 4) != 0 ? source.myIndex : myIndex;
        boolean newAwaitingStart = (mask & 8) != 0 ? source.awaitingStart : awaitingStart;
        // There is no gameStarted parameter, so a copy can turn gameStarted from false to true but
        // never from true to false.
        boolean newGameStarted = (mask & 16) != 0 ? source.gameStarted : true;
        boolean newRoomClosed = (mask & 32) != 0 ? source.roomClosed : roomClosed;
        String newError = (mask & 64) != 0 ? source.error : error;
        Map newConnectedUsernames = (mask & 128) != 0 ? source.connectedUsernames : connectedUsernames;
        int newExpectedPlayers = (mask & 256) != 0 ? source.expectedPlayers : expectedPlayers;
        String newDisconnectedName = (mask & 512) != 0 ? source.disconnectedName : disconnectedName;
        boolean newIWasDisconnected = (mask & 1024) != 0 ? source.iWasDisconnected : iWasDisconnected;
        boolean newHostOffline = (mask & 2048) != 0 ? source.hostOffline : hostOffline;
        boolean newSyncFailing = (mask & 4096) != 0 ? source.syncFailing : syncFailing;
        boolean newRoomUnavailable = (mask & 8192) != 0 ? source.roomUnavailable : roomUnavailable;
        boolean newHostClosedRoom = (mask & 16384) != 0 ? source.hostClosedRoom : hostClosedRoom;
        String newHostName = (mask & 32768) != 0 ? source.hostName : hostName;
        // The result is unused; the call dereferences source, so a null source throws
        // NullPointerException even when mask is 0 and no field was read from it.
        source.getClass();
        // The check runs on the map actually chosen, whether it came from source or from the
        // argument.
        s8.l_2.f(newConnectedUsernames, "usernamesConectados");
        return new ClientState(newJoining, newJoinedRoom, newMyIndex, newAwaitingStart, newGameStarted, newRoomClosed, newError, newConnectedUsernames, newExpectedPlayers, newDisconnectedName, newIWasDisconnected, newHostOffline, newSyncFailing, newRoomUnavailable, newHostClosedRoom, newHostName);
    }

    /**
     * Checks all sixteen fields in declaration order and returns false at the first difference;
     * reference fields go through s8.l_2.b and primitives through ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientState)) {
            return false;
        }
        ClientState estado = (ClientState)other;
        if (this.joining != estado.joining) {
            return false;
        }
        if (!s8.l_2.b(this.joinedRoom, estado.joinedRoom)) {
            return false;
        }
        if (this.myIndex != estado.myIndex) {
            return false;
        }
        if (this.awaitingStart != estado.awaitingStart) {
            return false;
        }
        if (this.gameStarted != estado.gameStarted) {
            return false;
        }
        if (this.roomClosed != estado.roomClosed) {
            return false;
        }
        if (!s8.l_2.b(this.error, estado.error)) {
            return false;
        }
        if (!s8.l_2.b(this.connectedUsernames, estado.connectedUsernames)) {
            return false;
        }
        if (this.expectedPlayers != estado.expectedPlayers) {
            return false;
        }
        if (!s8.l_2.b(this.disconnectedName, estado.disconnectedName)) {
            return false;
        }
        if (this.iWasDisconnected != estado.iWasDisconnected) {
            return false;
        }
        if (this.hostOffline != estado.hostOffline) {
            return false;
        }
        if (this.syncFailing != estado.syncFailing) {
            return false;
        }
        if (this.roomUnavailable != estado.roomUnavailable) {
            return false;
        }
        if (this.hostClosedRoom != estado.hostClosedRoom) {
            return false;
        }
        if (!s8.l_2.b(this.hostName, estado.hostName)) {
            return false;
        }
        return true;
    }

    /**
     * Accumulates field hashes in the same order as equals and multiplies by 31 between fields,
     * either directly or through the DataClassHelpers hashInt and hashBoolean calls. A null room,
     * error, disconnected name or host name counts as 0, and hostName is added last with no
     * multiply.
     */
    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.joining) * 31;
        RoomInfo salaInfo = this.joinedRoom;
        int roomHash = (hash + (salaInfo == null ? 0 : salaInfo.hashCode())) * 31;
        int flagsHash = app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashInt(this.myIndex, roomHash, 31), 31, this.awaitingStart), 31, this.gameStarted), 31, this.roomClosed);
        String errorText = this.error;
        int errorHash = (flagsHash + (errorText == null ? 0 : errorText.hashCode())) * 31;
        // connectedUsernames has no null test here, so hashing requires a non-null map.
        int usernamesHash = (this.connectedUsernames.hashCode() + errorHash) * 31;
        int playersHash = app.state.DataClassHelpers.hashInt(this.expectedPlayers, usernamesHash, 31);
        String disconnected = this.disconnectedName;
        int tailHash = app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashBoolean((playersHash + (disconnected == null ? 0 : disconnected.hashCode())) * 31, 31, this.iWasDisconnected), 31, this.hostOffline), 31, this.syncFailing), 31, this.roomUnavailable), 31, this.hostClosedRoom);
        String host = this.hostName;
        return tailHash + (host != null ? host.hashCode() : 0);
    }

    /**
     * Labels use Spanish names instead of the Java field names, for example miIndice for myIndex
     * and anfitrionCerroSala for hostClosedRoom, which matters when matching log output to fields.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EstadoCliente(uniendo=");
        sb.append(this.joining);
        sb.append(", salaUnida=");
        sb.append(this.joinedRoom);
        sb.append(", miIndice=");
        sb.append(this.myIndex);
        sb.append(", esperandoInicio=");
        sb.append(this.awaitingStart);
        sb.append(", partidaIniciada=");
        sb.append(this.gameStarted);
        sb.append(", salaCerrada=");
        sb.append(this.roomClosed);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", usernamesConectados=");
        sb.append(this.connectedUsernames);
        sb.append(", jugadoresEsperados=");
        sb.append(this.expectedPlayers);
        sb.append(", nombreDesconectado=");
        sb.append(this.disconnectedName);
        sb.append(", yoFuiElDesconectado=");
        sb.append(this.iWasDisconnected);
        sb.append(", hostSinConexion=");
        sb.append(this.hostOffline);
        sb.append(", sincronizacionFallando=");
        sb.append(this.syncFailing);
        sb.append(", salaNoDisponible=");
        sb.append(this.roomUnavailable);
        sb.append(", anfitrionCerroSala=");
        sb.append(this.hostClosedRoom);
        sb.append(", nombreAnfitrion=");
        sb.append(this.hostName);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument unchanged with no validation; the map reference is kept as given, not
     * copied.
     */
    public ClientState(boolean joining, RoomInfo joinedRoom, int myIndex, boolean awaitingStart, boolean gameStarted, boolean roomClosed, String error, Map connectedUsernames, int expectedPlayers, String disconnectedName, boolean iWasDisconnected, boolean hostOffline, boolean syncFailing, boolean roomUnavailable, boolean hostClosedRoom, String hostName) {
        this.joining = joining;
        this.joinedRoom = joinedRoom;
        this.myIndex = myIndex;
        this.awaitingStart = awaitingStart;
        this.gameStarted = gameStarted;
        this.roomClosed = roomClosed;
        this.error = error;
        this.connectedUsernames = connectedUsernames;
        this.expectedPlayers = expectedPlayers;
        this.disconnectedName = disconnectedName;
        this.iWasDisconnected = iWasDisconnected;
        this.hostOffline = hostOffline;
        this.syncFailing = syncFailing;
        this.roomUnavailable = roomUnavailable;
        this.hostClosedRoom = hostClosedRoom;
        this.hostName = hostName;
    }
}
