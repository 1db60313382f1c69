package app.game

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.EstadoMano
import app.model.EstadoPartida
import app.model.Ficha
import app.model.FichaEnTablero
import app.model.GameConfig
import app.model.GameMode
import app.model.MensajeChat
import app.online2.ConnectionManager
import app.online2.EstadoVisibleUpdate
import app.online2.FichaDto
import app.online2.RoomStateMapper
import app.online2.GameEventType
import app.online2.GameMessage
import app.online2.requireSupabase
import app.online2.wireText
import app.ui.components.findStartingSeat
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The online match as every seat sees it: the four hands, the pozo, the chain on the table, whose turn it is and
 * the score, kept in step with the room's channel (`sala:<id>`, through [ConnectionManager]) and with the visible
 * state stored in the room's `salas` row. The host deals (HostStarter) and starts the next hands; the events that
 * arrive are queued in [canalEventos] and applied in PLY order by `procesarEventos` (GameSuspendLambda.kt).
 */
class GameViewModel : ViewModel() {

    // ── Identity and room ──────────────────────────────────────────────
    /** The local player's name, as the room shows it. */
    var miNombre: String = ""

    /** The local player's seat. */
    var miIndice: Int = 0

    /** The room being played (`salas.id`); null outside a match. */
    var codigoSala: String? = null

    /** The table: players, tiles per hand, pozo, points to win and the variant (its highest pip). */
    var config: GameConfig = mesaOnline(2, true, 100)

    val numJugadores: Int get() = config.playerCount

    /** The room's realtime connection, once [conectarGestor] attached it. */
    var gestor: ConnectionManager? = null

    // ── Match state ─────────────────────────────────────────────────────
    val manos: List<MutableStateFlow<List<Ficha>>> = List(4) { MutableStateFlow(emptyList()) }

    /** The pozo by slot; a drawn slot holds null, so the other slots keep their indexes. */
    val pozo = MutableStateFlow<List<Ficha?>>(emptyList())
    val pozoPublico: StateFlow<List<Ficha?>> = pozo.asStateFlow()

    private val turnoMutable = MutableStateFlow(0)
    val turno: StateFlow<Int> = turnoMutable.asStateFlow()
    val turnoActualPublico: StateFlow<Int> get() = turno

    /** The chain, from end 0 to end 1. */
    val tablero = MutableStateFlow<List<FichaEnTablero>>(emptyList())

    val estadoPartida = MutableStateFlow(estadoInicial(config))

    /** The last hand's result while its overlay shows. */
    val resultadoMano = MutableStateFlow<EstadoMano?>(null)

    /** The match's final state once it ended. */
    val partidaTerminada = MutableStateFlow<EstadoPartida?>(null)

    val mensajesChat = MutableStateFlow<List<MensajeChat>>(emptyList())

    /** Who opened the current hand. */
    var jugadorInicial: Int = 0

    /** True until the first tile of the match is on the table. */
    var primeraMano: Boolean = true

    /** Consecutive passes in this hand. */
    var pases: Int = 0

    /** The last PLY applied; every critical event carries the next one. */
    var miPly: Int = 0

    // ── Selection and turn flags of the table screen ────────────────────
    val fichaSeleccionada = MutableStateFlow<Int?>(-1)
    val fichaResaltada = MutableStateFlow<Ficha?>(null)
    val seleccionActiva = MutableStateFlow(false)
    val indiceSeleccionado = MutableStateFlow(-1)
    val bloqueado = MutableStateFlow(false)
    val destinoIndice = MutableStateFlow(-1)
    val nuevaMano = MutableStateFlow(false)
    val pasoEnviado = MutableStateFlow(false)
    val accionPendiente = MutableStateFlow(false)

    var turnoJob: Job? = null
    var pasoJob: Job? = null

    // ── Events and background work ──────────────────────────────────────
    /** The room's events in arrival order, for `procesarEventos`. */
    val canalEventos = Channel<GameMessage>(Channel.UNLIMITED)

