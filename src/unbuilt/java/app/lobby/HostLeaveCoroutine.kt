/*
 * Runs two host exit sequences. Each one sends realtime notifications with retries, waits 400 ms,
 * calls the repository, then cancels the given job and calls connect on the channel. Every step
 * catches and logs its own exception, so a failed send or repository call never stops the later
 * steps. hostLeaveRoom announces the player leaving and then the closed room without a winner.
 * hostLeaveWaitingRoom instead announces the closed room with the local name as winner and also
 * sets the room status to ABANDONADA before the repository call.
 */
package app.lobby

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun hostLeaveRoom(
    channel: RoomRealtimeClient?,
    viewModel: LobbyViewModel,
    roomInfo: RoomInfo,
    job: Job?
) {
    // With a null channel the safe call throws nothing, so this becomes true on the first pass
    // even though nothing was sent.
    var jugadorSalioEnviado = false

    // Up to 3 attempts, 200 ms apart
    for (i in 0..2) {
        try {
            channel?.notifyPlayerLeft(playerId = 0, name = viewModel.localName)
            jugadorSalioEnviado = true
            Log.d("SalirVoluntario", "Host envió JUGADOR_SALIO (intento ${i + 1})")
            break
        } catch (e: Exception) {
            Log.w("SalirVoluntario", "Host intento ${i + 1} falló: ${e.message}")
            // The wait only comes between attempts, so a full failure tries at about 0, 200 and
            // 400 ms and then moves on without a further delay.
            if (i < 2) delay(200)
        }
    }

    if (!jugadorSalioEnviado) {
        Log.e("SalirVoluntario", "Host no pudo enviar JUGADOR_SALIO tras 3 intentos")
    }

    try {
        // Sent once with no retry, and sent even if the player-left notice failed.
        channel?.notifyRoomClosed(disconnectedWinner = null)
        Log.d("SalirVoluntario", "Host envió SALA_CERRADA")
    } catch (e: Exception) {
        Log.w("SalirVoluntario", "Host no pudo enviar SALA_CERRADA: ${e.message}")
    }

    // A fixed pause between the notifications and the repository work; it applies whether or not
    // the sends succeeded.
    delay(400)

    try {
        viewModel.repository.runOnIoDispatcher(roomId = roomInfo.roomId)
        Log.d("SalirVoluntario", "Host eliminó su fila y marcó sala como abandonada")
    } catch (e: Exception) {
        Log.w("SalirVoluntario", "Host no pudo salir de sala: ${e.message}")
    }

    // Cancelling the job comes after the repository call, so that call is not cut short by this
    // cancel.
    job?.cancel()
    channel?.connect()

    Log.d("SalirVoluntario", "Host terminó de cerrar la sala")
}

suspend fun hostLeaveWaitingRoom(
    channel: RoomRealtimeClient?,
    viewModel: LobbyViewModel,
    roomInfo: RoomInfo,
    job: Job?
) {
    var enviado = false

    // Up to 3 attempts, 200 ms apart
    for (i in 0..2) {
        try {
            // Same retry shape as hostLeaveRoom, but here the local name is passed as
            // disconnectedWinner.
            channel?.notifyRoomClosed(disconnectedWinner = viewModel.localName)
            enviado = true
            break
        } catch (e: Exception) {
            if (i < 2) delay(200)
        }
    }

    if (!enviado) Log.e("SalaEspera", "Host no pudo enviar SALA_CERRADA tras 3 intentos")

    delay(400)

    try {
        // The status update is moved to the IO dispatcher. If it fails, the row removal below
        // still runs.
        withContext(Dispatchers.IO) {
            viewModel.repository.attemptRemoteSalaSyncTask(
                roomId = roomInfo.roomId,
                estado = RoomStatus.ABANDONADA
            )
        }
        Log.d("SalaEspera", "Host marcó la sala como abandonada")
    } catch (e: Exception) {
        Log.w("SalaEspera", "No se pudo marcar como abandonada: ${e.message}")
    }

    try {
        viewModel.repository.runOnIoDispatcher(roomId = roomInfo.roomId)
        Log.d("SalaEspera", "Host eliminó su fila")
    } catch (e: Exception) {
        Log.w("SalaEspera", "Host no pudo salir de sala: ${e.message}")
    }

    job?.cancel()
    channel?.connect()

    Log.d("SalaEspera", "Host terminó de cerrar la sala en espera")
}
