/*
 * Keeps one realtime room channel per client: it broadcasts game messages and re-emits the ones it
 * receives, tracks which seats are present, and re-syncs the room on a timer. joinRoom first tears
 * down any earlier session through connect(), then builds the channel and starts three coroutines
 * for broadcasts, presence and syncing. Those coroutines share the channel, the saved join values
 * and the pending seat set. The notify methods build a MensajeJuego and hand it to sendState,
 * which only sends while a channel exists.
 */
package app.lobby

import app.domino.model.Ficha
import app.game.ui.ClientLookup
import app.rooms.ChannelConfig
import app.rooms.PresenceConfig
import app.rooms.RealtimeChannel
import app.rooms.RealtimeClient
import app.viewmodel.CloseableCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class RoomRealtimeClient(private val scope: CloseableCoroutineScope) {

    /**
     * Set by joinRoom and cleared by connect(); while it is null, sendState drops every message.
     */
    private var channel: RealtimeChannel? = null
    private var listenJob: Job? = null
    private var presenceJob: Job? = null
    private var timerJob: Job? = null

    /**
     * roomId, userId, token and seat are kept so that reconnect() can repeat the last join.
     */
    private var roomId: String? = null
    private var userId: String? = null
    private var token: String? = null
    private var seat: Int? = null
    /**
     * Seats seen in the previous presence snapshot, compared with each new snapshot to find seats
     * that dropped out.
     */
    private var pending: Set<Int> = emptySet()

    /**
     * Receives decoded "juego" broadcasts. tryEmit does not wait, so a message is lost if the
     * 64-slot buffer is full or no collector is active.
     */
    private val _events = MutableSharedFlow<MensajeJuego>(extraBufferCapacity = 64)
    val events: SharedFlow<MensajeJuego> = _events

    private val _presenceEvents = MutableSharedFlow<PresenceEvent>(extraBufferCapacity = 8)
    val presenceEvents: SharedFlow<PresenceEvent> = _presenceEvents

    /**
     * Despite its name, this ends the current session: it stops all three jobs, unsubscribes and
     * removes the channel, and clears roomId and userId. It does not clear token or seat. Errors
     * while unsubscribing are swallowed, so cleanup always finishes.
     */
    suspend fun connect() {
        listenJob?.cancel()
        listenJob = null
        presenceJob?.cancel()
        presenceJob = null
        pending = emptySet()
        timerJob?.cancel()
        timerJob = null
        channel?.let { ch ->
            try {
                ch.unsubscribe()
                ClientLookup.realtime(ServiceHolder.client).removeChannel(ch)
            } catch (e: Exception) {
            }
        }
        channel = null
        roomId = null
        userId = null
    }

    /**
     * Failures are retried after 300 ms, up to maxRetries more times, then silently dropped. With
     * the default of 1 there are at most two attempts.
     */
    suspend fun sendState(state: MensajeJuego, maxRetries: Int = 1) {
        val ch = channel ?: return
        try {
            val payload = Json.encodeToJsonElement(MensajeJuego.serializer(), state) as JsonObject
            ch.broadcast("juego", payload)
        } catch (e: Exception) {
            if (maxRetries > 0) {
                delay(300L)
                sendState(state, maxRetries - 1)
            }
        }
    }

    suspend fun notifyMoveMade(move: JugadaBroadcast) {
        val msg = MensajeJuego(
            tipo = RoomEventType.JUGADA_REALIZADA,
            fichaId = move.fichaId,
            arriba = move.arriba,
            abajo = move.abajo,
            extremo = move.extremo,
        )
        sendState(msg)
    }

    suspend fun notifyPlayerDisconnected(playerIndex: Int, username: String, connected: Boolean) {
        sendState(
            MensajeJuego(
                tipo = RoomEventType.JUGADOR_DESCONECTADO,
                desconectadoIndice = playerIndex,
                desconectadoUsername = username,
                conectado = connected,
            )
        )
    }

    suspend fun notifyPlayerReady(playerIndex: Int, username: String) {
        sendState(
            MensajeJuego(
                tipo = RoomEventType.JUGADOR_LISTO,
                indiceJugador = playerIndex,
                nombreJugador = username,
            )
        )
    }

    suspend fun notifyPlayerLeft(playerIndex: Int, username: String) {
        sendState(
            MensajeJuego(
                tipo = RoomEventType.JUGADOR_SALIO,
                indiceJugador = playerIndex,
                nombreJugador = username,
            )
        )
    }

    /**
     * Keys and values of the same map are listed in matching order, so {0:"a", 2:"b"} becomes
     * lobbyIndices [0, 2] and lobbyUsernames ["a", "b"]. The host seat goes in indice.
     */
    suspend fun notifyLobbyUpdated(playerUsernames: Map<Int, String>, hostIndice: Int) {
        sendState(
            MensajeJuego(
                tipo = RoomEventType.LOBBY_ACTUALIZADO,
                lobbyIndices = playerUsernames.keys.toList(),
                lobbyUsernames = playerUsernames.values.toList(),
                indice = hostIndice,
            )
        )
    }

    suspend fun notifyCoinsUpdated() {
        sendState(MensajeJuego(tipo = RoomEventType.MONEDAS_ACTUALIZADAS))
    }

    /**
     * Sends the same hand and pozo data as notifyGameStarted, plus indiceSiguiente. Null pozo
     * entries stay null, so their positions are kept.
     */
    suspend fun notifyNewHand(
        hand0: List<Ficha>,
        hand1: List<Ficha>,
        hand2: List<Ficha>,
        hand3: List<Ficha>,
        pozo: List<Ficha?>,
        startingTurn: Int,
        turnoPosterior: Int,
    ) {
        val msg = MensajeJuego(
            tipo = RoomEventType.NUEVA_MANO,
            fichasJugador0 = hand0.map { FichaDto.fromFicha(it) },
            fichasJugador1 = hand1.map { FichaDto.fromFicha(it) },
            fichasJugador2 = hand2.map { FichaDto.fromFicha(it) },
            fichasJugador3 = hand3.map { FichaDto.fromFicha(it) },
            pozo = pozo.map { it?.let { p -> FichaDto.fromFicha(p) } },
            turnoInicial = startingTurn,
            indiceSiguiente = turnoPosterior,
        )
        sendState(msg)
    }

    suspend fun notifyGameStarted(
        hand0: List<Ficha>,
        hand1: List<Ficha>,
        hand2: List<Ficha>,
        hand3: List<Ficha>,
        pozo: List<Ficha?>,
        startingTurn: Int,
    ) {
        val msg = MensajeJuego(
            tipo = RoomEventType.PARTIDA_INICIADA,
            fichasJugador0 = hand0.map { FichaDto.fromFicha(it) },
            fichasJugador1 = hand1.map { FichaDto.fromFicha(it) },
            fichasJugador2 = hand2.map { FichaDto.fromFicha(it) },
            fichasJugador3 = hand3.map { FichaDto.fromFicha(it) },
            pozo = pozo.map { it?.let { p -> FichaDto.fromFicha(p) } },
            turnoInicial = startingTurn,
        )
        sendState(msg)
    }

    suspend fun notifyRoomClosed(motivo: String) {
        // The reason is carried in the nombreJugador field.
        sendState(MensajeJuego(tipo = RoomEventType.SALA_CERRADA, nombreJugador = motivo))
    }

    /**
     * Does nothing unless all four saved values exist; after connect() clears roomId and userId,
     * it returns at once. The token is sent as nombreJugador.
     */
    suspend fun reconnect() {
        val room = roomId ?: return
        val user = userId ?: return
        val tok = token ?: return
        val s = seat ?: return
        joinRoom(room, user, tok, s)
        val msg = MensajeJuego(
            tipo = RoomEventType.JUGADOR_RECONECTADO,
            indiceJugador = s,
            nombreJugador = tok,
        )
        sendState(msg)
    }

    suspend fun joinRoom(roomId: String, userId: String, token: String, seat: Int) {
        // Resets any previous session before the new values are stored.
        connect()
        this.roomId = roomId
        this.userId = userId
        this.token = token
        this.seat = seat

        val topic = "sala:$roomId"
        val realtime = ClientLookup.realtime(ServiceHolder.client)
        val config = ChannelConfig().apply {
            this.self = false
            this.ack = false
        }
        val presenceConfig = PresenceConfig().apply {
            this.key = ""
        }
        // The channel name is the topic with a "realtime:" prefix, for example room 42 gives
        // "realtime:sala:42".
        val chan = RealtimeChannel(realtime as RealtimeClient, "realtime:$topic", config, presenceConfig)
        channel = chan
        listenJob = scope.launch(Dispatchers.IO) {
            val broadcasts = chan.broadcastFlow("juego")
            broadcasts.collect { message ->
                try {
                    // A message without a "payload" entry, or one that does not decode, throws and
                    // is skipped. The collector stays active.
                    val payload = message.payload["payload"]!!
                    val msg = Json.decodeFromJsonElement(MensajeJuego.serializer(), payload)
                    _events.tryEmit(msg)
                } catch (e: Exception) {
                }
            }
        }

        chan.subscribe(true)

        // Solo se puede anunciar la presencia con el canal ya suscrito; si no, lanza IllegalStateException
        val me = PlayerPresence(username = token, index = seat)
        chan.track(me)

        presenceJob = scope.launch(Dispatchers.IO) {
            val presences = chan.presenceChangeFlow()
            // Entries that fail to decode as PlayerPresence are dropped from that snapshot.
            presences.currentEntries().collect { list ->
                val parsed = list.mapNotNull { rawEntry ->
                    try {
                        val presence = Json.decodeFromJsonElement(PlayerPresence.serializer(), rawEntry)
                        presence.username to presence.index
                    } catch (e: Exception) {
                        null
                    }
                }
                // Maps seat to username. If two entries share a seat, the later one wins.
                val latest = parsed.associate { it.second to it.first }
                // Asientos que estaban presentes y ya no se anuncian
                val disconnected = pending.minus(latest.keys)
                pending = latest.keys
                for (idx in disconnected) {
                    // Each event is emitted in its own coroutine because emit can suspend once the
                    // 8-slot buffer fills, and that would stall the presence collector.
                    scope.launch(Dispatchers.Default) {
                        _presenceEvents.emit(PresenceEvent(idx))
                    }
                }
            }
        }

        timerJob = scope.launch(Dispatchers.IO) {
            // The first sync runs 6 s after joining, then every 3 s until connect() cancels the
            // job. Failures are ignored. userId here is the joinRoom parameter, so clearing the
            // field does not affect it.
            var elapsed = 6
            while (true) {
                delay(elapsed * 1000L)
                try {
                    RoomsService.sync_room(userId)
                } catch (e: Exception) {
                }
                elapsed = 3
            }
        }

        channel = chan
        try {
            // An immediate sync runs before joinRoom returns, and a failure does not abort the
            // join.
            withContext(Dispatchers.IO) {
                RoomsService.sync_room(userId)
            }
        } catch (e: Exception) {
        }
    }
}