    /** Event types applied strictly in PLY order. */
    val tiposEventoCriticos: Set<GameEventType> = setOf(
        GameEventType.JUGADA_REALIZADA, GameEventType.TURNO_PASADO, GameEventType.ROBO_POZO, GameEventType.MANO_TERMINADA,
    )

    private var gestorJob: Job? = null
    private var sincronizacionJob: Job? = null
    private var pollingJob: Job? = null
    private var guardadoJob: Job? = null

    // ── Names other callers give the same members ───────────────────────
    var miPosicion: Int get() = miIndice; set(v) { miIndice = v }
    val salaId: String? get() = codigoSala
    val turnoActual: StateFlow<Int> get() = turno
    val mesa: StateFlow<List<FichaEnTablero>> get() = tablero
    val estadoFinPartida: StateFlow<EstadoPartida?> get() = partidaTerminada
    val colaEventos: Channel<GameMessage> get() = canalEventos
    val numeroMano: Int get() = estadoPartida.value.numeroMano
    fun cartasJugador(indice: Int): StateFlow<List<Ficha>> = manoPublica2(indice)
    fun resetGame() = reiniciarTodo()

    fun setSalaId(id: String) {
        codigoSala = id
        Log.d("SyncSala", "salaId establecido: $id")
    }

    /** A seat's hand; an index outside the four seats reads an empty hand. */
    fun manoPublica2(indice: Int): StateFlow<List<Ficha>> =
        manos.getOrNull(indice)?.asStateFlow() ?: MutableStateFlow<List<Ficha>>(emptyList()).asStateFlow()

    /** Gives the turn to [jugador]; the start of a hand also clears the passes and the pending action. */
    fun cambiarTurno(jugador: Int, inicioMano: Boolean) {
        turnoMutable.value = jugador
        if (inicioMano) {
            pases = 0
            accionPendiente.value = false
        }
        fichaSeleccionada.value = -1
    }

    fun quedanFichasEnPozo(): Boolean = pozo.value.any { it != null }

    /** Sets the table the room was created with. */
    fun configurar(jugadores: Int, conPozo: Boolean, puntos: Int) {
        config = mesaOnline(jugadores, conPozo, puntos)
        estadoPartida.value = estadoInicial(config)
    }

    // ── Connection, sync and the stored visible state ───────────────────
    /** Attaches the room's connection: its events go to [canalEventos]. */
    fun conectarGestor(g: ConnectionManager) {
        gestor = g
        gestorJob?.cancel()
        gestorJob = viewModelScope.launch {
            g.eventFlow.collect { canalEventos.trySend(it) }
        }
    }

    /** Stops the stored-state sync and the presence polling of a previous match. */
    fun detenerSincronizacion() {
        sincronizacionJob?.cancel()
        sincronizacionJob = null
        pollingJob?.cancel()
        pollingJob = null
    }

