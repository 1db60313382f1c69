/*
 * Keeps one player's realtime link to a room channel: it joins, subscribes, publishes presence,
 * sends game messages and reconnects. Each outgoing message passes through sendWithRetry. That
 * call gives the message an id, keeps the player's own plays in a small outbox, flushes older
 * queued events, tries to send, and queues the message if sending fails. The channel, the active
 * flag and two bounded deques are shared state, and each deque has its own mutex. joinRoom must
 * store the room, player, name and seat before runConnectionSession runs, and rejoinPlayer and
 * reconnectLoop later reuse those saved values.
 */
package app.online2

import android.util.Log
import app.model.Ficha
import app.room.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import io.github.jan.supabase.realtime.track
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds

private val logEl = "GestorConexion"

class ConnectionManager(val scope: CoroutineScope) {

  var channel: RealtimeChannel? = null
  var sessionJob: Job? = null
  var gracePeriodJob: Job? = null
  var reconnectJob: Job? = null

  var lastPingMillis: Long = 0L
  var roomId: String? = null
  var playerId: String? = null
  var playerName: String? = null
  var seat: Int? = null
  /**
   * Becomes true only after subscribe and track both succeed; while it is false, sendWithRetry
   * makes no send attempt and queues the message.
   */
  @Volatile var active: Boolean = false
  /**
   * Set to the current time while a session is starting and reset to 0 once the session is active.
   */
  @Volatile var lastActivityMillis: Long = 0L

  var pendingEvents: Set<Any> = emptySet()
  /**
   * Lets only one reconnectLoop run at a time; a second caller gets false at once.
   */
  val reconnecting = AtomicBoolean(false)
  /**
   * Only rejoinPlayer takes this lock, so rebuilds of the channel never overlap.
   */
  val sendMutex = Mutex()
  val ownEvents = ArrayDeque<GameMessage>()
  val ownEventsMutex = Mutex()
  val eventQueue = ArrayDeque<EventoEnCola>()
  val queueMutex = Mutex()

  /**
   * Only these types can wait in eventQueue; a message of any other type, such as JUGADOR_LISTO or
   * SALA_CERRADA, is dropped if all its send attempts fail.
   */
  val queuedEventTypes = setOf(
    GameEventType.JUGADA_REALIZADA, GameEventType.TURNO_PASADO,
    GameEventType.ROBO_POZO, GameEventType.MANO_TERMINADA,
    GameEventType.NUEVA_MANO, GameEventType.JUGADOR_SALIO,
    GameEventType.PARTIDA_TERMINADA,
  )
  /**
   * The player's own moves, a subset of the queued types, kept so resendOwnEvents can send them
   * again.
   */
  val ownEventTypes = setOf(
    GameEventType.JUGADA_REALIZADA, GameEventType.TURNO_PASADO,
    GameEventType.ROBO_POZO,
  )

  val connectionSignal = MutableStateFlow(0)
  val connectionFlow: StateFlow<Int> = connectionSignal.asStateFlow()

  /**
   * A shared flow with no replay, so a collector sees only messages emitted after it starts
   * collecting.
   */
  val eventChannel = MutableSharedFlow<GameMessage>(extraBufferCapacity = 64)
  val eventFlow: SharedFlow<GameMessage> = eventChannel
  val alertChannel = MutableSharedFlow<String>(extraBufferCapacity = 8)

  suspend fun enqueueEvent(msg: GameMessage) {
    if (msg.tipo !in queuedEventTypes) return
    queueMutex.withLock {
      // Bounded at 30: when a 31st event arrives, the oldest is dropped and the size stays 30.
      if (eventQueue.size >= 30) eventQueue.removeFirst()
      eventQueue.addLast(EventoEnCola(msg, System.currentTimeMillis()))
    }
    // The size is read outside the lock, so the logged count may already be stale.
    Log.d(logEl, "Evento encolado: ${msg.tipo} (cola=${eventQueue.size})")
  }

