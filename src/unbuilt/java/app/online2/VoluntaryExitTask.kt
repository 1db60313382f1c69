/*
 * Runs a client's voluntary exit from a room as one ordered sequence: optional cancellation on the
 * server, a notice to the host through the connection manager, a pause, removal of the client's
 * row, and finally cancelling the session job and clearing the session. Exceptions in the server,
 * notice and row steps are only logged, so the later steps still run.
 */
package app.online2

import android.util.Log
import app.player.PlayerInfoProvider
import app.util.requireAuthPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * notifyServer gates only the server cancellation; the host notice and the cleanup happen either
 * way.
 */
class VoluntaryExitTask(
    private val notifyServer: Boolean,
    private val room: Sala,
    private val context: OnlineTableViewModel,
    private val sessionJob: Job?,
    private val manager2: ConnectionManager?,
    private val gameIdArg : Int
) {
    suspend fun run() {
        // With no signed-in user, sid is null, so the server cancellation and the host notice are
        // both skipped.
        val sid: String? = (requireAuthPlugin(LazyInstanceHolder.instance) as PlayerInfoProvider).currentUser()?.id

        // 1) cancelación inmediata en la base (solo para abandono voluntario)
        if (sid != null && notifyServer) {
            try {
                val accion = withContext(Dispatchers.IO) {
                    RoomActions.cancelVoluntary(room.id, sid)
                }
                Log.d("SalirVoluntario", "Cliente canceló partida voluntaria: ${accion.message}")
            } catch (e: Exception) {
                Log.v("SalirVoluntario", "Cliente no pudo cancelar voluntaria: ${e.message}")
            }
        }

        // 2) avisar al host que me fui POR MÍ (evento con id del que sale; 3 intentos)
        var avisado = false
        if (sid != null) {
            // At most three sends with a 200 ms wait after each failure except the last, so
            // failures add up to 400 ms of waiting.
            for (i in 0 until 3) {
                try {
                    manager2?.sendPlayerLeft(gameIdArg, context.playerName, sid)
                    avisado = true
                    Log.d("SalirVoluntario", "Cliente envió JUGADOR_SALIO (intento ${i + 1})")
                    break
                } catch (e: Exception) {
                    Log.w("SalirVoluntario", "Cliente intento ${i + 1} falló: ${e.message}")
                    if (i < 2) delay(200)
                }
            }
        }
        if (!avisado) {
            Log.e("SalirVoluntario", "Cliente no pudo enviar JUGADOR_SALIO tras 3 intentos")
        }

        // 3) pausa para que el host procese el aviso
        delay(400)

        // 4) limpiar MI fila de sala_jugadores
        try {
            RoomService.getInstance().queryOnIo(room.id)
            Log.d("SalirVoluntario", "Cliente eliminó su fila de sala_jugadores")
        } catch (e: Exception) {
            Log.v("SalirVoluntario", "Cliente no pudo eliminar su fila: ${e.message}")
        }

        // 5) cortar el canal realtime y resetear sesión
        sessionJob?.cancel()
        manager2?.clearSession()

        Log.d("SalirVoluntario", "Cliente terminó de salir")
    }
}
