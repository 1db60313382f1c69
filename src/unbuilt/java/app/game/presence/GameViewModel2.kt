/*
 * Holds the client-side state of one online domino match and exposes it to the UI as StateFlows:
 * hands, board, pot, turn, scores, result overlay, chat, presence and cancellation. Local actions
 * (placeTile, drawFromPot, advanceTurn, nextRound, dealNewRound) change these flows first, then
 * launch calls on the attached RoomRealtimeClient to broadcast the change. Incoming persisted
 * events trigger resync, which reads the stored room through SalaSyncTask and overwrites local
 * state through syncRoomState. A tile play takes two steps: placeTile stores a FlyingMove for the
 * UI to animate, and handleMove commits it to the board and advances the turn. setScreenSize must
 * run before plays are accepted, and setRoomId before any room read or publish happens.
 */
package app.game.presence

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.SoundEffect
import app.audio.SoundManager
import app.domino.board.BoardGeometry
import app.domino.board.StartRules
import app.domino.engine.FichaDtoOrder
import app.domino.engine.FinDeMano
import app.domino.engine.GameState
import app.domino.input.BoardTouch
import app.domino.layout.BoardCalibration
import app.domino.model.ChatMessage
import app.domino.model.ConfiguracionPartida
import app.domino.model.EstadoPartida
import app.domino.model.Ficha
import app.domino.model.FichaEnTablero
import app.domino.model.FlyingMove
import app.domino.model.PlacementPrediction
import app.domino.model.PotMode
import app.domino.model.ResultadoMano
import app.domino.model.Variant
import app.domino.rules.RoundRules
import app.domino.scoring.ScoreRules
import app.lobby.CurrentRoomState
import app.lobby.FichaDto
import app.lobby.FichaEnTableroDto
import app.lobby.JugadorConectado
import app.lobby.RoomRealtimeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.OffsetDateTime
import java.util.UUID

class GameViewModel2 : ViewModel() {
    /**
     * Starts with the same arguments that resetState restores, and configureGame replaces it.
     * Dealing reads variante.maxValor, fichasPorJugador and conPozo from it. Round-end and scoring
     * rules receive it whole.
     */
    private var config: ConfiguracionPartida = ConfiguracionPartida(
        2, 7, 2, listOf(0, 1), emptyList(), listOf(0, 1),
        listOf("Jugador 1", "Jugador 2"), listOf("Jugador 1", "Jugador 2"),
        true, PotMode.CON_POZO, 100
    )

    /**
     * Accumulates round results through aplicarResultado. applyAction, nextRound and the reset
     * paths copy game.estado() into _turnState after changing it. syncRoomState instead edits
     * _turnState directly and leaves this object alone.
     */
    var game: GameState = GameState(100)

    private val _turnState = MutableStateFlow(game.estado())

    val turnStateFlow: StateFlow<EstadoPartida> = _turnState.asStateFlow()

    /**
     * There are always four slots, whatever playerCount is. Dealing empties the seats at or beyond
     * playerCount, and the rules code only receives take(playerCount).
     */
    val playerHands: List<MutableStateFlow<List<Ficha>>> =
        List(4) { MutableStateFlow<List<Ficha>>(emptyList()) }

    private val _activePlayer = MutableStateFlow(0)

    val activePlayerFlow: StateFlow<Int> = _activePlayer.asStateFlow()

    private val _placedTiles = MutableStateFlow<List<FichaEnTablero>>(emptyList())

    val placedTilesFlow: StateFlow<List<FichaEnTablero>> = _placedTiles.asStateFlow()

    private val _pendingPlay = MutableStateFlow<ResultadoMano?>(null)

    val pendingPlayFlow: StateFlow<ResultadoMano?> = _pendingPlay.asStateFlow()

    private val _endState = MutableStateFlow<EstadoPartida?>(null)

    val endStateFlow: StateFlow<EstadoPartida?> = _endState.asStateFlow()

    /**
     * Counts passes made through advanceTurn. handleMove sets it back to 0 on every committed
     * tile, as do the round setup and reset paths.
     */
    var turnCount: Int = 0
    private var startingPlayer = 0
    /**
     * This is the pot. A drawn tile leaves a null in its slot instead of being removed, so the
     * remaining tiles keep their indices. hasHandTiles treats the pot as empty once every slot is
     * null.
     */
    private val _handTiles = MutableStateFlow<List<Ficha?>>(emptyList())
    val handTilesFlow: StateFlow<List<Ficha?>> = _handTiles.asStateFlow()
    private var mainJob: Job? = null
    private var secondaryJob: Job? = null
    private var resyncJob: Job? = null
    private var cancelJob: Job? = null
    private var cancelPending = false

    // IDs de la sala
    private var roomId: String? = null
    /**
     * Compared with the stored cancelledByDisconnectUuid to tell whether the local user is the one
     * recorded as disconnected.
     */
    var localUserId: String? = null
    private var roomManager: RoomRealtimeClient? = null
    private var roomManagerJob: Job? = null
    /**
     * Gates resync: while it is true, further resync calls return early. It is cleared when
     * resyncWithRetries fails, and by startGracePeriod, reconnectPlayer with resync, resetGame and
     * resetState.
     */
    private var resyncInProgress = false

    // Lógica del juego
    var localPlayerIndex = 0
    /**
     * Set by endGame. While it is set, confirmCancellation, reconnectPlayer and resyncs from
     * persisted events do nothing. Cleared by resetGame, configureGame and resetState.
     */
    private var gameOver = false
    // Índice del jugador cuya cancelación está en curso
    private var reconnectingPlayer = -1
    // Mapa índice → userId de todos los jugadores de la sala
    private var playerUuids: Map<Int, String> = emptyMap()
    /**
     * Set from configureGame's jugadores. Turn advance is taken modulo this value, and dealing
     * fills only this many hands.
     */
    private var playerCount = 2

    // Identidad local
    var playerName: String = ""

    /**
     * drawFromPot clears it once a drawn tile fits a board end or the pot has no tiles left. Every
     * reset path sets it back to false.
     */
    private val _drawPending = MutableStateFlow(false)
    val drawPendingFlow: StateFlow<Boolean> = _drawPending.asStateFlow()

    private val _canPlay = MutableStateFlow(false)
    val canPlayFlow: StateFlow<Boolean> = _canPlay.asStateFlow()

    // ── Flujo de selección ──────────────────────────────────────────────
    private val _selectedIndex = MutableStateFlow<Int>(-1)
    val selectedIndexFlow: StateFlow<Int> = _selectedIndex.asStateFlow()

    private val _selectionActive = MutableStateFlow<Boolean>(false)
    val selectionActiveFlow: StateFlow<Boolean> = _selectionActive.asStateFlow()


    private val _pendingValue = MutableStateFlow<Int>(-1)
    val pendingValueFlow: StateFlow<Int> = _pendingValue.asStateFlow()


    /**
     * Screen density stored by setScreenSize. It is passed to BoardTouch.nearestEnd to turn a drop
     * position into a board end.
     */
    private var scale: Float = 1f
    var screenWidth: Float = 0f
        private set
    var screenHeight: Float = 0f
        private set
    var boardReady: Boolean = false
        private set

    /**
     * Decides whether placeTile treats a drop as the opening tile. handleMove sets it false on the
     * first tile, and syncRoomState recomputes it from the stored board.
     */
    private var _boardEmpty: Boolean = true

    private val _chatMessages: kotlinx.coroutines.flow.MutableStateFlow<List<ChatMessage>> =
        kotlinx.coroutines.flow.MutableStateFlow(value = emptyList())

    val chatMessages: StateFlow<List<ChatMessage>> = _chatMessages.asStateFlow()


    // Sistema de Desconexiones y Gracia
    private val _connectionStates = MutableStateFlow<Map<Int, PresenceState>>(emptyMap())
    /**
     * Missing entries count as CONECTADO through getConnectionState, so assigning an empty map
     * shows every player as connected.
     */
    val connectionStatesFlow: StateFlow<Map<Int, PresenceState>> = _connectionStates.asStateFlow()