  suspend fun sendMsg(msg: GameMessage): Boolean {
    // With no channel, this returns false without trying to send.
    val ch = channel ?: return false
    return try {
      // A send that takes longer than 5 s throws a timeout, which the catch below turns into
      // false.
      withTimeout(5000L.milliseconds) { ch.send(msg) }
      true
    } catch (e: Exception) {
      Log.w(logEl, "Envío falló: ${msg.tipo} - ${e.message}")
      false
    }
  }

  // Tries retries + 1 times; whatever could not be sent is queued for later.
  suspend fun sendWithRetry(msg: GameMessage, retries: Int, queue: Boolean) {
    // A message that already has an id keeps it, so retries and resends of the same message carry
    // the same id.
    val withId =
      if (msg.eventId.isBlank()) {
        msg.copy(eventId = UUID.randomUUID().toString())
      } else msg
    // The message enters the outbox before any send attempt, so it stays there even when the send
    // succeeds.
    if (queue) rememberOwnEvent(withId)
    if (active) {
      // Older queued events go out first, so this message cannot overtake them.
      flushQueue()
      // With retries = 1, there are two attempts 300 ms apart, and no wait follows the last one.
      for (attempt in 0..retries) {
        if (sendMsg(withId)) return
        if (attempt < retries) delay(300.milliseconds)
      }
    }
    // Reached when the session is inactive or every attempt failed; enqueueEvent ignores types
    // outside queuedEventTypes.
    enqueueEvent(withId)
  }

  suspend fun resendOwnEvents() {
    // Takes a copy under the lock so that the sends below do not hold ownEventsMutex; queue =
    // false keeps the resend from adding the event to the outbox again.
    val snapshot = ownEventsMutex.withLock { ownEvents.toList() }
    Log.d("Outbox", "Reenviando ${snapshot.size} eventos propios")
    snapshot.forEach { sendWithRetry(it, retries = 2, queue = false) }
  }

  suspend fun clearOwnEvents() {
    ownEventsMutex.withLock { ownEvents.clear() }
  }

  suspend fun rememberOwnEvent(msg: GameMessage) {
    if (msg.tipo !in ownEventTypes) return
    ownEventsMutex.withLock {
      // The outbox holds the eight most recent own events.
      if (ownEvents.size >= 8) ownEvents.removeFirst()
      ownEvents.addLast(msg)
    }
  }

  // Sends queued events in order; events older than a minute are dropped.
  suspend fun flushQueue() {
    queueMutex.withLock {
      val now = System.currentTimeMillis()
      // Stops at the first failed send, which leaves that event and the ones after it for the next
      // flush. Because the mutex is held through every send, enqueueEvent waits until the flush
      // ends. For example, an event created 61 s ago is dropped without a send attempt.
      while (eventQueue.isNotEmpty()) {
        val item = eventQueue.first()
        if (now - item.creadoMs > 60000L) {
          Log.w(logEl, "Evento viejo descartado: ${item.evento.tipo}")
          eventQueue.removeFirst()
          continue
        }
        if (sendMsg(item.evento)) {
          Log.d(logEl, "Cola: enviado ${item.evento.tipo}")
          eventQueue.removeFirst()
        } else break
      }
    }
  }

  fun sendPing() {
    val now = System.currentTimeMillis()
    // Throttled to one ping per 5 s: a call 3000 ms after the last ping returns at once.
    if (now - lastPingMillis < 5000L) return
    lastPingMillis = now
    // The heartbeat runs on IO without being awaited; if no room is set, nothing is launched.
    roomId?.let { scope.launch(Dispatchers.IO) { sendHeartbeat(it) } }
  }

  suspend fun joinRoom(roomCode: String, userId: String, playerName: String, seatInitial: Int) {
    // Clears any previous room, queue and outbox before the new values are stored.
    clearSession()
    roomId = roomCode
    playerId = userId
    this.playerName = playerName
    seat = seatInitial
    reconnectJob?.cancel()
    // The watcher starts before the session and runs alongside it until clearSession cancels it.
    reconnectJob = scope.launch(Dispatchers.IO) { watchConnection(this@ConnectionManager, userId) }
    runConnectionSession()
  }

