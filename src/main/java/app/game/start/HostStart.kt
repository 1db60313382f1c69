package app.game.start

import android.content.Context
import app.online2.EstadoSalaRow
import app.online2.Sala
import app.online2.requireSupabase
import com.telrivel.app.TelriVelApp
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** How a match was started: from a room of the lobby or from a tournament pairing. */
enum class GameMode {
    NORMAL,
    TORNEO;

    /** The name HostStarter tags its log with. */
    val nombre: String get() = name
}

/** The room a HostStarter already started, and how. */
class StartGuard(@JvmField val roomId: String, val modo: GameMode)

/** The signed-in player, as the room shows them. */
class JugadorActual(val id: String, val nombre: String)

/**
 * The player of the auth session, named by the username saved on this device at login
 * (`sesion_local`, RoomService.saveSession); null without a session or a saved name for it.
 */
fun Auth.currentPlayer(): JugadorActual? {
    val user = currentUserOrNull() ?: return null
    val prefs = TelriVelApp.appContext().getSharedPreferences("sesion_local", Context.MODE_PRIVATE)
    if (prefs.getString("user_id", null) != user.id) return null
    val nombre = prefs.getString("username", null) ?: return null
    return JugadorActual(user.id, nombre)
}

/** The room's stored state (hands, pozo, board, turn, score); null when the row cannot be read. */
suspend fun getRoomState(salaId: String): EstadoSalaRow? = try {
    requireSupabase().from("salas")
        .select { filter { eq("id", salaId) } }
        .decodeList<EstadoSalaRow>()
        .firstOrNull()
} catch (e: Exception) {
    null
}

/** The stored hands, one list per seat; none before the deal. */
val EstadoSalaRow.hands: List<*> get() = estadoManos ?: emptyList<Any>()

/** Once the deal is stored and announced, the room is being played (`salas.estado = 'jugando'`). */
suspend fun joinRoom(room: Sala) {
    requireSupabase().from("salas").update(buildJsonObject { put("estado", "jugando") }) {
        filter { eq("id", room.id) }
    }
}
