/*
 * Sends a finished match's winners, per-player points and score to the finalizar_partida_economia
 * database function through Postgrest, then reduces the reply to an EconomyResult. The Kotlin
 * lists become JSON arrays inside one named-parameter object, and the first decoded row supplies
 * the message and success flag. On failure, ErrorMapper produces user text, and the connection
 * flag is inferred from that text.
 */
package app.lobby

import app.lobby.EconomiaRepository as ErrorMapper
import app.lobby.ResultadoInicio as EconomyResult
import app.online2.RpcRespuestaRow as RpcRespuesta
import app.online2.SupabaseProvider as ServiceHolder
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wrapper around the `finalizar_partida_economia` RPC.
 */
suspend fun finalizeMatchEconomy(
    winningTeamSeats: ArrayList<Int>,
    victoriosIds: ArrayList<String>,
    pointsPerPlayer: List<Int>,
    salaId: String,
    hasExactlyTwoPlayers: Boolean,
    puntos: Int
): EconomyResult {
    // Every exception except cancellation is turned into an EconomyResult; cancellation is
    // rethrown to the caller.
    return try {
        // Convert kotlin collections to JsonArray for postgrest rpc params
        val ganadoresJson = JsonArray(winningTeamSeats.map { JsonPrimitive(it) })
        val ganadoresIdsJson = JsonArray(victoriosIds.map { JsonPrimitive(it) })
        val puntosPorJugador = JsonArray(pointsPerPlayer.map { JsonPrimitive(it) })

        // Parameter keys must match the server function's argument names, and the reply is decoded
        // as a list of RpcRespuesta rows.
        val resultados = ServiceHolder.client.postgrest.rpc(
            "finalizar_partida_economia",
            buildJsonObject {
                put("p_sala_id", JsonPrimitive(salaId))
                put("p_ganadores", ganadoresJson)
                put("p_ganadores_ids", ganadoresIdsJson)
                put("p_es_equipos", hasExactlyTwoPlayers)
                // This call always sends false here.
                put("p_fue_tranque", false)
                put("p_puntos", JsonPrimitive(puntos))
                put("p_puntos_por_jugador", puntosPorJugador)
            }
        ).decodeList<RpcRespuesta>()

        // Only the first row is read. An empty list yields a failure that is not marked as a
        // connection error.
        val rpcResultado = resultados.firstOrNull()
            ?: return EconomyResult("Respuesta vacía del servidor", false, false)

        EconomyResult(
            mensaje = rpcResultado.mensaje,
            exito = rpcResultado.exito,
            esErrorConexion = false
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val msg = ErrorMapper.toUserMessage(e)
        // The connection flag is true when the mapped text contains any listed fragment, ignoring
        // case. For example, a message with "Timeout" counts, while one naming none of them is
        // reported as a plain failure.
        EconomyResult(
            mensaje = msg,
            exito = false,
            esErrorConexion = msg.contains("conexión", ignoreCase = true) ||
                msg.contains("timeout", ignoreCase = true) ||
                msg.contains("tardó demasiado", ignoreCase = true) ||
                msg.contains("Reintentá", ignoreCase = true) ||
                msg.contains("network", ignoreCase = true) ||
                msg.contains("unable to resolve host", ignoreCase = true)
        )
    }
}