    /**
     * A new map is built and assigned instead of editing in place. A StateFlow emits only when the
     * assigned value differs from the current one, and a map mutated in place would compare equal
     * to itself.
     */
    fun setConnectionState(playerIndex: Int, state: PresenceState) {
        _connectionStates.value = _connectionStates.value.toMutableMap().apply {
            this[playerIndex] = state
        }
    }

    fun getConnectionState(playerIndex: Int): PresenceState {
        return _connectionStates.value[playerIndex] ?: PresenceState.CONECTADO
    }

    private val _localTurn = MutableStateFlow<Boolean>(value = false)

    val localTurnFlow: StateFlow<Boolean> = _localTurn.asStateFlow()

    // Cancelación de la partida por desconexión de un jugador
    private val _cancellation = MutableStateFlow<DisconnectEvent?>(null)
    /**
     * Becomes non-null once a cancellation is confirmed. Only resetGame and resetState set it back
     * to null.
     */
    val cancellationFlow: StateFlow<DisconnectEvent?> = _cancellation.asStateFlow()

    /**
     * Tears down a match cancelled by a disconnect, and only once. The first event wins, and later
     * events, or any event after endGame, are dropped. It cancels every job, clears presence
     * bookkeeping and in-play state, and only then publishes the event. By the time
     * cancellationFlow changes, the board, hands and turn flows already hold cleared values.
     * reconnectPlayer and checkCancellationInDb use a non-null _cancellation as their stop signal.
     */
    fun confirmCancellation(event: DisconnectEvent) {
        if (gameOver) {
            Log.d("Cancelacion", "Partida ya terminada, ignorando cancelación")
            return
        }
        if (_cancellation.value != null) {
            Log.d("Cancelacion", "Ya hay cancelación en curso, ignorando")
            return
        }
        Log.d("Cancelacion", "Confirmando cancelación: ${event.nombre}")
        mainJob?.cancel()
        mainJob = null
        secondaryJob?.cancel()
        secondaryJob = null
        cancelJob?.cancel()
        cancelJob = null
        // Grace-period jobs are cancelled too, so no presence check keeps running after the
        // cancellation.
        for (p in pendingJobs.values) p.cancel()
        pendingJobs.clear()
        lastSeenMillis.clear()
        graceStartMillisMap.clear()
        resyncJob?.cancel()
        resyncJob = null
        _canPlay.value = false
        _selectedIndex.value = -1
        _selectionActive.value = false
        _pendingValue.value = -1
        _localTurn.value = false
        for (i in 0 until 4) { playerHands[i].value = emptyList() }
        _placedTiles.value = emptyList()
        _handTiles.value = emptyList()
        _activePlayer.value = 0
        _pendingPlay.value = null
        _endState.value = null
        _drawPending.value = false
        setCurrentMove(null)
        _connectionStates.value = emptyMap()
        disconnectedPlayers.clear()
        cancelPending = false
        reconnectingPlayer = -1
        // Assigned last, after every other flow has been cleared.
        _cancellation.value = event
    }


    /**
     * This is Compose State rather than a StateFlow. It is non-null while a played tile is
     * animating, and placeTile refuses new plays until handleMove clears it.
     */
    private val _currentMove = mutableStateOf<FlyingMove?>(null)
    val currentMoveState: State<FlyingMove?> get() = _currentMove

    /**
     * Opens at most one grace check per player and returns early if one is already recorded. The
     * player is marked INESTABLE, and a single presence read runs in a job stored in pendingJobs.
     */
    private fun startGracePeriod(i: Int) {
        // Cleared first so that the resync reconnectPlayer starts when this player returns is not
        // blocked by an earlier one.
        resyncInProgress = false
        if (pendingJobs.containsKey(i)) {
            Log.d("Presence", "Gracia ya activa para $i, ignorando")
            return
        }
        // The grace start is the player's last parsed presence time, or 0 if none is known.
        // Example: last seen at epoch 1,000,000 ms means only a later timestamp above 1,000,000
        // can bring the player back to CONECTADO.
        graceStartMillisMap[i] = lastSeenMillis[i] ?: 0L
        setConnectionState(i, PresenceState.INESTABLE)
        // The entry stays in pendingJobs after the job finishes. Further startGracePeriod calls
        // for this player therefore do nothing until reconnectPlayer, confirmCancellation, endGame
        // or resetState removes it.
        pendingJobs[i] = viewModelScope.launch { checkPlayerPresence() }
    }

    /**
     * Marks a rival CONECTADO again and, when resyncAfter is true, reloads the stored room state.
     * Negative indices are ignored, as are players confirmed as disconnected and a match that is
     * finished or cancelled.
     */
    fun reconnectPlayer(i: Int, resyncAfter: Boolean) {
        if (i < 0) return
        // Si ya fue confirmado como desconectado
        // no volver a CONECTADO nunca más
        if (disconnectedPlayers.contains(i)) return
        // No ejecutar lógica de juego si ya hay cancelación
        // o la partida terminó
        if (gameOver || _cancellation.value != null) return
        // The grace job and grace start are dropped before the state check. A player who is
        // already CONECTADO therefore loses this bookkeeping too, and a later startGracePeriod can
        // open a new grace period.
        pendingJobs.remove(i)?.cancel()
        graceStartMillisMap.remove(i)
        if (cancelPending && reconnectingPlayer == i) {
            Log.d("Reconexion", "Abortando cancelación en curso")
            cancelPending = false
            reconnectingPlayer = -1
        }
        // An already connected player gets no state change and no resync.
        if (getConnectionState(i) == PresenceState.CONECTADO) return
        Log.d("Reconexion", "Rival $i vivo de nuevo, CONECTADO")
        setConnectionState(i, PresenceState.CONECTADO)
        // resyncInProgress is cleared so this resync runs even if an earlier one left the flag
        // set.
        if (resyncAfter) {
            resyncInProgress = false
            resync()
        }
    }


    // Polling: últimos lastSeen conocidos por jugador
    private val pendingJobs = mutableMapOf<Int, Job>()
    /**
     * Players in this set are never restored to CONECTADO by reconnectPlayer, and
     * checkPlayerPresence skips them. The reset paths only ever clear the set.
     */
    private val disconnectedPlayers = mutableSetOf<Int>()
    private val lastSeenMillis = mutableMapOf<Int, Long>()
    /**
     * Per player, this holds the timestamp a returning presence must exceed, written by
     * startGracePeriod and dropped by reconnectPlayer.
     */
    private var graceStartMillisMap = mutableMapOf<Int, Long>()

    // Confirmación de cancelación: lista de jugadores de la sala con reintentos
    suspend fun fetchPlayersWithRetry(salaId: String, attempts: Int): List<JugadorConectado>? {
        // Makes up to `attempts` reads of the room's players and returns the first non-empty list.
        // An empty list counts as a failure, just like an exception. Example: attempts = 3 with
        // every read failing waits 500 ms twice, 1 s in total, then returns null. An attempts
        // value of 0 or less returns null at once.
        for (i in 0 until attempts) {
            try {
                // The read runs on Dispatchers.IO, while the pause between attempts runs on the
                // caller's dispatcher.
                val players = withContext(Dispatchers.IO) {
                    SalaSyncTask.loadRoomPlayers(salaId)
                }
                if (players.isNotEmpty()) {
                    Log.d("Cancelacion", "Jugadores obtenidos en intento ${i + 1}")
                    return players
                }
                Log.w("Cancelacion", "Intento ${i + 1} devolvió lista vacía")
            } catch (e: Exception) {
                Log.w("Cancelacion", "Intento ${i + 1} falló: ${e.message}")
            }
            if (i < attempts - 1) delay(500L)
        }
        return null
    }



