/*
 * Holds delayed and looping game-screen tasks, one per caseIndex, each run as a coroutine body
 * against a GameViewModel. The short cases wait and then clear a flag, trigger a resync or query
 * the hand result. Case 2 draws from the pool until it can play or must pass, case 3 starts the
 * case 5 connection poll, and case 4 resyncs while keeping its indicator up for a minimum time.
 * Flags such as autoPlaying and pollingActivo are reset in finally blocks, so they also clear on
 * cancellation.
 */
package app.game

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoTurnLambda(private val caseIndex: Int, private val viewModel: GameViewModel) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                delay(1_500)
                viewModel.bloqueado.value = false
            }
            1 -> {
                delay(1_500)
                viewModel.seleccionActiva.value = false
            }
            2 -> {
                try {
                    while (true) {
                        if (viewModel.hayFichasPozo()) {
                            // Drawing stops once the game is blocked or the turn is no longer
                            // ours.
                            if (viewModel.hayBloqueo() || viewModel.turnoActual.value != viewModel.miPosicion) break
                            // Only non-null slots can be drawn; if none remain, control falls
                            // through to the pass below.
                            val candidatos = viewModel.pozo.value.indices.filter { viewModel.pozo.value[it] != null }
                            if (candidatos.isNotEmpty()) {
                                val robada = viewModel.jugarFicha(candidatos.random())
                                if (robada == null) {
                                    viewModel.registrarFallo("el robo no se pudo aplicar")
                                    break
                                }
                                Log.d("Turno", "Auto-jugado: robó la ficha ${robada.id}")
                                delay(600)
                                // If the drawn tile gives a playable move, one play is attempted
                                // and the loop ends; otherwise the loop draws again.
                                if (viewModel.tieneJugadaDisponible()) {
                                    if (!viewModel.intentarJugar()) {
                                        viewModel.registrarFallo("robó una jugable y no pudo jugarla")
                                    }
                                    break
                                }
                                continue
                            }
                        }
                        // Sin fichas que robar: se pasa el turno
                        Log.d("Turno", "Auto-jugado: pozo agotado, pasa turno")
                        viewModel.tieneJugada.value = false
                        viewModel.pasoEnviado.value = false
                        viewModel.pasarTurno()
                        break
                    }
                } catch (ce: CancellationException) { throw ce }
                catch (e: Exception) { viewModel.registrarFallo("excepción robando: ${e.message}") }
                finally { viewModel.autoPlaying = false }
            }
            3 -> {
                viewModel.cargarUuidsJugadores()
                // The null check keeps the poller to a single job, and case 5 loops until that job
                // is cancelled.
                if (viewModel.bloqueoJob == null) viewModel.bloqueoJob = viewModel.viewModelScope.launch {
                    AutoTurnLambda(5, viewModel).invokeSuspend()
                }
            }
            4 -> {
                try {
                    Log.d("Inactividad", "Disparando resync por 25s de inactividad")
                    val tResync = System.currentTimeMillis()
                    viewModel.resincronizar2()
                    // Pads the resync to 3.5 s in total, so a resync that takes 1,200 ms waits
                    // 2,300 ms more.
                    val transcurrido = System.currentTimeMillis() - tResync
                    val minimoVisibilidad = 3_500L
                    if (transcurrido < minimoVisibilidad) {
                        Log.d("Inactividad", "Esperando ${minimoVisibilidad - transcurrido}ms extra para que el icono sea visible")
                        delay(minimoVisibilidad - transcurrido)
                    }
                } finally {
                    viewModel.pollingActivo = false
                    viewModel.pendienteActualizar.value = false
                }
            }
            5 -> {
                while (true) {
                    // The delay sits outside the try, so cancellation ends the loop here.
                    delay(10_000)
                    try {
                        viewModel.actualizarConexiones()
                    } catch (e: Exception) {
                        // un fallo puntual no detiene el sondeo
                    }
                }
            }
            6 -> {
                delay(1_500)
                Log.w("Eventos", "Hueco no resuelto en 1.5s, resincronizando")
                viewModel.resincronizar2()
            }
            else -> {
                delay(2_000)
                // The query runs only if, after 2 s, no result, end state or counted hand has
                // arrived.
                if (viewModel.resultadoMano.value == null && viewModel.estadoFinPartida.value == null &&
                    !viewModel.partidaTerminada && !viewModel.esManoContabilizada()) {
                    viewModel.consultarResultadoMano(3)
                }
            }
        }
    }
}
