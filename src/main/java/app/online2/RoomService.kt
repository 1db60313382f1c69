/*
 * Wraps the app's online-room backend calls and shared tuning values behind a companion object:
 * user lookups, room-code generation, local session saving, error-to-message mapping, room
 * recovery and timestamp parsing. Network helpers query the "usuarios", "salas" and
 * "sala_jugadores" tables through requireSupabase(). The heartbeat, threshold and grace values
 * live in the companion, so every instance shares them; loadHeartbeatConfig overwrites them from
 * the "configuracion_online" row. recoverRoomSession chains several queries per attempt and builds
 * a Sala from their results.
 */
package app.online2

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.telrivel.app.TelriVelApp
import app.util.requireAuthPlugin
import io.github.jan.supabase.postgrest.from
import java.time.OffsetDateTime
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull

class RoomService {

    companion object {
        /**
         * Seconds between heartbeats; loadHeartbeatConfig keeps any loaded value within 5..30.
         */
        @Volatile var heartbeatSec = 10
        /**
         * Heartbeat threshold in seconds; loaded values are clamped to 15..120.
         */
        @Volatile var thresholdSec = 30
        /** How long a seat that left the room's channel may stay away before its match is cancelled (`gracia_seg`). */
        @Volatile var graceSec = 120

        val instance        = RoomService()
        val fallbackInstance = RoomService()

        // ── Helpers de red ────────────────────────────────────────────────────

        /** Busca en Dispatchers.IO el usuario con el id dado. */
        suspend fun fetchUserOnIo(userId: String): UsuarioRow? =
            withContext(Dispatchers.IO) {
                // No try here, so query or decoding exceptions reach the caller; an empty result
                // yields null.
                requireSupabase()
                    .from("usuarios")
                    .select {
                        filter { eq("id", userId) }
                    }
                    .decodeList<UsuarioRow>()
                    .firstOrNull()
            }

        /**
         * Any exception, network failures included, is reported as false, the same answer as "no
         * such username".
         */
        suspend fun usernameExists(username: String): Boolean = try {
            requireSupabase()
                .from("usuarios")
                .select {
                    filter { eq("username", username) }
                }
                .decodeList<UsuarioRow>()
                .isNotEmpty()
        } catch (_: Exception) {
            false
        }

        @JvmStatic suspend fun generateUniqueRoomCode(): String? {
            val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
            // At most five random codes are tried; if all five match existing rooms the function
            // returns null.
            repeat(5) {
                val code = (1..6)
                    .map { chars[Random.nextInt(chars.length)] }
                    .joinToString("")
                // Si la consulta falla, el código se da por libre
                val exists = try {
                    requireSupabase()
                        .from("salas")
                        .select {
                            filter { eq("codigo", code) }
                        }
                        .decodeList<SalaRow>()
                        .isNotEmpty()
                } catch (_: Exception) {
                    false
                }
                // A failed lookup counts as free, so the returned code is only as unique as the
                // last successful query showed.
                if (!exists) return code
            }
            return null
        }

        @JvmStatic suspend fun getCurrentUsername(): String? {
            // Null when there is no signed-in player, no id, a failed query or no matching row.
            val user = requireAuthPlugin().currentPlayerInfo() ?: return null
            val userId = user.id ?: return null
            return try {
                val rows = requireSupabase()
                    .from("usuarios")
                    .select {
                        filter { eq("id", userId) }
                    }
                    .decodeList<UsernameRow>()
                rows.firstOrNull()?.username
            } catch (_: Exception) {
                null
            }
        }

        fun saveSession(userId: String, username: String) {
            val ctx = TelriVelApp.applicationContext
            try {
                ctx.getSharedPreferences("sesion_local", Context.MODE_PRIVATE)
                    .edit { putString("user_id", userId).putString("username", username) }
            } catch (_: Exception) {
            }
        }

        // ── Mensajes de error ────────────────────────────────────────────────

        fun authErrorMessage(e: Exception): String {
            val message = e.message ?: "Error desconocido"
            // Branches are checked in order and the first match wins; a message containing both
            // "network" and "timeout" gets the connection text, not the timeout one.
            return when {
                message.contains("already registered",  ignoreCase = true) -> "Ese email ya está registrado"
                message.contains("Invalid login credentials", ignoreCase = true) -> "Usuario o contraseña incorrectos"
                message.contains("Email provider is disabled", ignoreCase = true) -> "El registro no está disponible en este momento"
                message.contains("Password should be",  ignoreCase = true) -> "La contraseña no cumple los requisitos"
                message.contains("duplicate key",        ignoreCase = true) -> "Ese nombre de usuario ya está registrado"
                message.contains("network", ignoreCase = true) ||
                    message.contains("Unable to resolve host", ignoreCase = true) -> "Sin conexión a internet. Verificá tu red"
                message.contains("timeout", ignoreCase = true)             -> "La conexión tardó demasiado. Reintentá"
                else -> e.toUserMessage("GestorAutenticacion")
            }
        }

        fun roomErrorMessage(e: Exception): String {
            val message = e.message ?: "Error desconocido"
            return when {
                // A duplicate key here is read as a clash on the room code, unlike
                // authErrorMessage, which reads it as a taken username.
                message.contains("duplicate key", ignoreCase = true) -> "Ya existe una sala con ese código. Intentá de nuevo."
                message.contains("network", ignoreCase = true) ||
                    message.contains("Unable to resolve host", ignoreCase = true) -> "Sin conexión a internet. Verificá tu red."
                message.contains("timeout", ignoreCase = true)       -> "La conexión tardó demasiado. Reintentá."
                message.contains("permission denied", ignoreCase = true) -> "No tenés permiso para esta operación."
                else -> e.toUserMessage("GestorSalasOnline")
            }
        }

        // ── Recuperación de sala ─────────────────────────────────────────────

        /**
         * Intenta recuperar una sala por su código y su creador.
         * Intenta 3 veces con delays de 0ms, 500ms y 1500ms.
         * Retorna el objeto Sala si lo encuentra, null si no existe después de todos los intentos.
         */
        @JvmStatic suspend fun recoverRoomSession(roomCode: String, userId: String): Sala? {
            // Waits accumulate to 2000 ms over three attempts; a missing room or any exception
            // moves on to the next delay.
            val delays = listOf(0L, 500L, 1500L)

            for (delay in delays) {
                if (delay > 0) kotlinx.coroutines.delay(delay)

                try {
                    // 1. Sala por código y creador_id
                    val salaRow = requireSupabase()
                        .from("salas")
                        .select {
                            // Matches only rooms whose creator is this user, so a code owned by
                            // someone else is never recovered.
                            filter { eq("codigo", roomCode); eq("creador_id", userId) }
                        }
                        .decodeList<SalaRow>()
                        .firstOrNull()
                    if (salaRow == null) {
                        Log.d("Recovery", "Intento con delay $delay → sala no encontrada aún")
                        continue
                    }

                    Log.d("Recovery", "Sala encontrada en intento con delay $delay")

                    // 2. Reconstruir sala_jugadores si el creador no estaba
                    val creadorEnJugadores = requireSupabase()
                        .from("sala_jugadores")
                        .select {
                            filter { eq("sala_id", salaRow.id); eq("usuario_id", userId) }
                        }
                        .decodeList<SalaJugadorRow>()
                        .isNotEmpty()

                    // Restores the creator's seat at position 0 when missing; an insert failure is
                    // only logged, and the attempt still continues.
                    if (!creadorEnJugadores) {
                        Log.d("Recovery", "Creador no estaba en sala_jugadores, agregando...")
                        try {
                            requireSupabase().from("sala_jugadores").insert(
                                SalaJugadorInsert(
                                    salaId    = salaRow.id,
                                    posicion  = 0,
                                    usuarioId = userId
                                )
                            )
                        } catch (e: Exception) {
                            Log.d("Recovery", "Error al insertar creador (probablemente ya existe): ${e.message}")
                        }
                    }

                    // 3. Conteo de jugadores actuales
                    val numJugadoresActuales = requireSupabase()
                        .from("sala_jugadores")
                        .select {
                            filter { eq("sala_id", salaRow.id) }
                        }
                        .decodeList<SalaJugadorRow>()
                        .size

                    // 4. Username del creador
                    val creador = requireSupabase()
                        .from("usuarios")
                        .select {
                            filter { eq("id", userId) }
                        }
                        .decodeList<UsuarioBasicRow>()
                        .firstOrNull()

                    // Positional arguments, so their order must follow Sala's constructor; a
                    // missing creator row falls back to the name "Tú".
                    return Sala(
                        salaRow.id,
                        salaRow.codigo,
                        salaRow.creadorId,
                        creador?.username ?: "Tú",
                        salaRow.numJugadores,
                        numJugadoresActuales,
                        salaRow.esIndividual,
                        salaRow.usaPozo,
                        parseStatus(salaRow.estado),
                        salaRow.puntosParaGanar,
                        OnlineEnums.parse(salaRow.variante),
                        salaRow.esPrivada,
                        salaRow.apuesta
                    )

                } catch (e: Exception) {
                    Log.d("Recovery", "Error en intento con delay $delay: ${e.message}")
                }
            }

            Log.d("Recovery", "No se pudo recuperar la sala tras 3 intentos")
            return null
        }

        // ── Utilidades de tiempo ─────────────────────────────────────────────

        fun normalizeTimestamp(s: String): String {
            // Turns a space-separated form such as "YYYY-MM-DD hh:mm:ss+00" into
            // "YYYY-MM-DDThh:mm:ss+00", ready for the offset fix-ups below.
            var r = s.trim().replace(' ', 'T')
            // A bare "+00" offset becomes "+00:00", which the regex then leaves alone because of
            // the colon.
            if (r.endsWith("+00")) r += ":00"
            // Inserts a colon into a four-digit trailing offset, so "+0530" becomes "+05:30" as
            // OffsetDateTime expects.
            r = r.replace(Regex("([+-])(\\d{2})(\\d{2})$")) { m ->
                "${m.groupValues[1]}${m.groupValues[2]}:${m.groupValues[3]}"
            }
            return r
        }

        /**
         * Returns epoch milliseconds, or null for null, blank or unparseable input; a value
         * without an offset also fails to parse and gives null.
         */
        fun parseTimestamp(s: String?): Long? {
            s ?: return null
            if (s.isBlank()) return null
            return try {
                OffsetDateTime.parse(normalizeTimestamp(s))
                    .toInstant().toEpochMilli()
            } catch (_: Exception) { null }
        }

        /**
         * Any unknown estado string maps to ESPERANDO instead of throwing.
         */
        fun parseStatus(valor: String): GameEstado =
            GameEstado.entries.find { it.value == valor } ?: GameEstado.ESPERANDO
    }