    // Polling: 1 lectura de presencia, timeout 16s
    private suspend fun checkPlayerPresence() {
        // Makes one presence read for the whole room, not one per player. For each remote seat
        // with a known userId and a timestamp, it parses the offset date-time and compares its age
        // with 16 s. Example: a timestamp 5,400 ms old gives tardeSeg 5, within tolerance. If that
        // seat is not CONECTADO and the timestamp is newer than its grace start, it reconnects. At
        // 20,000 ms the age is 20 s, and a CONECTADO seat enters startGracePeriod. With no roomId
        // or an empty map, nothing changes.
        val salaId = roomId ?: return
        val pres = withContext(Dispatchers.IO) {
            SalaSyncTask.fetchPresenciaActual(salaId)
        }
        if (pres.isEmpty()) return
        val now = System.currentTimeMillis()
        // A value in seconds, compared with tardeSeg.
        val tolerance = 16L
        for (i in 0 until playerCount) {
            if (i == localPlayerIndex) continue
            if (disconnectedPlayers.contains(i)) continue
            val uuid = playerUuids[i] ?: continue
            val ts = pres[uuid] ?: continue
            val epoch = try {
                OffsetDateTime.parse(ts).toInstant().toEpochMilli()
            } catch (e: Exception) {
                Log.w("Polling", "No se pudo parsear timestamp: $ts")
                continue
            }
            // Integer division rounds down, so a timestamp 16,999 ms old still counts as 16 s and
            // passes. A timestamp in the future gives a negative age, which also passes.
            val tardeSeg = (now - epoch) / 1000
            val camsThrozon = tardeSeg <= tolerance

            // valido solo si es más nuevo que cuando empezó la gracia
            val sonNiNorm = epoch > (graceStartMillisMap[i] ?: 0L)

            // Recorded even when no state changes, so a later startGracePeriod takes this value as
            // the grace start.
            lastSeenMillis[i] = epoch

            // Each seat changes state at most once per read. A recent timestamp on a CONECTADO
            // seat leaves it untouched, and so does a stale one on a seat that is not CONECTADO.
            val idPlayerState = getConnectionState(i)
            // RIVAL VUELVE A LA SALA - RECOVERY LIFE
            if (idPlayerState != PresenceState.CONECTADO && camsThrozon && sonNiNorm) {
                // Passing true also clears resyncInProgress and reloads the stored room state.
                reconnectPlayer(i, true)
            }
            // EXTEND GRACE PERIOS AFTER RIVAL DISCONNECT
            else if (idPlayerState == PresenceState.CONECTADO && !camsThrozon) {
                // Only a CONECTADO seat with a stale timestamp opens a grace period here.
                startGracePeriod(i)
            }
        }
    }

    /**
     * Runs once. After the first call boardReady is true, and later sizes are ignored until
     * resetState clears it. The board size and tile sizes are written into BoardGeometry's fields.
     * Tile sizes come from BoardCalibration's defaults scaled by density, so plays are only
     * accepted after this call.
     */
    fun setScreenSize(width: Float, height: Float, density: Float) {
        if (boardReady){
            return
        }
        val b1 = BoardCalibration.DEFAULT_SCALE
        val c1 = BoardCalibration.DEFAULT_GRID_PX
        BoardGeometry.boardWidth = width
        BoardGeometry.boardHeight = height
        // Example: density 2 gives doubleWidth = DEFAULT_SCALE × 2 and, further down, a cellSize
        // of 40 px.
        val doubleWidth = b1 * density
        BoardGeometry.tileDoubleWidth = doubleWidth
        val doubleLength = c1 * density
        BoardGeometry.tileDoubleLength = doubleLength
        // Non-doubles reuse the double's two numbers swapped: tileWidth takes doubleLength and
        // tileLength takes doubleWidth.
        BoardGeometry.tileWidth = doubleLength
        BoardGeometry.tileLength = doubleWidth
        BoardGeometry.cellSize = 20f * density
        scale = density
        screenWidth = width
        screenHeight = height
        boardReady = true
    }


    /**
     * Handles a local drop. A play is accepted only when no result overlay or final state is
     * showing, no tile is already flying, it is the local seat's turn and the board size is known.
     * Otherwise the drop is ignored. The opening tile is centred on the board. Later tiles go
     * through BoardGeometry.findPlacement against the end nearest the drop, and a drop that fits
     * no end does nothing. applyMove starts the animation locally, and the play is sent in a
     * separate coroutine that nothing waits on.
     */
    fun placeTile(ficha: Ficha, origin: Offset, dropPosition: Offset) {
        if (_pendingPlay.value == null && _endState.value == null && getCurrentMove() == null &&
            _activePlayer.value == localPlayerIndex && boardReady
        ) {
            if (_boardEmpty) {
                // Example: on a 1000×800 board, a double 40 wide and 80 long gets its top-left
                // corner at (480, 360).
                val b1 = BoardGeometry.boardWidth / 2f
                val c1 = BoardGeometry.boardHeight / 2f
                val d1 = ficha.isDouble()

                val w = if (d1) BoardGeometry.tileDoubleWidth else BoardGeometry.tileWidth
                val ht     = if (d1) BoardGeometry.tileDoubleLength   else BoardGeometry.tileLength
                val x = b1 - w / 2f
                val y = c1 - ht / 2f
                // Prediction immediate — _placedTiles already empty, no heavy
                // recomputation needed
                val firstBase = PlacementPrediction(ficha, ficha, x, y, d1, ficha.lado2)

                // extremo 1 and lado2 as the value match the PlacementPrediction sent to the room.
                // primera = true makes handleMove replace the board with this single tile.
                applyMove(
                    ficha, ficha, ficha, localPlayerIndex, origin, Offset(x, y),
                    1, ficha.lado2, d1, true
                )
                viewModelScope.launch { roomManager?.enviarJugada(firstBase) }
            }
            else{
                // If boardEnds gives null, the drop is ignored.
                val end = BoardGeometry.boardEnds(_placedTiles.value)
                if (end != null) {
                    val possibleMove = BoardGeometry.findPlacement(
                        ficha,
                        end,
                        BoardTouch.nearestEnd(scale, dropPosition, _placedTiles.value)
                    )
                    if (possibleMove!= null) {
                        // Fase 2a: predicción + animación
                        val prediction = BoardGeometry.placementFor(
                            possibleMove.ficha,
                            possibleMove.extremo,
                            possibleMove.valor
                        )

                        applyMove(
                            prediction.fichaActual,
                            prediction.fichaOriginal,
                            ficha,
                            localPlayerIndex,
                            origin,
                            Offset(prediction.x, prediction.y),
                            possibleMove.extremo,
                            prediction.orientation,
                            prediction.vertical,
                            false
                        )

                        // The send carries both the prediction and the chosen placement, and its
                        // result is not awaited.
                        viewModelScope.launch { roomManager?.enviarJugada(prediction, possibleMove) }
                    }
                }
            }

        }
     }

    /**
     * Applies the same placement logic as placeTile with no side effects, returning null when no
     * end fits. Here the opening case is decided by an empty _placedTiles, whereas placeTile
     * checks _boardEmpty. handleMove, syncRoomState and the round setup paths update the two
     * together.
     */
    fun predictPlacement(ficha: Ficha, dropPosition: Offset): PlacementPrediction? {
        if (_placedTiles.value.isEmpty()) {
            val centerX = BoardGeometry.boardWidth / 2f
            val centerY = BoardGeometry.boardHeight / 2f
            val isDouble = ficha.isDouble()
            val w = if (isDouble) BoardGeometry.tileDoubleWidth else BoardGeometry.tileWidth
            val ht = if (isDouble) BoardGeometry.tileDoubleLength else BoardGeometry.tileLength
            return PlacementPrediction(ficha, ficha, centerX - w / 2f, centerY - ht / 2f, isDouble, ficha.lado2)
        }
        val end = BoardGeometry.boardEnds(_placedTiles.value)
        if (end != null) {
            val possibleMove = BoardGeometry.findPlacement(
                ficha,
                end,
                BoardTouch.nearestEnd(scale, dropPosition, _placedTiles.value)
            )
            if (possibleMove != null) {
                return BoardGeometry.placementFor(possibleMove.ficha, possibleMove.extremo, possibleMove.valor)
            }
        }
        return null
    }