    /** Keeps the room alive for the others: a heartbeat every [ConnectionManager] period while the match runs. */
    fun iniciarPolling() {
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            while (true) {
                gestor?.sendPing()
                kotlinx.coroutines.delay(app.online2.RoomService.heartbeatSec * 1000L)
            }
        }
    }

    /** Re-stores the visible state whenever the turn changes while this seat holds it. */
    fun iniciarSincronizacion() {
        sincronizacionJob?.cancel()
        sincronizacionJob = viewModelScope.launch {
            turno.collect { actual ->
                if (actual == miIndice && partidaTerminada.value == null) guardarEstadoVisible(false)
            }
        }
    }

    /**
     * Stores the table, hands, turn, pozo and passes in the room's row; unless [forzar], only over an older PLY.
     */
    fun guardarEstadoVisible(forzar: Boolean) {
        val sala = codigoSala ?: return
        val update = EstadoVisibleUpdate(
            ArrayList(tablero.value.map { RoomStateMapper.fromFichaEnTablero(it) }),
            ArrayList((0 until numJugadores).map { i -> manos[i].value.map { FichaDto.from(it) } }),
            turno.value,
            ArrayList(pozo.value.map { f -> f?.let { FichaDto.from(it) } }),
            pases,
            miPly,
        )
        val ply = miPly
        guardadoJob = viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    requireSupabase().from("salas").update(update) {
                        filter {
                            eq("id", sala)
                            if (!forzar) lt("ply", ply)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("SyncSala", "guardarEstadoVisible falló: ${e.message}")
            }
        }
    }

    // ── Hands ───────────────────────────────────────────────────────────
    /** Clears the board, hands, pozo and results of the previous match. */
    fun resetearPartida() {
        turnoJob?.cancel()
        pasoJob?.cancel()
        tablero.value = emptyList()
        manos.forEach { it.value = emptyList() }
        pozo.value = emptyList()
        resultadoMano.value = null
        partidaTerminada.value = null
        estadoPartida.value = estadoInicial(config)
        turnoMutable.value = 0
        pases = 0
        miPly = 0
        primeraMano = true
        fichaSeleccionada.value = -1
        seleccionActiva.value = false
        indiceSeleccionado.value = -1
        accionPendiente.value = false
        while (canalEventos.tryReceive().isSuccess) Unit
    }

    /** The host starts the match: deals the first hand and announces it on the channel. */
    suspend fun startGame(srv: ConnectionManager) {
        if (gestor !== srv) conectarGestor(srv)
        resetearPartida()
        repartir()
        jugadorInicial = findStartingSeat(manos.take(numJugadores).map { it.value })
        cambiarTurno(jugadorInicial, true)
        guardarEstadoVisible(true)
        srv.sendGameStarted(manos[0].value, manos[1].value, manos[2].value, manos[3].value, pozo.value, jugadorInicial)
    }

    /**
     * The host deals the next hand once a result was shown: the last hand's winner opens it (the match's state
     * names who), and the new hand goes to the others as NUEVA_MANO.
     */
    suspend fun startNextRound(srv: ConnectionManager) {
        if (partidaTerminada.value != null) return
        resultadoMano.value = null
        tablero.value = emptyList()
        primeraMano = true
        repartir()
        val estado = estadoPartida.value
        jugadorInicial = estado.indiceQueEmpiezaMano ?: 0
        estadoPartida.value = EstadoPartida(
            estado.puntosEquipo, estado.puntosParaGanar, estado.numeroMano + 1, estado.indiceQueEmpiezaMano,
            estado.partidaTerminada, estado.indiceEquipoGanador,
        )
        cambiarTurno(jugadorInicial, true)
        guardarEstadoVisible(true)
        srv.sendNewHand(
            manos[0].value, manos[1].value, manos[2].value, manos[3].value, pozo.value, jugadorInicial,
            estadoPartida.value.numeroMano,
        )
    }

    /** Shuffles the whole set (0 to the variant's highest pip) and deals each seat; the rest is the pozo. */
    private fun repartir() {
        val max = config.variant.maxPip
        var id = 1
        val mazo = ArrayList<Ficha>()
        for (i in 0..max) for (j in i..max) mazo.add(Ficha(id++, i, j))
        val barajado = mazo.shuffled().toMutableList()
        for (i in 0 until 4) {
            manos[i].value = if (i < numJugadores) barajado.take(config.tilesPerPlayer) else emptyList()
            if (i < numJugadores) repeat(config.tilesPerPlayer) { barajado.removeAt(0) }
        }
        pozo.value = if (config.usesPot) barajado.toList() else emptyList()
    }

    /** Leaves the match: the connection, the jobs and every state go back to the start. */
    fun reiniciarTodo() {
        detenerSincronizacion()
        gestorJob?.cancel()
        gestorJob = null
        guardadoJob?.cancel()
        guardadoJob = null
        gestor = null
        resetearPartida()
        codigoSala = null
        miIndice = 0
        mensajesChat.value = emptyList()
        config = mesaOnline(2, true, 100)
        estadoPartida.value = estadoInicial(config)
    }

    override fun onCleared() {
        reiniciarTodo()
    }

    companion object {
        /** An online table: one team per player, or two teams of two at four players. */
        fun mesaOnline(jugadores: Int, conPozo: Boolean, puntos: Int): GameConfig {
            val asientos = (0 until jugadores).toList()
            val nombres = asientos.map { "Jugador ${it + 1}" }
            val equipos = if (jugadores == 4) listOf(0, 1, 0, 1) else asientos
            val nombresEquipos = if (jugadores == 4) listOf("Equipo A", "Equipo B") else nombres
            // With four players and the pozo each takes 5 tiles (20 of 28); otherwise 7.
            val fichas = if (jugadores == 4 && conPozo) 5 else 7
            return GameConfig(
                jugadores, fichas, jugadores, asientos, emptyList<Int>(), equipos, nombres, nombresEquipos,
                conPozo, if (conPozo) GameMode.CON_POZO else GameMode.CLASICO, puntos,
            )
        }

        private fun estadoInicial(config: GameConfig): EstadoPartida =
            EstadoPartida(List(4) { 0 }, config.pointsToWin, 1, null, false, -1)
    }

    // members OnlineTableViewModel calls
    var nombreJugador: String get() = miNombre; set(v) { miNombre = v }
    var localUsername: String get() = miNombre; set(v) { miNombre = v }
    var localSeat: Int get() = miIndice; set(v) { miIndice = v }
    /** The signed-in player's id, as the tournament's host start sets it. */
    var localUserId: String = ""
    fun attachRoom(id: String) = setSalaId(id)
    fun nuevaPartida(numJugadores: Int, esIndividual: Boolean, usaPozo: Boolean, puntosParaGanar: Int, variante: app.model.RoomStatus) =
        configurar(numJugadores, usaPozo, puntosParaGanar)
    fun configurarPartida(numJugadores: Int, estado: app.online2.GameMode, usaPozo: Boolean, puntosParaGanar: Int, variante: app.model.RoomStatus) =
        configurar(numJugadores, usaPozo, puntosParaGanar)
    fun setConnection(g: ConnectionManager) = conectarGestor(g)
    val currentTurnIndex: Int get() = turno.value
    val handNumber: Int get() = numeroMano
    val tirosJug0: List<String> get() = manos[0].value.map { it.wireText() }
    val tirosJug1: List<String> get() = manos[1].value.map { it.wireText() }
    val tirosJug2: List<String> get() = manos[2].value.map { it.wireText() }
    val tirosJug3: List<String> get() = manos[3].value.map { it.wireText() }
    val pozoPendiente: List<String> get() = pozo.value.map { it.wireText() }

    /**
     * A deal from the host (or the room's row): the four hands, the pozo, who opens and the hand's number.
     * [nuevaPartida] (PARTIDA_INICIADA) starts the match over; otherwise (NUEVA_MANO) only the table is cleared.
     */
    fun loadDeal(
        t0: List<Ficha>, t1: List<Ficha>, t2: List<Ficha>, t3: List<Ficha>, pool: List<Ficha?>, turn: Int,
        mano: Int, nuevaPartida: Boolean,
    ) {
        if (nuevaPartida) resetearPartida() else { tablero.value = emptyList(); resultadoMano.value = null }
        listOf(t0, t1, t2, t3).forEachIndexed { i, t -> manos[i].value = t }
        pozo.value = pool
        val e = estadoPartida.value
        estadoPartida.value =
            EstadoPartida(e.puntosEquipo, e.puntosParaGanar, mano, e.indiceQueEmpiezaMano, e.partidaTerminada, e.indiceEquipoGanador)
        jugadorInicial = turn
        primeraMano = true
        cambiarTurno(turn, true)
    }

    /** The turn's clock: 30 seconds from each change of turn, as the help tells. */
    val segundosRestantes = MutableStateFlow(30)
    private var relojJob: Job? = null
    fun iniciarReloj() {
        relojJob?.cancel()
        relojJob = viewModelScope.launch {
            turno.collectLatest {
                segundosRestantes.value = 30
                while (segundosRestantes.value > 0) { kotlinx.coroutines.delay(1000); segundosRestantes.value-- }
            }
        }
    }
}
