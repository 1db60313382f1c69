/*
 * Carries out a player's voluntary exit. It announces the departure through the realtime client
 * with up to three attempts, waits, and deletes the player's session row. It then cancels the
 * given job and calls connect on the client. Each failure is only logged, and later steps still
 * run.
 */
package app.lobby

import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Suspend-observable "player explicitly left the room" exit handler.
 */
suspend fun voluntaryLeave(
    vm: GameViewModel,
    sala: RoomInfo,
    jobAEliminar: Job?,
    cliente: RoomRealtimeClient?,
    seat: Int
) {
    var enviado = false
    // Two 200 ms gaps separate the three attempts. With a null client nothing is sent, yet the
    // first attempt still counts as sent.
    for (intento in 1..3) {
        try {
            cliente?.notifyPlayerLeft(seat, vm.playerName)
            enviado = true
            Log.d("SalirVoluntario", "Cliente envió JUGADOR_SALIO (intento $intento)")
            break
        } catch (e: Exception) {
            Log.w("SalirVoluntario", "Cliente intento $intento falló: ${e.message}")
            if (intento < 3) delay(200)
        }
    }
    if (!enviado) {
        Log.e("SalirVoluntario", "Cliente no pudo enviar JUGADOR_SALIO tras 3 intentos")
    }

    // Pausa antes de eliminar la fila
    delay(400)

    // Ahora sí eliminar su fila
    try {
        vm.onlineRooms.deleteSession(sala.roomId)
        Log.d("SalirVoluntario", "Cliente eliminó su fila de sala_jugadores")
    } catch (e: Exception) {
        Log.w("SalirVoluntario", "Cliente no pudo eliminar su fila: ${e.message}")
    }

    jobAEliminar?.cancel()
    cliente?.connect()
    Log.d("SalirVoluntario", "Cliente terminó de salir")
}