    /**
     * Starts a play without touching the board. It removes the hand tile by id from that seat's
     * hand and stores a FlyingMove for the UI to animate. The board changes only when handleMove
     * consumes the move.
     */
    private fun applyMove(
        fichaActual: Ficha,
        fichaOriginal: Ficha,
        fichaMano: Ficha,
        jugador: Int,
        origin: Offset,
        target: Offset,
        extremo: Int,
        valor: Int,
        vertical: Boolean,
        primera: Boolean
    ) {
        // girada is true when a non-double's lado1 on the board differs from the held tile's
        // lado1. Example: holding 2|5 and placing it as 5|2 gives true. A double is never marked.
        val girada = !fichaOriginal.isDouble() && fichaOriginal.lado1 != fichaMano.lado1
        val hand = playerHands[jugador]
        hand.value = hand.value.filter { it.id != fichaMano.id }
        // Only the opening play clears _localTurn.
        if (primera) {
            _localTurn.value = false
        }
        setCurrentMove(
            FlyingMove(
                fichaActual, fichaOriginal, fichaMano, fichaMano.id, jugador, 0,
                origin, target, extremo, valor, false, vertical, primera, girada
            )
        )
    }



    fun setRoomId(id: String) {
        roomId = id
        Log.d("SyncSala", "salaId establecido: $id")
    }

    /**
     * Commits the FlyingMove stored by placeTile, and does nothing when there is none. It clears
     * the move and the selection, then seat 0 alone checks for the end of the round. If the round
     * goes on, the turn passes to the next seat modulo playerCount. Only the device whose player
     * moved publishes the new room state, so each play is published once.
     */
    fun handleMove() {
        val move = getCurrentMove() ?: return
        val jugador = move.jugador
        val extremo = move.extremo
        val fichaOriginal = move.fichaOriginal
        val primera = move.primera

        // The opening play replaces the list instead of appending, so any leftover tiles are
        // dropped with it.
        if (primera) {
            _placedTiles.value = listOf(BoardGeometry.centerTile(fichaOriginal))
            _boardEmpty = false
        } else {
            // The board tile is built from fichaOriginal, the orientation chosen by placementFor,
            // not from the tile as it was held.
            val placedTile = BoardGeometry.attachedTile(fichaOriginal, extremo, move.valor)
            val tiles = _placedTiles.value.toMutableList()
            // Inserting at the front for extremo 0 and at the back otherwise is the same order
            // syncRoomState rebuilds from the stored board.
            if (extremo == 0) tiles.add(0, placedTile)
            else tiles.add(placedTile)
            _placedTiles.value = tiles
        }

        // PLAY SOUND
        SoundManager.play(SoundEffect.FICHA_CAE)

        // A committed tile restarts the pass count that blocked-round detection compares with
        // config.maxPorJuego.
        turnCount = 0
        setCurrentMove(null)
        _canPlay.value    = false
        _selectedIndex.value  = -1
        // Jugador 0 gestiona el fin de mano
        if (localPlayerIndex == 0) {
            // Only the hands of seated players are passed, leaving out the spare slots up to four.
            val allHands = playerHands.take(playerCount).map { it.value }
            val endResult = RoundRules.checkRoundEnd(jugador, config, allHands)
            if (endResult != null) {
                applyAction(endResult)
                return
            }
            if (turnCount >= config.maxPorJuego && !hasHandTiles()) {
                applyAction(RoundRules.blockedRound(startingPlayer, config, playerHands.take(playerCount).map { it.value }))
                return
            }
        }

        // Avanzar turno
        _activePlayer.value = (_activePlayer.value + 1) % playerCount

        // Solo el jugador que actuó publica el nuevo estado
        if (jugador == localPlayerIndex) pushRoomState()
    }


