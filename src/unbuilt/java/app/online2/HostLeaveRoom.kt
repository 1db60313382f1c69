/*
 * Closes the host's waiting room. It sends a room-closed notice with up to three attempts, pauses,
 * marks the room abandoned in the repository, and removes the host's row. It then cancels the
 * lobby job and clears the connection session. Each step catches and logs its own failure, so
 * every later step still runs.
 */
package app.online2

import android.util.Log
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HostLeaveRoom(
    private val lobbyJob: Job?,
    private val connection: ConnectionManager?,
    private val viewModel: HostOnlineViewModel,
    private val sala: Sala
) {
    suspend fun run() {
        val repo = viewModel.repository
        var enviado = false
        // Attempts stop once the notice goes out; only a failed one waits before the next
        repeat(3) { intento ->
            if (enviado) return@repeat
            try {
                // With a null connection the safe call does nothing, and the notice counts as sent
                // with no error logged.
                connection?.sendRoomClosed(viewModel.playerName)
                enviado = true
            } catch (e: Exception) {
                // Attempts 0 and 1 wait 200 ms after a failure, but the third failure does not,
                // because no retry follows it.
                if (intento < 2) {
                    delay(200.toDuration(DurationUnit.MILLISECONDS))
                }
            }
        }
        if (!enviado) {
            Log.e("SalaEspera", "Host no pudo enviar SALA_CERRADA tras 3 intentos")
        }
        // This fixed 400 ms pause runs whether or not the notice went out.
        delay(400.toDuration(DurationUnit.MILLISECONDS))
        try {
            withContext(Dispatchers.IO) {
                repo.markRoomAbandonedAsync(sala.id)
            }
            Log.d("SalaEspera", "Host marcó la sala como abandonada")
        } catch (e: Exception) {
            Log.e("SalaEspera", "No se pudo marcar como abandonada: ${e.message}")
        }
        try {
            // Unlike the abandon call, this runs on the caller's dispatcher without switching to
            // IO.
            repo.leaveRoomAsync(sala.id)
            Log.d("SalaEspera", "Host eliminó su fila")
        } catch (e: Exception) {
            Log.e("SalaEspera", "Host no pudo salir de sala: ${e.message}")
        }
        // The job and the session are released only after both repository steps have finished or
        // failed.
        lobbyJob?.cancel()
        connection?.clearSession()
        Log.d("SalaEspera", "Host terminó de cerrar la sala en espera")
    }
}
