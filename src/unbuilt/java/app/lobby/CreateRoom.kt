/*
 * Creates a lobby room for the signed-in user. It gets a unique code, inserts the salas row and
 * reads it back, adds the host to sala_jugadores, and then builds a RoomInfo from the stored row.
 * A failure before the insert returns a fixed message. An exception later on looks the room up by
 * code and host, so a room that was written anyway is still returned.
 */
package app.lobby

import android.util.Log
import app.domino.model.Variant
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest

class CreateRoom(
    private val maxPlayers: Int,
    private val ranked: Boolean,
    private val teams: Boolean,
    private val numPlayers: Int,
    private val gameType: Variant
) {
    suspend operator fun invoke(): RoomResult {
        // Declared outside try so the catch block can use it for recovery; it stays null if the
        // failure came before a code was generated.
        var roomCode: String? = null
        return try {
            val userId = ServiceHolder.getClient().auth.currentUserOrNull()?.id
                ?: return ErrorResult("No hay sesión activa")

            roomCode = RoomRepository.generateUniqueRoomCode()
                ?: return ErrorResult("No se pudo generar un código de sala. Intentá de nuevo.")

            // Insertar sala
            val sala = ServiceHolder.getClient().postgrest.from("salas").insert(
                SalaInsert(
                    codigo = roomCode, anfitrion_id = userId, max_jugadores = maxPlayers,
                    ranked = ranked, teams = teams, num_players = numPlayers,
                    game_type = gameType.name
                )
            ) {
                // select() makes the insert return the new row, which supplies fields not sent
                // here, such as id and estado.
                select()
            }.decodeSingle<SalaRow>()

            // Auto-añadir anfitrión como jugador
            ServiceHolder.getClient().postgrest.from("sala_jugadores").insert(
                SalaJugadorInsert(sala_id = sala.id, usuario_id = userId)
            )

            // The count is 1 and the host name is the literal "Tú" because the caller is the only
            // member at this point.
            val roomInfo = RoomInfo(
                id = sala.id, codigo = sala.codigo, anfitrion_id = sala.anfitrion_id,
                anfitrion_nombre = "Tú", max_jugadores = sala.max_jugadores,
                jugadores_count = 1, ranked = sala.ranked, teams = sala.teams,
                estado = RoomRepository.parseRoomState(sala.estado), num_players = sala.num_players,
                game_type = Variant.parse(sala.game_type)
            )

            SuccessResult(roomInfo)
        } catch (e: Exception) {
            // Si falla, verificar si la sala se creó de todos modos
            val userId = ServiceHolder.getClient().auth.currentUserOrNull()?.id
            if (userId != null && roomCode != null) {
                val recoveredRoom = RoomRepository.recoverRoom(roomCode, userId)
                if (recoveredRoom != null) {
                    Log.d("CrearSala", "✅ Sala recuperada exitosamente: ${recoveredRoom.codigo}")
                    return SuccessResult(recoveredRoom)
                }
            }
            ErrorResult(RoomRepository.roomErrorMessage(e))
        }
    }
}
