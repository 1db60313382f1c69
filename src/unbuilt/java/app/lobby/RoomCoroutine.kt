/*
 * Runs two suspending lobby operations: a payout finalizer that retries transient failures with
 * capped backoff, and a room join that reads a room and its seats through Supabase Postgrest,
 * claims the lowest free seat and returns lobby data. The payout loop calls
 * RoomRepository.instance.finalizeMatchEconomy on the IO dispatcher and clears the room from
 * RoomRepository.activePayouts whenever it exits. The join reports each failed check as
 * ErrorResult2 and success as SuccessResult3.
 */
package app.lobby

import android.util.Log
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomCoroutine {

    /**
     * Waits in milliseconds between payout attempts; once retries pass the end of the list, the
     * last entry is reused.
     */
    private val retryDelays = listOf(
        1_000L,
        2_000L,
        5_000L,
        10_000L,
        20_000L,
        30_000L
    )

    /**
     * Loops until success or a non-transient error; the callback runs only after success, and its
     * exception is only logged, so a failed notification never retries the payout.
     */
    suspend fun finalizePayout(input: FinalPayoutRequest, arg: ContinuationRunner) {
        var retryIndex = 0

        try {
            while (true) {
                val result = withContext(Dispatchers.IO) {
                    RoomRepository.instance.finalizeMatchEconomy(input)
                }

                if (result.success) {
                    Log.i("PAGO_FINAL", "Pago confirmado para sala ${input.roomId}: ${result.message}")
                    try {
                        arg.run()
                    } catch (error: Exception) {
                        Log.w("PAGO_FINAL", "Pago confirmado, pero falló la notificación: ${error.message}")
                    }
                    return
                }

                if (!result.transientError) {
                    Log.e("PAGO_FINAL", "Pago detenido para sala ${input.roomId}: ${result.message}")
                    return
                }

                // Example: the seventh transient failure has retryIndex 6, coerced to 5, so it
                // waits 30 000 ms; earlier ones wait 1, 2, 5, 10 and 20 s.
                val delayIndex = retryIndex.coerceAtMost(retryDelays.lastIndex)
                val millis = retryDelays[delayIndex]

                retryIndex++

                Log.w("PAGO_FINAL", "Error temporal en sala ${input.roomId}. Próximo intento en ${millis / 1000} segundos.")

                // delay is cancellable, so cancelling the caller ends the loop here and the
                // finally block still runs.
                delay(millis)
            }
        } finally {
            // La sala deja de figurar como pago en curso, termine como termine
            RoomRepository.activePayouts.remove(input.roomId)
        }
    }

    /**
     * Returns ErrorResult2 with a user-facing message or SuccessResult3 with the claimed seat;
     * exceptions from the reads become ErrorResult2 through the outer catch.
     */
    suspend fun joinRoom(code: String): Any {
        return try {
            val userId = supabase.auth.currentUserOrNull()?.id
                ?: return ErrorResult2("No hay sesión activa")

            val room = supabase.postgrest.from("salas").select {
                filter { eq("codigo", code) }
            }.decodeList<Sala>().firstOrNull()
                ?: return ErrorResult2("Sala no encontrada")

            if (room.state != "esperando") return ErrorResult2("La sala ya no está disponible")
            val members = supabase.postgrest.from("sala_jugadores").select {
                filter { eq("sala_id", room.id) }
            }.decodeList<SalaJugador>()
            if (members.any { it.usuarioId == userId }) return ErrorResult2("Ya estás en esta sala")
            // These checks use a snapshot; another player may join before the insert, which its
            // catch handles.
            if (members.size >= room.playerCount) return ErrorResult2("La sala está llena")

            // Buscar índice libre
            val indicesOcupados = members.map { it.indice }.toSet()
            // Picks the lowest unused seat; with playerCount 4 and seats {0, 2} taken, seat 1 is
            // chosen.
            val indiceLibre = (0 until room.playerCount).firstOrNull { it !in indicesOcupados }
                ?: return ErrorResult2("No hay índice disponible")

            // Unirse (el servidor valida sala disponible y capacidad)
            val insertPorUsarId = SalaJugadorInsert(
                salaId = room.id,
                indice = indiceLibre,
                usuarioId = userId
            )
            try {
                supabase.postgrest.from("sala_jugadores").insert(insertPorUsarId)
            } catch (e: Exception) {
                // Server rejections are told apart only by text in the message; anything else is
                // reported as a lost race.
                val message = e.message ?: ""
                if (message.contains("SALA_NO_DISPONIBLE")) return ErrorResult2("La sala ya no está disponible.")
                if (message.contains("SALA_LLENA")) return ErrorResult2("La sala se llenó. Probá con otra.")
                return ErrorResult2("Alguien se unió justo antes que vos. Intentá de nuevo.")
            }

            val creador = supabase.postgrest.from("usuarios").select {
                filter { eq("id", room.creatorId) }
            }.decodeList<Usuario>().firstOrNull()
            // A missing creator row does not fail the join.
            val nombreCreador = creador?.username ?: "Desconocido"

            SuccessResult3(
                LobbyInfo(
                    id = room.id,
                    code = room.code,
                    creatorId = room.creatorId,
                    creatorName = nombreCreador,
                    playerCount = room.playerCount,
                    memberCount = members.size + 1,
                    individual = room.individual,
                    usesPot = room.usesPot,
                    estado = AppDispatchers.parseRoomState(room.state),
                    hastaQueGanaGanadar = room.ganar,
                    variant = Variant.parse(room.variant)
                ),
                mySeatIndex = indiceLibre
            )
        } catch (e: Exception) {
            ErrorResult2(AppDispatchers.errorMessage(e))
        }
    }

}
