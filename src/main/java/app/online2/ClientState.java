/*
 * Holds one immutable snapshot of an online client's room state: whether it is joining or waiting,
 * the joined Sala and its own index, connection and host problems, table display flags and the
 * confirmation counts. A snapshot is never changed after construction. copy$default builds a new
 * one, taking each value either from its arguments or from an existing snapshot according to a bit
 * mask. equals and hashCode both cover all 24 fields. toString prints them under the constructor's
 * parameter names, so these three must change together with the constructor.
 */
package app.online2;

import java.util.Map;

import util.HashUtils;

public final class ClientState {
    public final boolean confirmed;
    public final boolean confirming;
    public final int confirmedCount;
    public final boolean hostClosedRoom;
    public final boolean hostOffline;
    public final String hostName;
    public final boolean iWasDisconnected;
    public final boolean joining;
    public final int myIndex;
    public final Sala room;
    public final boolean roomClosed;
    public final boolean roomUnavailable;
    public final boolean shouldNavigate;
    public final boolean syncFailing;
    public final Map usernamesConectados;
    public final int expectedPlayers;
    public final String disconnectedName;
    public final boolean tableMinimized;
    public final boolean tableReady;
    public final int totalConfirmable;
    public final boolean waitingStart;
    public final boolean gameStarted;
    public final boolean fromTournament;
    public final String error;

    public ClientState() {
        // Starting state in constructor order: not joining, no room, index -1, waiting for start,
        // no error or names, tb.v_2.f as the username map, 2 expected players, every other flag
        // false and both counts 0.
        this(false, null, -1, true, false, false, false, false, null, tb.v_2.f, 2, null, false, false, false, false, false, null, false, false, false, false, 0, 0);
    }

