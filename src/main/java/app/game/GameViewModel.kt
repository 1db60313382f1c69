package app.game

import android.util.Log
import androidx.compose.ui.geometry.Offset
import app.board.Direction
import app.game.start.getRoomState
import app.game.start.hands
import app.game.ui2.GameUi
import app.lambdas.procesarEventos
import app.model.JugadaEnVuelo
import app.online2.FichaEnTableroDto
import audio.SoundEffect
import audio.SoundPlayer
import game.AvisoDesconexion
import game.EstadoConexion
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.delay
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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
import app.domino.BoardRules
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
import kotlinx.coroutines.yield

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
            // the first commit's ReconnectionTask: kind 0 the room's events, kind 1 the connection's drops
            launch { ReconnectionTask(0, g, this@GameViewModel)() }
            launch { ReconnectionTask(1, g, this@GameViewModel)() }
            vigilarPresencia(g)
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
        guardadoJob = viewModelScope.launch {
            // the state once the step that changed it is over (a move is stored with the turn it passed on)
            yield()
            val update = EstadoVisibleUpdate(
                ArrayList(tablero.value.map { RoomStateMapper.fromFichaEnTablero(it) }),
                ArrayList((0 until numJugadores).map { i -> manos[i].value.map { FichaDto.from(it) } }),
                turno.value,
                ArrayList(pozo.value.map { f -> f?.let { FichaDto.from(it) } }),
                pases,
                miPly,
            )
            val ply = miPly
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
        prepararNuevaMano()
        srv.sendNewHand(
            manos[0].value, manos[1].value, manos[2].value, manos[3].value, pozo.value, jugadorInicial,
            estadoPartida.value.numeroMano,
        )
    }

    /** The next hand on this device: dealt, numbered, opened by the last hand's winner, and stored. */
    fun prepararNuevaMano() {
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
        detenerTemporizadores()
        gestorJob?.cancel()
        gestorJob = null
        guardadoJob?.cancel()
        guardadoJob = null
        gestor = null
        resetearPartida()
        codigoSala = null
        miIndice = 0
        mensajesChat.value = emptyList()
        avisoDesconexion.value = null; jugadoresSalidos.clear() // as the first commit's resetGame: the last match's leaving goes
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

    // members GameSuspendLambda calls
    val configuracion: GameConfig get() = config

    /** True once the table screen sized the board (GameUi's sizes); until then moves wait. */
    var tableroListo: Boolean = false

    val esPrimeraJugada: Boolean get() = primeraMano

    /** The tile flying from a hand to the board. */
    val jugadaEnVuelo = MutableStateFlow<JugadaEnVuelo?>(null)

    fun animacionActiva(): JugadaEnVuelo? = jugadaEnVuelo.value

    /** The tile leaves [jugador]'s hand at once and flies from [origen] to [destino]; it joins the chain in [finalizarAnimacion]. */
    fun animarJugada(
        fichaActual: Ficha, fichaOriginal: Ficha, fichaMano: Ficha, jugador: Int, origen: Offset, destino: Offset,
        extremo: Int, valor: Int, horizontal: Boolean, primera: Boolean,
    ) {
        val girada = !fichaOriginal.esDoble() && fichaOriginal.arriba != fichaMano.arriba
        manos[jugador].value = manos[jugador].value.filter { it.id != fichaMano.id }
        jugadaEnVuelo.value = JugadaEnVuelo(
            fichaActual, fichaOriginal, fichaMano, fichaMano.id, jugador, 0, origen.packedValue, destino.packedValue,
            extremo, valor, false, !horizontal, primera, girada,
        )
    }

    /** The flight ends: the tile joins the chain at its end, and the turn moves on unless the hand is over. */
    fun finalizarAnimacion() {
        val jugada = jugadaEnVuelo.value ?: return
        jugadaEnVuelo.value = null
        if (jugada.esPrimera) {
            tablero.value = listOf(GameUi.placeFirstTile(jugada.fichaLogica))
            primeraMano = false
        } else {
            val colocada = GameUi.placeTile(jugada.fichaLogica, jugada.extremo, jugada.nuevoExtremoLibre)
            tablero.value = if (jugada.extremo == 0) listOf(colocada) + tablero.value else tablero.value + colocada
        }
        SoundPlayer.play(SoundEffect.FICHA_CAE)
        pases = 0
        sincronizarEstado()
        if (!comprobarFinMano(this, 3)) cambiarTurno((jugada.jugadorIdx + 1) % numJugadores, false)
    }

    /** Where a seat's tile starts flying: the middle of its side of the board. */
    fun origenAnimacion(lado: Direction): Offset = when (lado) {
        Direction.ABAJO -> Offset(GameUi.anchoTablero / 2f, GameUi.altoTablero)
        Direction.ARRIBA -> Offset(GameUi.anchoTablero / 2f, 0f)
        Direction.IZQUIERDA -> Offset(0f, GameUi.altoTablero / 2f)
        Direction.DERECHA -> Offset(GameUi.anchoTablero, GameUi.altoTablero / 2f)
    }

    /** Lays the chain out again as it stands, so that GameUi's two free ends are those of [tablero]. */
    fun actualizarExtremos() {
        tablero.value = trazarCadena(tablero.value.sortedBy { it.ordenColocacion }.map { it.fichaLogica to it.extremo })
    }

    /** The chain from its tiles in the order they were placed (each with its end); the first one opens it. */
    private fun trazarCadena(jugadas: List<Pair<Ficha, Int>>): List<FichaEnTablero> {
        GameUi.resetBoardLayout()
        val cadena = ArrayList<FichaEnTablero>()
        jugadas.forEachIndexed { i, (ficha, extremo) ->
            if (i == 0) {
                cadena.add(GameUi.placeFirstTile(ficha))
            } else {
                val colocada = GameUi.placeTile(ficha, extremo, if (extremo == 0) ficha.arriba else ficha.abajo)
                if (extremo == 0) cadena.add(0, colocada) else cadena.add(colocada)
            }
        }
        return cadena
    }

    /** Called as the static `GameViewModel.comprobarFinMano(vm, 3)`: the hand is over when a seat emptied its hand or every seat passed with the pozo empty. */
    fun Companion.comprobarFinMano(vm: GameViewModel, predeterminados: Int): Boolean =
        (0 until vm.numJugadores).any { vm.manos[it].value.isEmpty() } ||
            (vm.pases >= vm.config.passesToBlock && !vm.quedanFichasEnPozo())

    /** Stores the visible state after a change (over an older PLY only). */
    fun sincronizarEstado() = guardarEstadoVisible(false)

    // ── Event order: ids seen, events ahead of their PLY, the gap timer ──
    val idsProcesados = HashSet<String>()

    fun recordarId(id: String) {
        if (id.isNotBlank()) idsProcesados.add(id)
    }

    val pendientesPorPly = HashMap<Int, GameMessage>()
    var temporizadorHueco: Job? = null

    /** The event held for the next PLY, if it came early, goes back to the queue. */
    fun continuarCola() {
        pendientesPorPly.keys.removeAll { it <= miPly }
        pendientesPorPly.remove(miPly + 1)?.let { canalEventos.trySend(it) }
    }

    /** A PLY is missing: unless it arrives within 3 s (which cancels the timer), the room's state is read again. */
    fun programarAnimacion() {
        if (temporizadorHueco?.isActive == true) return
        temporizadorHueco = viewModelScope.launch {
            delay(3000L)
            pendientesPorPly.clear()
            resincronizar2()
        }
    }

    /** Takes the room's stored state (chain, hands, pozo, turn, passes, PLY) in place of the local one. */
    fun resincronizar2() {
        val sala = codigoSala ?: return
        viewModelScope.launch {
            val estado = withContext(Dispatchers.IO) { getRoomState(sala) } ?: return@launch
            val fichas = estado.estadoTablero.orEmpty().map { it as FichaEnTableroDto }.sortedBy { it.ordenColocacion }
            tablero.value = trazarCadena(fichas.map { it.fichaLogica.toFicha() to it.extremo })
            primeraMano = tablero.value.isEmpty()
            estado.hands.forEachIndexed { i, mano -> if (i < 4) manos[i].value = (mano as List<*>).map { (it as FichaDto).toFicha() } }
            pozo.value = estado.estadoPozo.orEmpty().map { (it as FichaDto?)?.toFicha() }
            estado.turnoActual?.let { turnoMutable.value = it }
            pases = estado.pasesConsecutivos ?: pases
            miPly = estado.ply ?: miPly
        }
    }

    // ── Seats' connection and the cancellation notice ──
    val jugadoresSalidos = HashSet<Int>()
    val estadosConexion = MutableStateFlow<Map<Int, EstadoConexion>>(emptyMap())
    val avisoDesconexion = MutableStateFlow<AvisoDesconexion?>(null)

    fun actualizarConexion(jugador: Int, estado: EstadoConexion) {
        estadosConexion.value = estadosConexion.value + (jugador to estado)
    }

    /** A seat showed life: it counts as connected again (not once it left, nor after a cancellation). */
    fun registrarActividad(jugador: Int, resincronizar: Boolean) {
        if (jugador < 0 || jugador in jugadoresSalidos || avisoDesconexion.value != null) return
        if ((estadosConexion.value[jugador] ?: EstadoConexion.CONECTADO) == EstadoConexion.CONECTADO) return
        esperasGracia.remove(jugador)?.cancel()
        actualizarConexion(jugador, EstadoConexion.CONECTADO)
        if (resincronizar) resincronizar2()
    }

    /** The match is cancelled by a disconnection: shown once, not after the match ended. */
    fun mostrarDesconexion(aviso: AvisoDesconexion) {
        if (partidaTerminada.value != null || avisoDesconexion.value != null) return
        detenerTemporizadores()
        avisoDesconexion.value = aviso
    }

    /** Another player left on purpose: the room is cancelled for that player (cancelar_partida_por_desconexion) and the notice shows. */
    suspend fun notificarSalidaJugador(sala: String, uuid: String, nombre: String, voluntaria: Boolean = true): Boolean {
        val exito = try {
            withContext(Dispatchers.IO) {
                requireSupabase().postgrest.rpc(
                    "cancelar_partida_por_desconexion",
                    buildJsonObject {
                        put("p_sala_id", sala)
                        put("p_desconectado_id", uuid)
                        put("p_es_voluntaria", voluntaria)
                    },
                ).decodeList<app.online2.RpcRespuestaRow>().firstOrNull()?.exito == true
            }
        } catch (e: Exception) {
            Log.w("SalirVoluntario", "cancelar_partida_por_desconexion falló: ${e.message}")
            false
        }
        if (voluntaria || exito) mostrarDesconexion(AvisoDesconexion(nombre, false, voluntaria))
        return exito
    }

    // ── Pass and draw notices of the other seats ──
    var trabajoPase: Job? = null
    val jugadorPasando = MutableStateFlow(-1)
    val mostrandoPase = MutableStateFlow(false)
    var trabajoRobo: Job? = null
    val jugadorRobando = MutableStateFlow(-1)
    val mostrandoRobo = MutableStateFlow(false)

    suspend fun ocultarAvisoPase() {
        delay(1200L)
        mostrandoPase.value = false
    }

    suspend fun ocultarAvisoRobo() {
        delay(1200L)
        mostrandoRobo.value = false
    }

    // ── The hand's end ──
    var temporizadorSiguienteMano: Job? = null
    var temporizadorResultado: Job? = null
    val mensaje = MutableStateFlow<String?>(null)

    /** Who opens the next hand, as the hand's end named it. */
    var jugadorSalida: Int = 0
    var ultimaManoCerrada: Int = 0
    val historial = HistorialManos()

    class HistorialManos {
        val manos = ArrayList<EstadoMano>()
        fun agregar(resultado: EstadoMano) {
            manos.add(resultado)
        }
    }

    fun establecerMensaje(texto: String?) {
        mensaje.value = texto
    }

    /** The host deals the next hand once the result has shown for 4 s; the hand's end named who opens it. */
    fun programarSiguienteMano() {
        val srv = gestor ?: return
        if (miIndice != 0 || estadoPartida.value.partidaTerminada) return
        temporizadorSiguienteMano?.cancel()
        temporizadorSiguienteMano = viewModelScope.launch {
            delay(4000L)
            val e = estadoPartida.value
            estadoPartida.value = EstadoPartida(e.puntosEquipo, e.puntosParaGanar, e.numeroMano, jugadorSalida, e.partidaTerminada, e.indiceEquipoGanador)
            startNextRound(srv)
        }
    }

    /** The match is over: its timers and the stored-state sync stop; the result stays shown. */
    fun registrarFinPartida() {
        detenerTemporizadores()
        detenerSincronizacion()
    }

    fun detenerTemporizadores() {
        listOf(temporizadorHueco, temporizadorSiguienteMano, temporizadorResultado, trabajoPase, trabajoRobo).forEach { it?.cancel() }
        temporizadorHueco = null
        temporizadorSiguienteMano = null
        temporizadorResultado = null
    }

    /** Applies the room's events as they arrive (procesarEventos, GameSuspendLambda.kt). */
    private val procesadorEventos: Job = viewModelScope.launch { procesarEventos() }

    // members the online table calls (app/game/ui/OnlineTable.kt), under the names the first commit's table lambdas
    // give them (FichaPlayFilter, ScreenActionDispatcher, ValueDispatcher, FloatPairAction, SuspendRoundCheck)
    val animacionEnCurso: JugadaEnVuelo? get() = jugadaEnVuelo.value

    /** The room's connection, as DrawFromPozoTask (SalaSync) names it. */
    val session: ConnectionManager? get() = gestor

    fun esMiTurno(): Boolean = turno.value == miIndice && resultadoMano.value == null &&
        partidaTerminada.value == null && avisoDesconexion.value == null

    /** The board's area and a tile scaled by [escala], as the CPU game sizes them; moves are applied from then on. */
    fun medirTablero(ancho: Float, alto: Float, escala: Float) {
        GameUi.layoutBaseWidth = ancho
        GameUi.layoutBoardWidth = alto
        GameUi.layoutTileWidth = app.round.TileDimensions.width * escala
        GameUi.layoutTileHeight = app.round.TileDimensions.height * escala
        GameUi.layoutTileLongWidth = GameUi.layoutTileHeight
        GameUi.layoutTileLongHeight = GameUi.layoutTileWidth
        if (!tableroListo) actualizarExtremos()
        tableroListo = true
    }

    private fun extremosMesa(): Pair<Int, Int>? = BoardRules.extremos(tablero.value)

    /** Nothing of the local hand fits the chain (an empty board takes any tile). */
    fun sinJugada(): Boolean = extremosMesa()?.let { !BoardRules.puedeJugar(manos[miIndice].value, it) } ?: false

    /** The local seat must draw: nothing fits and the table plays with a pozo that still holds tiles. */
    fun debeRobar(): Boolean = esMiTurno() && sinJugada() && configuracion.robarDelPozo && quedanFichasEnPozo()

    /** The local seat may pass: nothing fits and there is nothing to draw (PASAR TURNO). */
    fun puedePasar(): Boolean = esMiTurno() && sinJugada() && !(configuracion.robarDelPozo && quedanFichasEnPozo())

    /**
     * The local seat plays its hand's tile [indice] (ValueDispatcher): at end 1 if it fits there, else at end 0, turned
     * to touch the chain, flying from the local side as a received play flies; the play goes to the room at once.
     */
    fun jugarFicha(indice: Int) {
        if (!esMiTurno() || animacionActiva() != null || !tableroListo) return
        val ficha = manos[miIndice].value.getOrNull(indice) ?: return
        val origen = origenAnimacion(Direction.ABAJO)
        val extremo: Int
        val puesta: Ficha
        if (esPrimeraJugada) {
            extremo = 1
            puesta = ficha
            val doble = ficha.esDoble()
            val ancho = if (doble) GameUi.anchoFichaDoble else GameUi.anchoFicha
            val alto = if (doble) GameUi.altoFichaDoble else GameUi.altoFicha
            val destino = Offset(GameUi.anchoTablero / 2f - ancho / 2f, GameUi.altoTablero / 2f - alto / 2f)
            animarJugada(ficha, ficha, ficha, miIndice, origen, destino, 1, ficha.abajo, !doble, true)
        } else {
            val (e0, e1) = extremosMesa() ?: return
            val alFinal = BoardRules.orientarFicha(ficha, e1, 1)
            extremo = if (alFinal != null) 1 else 0
            puesta = alFinal ?: BoardRules.orientarFicha(ficha, e0, 0) ?: return
            actualizarExtremos()
            val libre = if (extremo == 1) puesta.abajo else puesta.arriba
            val lugar = GameUi.colocarFicha(puesta, extremo, libre)
            animarJugada(lugar.ficha, puesta, ficha, miIndice, origen, Offset(lugar.x, lugar.y), extremo, libre, lugar.horizontal, false)
        }
        val ply = miPly + 1
        miPly = ply
        val mano = numeroMano
        viewModelScope.launch {
            gestor?.sendPlayResult(app.online2.JugadaBroadcast(ficha.id, puesta.arriba, puesta.abajo, extremo), ply, mano)
        }
    }

    /** The tile in flight is put down (ScreenActionDispatcher); a hand that the local play ended is closed here. */
    fun colocarFichaAnimada() {
        val propia = jugadaEnVuelo.value?.jugadorIdx == miIndice
        finalizarAnimacion()
        val ply = miPly
        if (propia) viewModelScope.launch { cerrarManoSiTermino(ply) }
    }

    /** PASAR TURNO: applied as a received pass is (procesarEventos) and sent by the first commit's PassTurnTask. */
    fun pasarTurno() {
        if (!puedePasar()) return
        val ply = miPly + 1
        val mano = numeroMano
        canalEventos.trySend(GameMessage(GameEventType.TURNO_PASADO, mano, ply, miIndice))
        viewModelScope.launch {
            PassTurnTask(mano, ply)
            cerrarManoSiTermino(ply)
        }
    }

    /** A tap on the pozo's slot [indice] while the local seat must draw: applied as a received draw, sent by DrawFromPozoTask. */
    fun robarDelPozo(indice: Int) {
        if (!debeRobar()) return
        val ficha = pozo.value.getOrNull(indice) ?: return
        val ply = miPly + 1
        val mano = numeroMano
        val robo = GameMessage(GameEventType.ROBO_POZO, mano, ply, gestor?.playerId, ficha.id, ficha.arriba, ficha.abajo, indice)
        canalEventos.trySend(robo)
        viewModelScope.launch { DrawFromPozoTask(this@GameViewModel, indice, ficha, ply, mano).invoke(this) }
    }

    /** A chat line of the local player: shown at once and sent to the room. */
    fun enviarMensaje(texto: String) {
        val limpio = texto.trim()
        if (limpio.isEmpty()) return
        val mensaje = MensajeChat(java.util.UUID.randomUUID().toString(), miNombre, limpio, System.currentTimeMillis())
        mensajesChat.value = mensajesChat.value + mensaje
        viewModelScope.launch {
            gestor?.sendWithRetry(app.online2.mensajeChat(mensaje.id, mensaje.username, mensaje.texto, mensaje.timestamp), 1, false)
        }
    }

    /**
     * The hand that the local seat's move ended (its hand empty, or every seat passed with the pozo empty) is closed by
     * that seat: the result (GameUiKt's count: the pips left, for the winner's team), applied as a received
     * MANO_TERMINADA is and sent to the room, with the match's end once a team reached the points to win.
     */
    private suspend fun cerrarManoSiTermino(ply: Int) {
        var espera = 0
        while (miPly < ply && espera < 4000) { delay(50L); espera += 50 }
        if (miPly != ply || resultadoMano.value != null || !comprobarFinMano(this, 3)) return
        val enMesa = (0 until numJugadores).map { manos[it].value }
        val domino = enMesa.indexOfFirst { it.isEmpty() }
        val cuenta = app.ui.compose.computeRoundResult(jugadorInicial, config, enMesa)
        val ganador = if (domino >= 0) domino else cuenta.winnerIndex
        val equipo = (config.teamPerPlayer.getOrNull(ganador) as? Number)?.toInt() ?: ganador
        val puntos = estadoPartida.value.puntosEquipo.map { (it as Number).toInt() }.toMutableList()
        puntos[equipo] += cuenta.points
        val fin = puntos[equipo] >= config.pointsToWin
        val cierre = GameMessage(
            GameEventType.MANO_TERMINADA, "", numeroMano, ply + 1, miIndice, null, null, null, null, null,
            ganador, equipo, cuenta.points, domino < 0, puntos, fin, ganador,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
        )
        canalEventos.trySend(cierre)
        gestor?.sendWithRetry(cierre, 1, true)
    }

    /** The turn bar's length (ValueDispatcher): the share of the turn's 30 s left. */
    fun tiempoRestante(segundos: Int): Float = segundos / 30f

    /** The turn's 30 s ran out on the local seat (ValueDispatcher): a legal move is made for it, as the help tells. */
    fun tiempoExpirado(segundos: Int): Boolean {
        if (segundos > 0 || !esMiTurno() || animacionActiva() != null) return false
        val extremos = extremosMesa()
        val indice = manos[miIndice].value.indexOfFirst { extremos == null || BoardRules.puedeJugar(listOf(it), extremos) }
        when {
            indice >= 0 -> jugarFicha(indice)
            debeRobar() -> robarDelPozo(pozo.value.indexOfFirst { it != null })
            else -> pasarTurno()
        }
        return true
    }

    /**
     * "Sí, abandonar": the match is cancelled with the local player as the one who left (cancelar_partida_voluntaria),
     * the leaving counts as a defeat (registrar_abandono_como_derrota) and the others hear JUGADOR_SALIO.
     */
    suspend fun abandonar() {
        val sala = codigoSala ?: return
        val uid = gestor?.playerId ?: localUserId
        detenerTemporizadores()
        for (rpc in listOf("cancelar_partida_voluntaria", "registrar_abandono_como_derrota")) {
            try {
                withContext(Dispatchers.IO) {
                    requireSupabase().postgrest.rpc(rpc, buildJsonObject { put("p_sala_id", sala); put("p_saliente_id", uid) })
                }
            } catch (e: Exception) {
                Log.w("SalirVoluntario", "$rpc falló: ${e.message}")
            }
        }
        try {
            gestor?.sendPlayerLeft(miIndice, miNombre, uid)
        } catch (e: Exception) {
            Log.w("SalirVoluntario", "JUGADOR_SALIO no enviado: ${e.message}")
        }
    }

    // members CargarDatosJuegoSuspend calls
    /** The signed-in user's id, set when the waiting room links this view model. */
    @JvmField var miUsuarioId: String? = null
    // members ReconnectionTask and RouteHandler call: the local seat's reconnection, the others' presence and grace
    /** The pozo, as ReconnectionTask kind 3 names it. */
    val cartasMesa: StateFlow<List<Ficha?>> get() = pozoPublico

    /** Who opens the hand, as ReconnectionTask kind 3 names it. */
    val modo: StateFlow<Int> get() = turno

    /** The local seat lost the room's channel: it shows as unstable until the reconnection ends. */
    fun prepararReconexion() {
        Log.d("Reconexion", "Canal perdido: reconectando")
        actualizarConexion(miIndice, EstadoConexion.INESTABLE)
    }

    /**
     * The channel is back (the manager announced JUGADOR_RECONECTADO): the table is read again from the room's row,
     * the own moves that may have been lost are sent again, and a room cancelled meanwhile shows its notice.
     */
    suspend fun onReconexionCompleta() {
        actualizarConexion(miIndice, EstadoConexion.CONECTADO)
        val sala = codigoSala ?: return
        val fila = withContext(Dispatchers.IO) { getRoomState(sala) }
        if (fila?.estado == "cancelada") {
            mostrarDesconexion(AvisoDesconexion(miNombre, true, false))
            return
        }
        resincronizar2()
        gestor?.resendOwnEvents()
    }

    private val esperasGracia = HashMap<Int, Job>()

    /**
     * Follows who is in the room's channel (the seats the manager's presence holds, `pendingEvents`): a seat that
     * leaves it shows as unstable and gets its grace period; one that comes back counts as connected again.
     */
    private suspend fun vigilarPresencia(g: ConnectionManager) {
        var presentes = emptySet<Int>()
        while (true) {
            delay(500L)
            if (!g.active) { presentes = emptySet(); continue }
            val ahora = g.pendingEvents.filterIsInstance<Int>().toSet()
            for (seat in 0 until numJugadores) {
                if (seat == miIndice) continue
                if (seat in ahora && seat !in presentes) registrarActividad(seat, false)
                if (seat !in ahora && seat in presentes) iniciarGracia(seat)
            }
            presentes = ahora
        }
    }

    /**
     * A seat left the channel during the match: unless it is back within `RoomService.graceSec` it counts as
     * disconnected, and the first seat still connected cancels the match for it (cancelar_partida_por_desconexion,
     * not voluntary) and tells the room (JUGADOR_DESCONECTADO).
     */
    fun iniciarGracia(seat: Int) {
        if (seat in jugadoresSalidos || partidaTerminada.value != null || avisoDesconexion.value != null) return
        if (esperasGracia[seat]?.isActive == true) return
        actualizarConexion(seat, EstadoConexion.INESTABLE)
        esperasGracia[seat] = viewModelScope.launch {
            delay(app.online2.RoomService.graceSec * 1000L)
            if (estadosConexion.value[seat] != EstadoConexion.INESTABLE) return@launch
            Log.d("Presence", "Período de gracia expirado: índice $seat")
            actualizarConexion(seat, EstadoConexion.DESCONECTADO)
            val decide = (0 until numJugadores).firstOrNull { it != seat && estadosConexion.value[it] != EstadoConexion.DESCONECTADO }
            val sala = codigoSala
            if (decide != miIndice || sala == null) return@launch
            val jugador = withContext(Dispatchers.IO) { app.room.fetchMatchPlayers(sala) }.firstOrNull { it.asiento == seat } ?: return@launch
            if (!notificarSalidaJugador(sala, jugador.userId, jugador.nombre, false)) return@launch
            gestor?.sendWithRetry(
                GameMessage(
                    GameEventType.JUGADOR_DESCONECTADO, "", numeroMano, miPly,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    seat, jugador.nombre, false, null, null, null, null,
                ),
                1, false,
            )
        }
    }
}