  suspend fun runConnectionSession() {
    // Returns silently if the room, name or seat has not been saved.
    val room = roomId ?: return
    val name = playerName ?: return
    val seatIndex = seat ?: return
    val localChannel = supabaseClient().realtime.channel("sala:$room")
    channel = localChannel
    active = false
    lastActivityMillis = System.currentTimeMillis()
    // Both collectors start before subscribe, and their jobs are kept so resetChannel can cancel
    // them.
    sessionJob = scope.launch(Dispatchers.IO) { collectRoomEvents(localChannel, this@ConnectionManager) }
    gracePeriodJob = scope.launch(Dispatchers.IO) { trackRoomPresence(localChannel, this@ConnectionManager) }

    // Suspends until the subscription completes; a failure propagates to the caller, which in
    // reconnectLoop is caught and retried.
    localChannel.subscribe(blockUntilSubscribed = true)

    localChannel.track(PresencePayload(name, seatIndex))

    active = true
    lastActivityMillis = 0L
    // Sends whatever was queued while the session was inactive.
    flushQueue()
  }

  /**
   * Keeps playerName and seat but clears roomId and playerId, so a later rejoinPlayer returns
   * without doing anything.
   */
  suspend fun clearSession() {
    reconnectJob?.cancel()
    reconnectJob = null
    resetChannel()
    queueMutex.withLock { eventQueue.clear() }
    clearOwnEvents()
    roomId = null
    playerId = null
  }

  suspend fun resetChannel() {
    sessionJob?.cancel()
    sessionJob = null
    gracePeriodJob?.cancel()
    gracePeriodJob = null
    pendingEvents = emptySet()
    active = false
    val ch = channel
    if (ch != null) {
      // The unsubscribe is capped at 3 s; if it times out, the channel is still dropped below.
      withTimeoutOrNull(3000L.milliseconds) { ch.unsubscribe() }
    }
    channel = null
  }

  suspend fun sendPlayResult(play: JugadaBroadcast, finalSeq: Int, handNumber: Int) {
    // The ping is throttled, so most plays do not start a heartbeat.
    sendPing()
    sendWithRetry(
      GameMessage(
        tipo = GameEventType.JUGADA_REALIZADA,
        handNumber = handNumber,
        ply = finalSeq,
        seat = seat,
        tileId = play.fichaId,
        up = play.arriba,
        down = play.abajo,
        end = play.extremo,
      ),
      retries = 1,
      queue = true,
    )
  }

  suspend fun sendPlayerReady(playerIndex: Int, username: String) =
    sendWithRetry(
      GameMessage(tipo = GameEventType.JUGADOR_LISTO, playerIndex = playerIndex, playerUsername = username),
      retries = 1,
      queue = true,
    )

  suspend fun sendPlayerLeft(playerIndex: Int, username: String, userId: String) =
    sendWithRetry(
      GameMessage(
        tipo = GameEventType.JUGADOR_SALIO,
        playerIndex = playerIndex,
        playerUsername = username,
        playerUserId = userId,
      ),
      retries = 1,
      queue = true,
    )

  suspend fun sendLobbyUpdate(map: Map<Int, String>, expected: Int) =
    sendWithRetry(
      GameMessage(
        tipo = GameEventType.LOBBY_ACTUALIZADO,
        lobbyIndices = map.keys.toList(),
        lobbyUsernames = map.values.toList(),
        expectedPlayers = expected,
      ),
      retries = 1,
      queue = true,
    )

  /**
   * gameOver is always false in this message.
   */
  suspend fun sendHandFinished(
    pointsWon: Int,
    teamPoints: Int,
    winnerIndex: Int,
    blocked: Boolean,
    remainingTiles: List<Any?>,
    nextStart: Int,
    ply: Int,
    hand: Int,
  ) =
    sendWithRetry(
      GameMessage(
        tipo = GameEventType.MANO_TERMINADA,
        handNumber = hand,
        ply = ply,
        pointsWon = pointsWon,
        teamTotalPoints = teamPoints,
        winnerIndex = winnerIndex,
        wasBlocked = blocked,
        remainingTiles = remainingTiles,
        gameOver = false,
        nextStartIndex = nextStart,
      ),
      retries = 1,
      queue = true,
    )

