/*
 * Sends a remote request for one tournament, or reloads its details, into a TorneoViewModel chosen
 * by caseId. Case 0 sends command 17 and any value other than 0 or 1 sends command 20, both on
 * Dispatchers.IO. The result is stored in _resultado; on Exito3 the counter goes up and
 * refrescarEstado reloads the list and details. Both request cases clear enCurso in finally, which
 * releases the guard set by cargarTorneo and reconectarTorneo. Case 1 wraps obtenerTorneo in the
 * _recargando flag.
 */
package app.game

import app.remote.TorneoCallJob as RemoteCallJob
import app.online2.Resultado2
import app.online2.Error
import app.online2.Exito3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// caseId selects the request that is sent for the tournament
class TorneoLoadTask(private val torneoId: String, private val viewModel: TorneoViewModel, private val caseId: Int) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> try {
                val resultado: Resultado2<*> = withContext(Dispatchers.IO) {
                    // A result of another type throws at this cast, which skips the updates below
                    // but still runs finally.
                    RemoteCallJob(torneoId, null, 17).invoke() as Resultado2<*>
                }
                viewModel._resultado.value = resultado
                // On Error only _resultado changes, and observers read the outcome from there.
                when (resultado) {
                    is Exito3 -> {
                        // Only a success raises the counter, for example from 3 to 4.
                        viewModel._contador.value = viewModel._contador.value + 1
                        viewModel.refrescarEstado()
                    }
                    is Error -> Unit
                }
            } finally {
                // This runs even when the call or the refresh throws; otherwise every later
                // cargarTorneo or reconectarTorneo call would return at once.
                viewModel.enCurso = false
            }
            1 -> {
                viewModel._recargando.value = true
                try {
                    viewModel.obtenerTorneo(torneoId)
                } finally {
                    // This is cleared even if obtenerTorneo throws, so the flag cannot stay true.
                    viewModel._recargando.value = false
                }
            }
            else -> try {
                val resultado: Resultado2<*> = withContext(Dispatchers.IO) {
                    val comando = 20
                    RemoteCallJob(torneoId, null, comando).invoke() as Resultado2<*>
                }
                viewModel._resultado.value = resultado
                when (resultado) {
                    is Exito3 -> {
                        viewModel._contador.value = viewModel._contador.value + 1
                        viewModel.refrescarEstado()
                    }
                    is Error -> Unit
                }
            } finally {
                viewModel.enCurso = false
            }
        }
    }
}
