/*
 * Holds the lobby of one room in a StateFlow and keeps it in step with the server in two ways: a
 * relay client whose listen loop runs in syncJob, and a polling loop that fetches a room snapshot
 * every LOBBY_POLL_MS. The players map is the local copy of index to username, and every change to
 * it is pushed back out through the client. Leaving or exiting clears the fields and state at
 * once, then hands the captured client and job to a coroutine.
 */
package app.lobby

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "ContentValues"

class LobbyViewModel : ViewModel() {

    val repository = RoomRepository.instance

    var client: RoomRealtimeClient? = null
    var listener: GameViewModel? = null
    var syncJob: Job? = null
    private var smartSyncActive = false
    private var smartSyncJob: Job? = null
    /**
     * Counts failed snapshot fetches since the last success; reaching 3 raises syncFailing.
     */
    private var consecutiveFailures = 0
    /**
     * Epoch milliseconds of the last reconnect. resumeLobby and reconnect both read it, so a
     * reconnect through either one holds off the other for 5 s.
     */
    private var lastReconnectAt = 0L

    val stateFlow = MutableStateFlow(HostState())
    val state: StateFlow<HostState> = stateFlow.asStateFlow()

    // Mapeo índice → username de los jugadores
    val players = LinkedHashMap<Int, String>()
    /**
     * Sent to the relay as this device's participant id when it joins a room.
     */
    var localParticipantId: String = "Tú"
        private set
    /**
     * User ids ordered by player index. It is replaced only after a successful fetch and is kept
     * unchanged when the fetch fails.
     */
    var playerIds: List<String> = emptyList()

    /** Carga los ids de los jugadores de la sala ordenados por índice. */
    suspend fun loadPlayerIds(roomId: String) {
        try {
            val fetched = withContext(Dispatchers.IO) {
                repository.fetchSalaPlayers(roomId)
            }
            // Players fetched with indices 2, 0, 1 give their ids in the order 0, 1, 2.
            playerIds = fetched.sortedBy { it.indice }.map { it.usuarioId }
        } catch (e: Exception) {
            Log.w(TAG, "Error cargando jugadores_ids: ${e.message}")
        }
    }

    private var reconnecting = false

    fun notifyListener() {
        // Does nothing unless both a listener and a client are set.
        val l = listener ?: return
        val c = client ?: return
        viewModelScope.launch { l.syncWithRoom(c) }
    }

    private var pollJob: Job? = null
    fun startPolling() {
        // Guard so that a second call does not start a second loop.
        if (pollJob?.isActive == true) return
        pollJob = viewModelScope.launch {
            while (true) {
                // The delay comes first, so the first sync happens one interval after start.
                delay(LOBBY_POLL_MS)
                try {
                    syncLobbyState()
                } catch (e: kotlinx.coroutines.CancellationException) { throw e
                } catch (_: Exception) { }
            }
        }
    }

    /** Sincroniza el estado local del lobby con la sala remota. */
    suspend fun syncLobbyState() {
        val current = stateFlow.value
        val room = current.roomCreated
        if (room == null || current.gameStarted) return
        val salaSnap = withContext(Dispatchers.IO) { fetchSalaSnapshot(room.roomId) }

        if (salaSnap == null) {
            // Pre-increment: fetches that fail 1, 2 and 3 times set the flag on the third, and the
            // syncFailing check stops it from being emitted again.
            if (++consecutiveFailures >= 3 && !current.syncFailing) {
                stateFlow.value = stateFlow.value.copy(syncFailing = true)
            }
            return
        }
        // Conexión recuperada
        consecutiveFailures = 0
        if (stateFlow.value.syncFailing) {
            stateFlow.value = stateFlow.value.copy(syncFailing = false)
        }

        // Sala abandonada
        if (salaSnap.state == "abandonada") {
            stopPolling()
            stateFlow.value = stateFlow.value.copy(roomClosedByHost = true)
            return
        }

        // Leaves the map alone when the game is playing or finished, when the snapshot has no
        // players, or when it equals the local map.
        if (salaSnap.state == "jugando" || salaSnap.state == "terminada" ||
            salaSnap.players.isEmpty() || salaSnap.players == players.toMap()) return

        // Sincronizar jugadores
        players.clear()
        players.putAll(salaSnap.players)
        val count = players.size
        val exp   = stateFlow.value.expectedPlayers
        // With 3 connected and 4 expected, canStart stays false.
        stateFlow.value = stateFlow.value.copy(
            connectedPlayers = count,
            canStart         = count >= exp
        )
        loadPlayerIds(room.roomId)
        try {
            // A failed broadcast is only logged, so the sync still completes.
            client?.notifyLobbyUpdated(players.toMap(), exp)
        } catch (e: Exception) {
            Log.w(TAG, "Error enviando lobby tras sync: ${e.message}")
        }
    }

