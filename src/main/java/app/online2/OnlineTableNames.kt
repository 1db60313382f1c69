package app.online2

import app.model.Ficha
import app.game.start.currentPlayer
import app.util.requireAuthPlugin
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/*
 * The names OnlineTableViewModel (the guest's waiting room and table) gives the first commit's classes.
 */

// ── ClientState (the Java class, `EstadoCliente`) under the guest's names ──
/** The deal is on its way (`esperandoInicio`). */
val ClientState.startingGame: Boolean get() = waitingStart
/** Three room checks in a row went unanswered (`sincronizacionFallando`). */
val ClientState.connectionLost: Boolean get() = syncFailing
/** The room is gone: the exit notice the waiting room shows (`salaNoDisponible`). */
val ClientState.roomAbandoned: Boolean get() = roomUnavailable
/** The room's seats (`jugadoresEsperados`). */
val ClientState.capacity: Int get() = expectedPlayers
/** The usernames seated, in seat order (`usernamesConectados`, seat -> username). */
val ClientState.players: List<String> get() = @Suppress("UNCHECKED_CAST") (usernamesConectados as Map<Int, String>).entries.sortedBy { it.key }.map { it.value }
/** ClientState keeps no long-wait flag (no screen of the app reads one): it reads false and a copy drops it. */
val ClientState.longWait: Boolean get() = false

/** The Kotlin `copy` with named fields (the Java class has only the masked static copy). */
fun ClientState.copy(
    joining: Boolean = this.joining,
    room: Sala? = this.room,
    myIndex: Int = this.myIndex,
    startingGame: Boolean = this.waitingStart,
    gameStarted: Boolean = this.gameStarted,
    roomClosed: Boolean = this.roomClosed,
    players: List<String> = this.players,
    capacity: Int = this.expectedPlayers,
    connectionLost: Boolean = this.syncFailing,
    roomAbandoned: Boolean = this.roomUnavailable,
    hostName: String? = this.hostName,
    tableReady: Boolean = this.tableReady,
    @Suppress("UNUSED_PARAMETER") longWait: Boolean = false,
): ClientState = ClientState(
    joining, room, myIndex, startingGame, gameStarted, shouldNavigate, roomClosed, fromTournament, error,
    players.withIndex().associate { it.index to it.value }, capacity, disconnectedName, iWasDisconnected,
    hostOffline, connectionLost, roomAbandoned, hostClosedRoom, hostName, tableMinimized, tableReady, confirming,
    confirmed, confirmedCount, totalConfirmable,
)

// ── GameMessage under the guest's names ──
val GameMessage.type: GameEventType get() = tipo
val GameMessage.handNumber: Int get() = numeroMano
val GameMessage.startingTurn: Int? get() = turnoInicial
@Suppress("UNCHECKED_CAST") val GameMessage.playerTiles0: List<FichaDto>? get() = fichasJugador0 as List<FichaDto>?
@Suppress("UNCHECKED_CAST") val GameMessage.playerTiles1: List<FichaDto>? get() = fichasJugador1 as List<FichaDto>?
@Suppress("UNCHECKED_CAST") val GameMessage.playerTiles2: List<FichaDto>? get() = fichasJugador2 as List<FichaDto>?
@Suppress("UNCHECKED_CAST") val GameMessage.playerTiles3: List<FichaDto>? get() = fichasJugador3 as List<FichaDto>?
@Suppress("UNCHECKED_CAST") val GameMessage.pool: List<FichaDto?>? get() = pozo as List<FichaDto?>?

fun FichaDto.toTile(): Ficha = toFicha()

@Suppress("UNCHECKED_CAST")
private val tileSerializer = FichaDtoSerializer.INSTANCE as KSerializer<FichaDto>

/** A tile as the wire writes it (the JSON of `FichaDto`); `tirosJug0..3` and `pozoPendiente` hold these. */
fun Ficha?.wireText(): String = if (this == null) "null" else Json.encodeToString(tileSerializer, FichaDto.from(this))

private fun tileOf(text: String): FichaDto? = if (text == "null") null else Json.decodeFromString(tileSerializer, text)

/**
 * The message as the guest's view model writes it: tiles as wire texts. GameMessage has no field for an amount,
 * the board's edges, a send time or a sender, so `monto`, `boardEdges`, `createdAt` and `senderId` are not sent.
 */
