/*
 * Starts a tournament game with this device as host, and runs as a suspend function of a
 * CoroutineScope so it can be launched directly. It marks the room as starting and opens a
 * ConnectionManager on the host view model's scope. It then loads player names on a best-effort
 * basis, restarts connection observation, configures the GameViewModel from the Sala, and hands
 * everything to startGame. Any failure is shown as an error in estado, and the iniciandoPartida
 * flag is cleared in every case.
 */
package app.background

import android.util.Log
import androidx.lifecycle.viewModelScope
import io.github.jan.supabase.auth.auth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.online2.connect
import app.online2.copy
import app.online2.loadPlayers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.online2.ConnectionManager
import app.online2.HostOnlineViewModel
import app.online2.Sala
import app.online2.SupabaseProvider
import app.game.start.GameMode

internal class TournamentStartTask(
    private val receiver: HostOnlineViewModel,
    private val localValue: Sala,
    private val argument: String,
    private val param: String,
    private val extra: app.game.GameViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a trailing Continuation, ignores it, and builds the same object as the five-argument
     * constructor.
     */
    constructor(r: HostOnlineViewModel, s: Sala, a: String, p: String, e: app.game.GameViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(r, s, a, p, e)
    /**
     * The scope argument is unused, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = startTournamentGame()

    suspend fun startTournamentGame() {
        try {
            try {
                // Setting both conectados and requeridos to numJugadores shows the room as full,
                // and the error is cleared before any network work begins.
                receiver.estado.value = receiver.estado.value.copy(
                    creando = false,
                    sala = localValue,
                    conectados = localValue.numJugadores,
                    requeridos = localValue.numJugadores,
                    error = null,
                    iniciando = true,
                    esperando = false,
                )

                val connection = ConnectionManager(receiver.viewModelScope)
                // The host connects with seat 0. receiver.connection is assigned only after
                // connect returns, so a throwing connect leaves the previous connection untouched.
                connection.connect(argument, localValue.id, param, 0)
                receiver.connection = connection

                // Los nombres son opcionales: si fallan, la partida arranca igual
                try {
                    val jugadores = withContext(Dispatchers.IO) {
                        receiver.roomService.loadPlayers(localValue.id)
                    }
                    for (jugador in jugadores) {
                        // Names are keyed by seat, so if two players share a seat, the later one
                        // wins.
                        receiver.playerNames[jugador.asiento] = jugador.nombre
                    }
                    val orden = jugadores.sortedBy { it.asiento }.map { it.userId }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.w("HostTorneo", "No se pudieron cargar los nombres: " + e.message)
                }

                // Cancelling the previous listener first keeps a single observer per view model.
                receiver.listenJob?.cancel()
                receiver.listenJob = receiver.viewModelScope.launch {
                    receiver.observeConnection(connection)
                }

                // Seat 0 here matches the seat passed to connect.
                extra.localUsername = param
                extra.localSeat = 0
                extra.configurarPartida(
                    numJugadores         = localValue.numJugadores,
                    estado               = localValue.estado,
                    usaPozo              = localValue.usaPozo,
                    puntosParaGanar      = localValue.puntosParaGanar,
                    variante             = localValue.variante,
                )
                extra.attachRoom(localValue.id)

                val userId = SupabaseProvider.client.auth.currentUserOrNull()?.id
                if (userId != null) {
                    // If no user is signed in, localUserId keeps whatever value it already had.
                    extra.localUserId = userId
                }

                receiver.startGame(
                    sala = localValue,
                    gameMode = GameMode.TORNEO,
                    connection = connection,
                    gameViewModel = extra
                )
            } catch (e: Exception) {
                // Any failure in the steps above, including connect and startGame, lands here and
                // leaves a retry message in estado.
                Log.e("HostTorneo", "iniciarPartidaTorneo fall\u00f3: " + e.message, e)
                receiver.estado.value = receiver.estado.value.copy(
                    error = "No se pudo repartir la partida. Reintent\u00e1."
                )
            }
        } finally {
            // Runs after success, failure or cancellation alike.
            receiver.iniciandoPartida = false
        }
    }
}
