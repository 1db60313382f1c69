/*
 * Asks the backend to cancel a room's match after a player disconnects, calling a database
 * function with the room id, the disconnected player's id and whether leaving was voluntary. An
 * empty reply or any exception becomes a failed result, so invoke never throws to its caller.
 */
package app.lobby

import android.util.Log
import app.lobby.ResultadoInicio as EconomyResult
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CancelMatchOnDisconnect(
    private val roomId: String,
    private val disconnectedId: String,
    private val voluntary: Boolean
) {
    suspend operator fun invoke(): EconomyResult {
        return try {
            val params = buildJsonObject {
                put("p_sala_id", roomId)
                put("p_desconectado_id", disconnectedId)
                put("p_es_voluntaria", voluntary)
            }
            // The keys in params must match the database function's argument names, because
            // Postgrest passes the JSON object to the function by name.
            val result = ServiceHolder.getClient().postgrest.rpc("cancelar_partida_por_desconexion", params)
            val response = result.decodeList<CancelMatchResponse>().firstOrNull()
                ?: return EconomyResult("Respuesta vacía del servidor", false, false)
            // The third result argument is false on every path in this class.
            EconomyResult(response.message, response.success, false)
        } catch (e: Exception) {
            Log.w("GestorMonedero", "cancelarPartidaPorDesconexion falló: ${e.message}")
            EconomyResult("RPC no disponible", false, false)
        }
    }
}
