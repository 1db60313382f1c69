package app.lobby

import android.content.Context
import android.util.Log
import com.telrivel.app.TelriVelApp
import app.lobby.RoomInfo
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.ResponseReader
import kotlin.random.Random

/**
 * Operaciones de red del lobby contra Supabase: comprobación de usuarios,
 * generación de códigos de sala, sesión local y recuperación de salas.
 * Las consultas capturan sus excepciones y devuelven null/false ante una falla.
 */
object RoomRepository {

    /** ¿El username ya lo usa otro usuario? Ante cualquier error devuelve false. */
    suspend fun isUsernameTaken(username: String): Boolean {
        return try {
            val supabase = AppDispatchers.client()
            val result = supabase.from("usuarios").select {
                filter { eq("username", username) }
            }
            result.decodeList<UsernameMatch>().isNotEmpty()
        } catch (e: Exception) { false }
    }

    /**
     * Genera un código de 6 caracteres sin caracteres ambiguos (sin I, O, 0 ni 1).
     * Prueba hasta 5 códigos; si la consulta falla, el código se da por libre.
     * Devuelve null si los 5 ya existen.
     */
    suspend fun generateUniqueRoomCode(): String? {
        // 32 symbols over 6 positions give 32^6 = 1,073,741,824 possible codes, so five taken
        // codes in a row should be rare.
        val candidates = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        repeat(5) {
            val code = (1..6).map { candidates[Random.nextInt(candidates.length)] }.joinToString("")
            val exists = try {
                val supabase = AppDispatchers.client()
                val result = supabase.from("salas").select {
                    filter { eq("codigo", code) }
                }
                result.decodeList<RoomRow>().isNotEmpty()
            } catch (e: Exception) { false }
            if (!exists) return code
        }
        return null
    }

    fun saveSession(userId: String, username: String) {
        val context = TelriVelApp.context
        try {
            val prefs = context.getSharedPreferences("sesion_local", Context.MODE_PRIVATE)
            // apply() writes asynchronously, so a later write failure is not caught here. The
            // catch covers only exceptions thrown on this thread.
            prefs.edit().putString("user_id", userId).putString("username", username).apply()
        } catch (e: Exception) {
            // Si no se puede guardar la sesión local, se ignora
        }
    }

    /** Traduce los errores crudos de Supabase a mensajes en español para el usuario. */
    fun authErrorMessage(e: Exception): String {
        // A null message falls back to this text, which matches no pattern, so it goes to
        // ResponseReader.describe.
        val msg = e.message ?: "Error desconocido"
        // Branches are checked in order, so a message that contains both "network" and "timeout"
        // is reported as a network error.
        return when {
            msg.contains("already registered", ignoreCase = true) -> "Ese email ya está registrado"
            msg.contains("Invalid login credentials", ignoreCase = true) -> "Usuario o contraseña incorrectos"
            msg.contains("Email provider is disabled", ignoreCase = true) -> "El registro no está disponible en este momento"
            msg.contains("Password should be", ignoreCase = true) -> "La contraseña no cumple los requisitos"
            msg.contains("duplicate key", ignoreCase = true) -> "Ese nombre de usuario ya está registrado"
            // "network" is matched as a substring, so any message containing that word lands here.
            msg.contains("network", ignoreCase = true) || msg.contains("Unable to resolve host", ignoreCase = true) -> "Sin conexión a internet. Verificá tu red"
            msg.contains("timeout", ignoreCase = true) -> "La conexión tardó demasiado. Reintentá"
            else -> ResponseReader.describe(e, "GestorAutenticacion")
        }
    }

    /** Igual idea que authErrorMessage, pero para errores de sala. */
    fun roomErrorMessage(e: Exception): String {
        val msg = e.message ?: "Error desconocido"
        return when {
            msg.contains("duplicate key", ignoreCase = true) -> "Ya existe una sala con ese código. Intentá de nuevo."
            msg.contains("network", ignoreCase = true) || msg.contains("Unable to resolve host", ignoreCase = true) -> "Sin conexión a internet. Verificá tu red."
            msg.contains("timeout", ignoreCase = true) -> "La conexión tardó demasiado. Reintentá."
            msg.contains("permission denied", ignoreCase = true) -> "No tenés permiso para esta operación."
            else -> ResponseReader.describe(e, "GestorSalasOnline")
        }
    }

