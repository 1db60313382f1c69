/*
 * Creates a room on the IO dispatcher through CreateRoomFlow. On an error result it only clears
 * loading and shows the message. On success it configures the game view model, opens a new
 * ConnectionManager tied to viewModelScope, and shares it with both view models. It also starts a
 * listener that forwards connection events, loads existing players from the repository, publishes
 * the final lobby state, and requests a sync.
 */
package app.online2

import androidx.lifecycle.viewModelScope
import game.GameMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomRefresh(
    private val viewModel: HostOnlineViewModel,
    private val jugadoresEsperados: Int,
    private val permitirEspectadores: Boolean,
    private val permitirUnirsePorLink: Boolean,
    private val ajusteSala: Int,
    private val creditosHost: Int,
    private val modoJuego: GameMode,
    private val soyBot: Boolean
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            CreateRoomFlow(
                jugadoresEsperados,
                permitirEspectadores,
                permitirUnirsePorLink,
                creditosHost,
                modoJuego,
                soyBot,
                ajusteSala
            ).run()
        }

        // create a session object when successful
        val sala = when (result) {
            is ErrorResult -> {
                // It returns before any connection is made, so the old connection and the listener
                // stay untouched.
                viewModel.state.value = viewModel.state.value.copy(
                    isLoading = false,
                    error = result.mensaje
                )
                return
            }
            is ExitoResult -> result.sala
        }
        viewModel.gameVm?.configurarPartida(
            jugadoresEsperados,
            permitirEspectadores,
            permitirUnirsePorLink,
            creditosHost,
            modoJuego
        )
        val conn = ConnectionManager(viewModel.viewModelScope)
        conn.connect(sala.codigo, sala.id, viewModel.playerName, 0)
        // The connection is stored only after connect() returns, and if connect() throws, run()
        // stops here.
        viewModel.connection = conn

        // configure game viewmodel and final UI state
        viewModel.gameVm?.setSalaId(sala.id)
        viewModel.gameVm?.setConnection(conn)
        // The previous listener is cancelled so that only one collector passes events to
        // handleConnectionEvent.
        viewModel.listenerJob?.cancel()
        viewModel.listenerJob = viewModel.viewModelScope.launch {
            conn.events.collect { evento -> viewModel.handleConnectionEvent(evento) }
        }
        val jugadores = withContext(Dispatchers.IO) {
            viewModel.repository.fetchPlayersAsync(sala.id)
        }
        // Each fetched row is added by name and position through agregarJugador.
        for (jugador in jugadores) {
            viewModel.agregarJugador(jugador.nombre, jugador.posicion)
        }

        // The count shows at least 1, so an empty players map still displays 1.
        val displayed = viewModel.players.size.takeIf { it >= 1 } ?: 1
        // For example, with 4 expected players and 3 displayed, salaLlena is false, and with 4
        // displayed it is true. The countdown is reset to inactive at 0.
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = false,
            salaCreada = sala,
            jugadoresConectados = displayed,
            jugadoresEsperados = jugadoresEsperados,
            salaLlena = displayed >= jugadoresEsperados,
            cuentaAtrasActiva = false,
            cuentaAtras = 0
        )
        // The sync is requested only after the new state has been published.
        viewModel.requestSync()
    }
}
