/*
 * Runs a host's voluntary exit from an online room in a fixed order: cancel the voluntary match on
 * the server, tell peers the host left, broadcast that the room closed, pause, then leave the room
 * through the repository. Without a room code, the cancel call and the player-left message are
 * both skipped. Every failure is logged and the sequence carries on, and the job is cancelled and
 * the messenger session cleared last.
 */
package app.online2

import app.remote.RemoteActions
import app.util.requireAuthPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class HostVoluntaryExitCoroutine(
    private val job: Job?,
    private val messenger: ConnectionManager?,
    private val viewModel: HostOnlineViewModel,
    private val roomInfo: Sala
) {
    suspend fun run() {
        val playerProvider = requireAuthPlugin(online.instance) as m9.p_2

        // Is null when the provider has no current value, which skips both room-code steps below.
        val roomCode = playerProvider.i()?.i


        if (roomCode != null) {
            try {

                // Runs the server call on the IO dispatcher, and any exception is only logged, so
                // the exit continues.
                val result = withContext(Dispatchers.IO) {
                    RemoteActions.cancelVoluntaryMatch(roomInfo.id, roomCode)
                }

                android.util.Log.d("SalirVoluntario", "Host canceló partida voluntaria: ${result.mensaje}")
            } catch (e: Exception) {
                android.util.Log.e("SalirVoluntario", "Host no pudo cancelar voluntaria: " + e.message)
            }
        }


        var mensajeEnviado = false
        if (roomCode != null) {
            // Makes at most three attempts, pausing 200 ms between them. For example, failures on
            // attempts 1 and 2 and success on 3 give two pauses. A null messenger counts as sent
            // because the safe call never throws.
            repeat(3) { intento ->
                // Stop retrying once the message went out
                if (mensajeEnviado) return@repeat
                try {
                    messenger?.sendPlayerLeft(0, viewModel.playerName, roomCode)
                    mensajeEnviado = true
                    android.util.Log.d("SalirVoluntario", "Host envió JUGADOR_SALIO (intento ${intento + 1})")
                    return@repeat
                } catch (e: Exception) {
                    android.util.Log.w("SalirVoluntario", "Host intento ${intento + 1} falló: ${e.message}")
                    if (intento < 2) {
                        delay(200.milliseconds)
                    }
                }
            }
        }


        if (!mensajeEnviado) {
            android.util.Log.e("SalirVoluntario", "Host no pudo enviar JUGADOR_SALIO tras 3 intentos")
        }


        try {
            messenger?.sendRoomClosed(null)
            android.util.Log.d("SalirVoluntario", "Host envió SALA_CERRADA")
        } catch (e: Exception) {
            android.util.Log.e("SalirVoluntario", "Host no pudo enviar SALA_CERRADA: " + e.message)
        }


        delay(400.milliseconds)


        try {
            viewModel.repository.leaveRoom(roomInfo.id)
        } catch (e: Exception) {
            android.util.Log.e("SalirVoluntario", "Host no pudo salir de sala: " + e.message)

            // Repeats the cleanup here so the job and session are still torn down when leaving the
            // room throws.
            job?.cancel()
            messenger?.clearSession()

            android.util.Log.d("SalirVoluntario", "Host terminó de cerrar la sala")
            return
        }

        android.util.Log.d("SalirVoluntario", "Host eliminó su fila y marcó sala como abandonada")


        job?.cancel()
        messenger?.clearSession()

        android.util.Log.d("SalirVoluntario", "Host terminó de cerrar la sala")
    }
}