@JvmName("guestMessage")
fun GameMessage(
    type: GameEventType,
    playerIndex: Int? = null,
    playerTiles0: List<String>? = null,
    playerTiles1: List<String>? = null,
    playerTiles2: List<String>? = null,
    playerTiles3: List<String>? = null,
    pool: List<String>? = null,
    startingTurn: Int? = null,
    handNumber: Int = 1,
    @Suppress("UNUSED_PARAMETER") monto: Int? = null,
    @Suppress("UNUSED_PARAMETER") boardEdges: List<Int>? = null,
    @Suppress("UNUSED_PARAMETER") createdAt: Long? = null,
    @Suppress("UNUSED_PARAMETER") senderId: String? = null,
): GameMessage = GameMessage(
    tipo = type,
    handNumber = handNumber,
    playerIndex = playerIndex,
    playerTiles0 = playerTiles0?.mapNotNull { tileOf(it) },
    playerTiles1 = playerTiles1?.mapNotNull { tileOf(it) },
    playerTiles2 = playerTiles2?.mapNotNull { tileOf(it) },
    playerTiles3 = playerTiles3?.mapNotNull { tileOf(it) },
    pool = pool?.map { tileOf(it) },
    startingTurn = startingTurn,
)

// ── The room's connection as the guest names it ──
/** The guest reaches the room's channel through its manager. */
fun ConnectionManager.realtime(): ConnectionManager = this
suspend fun ConnectionManager.broadcast(msg: GameMessage): Boolean = sendMsg(msg)
suspend fun ConnectionManager.disconnect() = clearSession()
fun ConnectionManager.serverTimestamp(): Long = System.currentTimeMillis()

/** The Supabase client under the holder name the guest's code gives it. */
object ServiceLocator {
    fun client() = requireSupabase()
}

fun Auth.currentSession() = currentSessionOrNull()

// ── The room's rows, as the guest polls them ──
/** `estado_sala_espera` answered: am I in the room, the host's heartbeat age, the seats taken, the room's size. */
val EstadoEspera.isMember: Boolean get() = miembro
val EstadoEspera.waitingSeconds: Int? get() = hostLatidoSeg
val EstadoEspera.players: List<String> get() = @Suppress("UNCHECKED_CAST") (jugadores as Map<Int, String>).entries.sortedBy { it.key }.map { it.value }
val EstadoEspera.capacity: Int get() = total

/**
 * The waiting room's state (RPC `estado_sala_espera`), as the first commit's `RemoteCallJob.obtenerEstadoEspera`
 * reads it (that object waits with its other version): null without a session or an answer.
 */
