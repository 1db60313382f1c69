/*
 * Holds the online table's client state in one StateFlow and moves it through waiting, dealing and
 * leaving. Deals come either from a channel message (onDealReceived) or from the stored room row
 * (restoreDealFromDb, retried by checkForRemoteRound). Both paths hand the tiles to the attached
 * GameViewModel and then mark the table ready. checkRoomStatus reads the room's status on the IO
 * dispatcher, counts failed reads and raises the abandoned modal only after a second read confirms
 * the seat is gone. detachSession and leaveTable first cancel polling and the room watch, then
 * reset the state, and only after that disconnect inside a launched coroutine.
 */
package app.online2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.PlayerInfoProvider
import app.game.GameSettings
import app.game.GameViewModel
import app.lobby.RoomListener
import app.roomwatch.RoomWatcher
import app.util.requireAuthPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class OnlineTableViewModel : ViewModel() {
    /**
     * This is the same instance that checkRoomStatus and restoreDealFromDb reach directly;
     * leaveTable reports the departure through this field.
     */
    private val salaRepository = RoomService.fallbackInstance

    /**
     * Each state change replaces this value with a copy, or with a fresh ClientState on teardown,
     * so collectors get one emission per assignment.
     */
    private val _estado = MutableStateFlow(ClientState())
    val estado = _estado.asStateFlow()
    /**
     * uiState and uiStateFlow expose the same read-only flow under two more names, as plain fields
     * for Java callers.
     */
    @JvmField val uiState: StateFlow<ClientState> = estado
    @JvmField val uiStateFlow: StateFlow<ClientState> = estado
    @JvmField var joinRequested = false

    @JvmField var username = "Jugador"

    /**
     * Polling stops first so the status poll stops rewriting the state set here. Nothing happens
     * without a table view or a room. PARTIDA_INICIADA only readies the table (tableReady true,
     * gameStarted false); any other type marks the game started and the table not ready.
     */
    fun onDealReceived(msg: GameMessage) {
        stopPolling()
        val tv = tableView ?: return
        val room = _estado.value.room ?: return
        tv.setSalaId(room.id)
        session?.let { tv.setConnection(it) }
        val type = msg.type
        val tiles0 = msg.playerTiles0?.map { it.toTile() } ?: emptyList()
        val tiles1 = msg.playerTiles1?.map { it.toTile() } ?: emptyList()
        val tiles2 = msg.playerTiles2?.map { it.toTile() } ?: emptyList()
        val tiles3 = msg.playerTiles3?.map { it.toTile() } ?: emptyList()
        // Null pool entries stay null instead of being dropped, so the pool keeps its length; a
        // missing starting turn becomes seat 0.
        val pool = msg.pool?.map { it?.toTile() } ?: emptyList()
        val turn = msg.startingTurn ?: 0
        val started = type == GameEventType.PARTIDA_INICIADA
        tv.loadDeal(tiles0, tiles1, tiles2, tiles3, pool, turn, msg.handNumber, started)
        if (started) {
            _estado.value = _estado.value.copy(
                startingGame = false,
                gameStarted = false,
                joining = false,
                tableReady = true,
            )
            Log.d("ClienteOnline", "Reparto recibido (PARTIDA_INICIADA). Mesa lista. Esperando LISTO.")
            return
        }
        _estado.value = _estado.value.copy(
            startingGame = false,
            gameStarted = true,
            joining = false,
            tableReady = false,
        )
        Log.d("ClienteOnline", "Reparto recibido (NUEVA_MANO). Navegando al tablero.")
    }

    /**
     * Does one status read per call and returns at once when there is no room or the game has
     * already started.
     */
    suspend fun checkRoomStatus() {
        val value = _estado.value
        val sala = value.room
        if (sala == null || value.gameStarted) return
        val status = withContext(Dispatchers.IO) { RoomService.fallbackInstance.fetchRoomStatus(sala.id) }
        // failedPolls persists between calls, so after three null reads it reaches 3 and
        // connectionLost flips once. A later null leaves the flag alone, and any successful read
        // resets the count and clears the flag.
        if (status == null) {
            failedPolls++
            // Tras tres consultas fallidas seguidas se avisa de la pérdida de conexión
            if (failedPolls >= 3 && !_estado.value.connectionLost) {
                _estado.value = _estado.value.copy(connectionLost = true)
            }
            return
        }
        failedPolls = 0
        if (_estado.value.connectionLost) {
            _estado.value = _estado.value.copy(connectionLost = false)
        }
        // "abandonada" ends polling with the modal. Any state other than "jugando" or "terminada"
        // counts as still waiting.
        if (status.isMember) {
            val estadoSala = status.estado
            if (estadoSala == "abandonada") {
                Log.w("SalaEspera", "CAUSA modal: sala abandonada en la BD")
                stopPolling()
                _estado.value = _estado.value.copy(roomAbandoned = true)
                return
            }
            if (estadoSala != "jugando" && estadoSala != "terminada") {
                // A null waitingSeconds counts as 0, so 91 gives true and 90 gives false. The flag
                // is written only when it changes, which avoids needless emissions.
                val longWait = (status.waitingSeconds ?: 0) > 90
                if (longWait != _estado.value.longWait) {
                    _estado.value = _estado.value.copy(longWait = longWait)
                }
                val players = status.players
                // Capacity falls back to the stored one when the status reports 0 or less, and the
                // first name becomes the host. Example: capacity 4 with 3 players keeps tableReady
                // false; a fourth player makes it true.
                if (players.isNotEmpty() && (players != _estado.value.players || !_estado.value.tableReady)) {
                    _estado.value = _estado.value.copy(
                        players = players,
                        capacity = if (status.capacity > 0) status.capacity else _estado.value.capacity,
                        hostName = players[0],
                        tableReady = players.size >= (if (status.capacity > 0) status.capacity else _estado.value.capacity),
                    )
                }
                return
            }
            // La partida ya empezó: se deja la mesa lista sin esperar el reparto
            val tv = tableView ?: return
            val current = _estado.value.room
            if (current == null || _estado.value.gameStarted) return
            stopPolling()
            tv.setSalaId(current.id)
            session?.let { tv.setConnection(it) }
            _estado.value = _estado.value.copy(startingGame = false, tableReady = true)
            return
        }
        // No figura como miembro: se confirma con una segunda consulta antes de mostrar el modal
        delay(3000.milliseconds)
        val recheck = withContext(Dispatchers.IO) { RoomService.fallbackInstance.fetchRoomStatus(sala.id) }
        // A failed recheck (null) raises no modal; only a confirmed non-member does, and it clears
        // roomClosed along with setting roomAbandoned.
        if (recheck != null && !recheck.isMember) {
            Log.w(
                "SalaEspera",
                "CAUSA modal: !miembro confirmado (estado=" + recheck.estado + ", sesion=" +
                    ((requireAuthPlugin(ServiceLocator.client()) as PlayerInfoProvider).currentSession() != null) + ")",
            )
            stopPolling()
            _estado.value = _estado.value.copy(roomClosed = false, roomAbandoned = true)
        }
    }

    /**
     * Returns false when there is no room, no table view, no stored deal or no hands, which lets
     * the caller retry. Up to four hands are read by index and missing ones become empty. The deal
     * is always loaded as started, like the PARTIDA_INICIADA path of onDealReceived.
     */
    suspend fun restoreDealFromDb(): Boolean {
        val sala = _estado.value.room ?: return false
        val tv = tableView ?: return false
        val deal = withContext(Dispatchers.IO) { RoomService.fallbackInstance.fetchDeal(sala.id) } ?: return false
        val hands = deal.hands
        if (hands.isEmpty()) return false
        tv.setSalaId(sala.id)
        session?.let { tv.setConnection(it) }
        val tiles0 = hands.getOrNull(0)?.map { it.toTile() } ?: emptyList()
        val tiles1 = hands.getOrNull(1)?.map { it.toTile() } ?: emptyList()
        val tiles2 = hands.getOrNull(2)?.map { it.toTile() } ?: emptyList()
        val tiles3 = hands.getOrNull(3)?.map { it.toTile() } ?: emptyList()
        val pool = deal.pool.map { it?.toTile() }
        tv.loadDeal(tiles0, tiles1, tiles2, tiles3, pool, deal.startingTurn, deal.handNumber, true)
        _estado.value = _estado.value.copy(gameStarted = false, tableReady = true)
        Log.d("ClienteOnline", "Reparto leído de BD. Mesa lista.")
        return true
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, so the disconnect runs in a fresh
     * IO scope. The session field is nulled before that starts.
     */
    override fun onCleared() {
        stopPolling()
        joinJob?.cancel()
        joinJob = null
        val cli = session
        session = null
        CoroutineScope(Dispatchers.IO).launch {
            cli?.realtime()?.disconnect()
        }
    }

    /**
     * Does nothing when no watcher is set.
     */
    private fun stopRoomWatch() {
        watcher?.let { w ->
            w.job?.cancel()
            w.job = null
        }
        watcher = null
    }

    /**
     * Clears only roomAbandoned; connectionLost and the other flags keep their values.
     */
    fun dismissModal() {
        _estado.value = _estado.value.copy(roomAbandoned = false)
    }

    private fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * Replaces any earlier watcher. The new one gets the listener's update callback, the ViewModel
     * scope and a callback that starts polling, so its job ends with the ViewModel.
     */
    fun startRoomWatch(sala: Sala, listener: RoomListener) {
        stopRoomWatch()
        val scope = viewModelScope
        val w = RoomWatcher({ listener.onRoomUpdate(it) }, scope, { startPolling() })
        watcher = w
        w.job?.cancel()
        w.job = scope.launch { w.watch(sala) }
    }

    /**
     * Will not start a second poll while one is active. Each launch runs checkRoomStatus once.
     */
    fun startPolling() {
        if (pollJob?.isActive == true) return
        pollJob = viewModelScope.launch { checkRoomStatus() }
    }

    /**
     * Cancels the poll and join jobs and clears joining, but keeps the room and the session.
     */
    fun resetSession() {
        pollJob?.cancel(); pollJob = null
        joinJob?.cancel(); joinJob = null
        _estado.value = _estado.value.copy(joining = false)
    }

    /**
     * Sends only while in a room that is neither started nor closed, and only with a session. The
     * seat index is captured at call time, and a failed broadcast is just logged.
     */
    fun requestSeatSync() {
        val s = _estado.value
        if (s.room == null || s.gameStarted || s.roomClosed) return
        val sess = session ?: return
        val mIdx = s.myIndex
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    sess.realtime().broadcast(GameMessage(type = GameEventType.SYNC_REQ, playerIndex = mIdx))
                }
            } catch (e: Exception) {
                Log.w("ClienteOnline", "SYNC_REQ falló: ${e.message}")
            }
        }
    }

    /**
     * Re-broadcasts the table view's current deal twice: PARTIDA_INICIADA carrying the bet as
     * monto and boardEdges, then NUEVA_MANO with the same hands plus a server timestamp. Tiles are
     * sent as strings. Through onDealReceived, receivers first ready the table and then mark the
     * game started.
     */
    fun sendDealToTable() {
        val sess = session ?: return
        val tv = tableView ?: return
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The amount is the room's bet.
                    val monto = _estado.value.room?.apuesta ?: 0
                    // With no room the amount falls back to 0.
                    sess.realtime().broadcast(
                        GameMessage(
                            type = GameEventType.PARTIDA_INICIADA,
                            playerTiles0 = tv.tirosJug0.map { it.toString() },
                            playerTiles1 = tv.tirosJug1.map { it.toString() },
                            playerTiles2 = tv.tirosJug2.map { it.toString() },
                            playerTiles3 = tv.tirosJug3.map { it.toString() },
                            pool = tv.pozoPendiente.map { it.toString() },
                            startingTurn = tv.currentTurnIndex,
                            handNumber = tv.handNumber,
                            monto = monto,
                            boardEdges = listOf(monto),
                        ),
                    )
                    sess.realtime().broadcast(
                        GameMessage(
                            type = GameEventType.NUEVA_MANO,
                            playerTiles0 = tv.tirosJug0.map { it.toString() },
                            playerTiles1 = tv.tirosJug1.map { it.toString() },
                            playerTiles2 = tv.tirosJug2.map { it.toString() },
                            playerTiles3 = tv.tirosJug3.map { it.toString() },
                            pool = tv.pozoPendiente.map { it.toString() },
                            startingTurn = tv.currentTurnIndex,
                            handNumber = tv.handNumber,
                            createdAt = sess.realtime().serverTimestamp(),
                        ),
                    )
                    Log.d("ClienteOnline", "HOST: rejoin re-repartido (truth-timer al restante).")
                }
            } catch (e: Exception) {
                Log.e("ClienteOnline", "HOST: re-reparto por rejoin falló: ${e.message}", e)
            }
        }
    }

    /**
     * With no room it only restarts the clock and returns null. Otherwise it snapshots seat,
     * started flag, session, table view and join job, then clears the fields and the state before
     * any network work. The returned Job lets the caller wait for the disconnect.
     */
    fun detachSession(): Job? {
        stopRoomWatch()
        pollJob?.cancel(); pollJob = null
        val s = _estado.value
        val roomSnap = s.room
        if (roomSnap == null) {
            tableView?.iniciarReloj()
            return null
        }
        val mIdx = s.myIndex
        val wasStarted = s.gameStarted
        val cli = session
        val tv = tableView
        val jj = joinJob
        session = null
        joinJob = null
        _estado.value = ClientState()
        tv?.iniciarReloj()
        return viewModelScope.launch {
            jj?.cancel()
            val rc = cli?.realtime()
            // The disconnect notice goes out only if the game had started; seat 2 sends senderId
            // "user_2". NonCancellable keeps cancelling the returned Job from cutting off the
            // broadcast and the disconnect.
            if (rc != null && wasStarted) {
                try {
                    withContext(NonCancellable) {
                        rc.broadcast(
                            GameMessage(
                                type = GameEventType.JUGADOR_DESCONECTADO,
                                playerIndex = mIdx,
                                senderId = "user_$mIdx",
                            ),
                        )
                    }
                } catch (e: Exception) {
                    Log.w("OnlineTableVM", "broadcast desconectado falló: ${e.message}")
                }
            }
            if (rc != null) {
                try {
                    withContext(NonCancellable) { rc.disconnect() }
                } catch (_: Exception) {}
            }
            Log.d("OnlineTableVM", "Sesión cerrada (ViewModel scoped). UI reseteada.")
        }
    }

    /**
     * Uses the same teardown as detachSession but sends no disconnect notice and returns nothing;
     * the room is left using the snapshot's id.
     */
    fun leaveTable() {
        stopRoomWatch()
        pollJob?.cancel(); pollJob = null
        val s = _estado.value
        val roomSnap = s.room
        if (roomSnap == null) {
            tableView?.iniciarReloj()
            return
        }
        val cli = session
        val tv = tableView
        val jj = joinJob
        session = null
        joinJob = null
        _estado.value = ClientState()
        tv?.iniciarReloj()
        viewModelScope.launch {
            jj?.cancel()
            // Disconnect errors are swallowed so that leaveRoom still runs.
            cli?.realtime()?.let { rc ->
                try { rc.disconnect() } catch (_: Exception) {}
            }
            val r = withContext(Dispatchers.IO) { salaRepository.leaveRoom(roomSnap.id).getOrNull() }
            // A failed result becomes null through getOrNull, and nothing is logged then.
            if (r?.success == true) {
                Log.d("OnlineTableVM", "Abandono reportado exitosamente.")
            }
        }
    }

    /**
     * These are set from outside, and most methods here return early when the field they need is
     * null.
     */
    var session: ConnectionManager? = null
    var tableView: GameViewModel? = null
    var gameSettings: GameSettings? = null
    var reconnecting = false

    var joinJob: Job? = null
    var connectJob: Job? = null
    internal var pollJob: Job? = null

    private var watcher: RoomWatcher? = null

    // Consultas seguidas sin respuesta del estado de la sala
    private var failedPolls = 0

    // The names JoinTournamentMatch gives these members
    internal val _uiState get() = _estado
    /**
     * Reads and writes the joining flag; a write copies the state with the new value.
     */
    var waitingForRoom: Boolean get() = _estado.value.joining; set(v) { _estado.value = _estado.value.copy(joining = v) }
    /**
     * The tournament guest's wait for its deal: the host deals at its own LISTO, often before this seat joins the
     * channel, so the room's row is read every 2 s (180 times), as the first commit's GuestDealWaiter does. The
     * channel's deal (onDealReceived) stops it.
     */
    suspend fun checkForRemoteRound() {
        // 180 tries with a 2000 ms wait between them is about 360 s at most. The loop returns at
        // the first success, without waiting again.
        repeat(180) { if (restoreDealFromDb()) return; delay(2000.milliseconds) }
    }
    /** ResetAndContinueAction's name for the guest's leaving. */
    fun abandonarPartida() = leaveTable()

    // members TaskLambda kind 8 calls: a guest leaving the room its host closed (nothing to report to the room)
    fun stopUpdates() {
        // Stops only watching and polling; the session and the state stay in place.
        stopRoomWatch()
        stopPolling()
    }

    /**
     * The Job from detachSession is discarded, so this caller cannot wait for the disconnect.
     */
    fun clearState() {
        detachSession()
    }

    // member CoroutineTask kind 2 (the waiting room's effect) sets: the graph's session that the table is linked to
    @JvmField var monederoVM: app.game.Session? = null

    // members GestorOnlineContinuation calls: the room poll (OnlineTableNames.kt's pollRoomState) as
    // the static that its continuation re-enters
    companion object {
        @JvmStatic
        suspend fun pollRoomState(gestor: OnlineTableViewModel) = gestor.pollRoomState()
    }
}