    suspend fun loadHeartbeatConfig() {
        val cfg = withContext(Dispatchers.IO) {
            try {
                @Suppress("UNCHECKED_CAST")
                val row = requireSupabase()
                    .from("configuracion_online")
                    .select()
                    .decodeList<Map<String, kotlinx.serialization.json.JsonPrimitive?>>()
                    .firstOrNull() ?: return@withContext emptyMap<String, String>()
                row.mapValues { it.value?.contentOrNull ?: "" }
            } catch (_: Exception) {
                emptyMap()
            }
        }
        // No row or a failed query keeps whatever values are already set.
        if (cfg.isEmpty()) return

        // Values go through Double before truncation, so "12.7" sets 12 and "3" is raised to the
        // minimum of 5.
        cfg["latido_seg"]?.toDoubleOrNull()?.let {
            heartbeatSec = it.toInt().coerceIn(5, 30)
        }
        // A stored 200 is lowered to 120 by the clamp.
        cfg["umbral_latido_seg"]?.toDoubleOrNull()?.let {
            thresholdSec = it.toInt().coerceIn(15, 120)
        }
        // Clamped to 30..600 seconds; a seat that left the channel for longer than this gets its
        // match cancelled.
        cfg["gracia_seg"]?.toDoubleOrNull()?.let {
            graceSec = it.toInt().coerceIn(30, 600)
        }
        cfg["polling_lobby_seg"]?.toDoubleOrNull()?.let {
            it.toInt().coerceIn(5, 60)
        }
    }

    // members GestorContinuation calls: the continuation of RoomService's one member suspend step with
    // no arguments and no locals kept across its suspension, loadHeartbeatConfig
    suspend fun execute() = loadHeartbeatConfig()
}
