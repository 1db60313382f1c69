package app.online2

import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A room as the host's waiting room polls it: its `estado` and the username in each seat taken. */
class EstadoSalaLobby(val status: String, val playerIndexes: Map<Int, String>)

/** The room's state and players; null when the room cannot be read (gone, or no connection). */
suspend fun RoomService.getRoomStatus(salaId: String): EstadoSalaLobby? = try {
    val sala = requireSupabase().from("salas")
        .select { filter { eq("id", salaId) } }
        .decodeList<SalaRow>()
        .firstOrNull()
    if (sala == null) {
        null
    } else {
        val jugadores = getRoomPlayers(salaId)
        val nombres = jugadores.associate { j ->
            j.indice to (
                requireSupabase().from("usuarios")
                    .select { filter { eq("id", j.usuarioId) } }
                    .decodeList<UsuarioBasicRow>()
                    .firstOrNull()?.username ?: "Jugador ${j.indice + 1}"
                )
        }
        EstadoSalaLobby(sala.estado, nombres)
    }
} catch (e: Exception) {
    null
}

/** The room's `sala_jugadores` rows. */
suspend fun RoomService.getRoomPlayers(salaId: String): List<SalaJugadorRow> =
    requireSupabase().from("sala_jugadores")
        .select { filter { eq("sala_id", salaId) } }
        .decodeList<SalaJugadorRow>()

val SalaJugadorRow.playerIndex: Int get() = indice
val SalaJugadorRow.playerId: String get() = usuarioId

/** The host closes its room: the others see it abandoned (`salas.estado = 'abandonada'`). */
suspend fun RoomService.deleteRoom(salaId: String) {
    requireSupabase().from("salas").update(buildJsonObject { put("estado", "abandonada") }) {
        filter { eq("id", salaId) }
    }
}

/** The host's view model ends its connection as `shutdown`: the manager's `clearSession`. */
suspend fun ConnectionManager.shutdown() = clearSession()
