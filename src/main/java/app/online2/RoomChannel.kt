package app.online2

import android.util.Log
import app.room.RealtimeChannel
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlin.time.Duration.Companion.milliseconds

/*
 * What ConnectionManager calls around its room channel `sala:<id>`: game messages go out and come in as the
 * broadcast event `juego`, the seat is announced by presence.
 */

/** The presence that a player tracks in the room: the first commit's PresenciaJugador (username, indice). */
typealias PresencePayload = PresenciaJugador

/** The app's Supabase client, as ConnectionManager names it. */
fun supabaseClient(): SupabaseClient = requireSupabase()

@Suppress("UNCHECKED_CAST")
private val gameMessageSerializer = MensajeJuegoSerializer.instance as KSerializer<GameMessage>

@Suppress("UNCHECKED_CAST")
private val presenceSerializer = PresenciaJugador.Companion.serializer() as KSerializer<PresenciaJugador>

/** A presence's state also carries the server's `phx_ref`. */
private val presenceJson = Json { ignoreUnknownKeys = true }

/** Broadcasts the message to the room's other members as the event `juego`. */
suspend fun RealtimeChannel.send(msg: GameMessage) {
    broadcast("juego", Json.encodeToJsonElement(gameMessageSerializer, msg).jsonObject)
}

/** Hands each game message of the room to the manager's event flow; a failure ends the listening quietly. */
suspend fun collectRoomEvents(channel: RealtimeChannel, connection: ConnectionManager) {
    try {
        channel.broadcastFlow<JsonObject>("juego").collect { payload ->
            connection.eventChannel.tryEmit(Json.decodeFromJsonElement(gameMessageSerializer, payload))
        }
    } catch (e: Exception) {
        Log.w("GestorConexion", "Escucha de eventos terminada: ${e.message}")
    }
}

/**
 * Follows the room's presence: `pendingEvents` holds the seats of the players present (cleared with the channel).
 */
suspend fun trackRoomPresence(channel: RealtimeChannel, connection: ConnectionManager) {
    val present = mutableMapOf<String, PresenciaJugador>()
    try {
        channel.presenceChangeFlow().collect { action ->
            action.leaves.keys.forEach { present.remove(it) }
            action.joins.forEach { (key, presence) ->
                present[key] = presenceJson.decodeFromJsonElement(presenceSerializer, presence.state)
            }
            connection.pendingEvents = present.values.map { it.indice }.toSet()
        }
    } catch (e: Exception) {
        Log.w("GestorConexion", "Escucha de presencia terminada: ${e.message}")
    }
}

/**
 * Runs for the whole session (ConnectionManager.reconnectJob): when the realtime socket drops while the room's
 * channel is active, `connectionSignal` counts up, for the one who reconnects (reconnectLoop).
 */
suspend fun watchConnection(connection: ConnectionManager, userId: String) {
    var wasConnected = false
    supabaseClient().realtime.status.collect { status ->
        when (status) {
            Realtime.Status.CONNECTED -> wasConnected = true
            Realtime.Status.DISCONNECTED -> if (wasConnected && connection.active) {
                wasConnected = false
                Log.w("GestorConexion", "Conexión perdida ($userId)")
                connection.connectionSignal.value += 1
            }
            else -> Unit
        }
    }
}

/** Renews the player's heartbeat in the room (`actualizar_latido`); given 6 s, a failure is only logged. */
suspend fun sendHeartbeat(roomId: String) {
    val ok = withTimeoutOrNull(6000L.milliseconds) {
        try {
            supabaseClient().postgrest.rpc("actualizar_latido", buildJsonObject { put("p_sala_id", roomId) })
            true
        } catch (e: Exception) {
            false
        }
    }
    if (ok != true) Log.w("Latido", "Refresco por actividad falló")
}