  /**
   * Empty slots in the pool stay null in the list that is sent.
   */
  suspend fun sendNewHand(
    tiles0: List<Ficha>,
    tiles1: List<Ficha>,
    tiles2: List<Ficha>,
    tiles3: List<Ficha>,
    poolTiles: List<Ficha?>,
    startIndex: Int,
    hand: Int,
  ) =
    sendWithRetry(
      GameMessage(
        tipo = GameEventType.NUEVA_MANO,
        handNumber = hand,
        playerTiles0 = tiles0.map { FichaDto.from(it) },
        playerTiles1 = tiles1.map { FichaDto.from(it) },
        playerTiles2 = tiles2.map { FichaDto.from(it) },
        playerTiles3 = tiles3.map { FichaDto.from(it) },
        pool = poolTiles.map { tile -> tile?.let { FichaDto.from(it) } },
        startingTurn = startIndex,
      ),
      retries = 1,
      queue = true,
    )

  /**
   * PARTIDA_INICIADA is not a queued type, so the message is lost if both attempts fail.
   */
  suspend fun sendGameStarted(
    tiles0: List<Ficha>,
    tiles1: List<Ficha>,
    tiles2: List<Ficha>,
    tiles3: List<Ficha>,
    pozo: List<Ficha?>,
    startingIndex: Int,
  ) =
    sendWithRetry(
      GameMessage(
        tipo = GameEventType.PARTIDA_INICIADA,
        playerTiles0 = tiles0.map { FichaDto.from(it) },
        playerTiles1 = tiles1.map { FichaDto.from(it) },
        playerTiles2 = tiles2.map { FichaDto.from(it) },
        playerTiles3 = tiles3.map { FichaDto.from(it) },
        pool = pozo.map { tile -> tile?.let { FichaDto.from(it) } },
        startingTurn = startingIndex,
      ),
      retries = 1,
      queue = true,
    )

  suspend fun sendRoomClosed(username: String) =
    sendWithRetry(
      GameMessage(tipo = GameEventType.SALA_CERRADA, playerUsername = username),
      retries = 1,
      queue = true,
    )

  // Rebuilds the channel for the saved session and announces the reconnection.
  suspend fun rejoinPlayer() {
    // Returning from inside withLock releases the lock. Because runConnectionSession leaves the
    // session active, the announcement below first flushes the queue.
    sendMutex.withLock {
      val savedName = playerName ?: return
      val savedSeat = seat ?: return
      if (roomId == null || playerId == null) return
      resetChannel()
      runConnectionSession()
      sendWithRetry(
        GameMessage(
          tipo = GameEventType.JUGADOR_RECONECTADO,
          playerIndex = savedSeat,
          playerUsername = savedName,
        ),
        retries = 1,
        queue = true,
      )
    }
  }

  // Exponential backoff with jitter, capped at 15 s; only one loop runs at a time.
  suspend fun reconnectLoop(maxAttempts: Int): Boolean {
    if (!reconnecting.compareAndSet(false, true)) return false
    try {
      var delayMs = 1000L
      repeat(maxAttempts) {
        try {
          // The 15 s limit covers the whole rejoin: unsubscribe, subscribe, track and the
          // announcement.
          withTimeout(15000L.milliseconds) { rejoinPlayer() }
          return true
        } catch (e: TimeoutCancellationException) {
          Log.w(logEl, "Reconexión: timeout de 15 s")
        } catch (e: CancellationException) {
          // This catch follows the timeout catch, which matters because a timeout is itself a
          // cancellation. Rethrowing here lets a cancelled caller stop the loop.
          throw e
        } catch (e: Exception) {
          Log.w(logEl, "Reconexión falló: ${e.message}")
        }
        // The wait is about 1–1.5 s, then 2–2.5 s, then 4–4.5 s, then 8–8.5 s, and after that
        // 15–15.5 s; it also runs after the final failed attempt.
        delay((delayMs + (0..500).random()).milliseconds)
        delayMs = minOf(delayMs * 2, 15000L)
      }
      return false
    } finally {
      // Clears the flag on success, failure or cancellation, so a later call can start a new loop.
      reconnecting.set(false)
    }
  }

  // members CruceContinuation calls: its name for sendMsg, the send that reports a failure as false
  suspend fun trySend(msg: GameMessage): Boolean = sendMsg(msg)
}