    override fun onCleared() {
        stopPolling()
        syncJob?.cancel()
        syncJob = null
        smartSyncJob?.cancel()
        smartSyncJob = null
        val c = client
        client = null
        // The client is detached first, and leaveRoom runs in its own IO scope because
        // viewModelScope is being cancelled.
        CoroutineScope(Dispatchers.IO).launch { c?.leaveRoom() }
    }

    /**
     * Stops the coroutines but keeps the client, the players and the state.
     */
    fun cancelJobs() { 
        stopPolling()
        syncJob?.cancel()
        syncJob = null
        smartSyncJob?.cancel()
        smartSyncJob = null
    }

    /** Sale del lobby activo. */
    fun leaveLobby() {
        stopPolling()

        // With no room there is nothing to leave remotely, so only the listener is reset.
        val room      = stateFlow.value.roomCreated ?: run { listener?.resetState(); return }
        val c         = client
        val l         = listener
        // Captured before the fields are cleared so that leaveIfHost still gets the old client and
        // job.
        val pollSnap  = syncJob

        client       = null
        syncJob      = null
        players.clear()
        smartSyncActive = false
        smartSyncJob?.cancel()
        smartSyncJob = null
        // The state resets before the asynchronous leave, so observers see an empty lobby right
        // away.
        stateFlow.value = HostState()

        l?.resetState()

        viewModelScope.launch {
            leaveIfHost(c, room, pollSnap)
        }
    }

    private fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * Vuelve a conectar el relay si no hubo otro intento en los últimos 5 s;
     * si lo hubo, solo sincroniza el estado del lobby.
     */
    fun resumeLobby() {
        val current = stateFlow.value
        if (current.roomCreated != null && !current.gameStarted) {
            val c = client ?: return
            val now = System.currentTimeMillis()
            // A call within 5 s of the last reconnect only syncs; otherwise the time is stored and
            // the client's listen loop runs again.
            if (now - lastReconnectAt < 5000L) {
                viewModelScope.launch { syncLobbyState() }
                return
            }
            lastReconnectAt = now
            viewModelScope.launch { c.listen(this@LobbyViewModel) }
        }
    }

    /** Pide al listener reconectar, ignorando intentos con menos de 5 s de diferencia. */
    fun reconnect() {
        val now = System.currentTimeMillis()
        val elapsed = now - lastReconnectAt
        // A call 3000 ms after the last one is ignored, and the timestamp is not moved, so the
        // window is not extended.
        if (elapsed < 5000L) {
            Log.d("Reconexion", "Reconexión muy reciente (${elapsed}ms), ignorando")
            return
        }
        val c = client ?: return
        val l = listener ?: return
        // The timestamp is updated only when both a client and a listener exist.
        lastReconnectAt = now
        viewModelScope.launch { l.reconnect(c) }
    }

    /** Añade un jugador al mapa local y difunde el lobby actualizado. */
    fun addPlayer(username: String, index: Int) {
        // A repeated index overwrites its name, so the count does not grow.
        players[index] = username
        val count = players.size
        val exp = stateFlow.value.expectedPlayers
        stateFlow.value = stateFlow.value.copy(
            connectedPlayers = count,
            canStart         = count >= exp
        )
        // Broadcasts using the expected count read before the launch.
        viewModelScope.launch { notifyLobby(exp) }
        val roomId = stateFlow.value.roomCreated?.roomId
        if (roomId != null) {
            // Player ids are refreshed only once a room exists.
            viewModelScope.launch { loadPlayerName(roomId) }
        }
    }

    /**
     * Same teardown as leaveLobby, but the remote step goes to syncLobbyPlayers.
     */
    fun exitLobby() {
        stopPolling()

        val room      = stateFlow.value.roomCreated ?: run { listener?.resetState(); return }
        val c         = client
        val l         = listener
        val pollSnap  = syncJob

        client          = null
        syncJob         = null
        players.clear()
        smartSyncActive = false
        smartSyncJob?.cancel()
        smartSyncJob = null

        stateFlow.value = HostState()
        l?.resetState()

        viewModelScope.launch {
            syncLobbyPlayers(room, pollSnap, c)
        }
    }
}