    /* Each set bit of mask keeps the current value of the matching field instead of the given one. */
    public static ClientState copy$default(ClientState clientState, boolean uniendo, Sala salaUnida, int miIndice, boolean esperandoInicio, boolean partidaIniciada, boolean debeNavegar, boolean salaCerrada, boolean desdeTorneo, String error, Map usernamesConectados, int jugadoresEsperados, String nombreDesconectado, boolean yoFuiElDesconectado, boolean hostSinConexion, boolean sincronizacionFallando, boolean salaNoDisponible, boolean anfitrionCerroSala, String nombreAnfitrion, boolean mesaMinimizada, boolean mesaLista, boolean confirmando, boolean confirmado, int confirmados, int totalConfirmables, int mask) {
        // The map is resolved before the constructor call so that the chosen map, not the raw
        // argument, is what ic.l_2.f receives. Bits follow constructor parameter order: bit value
        // 2^i keeps parameter i, counting from 0, so the map at position 9 is bit 512.
        Map usernames = (mask & 512) != 0 ? clientState.usernamesConectados : usernamesConectados;
        ic.l_2.f(usernames, "usernamesConectados");
        // Worked example: mask 1 keeps only joining and takes every other value from the
        // arguments. Mask 6 (2 + 4) keeps room and myIndex. Setting all 24 bits, mask 16777215,
        // returns a snapshot equal to the source. Reordering the constructor parameters would
        // remap the meaning of every caller's mask.
        return new ClientState((mask & 1) != 0 ? clientState.joining : uniendo, (mask & 2) != 0 ? clientState.room : salaUnida, (mask & 4) != 0 ? clientState.myIndex : miIndice, (mask & 8) != 0 ? clientState.waitingStart : esperandoInicio, (mask & 16) != 0 ? clientState.gameStarted : partidaIniciada, (mask & 32) != 0 ? clientState.shouldNavigate : debeNavegar, (mask & 64) != 0 ? clientState.roomClosed : salaCerrada, (mask & 128) != 0 ? clientState.fromTournament : desdeTorneo, (mask & 256) != 0 ? clientState.error : error, usernames, (mask & 1024) != 0 ? clientState.expectedPlayers : jugadoresEsperados, (mask & 2048) != 0 ? clientState.disconnectedName : nombreDesconectado, (mask & 4096) != 0 ? clientState.iWasDisconnected : yoFuiElDesconectado, (mask & 8192) != 0 ? clientState.hostOffline : hostSinConexion, (mask & 16384) != 0 ? clientState.syncFailing : sincronizacionFallando, (mask & 32768) != 0 ? clientState.roomUnavailable : salaNoDisponible, (mask & 65536) != 0 ? clientState.hostClosedRoom : anfitrionCerroSala, (mask & 131072) != 0 ? clientState.hostName : nombreAnfitrion, (mask & 262144) != 0 ? clientState.tableMinimized : mesaMinimizada, (mask & 524288) != 0 ? clientState.tableReady : mesaLista, (mask & 1048576) != 0 ? clientState.confirming : confirmando, (mask & 2097152) != 0 ? clientState.confirmed : confirmado, (mask & 4194304) != 0 ? clientState.confirmedCount : confirmados, (mask & 8388608) != 0 ? clientState.totalConfirmable : totalConfirmables);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientState)) {
            return false;
        }
        ClientState clientState = (ClientState) obj;
        // Primitive fields are compared with !=. The five reference fields (room, error,
        // usernamesConectados, disconnectedName and hostName) go through ic.l_2.b. The first
        // mismatch returns false.
        if (this.joining != clientState.joining || !ic.l_2.b(this.room, clientState.room) || this.myIndex != clientState.myIndex || this.waitingStart != clientState.waitingStart || this.gameStarted != clientState.gameStarted || this.shouldNavigate != clientState.shouldNavigate || this.roomClosed != clientState.roomClosed || this.fromTournament != clientState.fromTournament || !ic.l_2.b(this.error, clientState.error) || !ic.l_2.b(this.usernamesConectados, clientState.usernamesConectados) || this.expectedPlayers != clientState.expectedPlayers || !ic.l_2.b(this.disconnectedName, clientState.disconnectedName) || this.iWasDisconnected != clientState.iWasDisconnected || this.hostOffline != clientState.hostOffline || this.syncFailing != clientState.syncFailing || this.roomUnavailable != clientState.roomUnavailable || this.hostClosedRoom != clientState.hostClosedRoom || !ic.l_2.b(this.hostName, clientState.hostName) || this.tableMinimized != clientState.tableMinimized || this.tableReady != clientState.tableReady || this.confirming != clientState.confirming || this.confirmed != clientState.confirmed || this.confirmedCount != clientState.confirmedCount || this.totalConfirmable != clientState.totalConfirmable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, with 31 as the multiplier at every step. room,
        // error, disconnectedName and hostName add 0 when null.
        int joiningHash = Boolean.hashCode(this.joining) * 31;
        Sala sala = this.room;
        int roomHash = (joiningHash + (sala == null ? 0 : sala.hashCode())) * 31;
        int flagsHash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineInt(this.myIndex, roomHash, 31), 31, this.waitingStart), 31, this.gameStarted), 31, this.shouldNavigate), 31, this.roomClosed), 31, this.fromTournament);
        String error = this.error;
        int errorHash = (flagsHash + (error == null ? 0 : error.hashCode())) * 31;
        // usernamesConectados is hashed with no null guard, unlike the other reference fields, so
        // a snapshot must hold a non-null map before it is hashed.
        int usernamesHash = (this.usernamesConectados.hashCode() + errorHash) * 31;
        int expectedHash = HashUtils.combineInt(this.expectedPlayers, usernamesHash, 31);
        String disconnectedName = this.disconnectedName;
        int connectionHash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((expectedHash + (disconnectedName == null ? 0 : disconnectedName.hashCode())) * 31, 31, this.iWasDisconnected), 31, this.hostOffline), 31, this.syncFailing), 31, this.roomUnavailable), 31, this.hostClosedRoom);
        String hostName = this.hostName;
        int tableHash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((connectionHash + (hostName != null ? hostName.hashCode() : 0)) * 31, 31, this.tableMinimized), 31, this.tableReady), 31, this.confirming), 31, this.confirmed);
        int confirmedHash = HashUtils.combineInt(this.confirmedCount, tableHash, 31);
        // totalConfirmable is added last with no further multiplication. Integer.hashCode(n) is n,
        // so raising it from 0 to 3 raises the hash by exactly 3.
        return Integer.hashCode(this.totalConfirmable) + confirmedHash;
    }

    @Override
    public final String toString() {
        // Labels use the constructor parameter names rather than the field names, for example
        // uniendo for joining and salaUnida for room.
        return "EstadoCliente(uniendo=" + this.joining + ", salaUnida=" + this.room + ", miIndice=" + this.myIndex + ", esperandoInicio=" + this.waitingStart + ", partidaIniciada=" + this.gameStarted + ", debeNavegar=" + this.shouldNavigate + ", salaCerrada=" + this.roomClosed + ", desdeTorneo=" + this.fromTournament + ", error=" + this.error + ", usernamesConectados=" + this.usernamesConectados + ", jugadoresEsperados=" + this.expectedPlayers + ", nombreDesconectado=" + this.disconnectedName + ", yoFuiElDesconectado=" + this.iWasDisconnected + ", hostSinConexion=" + this.hostOffline + ", sincronizacionFallando=" + this.syncFailing + ", salaNoDisponible=" + this.roomUnavailable + ", anfitrionCerroSala=" + this.hostClosedRoom + ", nombreAnfitrion=" + this.hostName + ", mesaMinimizada=" + this.tableMinimized + ", mesaLista=" + this.tableReady + ", confirmando=" + this.confirming + ", confirmado=" + this.confirmed + ", confirmados=" + this.confirmedCount + ", totalConfirmables=" + this.totalConfirmable + ")";
    }

    /**
     * Each parameter is stored directly in its field. The Map and the Sala are kept by reference,
     * so the snapshot shares them with whoever passed them in.
     */
    public ClientState(boolean uniendo, Sala salaUnida, int miIndice, boolean esperandoInicio, boolean partidaIniciada, boolean debeNavegar, boolean salaCerrada, boolean desdeTorneo, String error, Map usernamesConectados, int jugadoresEsperados, String nombreDesconectado, boolean yoFuiElDesconectado, boolean hostSinConexion, boolean sincronizacionFallando, boolean salaNoDisponible, boolean anfitrionCerroSala, String nombreAnfitrion, boolean mesaMinimizada, boolean mesaLista, boolean confirmando, boolean confirmado, int confirmados, int totalConfirmables) {
        this.joining = uniendo;
        this.room = salaUnida;
        this.myIndex = miIndice;
        this.waitingStart = esperandoInicio;
        this.gameStarted = partidaIniciada;
        this.shouldNavigate = debeNavegar;
        this.roomClosed = salaCerrada;
        this.fromTournament = desdeTorneo;
        this.error = error;
        this.usernamesConectados = usernamesConectados;
        this.expectedPlayers = jugadoresEsperados;
        this.disconnectedName = nombreDesconectado;
        this.iWasDisconnected = yoFuiElDesconectado;
        this.hostOffline = hostSinConexion;
        this.syncFailing = sincronizacionFallando;
        this.roomUnavailable = salaNoDisponible;
        this.hostClosedRoom = anfitrionCerroSala;
        this.hostName = nombreAnfitrion;
        this.tableMinimized = mesaMinimizada;
        this.tableReady = mesaLista;
        this.confirming = confirmando;
        this.confirmed = confirmado;
        this.confirmedCount = confirmados;
        this.totalConfirmable = totalConfirmables;
    }
}