    /** Consulta el username real del jugador logueado (null si no hay sesión activa o la red falla). */
    suspend fun getCurrentUsername(): String? {
        // The user id comes from the local auth session with no network call. Without a session,
        // it returns null before any query runs.
        val userId = AppDispatchers.client().auth.currentUserOrNull()?.id ?: return null
        return try {
            val supabase = AppDispatchers.client()
            val result = supabase.from("usuarios").select {
                filter { eq("id", userId) }
            }
            // Only the first matching row is used; no row gives null.
            result.decodeList<UsernameRow>().firstOrNull()?.username
        } catch (e: Exception) { null }
    }

    /**
     * Recupera la sala con el código dado creada por creatorId.
     * Reintenta hasta 3 veces (0 ms, 500 ms, 1500 ms). Si el creador no
     * figura en sala_jugadores, lo agrega en la posición 0.
     */
    suspend fun recoverRoom(code: String, creatorId: String): LobbyInfo? {
        val delays = listOf(0L, 500L, 1500L)
        for (delayMs in delays) {
            // The first attempt runs at once. Waits add up to 2000 ms over the three attempts, so
            // a room written moments ago has time to show up.
            if (delayMs > 0) delay(delayMs)
            try {
                val room = AppDispatchers.client().from("salas").select {
                    filter {
                        eq("codigo", code)
                        eq("creador_id", creatorId)
                    }
                }.decodeList<RoomRow>().firstOrNull()
                // A missing room is not an error. It moves on to the next delay, and after the
                // last one it falls through to null.
                if (room == null) {
                    Log.d("Recovery", "Intento con delay $delayMs → sala no encontrada aún")
                    continue
                }
                Log.d("Recovery", "Sala encontrada en intento con delay $delayMs")
                val creatorSeats = AppDispatchers.client().from("sala_jugadores").select {
                    filter {
                        eq("sala_id", room.id)
                        eq("usuario_id", creatorId)
                    }
                }.decodeList<RoomPlayerRow>()
                // Only an empty result triggers the insert; the creator always goes to seat 0,
                // whoever else is already seated.
                if (creatorSeats.isEmpty()) {
                    Log.d("Recovery", "Creador no estaba en sala_jugadores, agregando...")
                    try {
                        AppDispatchers.client().from("sala_jugadores")
                            .insert(listOf(NewRoomPlayer(room.id, 0, creatorId)))
                    } catch (e: Exception) {
                        Log.d("Recovery", "Error al insertar creador (probablemente ya existe): " + e.message)
                    }
                }
                // Counted after the insert attempt, so a creator added just above is included in
                // the total.
                val playerCount = AppDispatchers.client().from("sala_jugadores").select {
                    filter { eq("sala_id", room.id) }
                }.decodeList<RoomPlayerRow>().size
                val creator = AppDispatchers.client().from("usuarios").select {
                    filter { eq("id", creatorId) }
                }.decodeList<UserRow>().firstOrNull()
                // Without a matching user row, the lobby shows "Tú" instead of a name.
                val creatorName = creator?.username ?: "Tú"
                return LobbyInfo(
                    room.id, room.code, room.creatorId, creatorName, room.maxPlayers, playerCount,
                    room.isPrivate, room.teamMode, parseRoomState(room.state), room.targetScore,
                    RoomInfo.variantOf(room.variant)
                )
            } catch (e: Exception) {
                Log.d("Recovery", "Error en intento con delay $delayMs: ${e.message}")
            }
        }
        Log.d("Recovery", "No se pudo recuperar la sala tras 3 intentos")
        return null
    }

    // Traduce el string crudo de la tabla `salas` al enum local.
    // Si el valor es desconocido devuelve ESPERANDO.
    fun parseRoomState(valor: String): RoomState {
        // Comparison is exact and case-sensitive. Any unknown or differently cased value becomes
        // ESPERANDO.
        return RoomState.values().firstOrNull { it.value == valor } ?: RoomState.ESPERANDO
    }

    // Comprueba el username en el dispatcher de IO.
    suspend fun runOnIoDispatcher(username: String): Boolean {
        // IO errors surface as false, as in isUsernameTaken, so a caller can't tell a free name
        // from a failed check.
        return withContext(Dispatchers.IO) { isUsernameTaken(username) }
    }
}
