package app.online2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.GameViewModel
import app.game.start.GameMode
import app.game.start.HostStarter
import app.remote.SalaSyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HostOnlineViewModel : ViewModel() {
    @JvmField val estado = MutableStateFlow(EstadoHost())
    @JvmField val uiState = estado.asStateFlow()
    /**
     * Stays subscribed upstream for 5 s after the last collector leaves, and reads false until the
     * first value arrives.
     */
    val puedeIniciarFlow = estado.map { it.puedeIniciar }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    private var pendingJob: Job? = null
    private var gestor: ConnectionManager? = null
    private var juegoVM: GameViewModel? = null
    private val repository = RoomService.instance
    private val jugadoresConectados = mutableMapOf<Int, String>()
    @JvmField var username = "Tú"
    private var isLoading = false
    private var pollingJob: Job? = null
    private var erroresSyncConsecutivos = 0
    private fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }
    private var iniciador: HostStarter? = null

    override fun onCleared() {
        cancelPolling()
        pendingJob?.cancel()
        pendingJob = null
        // The manager is captured and the field cleared first, so shutdown works on this reference
        // while nothing else can reach it.
        val g = gestor
        gestor = null
        //  Esto evita el crash NetworkOnMainThread.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { g?.shutdown() }
        }
    }

    // Sincroniza contra la base el estado real de la sala: ¿está cancelada?,
    // ¿qué jugadores están activos de verdad?
    private suspend fun sincronizarEstadoReal() {
        val inicial = estado.value
        val sala = inicial.salaCreada ?: return
        // Once the match has started this lobby sync does nothing.
        if (inicial.partidaIniciada) return

        // --- Pregunta UNA sola vez. Si no hay respuesta, solo cuenta. ---
        val estadoSala = withContext(Dispatchers.IO) { repository.getRoomStatus(sala.id) }
        if (estadoSala == null) {
            erroresSyncConsecutivos++
            // ≥3 fallos seguidos → marca sincronizacionFallando = true.
            if (erroresSyncConsecutivos >= 3 && !inicial.sincronizacionFallando) {
                estado.value = estado.value.copy(sincronizacionFallando = true)
            }
            return
        }

        // --- Si hubo éxito: resetea el contador, apaga sincronizacionFallando
        //     y sigue con la lógica normal.
        erroresSyncConsecutivos = 0
        // A single successful answer resets the counter and clears the flag.
        if (estado.value.sincronizacionFallando) {
            estado.value = estado.value.copy(sincronizacionFallando = false)
        }

        // --- Lógica normal de éxito: lee estado + jugadores activos y actualiza ---
        val estadoBase = estadoSala.status
        val mapa = estadoSala.playerIndexes

        // 1) ¿está cancelada? → mostrar aviso
        if (estadoBase == "abandonada") {
            cancelPolling()
            // Si ya repartimos, estamos EN el tablero: no seteamos salaCerrada
            // (eso nos sacaría del tablero) y el polling del lobby queda apagado.
            // Si el host todavía está en el lobby (antes del reparto), mostramos el aviso.
            if (estado.value.repartoGenerado) {
                Log.d("ContentValues", "Sala abandonada estando en el tablero: la maneja el tablero")
            } else {
                estado.value = estado.value.copy(salaCerrada = true)
            }
            return
        }
        // An empty player map never clears the local list. The previous players are kept.
        if (estadoBase == "terminada" || mapa.isEmpty()) return

        // nada cambió → nadie se fue, no mandes nada
        if (mapa == jugadoresConectados.toMap()) return

        // alguien se fue → actualiza y avisa a los clientes
        jugadoresConectados.apply {
            clear()
            putAll(mapa)
        }
        val conectados = jugadoresConectados.size
        val esperados = estado.value.jugadoresEsperados
        // puedeIniciar is recomputed on every change. For example, 3 connected with 4 expected
        // gives false.
        estado.value = estado.value.copy(
            jugadoresConectados = conectados,
            puedeIniciar = conectados >= esperados
        )
        cargarJugadoresIds(sala.id)
        // A send failure is only logged. The local state has already been updated.
        try {
            gestor?.sendLobbyUpdate(jugadoresConectados.toMap(), esperados)
        } catch (e: Exception) {
            Log.v("ContentValues", "Error enviando lobby tras sync: ${e.message}")
        }
    }

    private suspend fun repartir() {
        val sala = estado.value.salaCreada
        val srv = gestor
        val jVm = juegoVM
        if (sala == null) {
            Log.e("HostOnline", "repartir: salaCreada NULL")
            return
        }
        if (srv == null) {
            Log.e("HostOnline", "repartir: gestor NULL")
            return
        }
        if (jVm == null) {
            Log.e("HostOnline", "repartir: juegoVM NULL")
            return
        }
        arrancarPartida(sala, GameMode.NORMAL, srv, jVm)
    }

    // Arranca el reparto salvo que otro flujo ya lo haya hecho para esta sala;
    // un arranque anterior se cancela antes de crear el nuevo.
    suspend fun arrancarPartida(sala: Sala, modo: GameMode, srv: ConnectionManager, jVm: GameViewModel) {
        val actual = iniciador
        if (actual != null) {
            val salaId = sala.id
            // A starter that already holds a start for this same room wins. A second call for it
            // returns without restarting.
            if (actual.startedRoom?.roomId == salaId) {
                Log.w("HostOnline", "Arranque ya hecho por el otro flujo, se ignora")
                return
            }
        }
        // Any earlier starter, including one for another room, has its job and start cleared
        // before it is replaced.
        val anterior = iniciador
        if (anterior != null) {
            anterior.pendingJob?.cancel()
            anterior.pendingJob = null
            anterior.startedRoom = null
        }
        // The bets are taken before the deal; a refusal stays in the waiting room (errorEconomia).
        val cobro = SalaSyncTask(sala.id).iniciarPartida()
        if (!cobro.exito) { estado.value = estado.value.copy(errorEconomia = cobro.mensaje); return }
        viewModelScope.launch { pagarAlTerminar(sala, jVm) }
        val nuevo = HostStarter(
            srv,
            jVm,
            ModoHolder(modo, 0),
            viewModelScope,
            this@HostOnlineViewModel
        )
        iniciador = nuevo
        nuevo.start(sala)
    }

    fun setManager(manager: ConnectionManager, juego: GameViewModel) {
        this.gestor = manager; this.juegoVM = juego
    }

    fun startNextRound() {
        val jVm = juegoVM
        val srv = gestor
        if (jVm != null && srv != null) {
            viewModelScope.launch { jVm.startNextRound(srv) }
        }
    }

    fun scheduleRetry() {
        // Only one polling loop at a time. It runs until cancelled, syncing first and then waiting
        // 3 s.
        if (pollingJob?.isActive == true) return
        pollingJob = viewModelScope.launch {
            while (true) {
                sincronizarEstadoReal()
                delay(3000L)
            }
        }
    }

    fun cancelPendingJob() {
        cancelPolling()
        pendingJob?.cancel(); pendingJob = null
    }

    fun syncNow() {
        val s = estado.value
        if (s.salaCreada != null && !s.partidaIniciada) {
            val srv = gestor
            if (srv != null) {
                viewModelScope.launch {
                    // jugadoresEsperados is read when the coroutine runs, not when syncNow is
                    // called.
                    srv.sendLobbyUpdate(jugadoresConectados.toMap(), estado.value.jugadoresEsperados)
                }
            }
        }
    }

    fun startGame() {
        val srv = gestor
        val g = juegoVM
        if (srv != null && g != null) {
            viewModelScope.launch { g.startGame(srv) }
        }
    }

    fun addPlayer(username: String, index: Int) {
        // Reusing an index overwrites its name, so the count is the number of distinct indexes.
        jugadoresConectados[index] = username
        val conectados = jugadoresConectados.size
        val esperados = estado.value.jugadoresEsperados
        estado.value = estado.value.copy(
            jugadoresConectados = conectados,
            puedeIniciar = conectados >= esperados
        )
        // esperados was read before launching, so the update carries that value.
        viewModelScope.launch { gestor?.sendLobbyUpdate(jugadoresConectados.toMap(), esperados) }
        val roomId = estado.value.salaCreada?.id
        if (roomId != null) {
            viewModelScope.launch { cargarJugadoresIds(roomId) }
        }
    }

    private suspend fun cargarJugadoresIds(salaId: String) {
        try {
            val orden = repository.getRoomPlayers(salaId)
                .sortedBy { it.playerIndex }.map { it.playerId }
        } catch (e: Exception) {
            Log.v("ContentValues", "Error cargando jugadores_ids: ${e.message}")
        }
    }

    fun exitRoom() {
        cancelPolling()
        val salaId = estado.value.salaCreada?.id
        // With no room created, only the game is reset. The manager and pending job stay as they
        // are.
        if (salaId == null) {
            juegoVM?.reiniciarTodo(); return
        }
        // References are taken before the fields and state are reset, so the background cleanup
        // still has them.
        val conn = gestor;
        val juego = juegoVM;
        val job = pendingJob
        gestor = null; pendingJob = null;
        jugadoresConectados.clear()
        // State is reset right away, before the room is deleted remotely.
        estado.value = EstadoHost()
        juego?.reiniciarTodo()
        viewModelScope.launch(Dispatchers.IO) {
            job?.cancel()
            // A failed delete is swallowed so that shutdown still runs.
            runCatching { repository.deleteRoom(salaId) }
            conn?.shutdown()
        }
    }

    // Salida voluntaria: cancela el polling, resetea el estado local y cierra
    // la sala y el gestor en segundo plano.
    fun leaveRoom() {
        cancelPolling()
        val salaId = estado.value.salaCreada?.id
        if (salaId == null) {
            juegoVM?.reiniciarTodo(); return
        }
        val conn = gestor;
        val juego = juegoVM;
        val job = pendingJob
        gestor = null;
        pendingJob = null;
        jugadoresConectados.clear()
        estado.value = EstadoHost()
        juego?.reiniciarTodo()
        viewModelScope.launch(Dispatchers.IO) {
            job?.cancel()
            runCatching { repository.deleteRoom(salaId) }
            conn?.shutdown()
        }
    }

    // leaveRoom que devuelve el Job del cierre, para que el llamador pueda
    // esperar a que termine antes de navegar. Devuelve null si no hay sala creada.
    fun leaveRoomAsync(): Job? {
        cancelPolling()
        val salaId = estado.value.salaCreada?.id
        if (salaId == null) {
            juegoVM?.reiniciarTodo()
            return null
        }
        val conn = gestor
        val juego = juegoVM
        val job = pendingJob
        gestor = null
        pendingJob = null
        jugadoresConectados.clear()
        estado.value = EstadoHost()
        juego?.reiniciarTodo()
        // The returned Job completes only after the delete attempt and the shutdown.
        return viewModelScope.launch(Dispatchers.IO) {
            job?.cancel()
            runCatching { repository.deleteRoom(salaId) }
            conn?.shutdown()
        }
    }

    // The names LobbyViewModel and TournamentStartTask give these members
    val starter: HostStarter? get() = iniciador
    @JvmField var startRequested = false
    var iniciandoPartida: Boolean get() = startRequested; set(v) { startRequested = v }
    @JvmField val playerNames: MutableMap<Int, String> = jugadoresConectados
    var gameViewModel: GameViewModel? get() = juegoVM; set(v) { juegoVM = v }
    var connection: ConnectionManager? get() = gestor; set(v) { gestor = v }
    val roomService: RoomService get() = repository
    var listenJob: Job? = null
    suspend fun startGame(sala: Sala, gameMode: GameMode, connection: ConnectionManager, gameViewModel: GameViewModel) =
        arrancarPartida(sala, gameMode, connection, gameViewModel)

    /** The room's events for the host's lobby: a guest ready at its seat joins the players. */
    suspend fun observeConnection(c: ConnectionManager): Unit = c.eventFlow.collect {
        if (it.tipo == GameEventType.JUGADOR_LISTO && it.jugadorIndice != null) addPlayer(it.jugadorUsername ?: "", it.jugadorIndice)
    }

    // members MatchScreenContent (the waiting room) reads: the host's state and the players by seat
    @JvmField val observableState = uiState
    @JvmField val players: Map<Int, String> = jugadoresConectados
    /** ViewModelAction's other kinds (the round results' "continue" for the host): the next hand. */
    fun refresh() = startNextRound()

    // members LobbyReconnect, SendLobbyUpdate and SetPlayerName call (the room's state also as SalaEventHandler names it)
    @JvmField val state = estado
    val manager: ConnectionManager? get() = gestor
    suspend fun loadPlayerIds(salaId: String) = cargarJugadoresIds(salaId)
    /** Once the channel is back: the room's real state (cancelled? who is still seated?) is read again. */
    suspend fun refreshAfterReconnect() = sincronizarEstadoReal()

    // members ResetAndContinueAction calls: the host's leaving of a match, as AppContent's table exit
    // does it (leaveRoom; the guest's abandonarPartida is leaveTable)
    fun abandonarPartida() = leaveRoom()
}