    /**
     * Turns a FinDeMano into a ResultadoMano, applies it to game and publishes it. The branch
     * depends on where fin.tipo sits in its enum. The first constant uses ScoreRules.dominoResult
     * for fin.ganador. The second uses blockedScore counted from startingPlayer. Any other value
     * throws NoWhenBranchMatchedException. A non-null _pendingPlay makes placeTile and advanceTurn
     * refuse input until nextRound or syncRoomState clears it.
     */
    private fun applyAction(fin: FinDeMano) {
        val resultado: ResultadoMano = when (fin.tipo.ordinal) {
            0 -> ScoreRules.dominoResult(
                fin.ganador,
                config,
                playerHands.take(playerCount).map { it.value }
            )
            1 -> {
                val conteo = ScoreRules.blockedScore(
                    startingPlayer,
                    config,
                    playerHands.take(playerCount).map { it.value }
                )
                // The blocked count is wrapped into a ResultadoMano whose last flag is true, while
                // the other branch uses ScoreRules' result as it is.
                ResultadoMano(conteo.ganador, conteo.puntos, conteo.detalle, conteo.empate, true)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        game.aplicarResultado(resultado)

        // _turnState is refreshed before _pendingPlay is set, so the new totals are already in
        // turnStateFlow when pendingPlayFlow changes.
        _turnState.value = game.estado()
        _pendingPlay.value = resultado

        // When the match is finished, the final state is exposed before endGame empties the board
        // and hands.
        if (game.estado().juegoTerminado) {
            _endState.value = game.estado()
            endGame()
        }
        // Sent in every case, including after endGame, so the other devices also receive the final
        // result.
        viewModelScope.launch { roomManager?.enviarResultado(resultado) }
    }

    /**
     * Starts the next round of the same match: the scores in game are kept and only round state is
     * cleared. A full set for variante.maxValor is built, shuffled and dealt, and the leftovers
     * form the pot when config.conPozo is set. The new round is published twice: the full state
     * via pushRoomState, and the round change via publicarNuevaMano.
     */
    fun nextRound() {
        _pendingPlay.value = null
        setCurrentMove(null)
        _placedTiles.value = emptyList()
        _drawPending.value = false
        _canPlay.value = false
        _selectedIndex.value = -1
        _selectionActive.value = false
        _pendingValue.value = -1
        // Board geometry is shared state, so it is cleared together with the tile list.
        BoardGeometry.reset()

        val maxValor = config.variante.maxValor
        // The capacity is the size of a full set, (maxValor + 2)(maxValor + 1) / 2: 28 tiles for
        // maxValor 6 and 55 for 9. The nested loops build each pair with i ≤ side exactly once,
        // with ids counting up from 1.
        val allTiles = ArrayList<Ficha>((maxValor + 2) * (maxValor + 1) / 2)
        var id = 1
        for (i in 0..maxValor) {
            for (side in i..maxValor) {
                allTiles.add(Ficha(id++, i, side))
            }
        }
        // shuffled returns a new list in random order, and the deal follows that order.
        val remaining = allTiles.shuffled().toMutableList()
        for (i in 0 until playerCount) {
            val hand = remaining.take(config.fichasPorJugador)
            playerHands[i].value = hand
            // take copies the first fichasPorJugador tiles without removing them, so this loop
            // drops them from the front before the next seat is dealt. Example: two seats with 7
            // each take 14 of the 28 tiles and leave 14. The set must hold at least playerCount ×
            // fichasPorJugador tiles, or removeAt throws.
            for (h in 0 until config.fichasPorJugador) remaining.removeAt(0)
        }

        // Seats from playerCount up to four are emptied, so an earlier larger game leaves no tiles
        // in them.
        for (i in playerCount until 4) {
            playerHands[i].value = emptyList()
        }

        // Las fichas sobrantes forman el pozo
        _handTiles.value = if (config.conPozo) remaining.toList() else emptyList()

        // jugadorInicial comes from the match state as updated by the last aplicarResultado, and
        // null falls back to seat 0.
        val inicial = game.estado().jugadorInicial ?: 0
        startingPlayer = inicial
        _activePlayer.value = inicial
        _boardEmpty = true
        turnCount = 0
        mainJob?.cancel()
        _canPlay.value = false
        _selectedIndex.value = -1
        secondaryJob?.cancel()
        _selectionActive.value = false
        _pendingValue.value = -1
        _localTurn.value = true
        game.manoActual++
        _turnState.value = game.estado()
        pushRoomState()
        // publicarNuevaMano is sent only with a roomId, the same check pushRoomState makes.
        val salaId = roomId
        if (salaId != null) {
            viewModelScope.launch { roomManager?.publicarNuevaMano(salaId) }
        }
    }

    /**
     * Starts a fresh match. resetGame builds a new GameState for config.puntosObjetivo and clears
     * the cancellation and end flags, then hands and pot are dealt as in nextRound. Unlike
     * nextRound, it does not increment game.manoActual and sends no publicarNuevaMano; only the
     * full state is pushed.
     */
    fun dealNewRound() {
        resetGame()
        _endState.value = null
        _pendingPlay.value = null

        val maxValor = config.variante.maxValor
        val allTiles = ArrayList<Ficha>((maxValor + 2) * (maxValor + 1) / 2)
        var id = 1
        for (i in 0..maxValor) {
            for (side in i..maxValor) {
                allTiles.add(Ficha(id++, i, side))
            }
        }
        val remaining = allTiles.shuffled().toMutableList()
        for (i in 0 until playerCount) {
            val hand = remaining.take(config.fichasPorJugador)
            playerHands[i].value = hand
            for (h in 0 until config.fichasPorJugador) remaining.removeAt(0)
        }

        for (i in playerCount until 4) {
            playerHands[i].value = emptyList()
        }

        // Las fichas sobrantes forman el pozo
        _handTiles.value = if (config.conPozo) {
            remaining.toList()
        } else {
            emptyList()
        }

        // StartRules.firstPlayer picks from the freshly dealt hands. That seat becomes both
        // startingPlayer, which blocked-round scoring uses, and the active seat.
        startingPlayer = StartRules.firstPlayer(playerHands.take(playerCount).map { it.value })
        _activePlayer.value = startingPlayer
        _boardEmpty = true
        turnCount = 0

        mainJob?.cancel()
        _canPlay.value = false
        _selectedIndex.value = -1
        secondaryJob?.cancel()
        _selectionActive.value = false
        _pendingValue.value = -1
        _localTurn.value = true
        pushRoomState()
    }

    /**
     * Clears match-level flags and the board, and replaces game with a new GameState for
     * config.puntosObjetivo. It does not deal, and it leaves hands, pot and connection states as
     * they are. Disconnected players are forgotten here, so reconnectPlayer can mark them
     * CONECTADO again.
     */
    fun resetGame() {
        _cancellation.value = null
        _endState.value = null
        gameOver = false
        cancelPending = false
        reconnectingPlayer = -1
        disconnectedPlayers.clear()
        resyncInProgress = false
        game  = GameState(config.puntosObjetivo)
        _turnState.value = game.estado()
        _pendingPlay.value = null
        _placedTiles.value = emptyList()
        _drawPending.value = false
        setCurrentMove(null)
        BoardGeometry.reset()
    }

    /**
     * Stops the match locally once it is finished. Setting gameOver blocks later cancellations,
     * reconnections and event-driven resyncs. Every job is cancelled and the in-play flows are
     * emptied. _endState, _turnState and _pendingPlay are left intact.
     */
    private fun endGame() {
        Log.d("FinPartida", "Limpiando estado del juego por fin de partida")
        gameOver = true
        mainJob?.cancel()
        mainJob = null
        secondaryJob?.cancel()
        secondaryJob = null
        cancelJob?.cancel()
        cancelJob = null
        for(p in pendingJobs.values) p.cancel()
        pendingJobs.clear()
        lastSeenMillis.clear()
        graceStartMillisMap.clear()
        resyncJob?.cancel()
        resyncJob = null
        // No limpiar _endState ni _turnState — necesarios para mostrar resultados
        // Limpiar solo el estado de juego en curso
        _canPlay.value = false
        _selectedIndex.value = -1
        _selectionActive.value = false
        _pendingValue.value = -1
        _localTurn.value = false
        _placedTiles.value = emptyList()
        _handTiles.value = emptyList()
        _activePlayer.value = 0
        _drawPending.value = false
        setCurrentMove(null)
        _connectionStates.value = emptyMap()
        disconnectedPlayers.clear()
        cancelPending = false
        reconnectingPlayer = -1
    }

    /**
     * On an empty board any tile can open, so the answer is simply whether the local hand has
     * tiles. Otherwise BoardGeometry.hasPlayable checks the hand against the board ends, and a
     * null from boardEnds counts as no move.
     */
    fun hasValidMove(): Boolean {
        if (_placedTiles.value.isEmpty()) {
            val pieces = playerHands[localPlayerIndex].value
            return pieces.isNotEmpty()
        }
        val end = BoardGeometry.boardEnds(_placedTiles.value) ?: return false
        return BoardGeometry.hasPlayable(playerHands[localPlayerIndex].value, end)
    }

    /**
     * Returns the model to its initial state; onCleared calls it. It drops the realtime client and
     * cancels all jobs. It clears room identity, the player map, chat and the local user, and
     * restores the default two-player config with GameState(100). boardReady is cleared as well,
     * so the next setScreenSize call applies again.
     */
    fun resetState() {
        roomManagerJob?.cancel()
        roomManagerJob = null
        resyncJob?.cancel()
        resyncJob= null
        roomManager = null
        cancelJob?.cancel()
        cancelJob = null
        mainJob?.cancel()
        secondaryJob?.cancel()
        for(p in pendingJobs.values) p.cancel()
        pendingJobs.clear()
        lastSeenMillis.clear()
        graceStartMillisMap.clear()
        disconnectedPlayers.clear()
        _connectionStates.value = emptyMap()
        playerUuids = emptyMap()
        _chatMessages.value = emptyList()
        cancelPending = false
        reconnectingPlayer = -1
        localPlayerIndex = 0
        playerCount = 2
        config = ConfiguracionPartida(
            2, 7, 2, listOf(0, 1), emptyList(), listOf(0, 1),
            listOf("Jugador 1", "Jugador 2"), listOf("Jugador 1", "Jugador 2"),
            true, PotMode.CON_POZO, 100
        )
        game = GameState(100)
        gameOver = false
        resyncInProgress = false
        _turnState.value = game.estado()
        _activePlayer.value = 0
        _placedTiles.value = emptyList()
        _pendingPlay.value = null
        _endState.value = null
        _handTiles.value = emptyList()
        _drawPending.value = false
        mainJob?.cancel()
        _canPlay.value = false
        _selectedIndex.value = -1
        secondaryJob?.cancel()
        _selectionActive.value = false
        _pendingValue.value = -1
        _localTurn.value = false
        for (i in 0 until 4) {
            playerHands[i].value = emptyList()
        }
        setCurrentMove(null)
        _boardEmpty = true
        turnCount = 0
        startingPlayer = 0
        scale = 1f
        screenWidth = 0f
        screenHeight = 0f
        boardReady = false
        BoardGeometry.reset()
        roomId = null
        _connectionStates.value = emptyMap()
        for(p in pendingJobs.values) p.cancel()
        pendingJobs.clear()
        lastSeenMillis.clear()
        graceStartMillisMap.clear()
        disconnectedPlayers.clear()
        cancelPending = false
        reconnectingPlayer = -1
        _cancellation.value = null
        localUserId = null
        cancelJob?.cancel()
        cancelJob = null
        playerUuids = emptyMap()
        _chatMessages.value = emptyList()
    }

    /**
     * Besides clearing this model, it resets the shared BoardGeometry state; viewModelScope itself
     * is cancelled by the framework.
     */
    override fun onCleared() {
        resetState()
    }

    /**
     * Overwrites the local match state with a stored room state. A recorded disconnect
     * cancellation takes precedence, and then no game data is applied. A stored state with neither
     * board nor hands leaves local state untouched. Otherwise the board is rebuilt, hands and pot
     * are replaced, and turn, next starting seat, scores, round number and finished flag are
     * copied. game itself is not touched.
     */
    fun syncRoomState(state: CurrentRoomState) {
        val cancelledBy = state.cancelledByDisconnectUuid
        if (cancelledBy != null) {
            val nombre = state.cancelledByDisconnectUsername ?: "Alguien"
            // soyYo tells the UI whether the local user is the one recorded as disconnected.
            val soyYo = cancelledBy == localUserId
            Log.d("Cancelacion", "Partida cancelada detectada en resync. Desconectado: $nombre. Soy yo: $soyYo")
            confirmCancellation(DisconnectEvent(nombre, soyYo, false))
            return  // No aplicar más cambios del estado de juego
        }

        // Both lists must be empty for the state to be skipped; a stored board with no hands is
        // still applied.
        if (state.board.isEmpty() && state.hands.isEmpty()) {
            Log.d("SyncSala", "Estado vacío en DB, no se resincroniza")
            return
        }
        // ── DETECCIÓN DE TRANSICIÓN ENTRE MANOS ──────────────────────────
        // Si hay overlay activo y el handNumber de la DB es diferente
        // al handNumber actual del estado local, hubo un cambio de mano.
        // En ese caso limpiamos el estado de la mano anterior.
        if (_pendingPlay.value != null
            && (_turnState.value).handNumber != state.handNumber
            && !state.gameFinished ){
            // A finished stored match skips this branch, so its overlay stays in place for the
            // final result.
            Log.d("SyncSala", "Overlay activo + cambio de mano detectado (local=${(_turnState.value).handNumber}, db=${state.handNumber}). Limpiando estado de mano anterior.")

            _pendingPlay.value = null
            setCurrentMove(null)
            turnCount = 0
            _drawPending.value = false
            _canPlay.value = false
            _selectedIndex.value = -1
            _selectionActive.value = false
            _pendingValue.value = -1
            mainJob?.cancel(); mainJob = null
            secondaryJob?.cancel(); secondaryJob = null
        }
        // Geometry is cleared first and then rebuilt tile by tile, through centerTile and
        // attachedTile, in the sorted stored order.
        BoardGeometry.reset()

        val remoteBoard = if(state.board .isEmpty()) {
            emptyList()
        }
        else{
            // The board is non-empty here, so index 0 exists. After sorting with FichaDtoOrder,
            // the first DTO becomes the centre tile and the rest are attached in order.
            val sortedDtos = state.board.sortedWith(FichaDtoOrder())
            val base = sortedDtos[0]
            val baseTile = BoardGeometry.centerTile(base.ficha.toFicha())
            val built = mutableListOf(baseTile)
            for(i in 1 until sortedDtos.size) {
                val dto = sortedDtos[i]
                // The stored flipped form is used when present, otherwise the tile as played. The
                // value passed to attachedTile is lado2 for extremo 1 and lado1 otherwise.
                // Example: a stored 3|6 on extremo 1 gives the value 6.
                val ficha = (dto.fichaGirada ?: dto.ficha).toFicha()
                val orient = dto.extremo
                val pos = if (orient == 1) ficha.lado2 else ficha.lado1
                val tile = BoardGeometry.attachedTile(ficha, orient, pos)
                if(orient==0) built.add(0,tile) else built.add(tile)
            }
            built
        }
        _placedTiles.value = remoteBoard
        // _boardEmpty follows the stored board, so the next local drop opens the board only when
        // nothing is stored.
        _boardEmpty = state.board.isEmpty()

        // 2. Manos por jugador
        for (i in 0 until playerCount) {
            // A missing hand entry becomes an empty hand. Seats at or beyond playerCount are not
            // touched here.
            val hand = state.hands.getOrNull(i)
            playerHands[i].value = hand?.map { it.toFicha() } ?: emptyList()
        }
        // Null pot slots are kept, so the indices match the stored pot that drawFromPot and
        // enviarRobo refer to.
        _handTiles.value = state.pot.map { it?.toFicha() }

        // 3. Turno activo
        _activePlayer.value = state.currentTurn
        // 4. Puntos, scores y datos de la mano actual
        startingPlayer = state.nextStartIndex

        // Only scores, round number and the finished flag come from the stored state; the other
        // fields of the current EstadoPartida are kept.
        _turnState.value = _turnState.value.copy(
            scores = state.teamPoints,
            handNumber = state.handNumber,
            juegoTerminado = state.gameFinished
        )

        // 5. Si el juego terminó, disparar fin de partida
        if (state.gameFinished ) {
            // The stored final state is exposed before endGame clears the board and hands.
            _endState.value = _turnState.value
            endGame()
        }
    }

    /**
     * Passes the local turn. The call is ignored when it is not the local seat's turn or a result
     * overlay is showing. The pass is sent and the local pass count grows. On seat 0, once the
     * count reaches config.maxPorJuego with an empty pot, the round ends as blocked instead of the
     * turn moving on. Example: maxPorJuego 2 and a count of 1 before the call: it becomes 2, and
     * seat 0 closes the round.
     */
    fun advanceTurn() {
        if (_activePlayer.value != localPlayerIndex || _pendingPlay.value != null) {
            return
        }

        viewModelScope.launch {
            roomManager?.enviarPaso(localPlayerIndex)
        }

        turnCount++

        if (localPlayerIndex == 0 &&
            turnCount >= config.maxPorJuego &&
            !hasHandTiles()
        ) {
            val action = RoundRules.blockedRound(
                startingPlayer,
                config,
                playerHands.take(playerCount).map {
                    hs -> hs.value
                }
            )
            applyAction(action)
            return
        }

        // Example with four seats: when seat 3 passes, (3 + 1) % 4 hands the turn to seat 0.
        _activePlayer.value =
            (_activePlayer.value + 1) % playerCount

        // Published on every ordinary pass, the same way handleMove publishes after a local play.
        pushRoomState()
    }

    /**
     * Starts at most one background resync. Without a roomId nothing happens, and while
     * resyncInProgress is true later calls return at once. Only a failed run clears the flag here.
     * After a success it stays set until startGracePeriod, reconnectPlayer, resetGame or
     * resetState clears it, so resyncs triggered by persisted events are ignored until then.
     */
    fun resync() {
        val salaId = roomId
        Log.d("SyncSala", "resincronizar() llamado, salaId=$salaId")
        if (salaId == null) return
        if (resyncInProgress) {
            Log.d("SyncSala", "Resync ya ejecutado por reconexión, ignorando")
            return
        }
        resyncInProgress = true

        viewModelScope.launch {
            resyncWithRetries(salaId)
        }
    }

    private suspend fun resyncWithRetries(salaId: String) {
        // The delays are waited out before attempts 2 and 3, so attempts start about 0 s, 3 s and
        // 11 s after the first, plus the time each syncFromDatabase call takes.
        val delays = listOf(0L, 3_000L, 8_000L)
        for ((i, delayMs) in delays.withIndex()) {

            if (i > 0) {
                delay(delayMs)
                Log.d("SyncSala", "Reintento externo ${i + 1}/${delays.size}")
            }
            // Stops at the first attempt whose first read succeeded, leaving resyncInProgress set.
            if (syncFromDatabase(salaId)) {
                Log.d("SyncSala", "Resync exitoso en intento externo ${i + 1}")
                return
            }
        }
        Log.w("SyncSala", "Resync falló tras ${delays.size} intentos externos, reseteando flag")
        resyncInProgress = false
    }

    /**
     * Lee el estado de la sala dos veces: la primera lectura con 3 intentos internos
     * y la segunda tras una pausa. Aplica la lectura que difiera del estado conocido.
     * Devuelve true si se obtuvo la primera lectura.
     */
    suspend fun syncFromDatabase(salaId: String): Boolean {
        // ── Lectura 1 con reintentos internos (3 intentos) ──
        var lectura1: CurrentRoomState? = null
        // All three reads run even after a success. lectura1 ends up as the last non-null read,
        // and the 800 ms pause follows only a null read on the first two tries. With three nulls,
        // the method waits 1.6 s in total and returns false.
        for (i in 0 until 3) {
            val lectura = withContext(Dispatchers.IO) {
                SalaSyncTask.fetchRoomState(salaId)
            }
            Log.d("SyncSala", "intento interno ${i + 1}/3 → devolvió null=${lectura == null}")
            if (lectura != null) {
                lectura1 = lectura
            } else if (i < 2) {
                delay(800L)
            }
        }
        if (lectura1 == null) {
            Log.w("SyncSala", "Lectura 1 falló tras 3 intentos internos")
            return false
        }

        // A snapshot of the local flows in the stored shape, built only for isSameState. That
        // check reads its turn, board size, hand sizes and non-null pot count, and no other field
        // is compared.
        val local = CurrentRoomState(
            _placedTiles.value.map {
                FichaEnTableroDto(
                    FichaDto.fromFicha(it.ficha),
                    FichaDto.fromFicha(it.fichaGirada),
                    it.extremo,
                    it.orden
                )
            },
            (0 until playerCount).map { index ->
                playerHands[index].value.map { FichaDto.fromFicha(it) }
            },
            _activePlayer.value,
            _handTiles.value.map { ficha -> ficha?.let { FichaDto.fromFicha(it) } },
            _turnState.value.scores,
            _turnState.value.juegoTerminado,
            startingPlayer,
            null,
            null,
            _turnState.value.handNumber,
            Variant.DOBLE_SEIS
        )
        if (isSameState(local, lectura1)) {
            Log.d("SyncSala", "Estado local == lectura 1, no se aplica")
        } else {
            Log.d("SyncSala", "Estado local != lectura 1, aplicando")
            syncRoomState(lectura1)
        }
        // After the first read has been applied or skipped, a second read 600 ms later is compared
        // with it. Once the first read has succeeded, the result is true whatever the second read
        // gives.
        delay(600L)

        // ── Lectura 2 (mismo ciclo, sin reintentos internos) ──
        val lectura2 = withContext(Dispatchers.IO) {
            SalaSyncTask.fetchRoomState(salaId)
        }

        return if (lectura2 == null) {
            // Lectura 2 falló → se queda con lectura 1
            Log.d("SyncSala", "Lectura 2 devolvió null, se mantiene la lectura 1")
            true
        } else if (isSameState(lectura1, lectura2)) {
            // Ambas iguales por cantidad → no actualizar
            Log.d("SyncSala", "Lecturas iguales por cantidad, no se actualiza")
            true
        } else {
            // Diferentes → aplicar lectura 2
            Log.d("SyncSala", "Lecturas DIFERENTES por cantidad, aplicando lectura 2")
            syncRoomState(lectura2)
            true
        }
    }

    /**
     * Compares two room states by counts only: the same turn, the same number of board tiles, the
     * same number of hands with pairwise equal sizes, and the same number of non-null pot slots.
     * Different tiles with matching counts compare as equal. Example: boards of 5 tiles and hands
     * sized [3, 4] on both sides count as the same state if turn and pot counts also match.
     */
    private fun isSameState(first: CurrentRoomState, second: CurrentRoomState): Boolean {
        // Comparación por CANTIDAD de fichas/mano
        return (first.currentTurn == second.currentTurn &&
                first.board.size == second.board.size &&
                first.hands.size == second.hands.size &&
                first.hands.zip(second.hands).all { (ha, hb) -> ha.size == hb.size } &&
                first.pot.count { it != null } == second.pot.count { it != null })
    }

    /**
     * Moves one pot tile into the local hand. Out-of-range indices and already drawn (null) slots
     * are ignored. This method checks only the index and the slot, not whose turn it is. The draw
     * is sent with its index, and the state is then published.
     */
    fun drawFromPot(index: Int) {
        val pot = _handTiles.value.toMutableList()
        if (index >= 0 && index < pot.size) {
            val ficha = pot[index]
            if (ficha != null) {
                // The slot is set to null rather than removed, so the other pot tiles keep their
                // indices.
                pot[index] = null
                _handTiles.value = pot
                val hand = playerHands[localPlayerIndex]
                hand.value = hand.value + ficha
                viewModelScope.launch { roomManager?.enviarRobo(index, ficha) }
                val end = BoardGeometry.boardEnds(_placedTiles.value)
                // _drawPending is cleared when the drawn tile fits a board end or no tile is left
                // in the pot; otherwise it keeps its value.
                if (end != null && BoardGeometry.hasPlayable(listOf(ficha), end)) {
                    _drawPending.value = false
                } else if (!hasHandTiles()) {
                    _drawPending.value = false
                }
                pushRoomState()
            }
        }
    }


    /**
     * Selects a fixed ConfiguracionPartida for the variant, seat count, team mode and pot choice,
     * then starts a fresh GameState and empties all hands and the pot. playerCount is set from
     * jugadores even when no branch matches, in which case the default two-player setup with the
     * given points is used. Dealing is left to dealNewRound.
     */
    fun configureGame(
        jugadores: Int,
        individual: Boolean,
        conPozo: Boolean,
        puntos: Int,
        variante: Variant
    ) {
        playerCount = jugadores
        gameOver = false

        config = when {
            // The DOBLE_SEIS branches omit the variant argument, so they get the constructor's
            // default.
            variante == Variant.DOBLE_SEIS && jugadores == 2 && conPozo -> ConfiguracionPartida(
                2, 7, 2, listOf(0, 1), emptyList(), listOf(0, 1),
                listOf("Jugador 1", "Jugador 2"), listOf("Jugador 1", "Jugador 2"),
                true, PotMode.CON_POZO, puntos
            )
            variante == Variant.DOBLE_SEIS && jugadores == 2 && !conPozo -> ConfiguracionPartida(
                2, 7, 2, listOf(0, 1), emptyList(), listOf(0, 1),
                listOf("Jugador 1", "Jugador 2"), listOf("Jugador 1", "Jugador 2"),
                false, PotMode.CLASICO, puntos
            )
            variante == Variant.DOBLE_SEIS && jugadores == 3 && conPozo -> ConfiguracionPartida(
                3, 7, 3, listOf(0, 1, 2), emptyList(), listOf(0, 1, 2),
                listOf("Jugador 1", "Jugador 2", "Jugador 3"),
                listOf("Jugador 1", "Jugador 2", "Jugador 3"),
                true, PotMode.CON_POZO, puntos
            )
            variante == Variant.DOBLE_SEIS && jugadores == 3 && !conPozo -> ConfiguracionPartida(
                3, 7, 3, listOf(0, 1, 2), emptyList(), listOf(0, 1, 2),
                listOf("Jugador 1", "Jugador 2", "Jugador 3"),
                listOf("Jugador 1", "Jugador 2", "Jugador 3"),
                false, PotMode.CLASICO, puntos
            )
            // With four players and a pot, DOBLE_SEIS passes 5 as the second argument, where every
            // other DOBLE_SEIS branch passes 7.
            variante == Variant.DOBLE_SEIS && jugadores == 4 && individual && conPozo -> ConfiguracionPartida(
                4, 5, 4, listOf(0, 1, 2, 3), emptyList(), listOf(0, 1, 2, 3),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                true, PotMode.CON_POZO, puntos
            )
            variante == Variant.DOBLE_SEIS && jugadores == 4 && individual && !conPozo -> ConfiguracionPartida(
                4, 7, 4, listOf(0, 1, 2, 3), emptyList(), listOf(0, 1, 2, 3),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                false, PotMode.CLASICO, puntos
            )
            // The team branches differ from the individual ones only in the sixth argument,
            // listOf(0, 1, 0, 1), and in the two-entry name list.
            variante == Variant.DOBLE_SEIS && jugadores == 4 && !individual && conPozo -> ConfiguracionPartida(
                4, 5, 4, listOf(0, 1, 2, 3), emptyList(), listOf(0, 1, 0, 1),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                listOf("Equipo A", "Equipo B"),
                true, PotMode.CON_POZO, puntos
            )
            variante == Variant.DOBLE_SEIS && jugadores == 4 && !individual && !conPozo -> ConfiguracionPartida(
                4, 7, 4, listOf(0, 1, 2, 3), emptyList(), listOf(0, 1, 0, 1),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                listOf("Equipo A", "Equipo B"),
                false, PotMode.CLASICO, puntos
            )
            // DOBLE_NUEVE does not split on conPozo; conPozo is passed through with the matching
            // PotMode. A seat count outside 2 to 4 falls through to the default.
            variante == Variant.DOBLE_NUEVE && jugadores == 2 -> ConfiguracionPartida(
                2, 10, 2, listOf(0, 1), emptyList(), listOf(0, 1),
                listOf("Jugador 1", "Jugador 2"), listOf("Jugador 1", "Jugador 2"),
                conPozo, if (conPozo) PotMode.CON_POZO else PotMode.CLASICO, puntos, Variant.DOBLE_NUEVE
            )
            variante == Variant.DOBLE_NUEVE && jugadores == 3 -> ConfiguracionPartida(
                3, 10, 3, listOf(0, 1, 2), emptyList(), listOf(0, 1, 2),
                listOf("Jugador 1", "Jugador 2", "Jugador 3"),
                listOf("Jugador 1", "Jugador 2", "Jugador 3"),
                conPozo, if (conPozo) PotMode.CON_POZO else PotMode.CLASICO, puntos, Variant.DOBLE_NUEVE
            )
            variante == Variant.DOBLE_NUEVE && jugadores == 4 && individual -> ConfiguracionPartida(
                4, 10, 4, listOf(0, 1, 2, 3), emptyList(), listOf(0, 1, 2, 3),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                conPozo, if (conPozo) PotMode.CON_POZO else PotMode.CLASICO, puntos, Variant.DOBLE_NUEVE
            )
            variante == Variant.DOBLE_NUEVE && jugadores == 4 && !individual -> ConfiguracionPartida(
                4, 10, 4, listOf(0, 1, 2, 3), emptyList(), listOf(0, 1, 0, 1),
                listOf("Jugador 1", "Jugador 2", "Jugador 3", "Jugador 4"),
                listOf("Equipo A", "Equipo B"),
                conPozo, if (conPozo) PotMode.CON_POZO else PotMode.CLASICO, puntos, Variant.DOBLE_NUEVE
            )
            else -> ConfiguracionPartida(
                2, 7, 2, listOf(0, 1), emptyList(),
                listOf(0, 1), listOf("Jugador 1", "Jugador 2"), listOf("Jugador 1", "Jugador 2"),
                true, PotMode.CON_POZO, puntos
            )
        }
        // The new GameState uses config.puntosObjetivo, so the chosen points take effect from
        // here.
        game = GameState(config.puntosObjetivo)
        _turnState.value = game.estado()
        for (i in 0..3) {
            playerHands[i].value = emptyList()
        }
        _handTiles.value = emptyList()

    }

    /**
     * Publishes the local state to the room in a new coroutine that the caller does not wait for.
     * Without a roomId or an attached client, nothing is sent.
     */
    private fun pushRoomState() {
        val salaId = roomId ?: return
        viewModelScope.launch {
            roomManager?.publicarEstado(salaId)
        }
    }

    /**
     * Connects the given client and wires it in. Earlier connection and event jobs are cancelled
     * first, so only one client feeds this model. Each persisted event triggers resync while the
     * match is not over.
     */
    fun attachRoomManager(gestor: RoomRealtimeClient) {
        roomManager = gestor
        roomManagerJob?.cancel()
        roomManagerJob = viewModelScope.launch {
            gestor.connectAndSubscribe()
        }
        resyncJob?.cancel()
        resyncJob = viewModelScope.launch {
            gestor.persistedEvents.collect { _ ->
                if (!gameOver) { resync() }
            }
        }

        // In order, this coroutine loads the seat-to-userId map, checks for a stored cancellation
        // and makes one presence read. checkPlayerPresence skips seats with no known userId, so
        // the map has to load first. All three return early without a roomId.
        viewModelScope.launch {
            loadPlayerUuids()
            checkCancellationInDb()
            checkPlayerPresence()
        }
    }

    /**
     * Builds the index-to-usuarioId map from the room's players. If two players share an index,
     * the last one wins. On failure, the previous map is kept and only a warning is logged.
     */
    private suspend fun loadPlayerUuids() {
        val salaId = roomId ?: return
        try {
            val players = withContext(Dispatchers.IO) {
                SalaSyncTask.loadRoomPlayers(salaId)
            }
            val uuids = players.associateBy(
                keySelector = { player -> player.indice },
                valueTransform = { player -> player.usuarioId }
            )
            playerUuids = uuids
            Log.d("Polling", "jugadoresUuids cargados: ${uuids.size} jugadores")
        } catch (e: Exception) {
            Log.w("Polling", "No se pudieron cargar los jugadoresUuids: ${e.message}")
        }
    }



    /**
     * Reads the stored room once. If it records a disconnect cancellation, the cancellation is
     * confirmed locally with the stored name, or "Alguien" when the name is missing. Returns early
     * when a cancellation is already shown or there is no roomId, and a null read changes nothing.
     */
    suspend fun checkCancellationInDb() {
        if (_cancellation.value != null) {
            Log.d("Cancelacion", "Ya hay cancelación en curso, ignorando detección desde DB")
            return
        }
        val salaId = roomId ?: return
        val state = withContext(Dispatchers.IO) {
            SalaSyncTask.fetchRoomState(salaId)
        }
        if (state != null) {
            val cancelledBy = state.cancelledByDisconnectUuid
            if (cancelledBy != null) {
                val nombre = state.cancelledByDisconnectUsername ?: "Alguien"
                val soyYo = cancelledBy == localUserId
                Log.d("Cancelacion", "Detectada cancelación desde DB. Desconectado: $nombre. Soy yo: $soyYo")
                confirmCancellation(DisconnectEvent(nombre, soyYo, false))
            }
        }
    }

    /**
     * The text is trimmed first. An empty result, more than 200 characters after trimming, or a
     * blank playerName drops the message. Example: "  hola  " is sent as "hola".
     */
    fun sendChatMessage(texto: String) {
        val limpio = texto.trim()
        if (limpio.isEmpty() || limpio.length > 200 || playerName.isBlank()) {
            return
        }
        val id = UUID.randomUUID().toString()
        val mensaje = ChatMessage(id, playerName, limpio, System.currentTimeMillis())
        // The message is added to the local list before the send is launched, so it appears for
        // the sender whatever the send does.
        _chatMessages.value = _chatMessages.value + mensaje
        viewModelScope.launch { roomManager?.enviarMensaje(mensaje) }
    }

    /**
     * Indices 0 to 3 return a read-only view of that hand. Any other index gets a new empty flow
     * that never changes.
     */
    fun handFlow(index: Int): StateFlow<List<Ficha>> {
        if (index >= 0 && index < playerHands.size) {
            return playerHands[index].asStateFlow()
        }
        return MutableStateFlow<List<Ficha>>(emptyList()).asStateFlow()
    }

    fun getCurrentMove(): FlyingMove? {
        return _currentMove.value
    }

    private fun setCurrentMove(move: FlyingMove?) {
        _currentMove.value = move
    }

    /**
     * Reads the pot, not a hand: it is true while any pot slot still holds a tile.
     */
    fun hasHandTiles(): Boolean {
        return _handTiles.value.any { it != null }
    }

}