suspend fun RoomService.fetchRoomStatus(salaId: String): EstadoEspera? = try {
    if (requireAuthPlugin().currentSessionOrNull() == null) {
        null
    } else {
        val root = requireSupabase().postgrest.rpc("estado_sala_espera", buildJsonObject { put("p_sala_id", salaId) })
            .decodeAs<kotlinx.serialization.json.JsonElement>().jsonObject
        val estado = root["estado"]?.jsonPrimitive?.contentOrNull ?: "inexistente"
        if (estado == "sin_sesion") {
            null
        } else {
            val jugadores = root["jugadores"]?.jsonArray.orEmpty().mapNotNull { e ->
                val o = e.jsonObject
                val indice = o["indice"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
                val username = o["username"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                indice to username
            }.toMap()
            EstadoEspera(
                root["miembro"]?.jsonPrimitive?.booleanOrNull ?: false,
                estado,
                root["num_jugadores"]?.jsonPrimitive?.intOrNull ?: 0,
                root["host_latido_seg"]?.jsonPrimitive?.intOrNull,
                jugadores,
                root["preparacion"]?.jsonPrimitive?.booleanOrNull ?: false,
                root["confirmados"]?.jsonPrimitive?.intOrNull ?: 0,
                root["total"]?.jsonPrimitive?.intOrNull ?: 0,
                root["jugadores_confirmados"]?.jsonArray.orEmpty().mapNotNull { it.jsonPrimitive.intOrNull },
            )
        }
    }
} catch (e: Exception) {
    null
}

/** A deal as the room's row stores it. */
class RepartoGuardado(val hands: List<List<FichaDto>>, val pool: List<FichaDto?>, val startingTurn: Int, val handNumber: Int)

/** The deal stored in the room's row (`estado_manos`, `estado_pozo`, `turno_actual`, `numero_mano`); null unread. */
@Suppress("UNCHECKED_CAST")
suspend fun RoomService.fetchDeal(salaId: String): RepartoGuardado? = app.game.start.getRoomState(salaId)?.let {
    RepartoGuardado(
        (it.estadoManos ?: emptyList<Any>()) as List<List<FichaDto>>,
        (it.estadoPozo ?: emptyList<Any>()) as List<FichaDto?>,
        it.turnoActual ?: 0,
        it.numeroMano ?: 1,
    )
}

/** A guest's leave, reported. */
class SalidaSala(val success: Boolean)

/**
 * The guest leaves the room: its `sala_jugadores` row is deleted, as the first commit's
 * `RemoteCallJob.abandonarSala` does.
 */
suspend fun RoomService.leaveRoom(salaId: String): Result<SalidaSala> = runCatching {
    val user = requireAuthPlugin().currentUserOrNull()?.id ?: return@runCatching SalidaSala(false)
    requireSupabase().from("sala_jugadores").delete {
        filter {
            eq("sala_id", salaId)
            eq("usuario_id", user)
        }
    }
    SalidaSala(true)
}

/**
 * The tournament guest's names (JoinTournamentMatch) for the same state, which marks the match as the tournament's
 * (its LISTO was the antesala's); ClientState keeps no joined or finished flag.
 */
fun ClientState.copy(
    sala: Sala?,
    posicion: Int = this.myIndex,
    roomActive: Boolean = this.waitingStart,
    @Suppress("UNUSED_PARAMETER") matchJoined: Boolean = false,
    gameStarted: Boolean = this.gameStarted,
    waitingForRoom: Boolean = this.joining,
    errorMessage: String? = this.error,
    @Suppress("UNUSED_PARAMETER") matchFinished: Boolean = false,
): ClientState = copy(joining = waitingForRoom, room = sala, myIndex = posicion, startingGame = roomActive, gameStarted = gameStarted)
    .copy(errorMessage = errorMessage, fromTournament = true)

fun ClientState.copy(errorMessage: String?, fromTournament: Boolean = this.fromTournament): ClientState = ClientState(
    joining, room, myIndex, waitingStart, gameStarted, shouldNavigate, roomClosed, fromTournament, errorMessage,
    usernamesConectados, expectedPlayers, disconnectedName, iWasDisconnected, hostOffline, syncFailing, roomUnavailable,
    hostClosedRoom, hostName, tableMinimized, tableReady, confirming, confirmed, confirmedCount, totalConfirmable,
)

fun ClientState.copy(playerNames: Map<Int, String>): ClientState = copy(players = playerNames.entries.sortedBy { it.key }.map { it.value })

/** The tournament host's names (TournamentStartTask) for the host's state; EstadoHost keeps no waiting flag. */
fun EstadoHost.copy(
    sala: Sala?,
    creando: Boolean = this.creando,
    conectados: Int = this.jugadoresConectados,
    requeridos: Int = this.jugadoresEsperados,
    error: String? = this.error,
    iniciando: Boolean = this.preparandoPartida,
    @Suppress("UNUSED_PARAMETER") esperando: Boolean = false,
): EstadoHost = copy(
    creando = creando, salaCreada = sala, jugadoresConectados = conectados, jugadoresEsperados = requeridos,
    error = error, preparandoPartida = iniciando,
)

suspend fun ConnectionManager.connect(roomCode: String, userId: String, playerName: String, seat: Int) =
    joinRoom(roomCode, userId, playerName, seat)

/** A seat of the room with its player. */
class JugadorSala(val asiento: Int, val nombre: String, val userId: String) {
    val posicion: Int get() = asiento
}

/** The room's players by seat, with their usernames (`sala_jugadores`, `usuarios`). */
suspend fun RoomService.loadPlayers(salaId: String): List<JugadorSala> = getRoomPlayers(salaId).map { j ->
    val nombre = requireSupabase().from("usuarios").select { filter { eq("id", j.usuarioId) } }
        .decodeList<UsuarioBasicRow>().firstOrNull()?.username ?: "Jugador ${j.indice + 1}"
    JugadorSala(j.indice, nombre, j.usuarioId)
}

/** The signed-in player's username (the one saved at login), for the auth plugin's user. */
val io.github.jan.supabase.auth.user.UserInfo.displayName: String?
    get() = requireAuthPlugin().currentPlayer()?.takeIf { it.id == id }?.nombre

// the names MatchWaitJob gives the guest's waiting room
val ClientState.connectedUsernames: Map<*, *> get() = usernamesConectados
suspend fun OnlineTableViewModel.pollRoomState() = checkRoomStatus()
