/*
 * Two suspending calls for a tournament room's waiting stage, each running one Supabase RPC
 * through rpcFila and turning the first returned row into a result. A failed or empty call becomes
 * a retry message rather than an exception, while cancellation still propagates. The extension
 * helpers let callers copy an untyped LobbyState and read isHost.
 */
package app.game

import android.util.Log
import app.online2.Ganado
import app.online2.MensajeRechazado
import app.online2.ResultadoMarcarListo
import app.online2.requireSupabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.coroutines.cancellation.CancellationException

/**
 * The antesala's "LISTO" (ClaimRequestLambda kind 0): `torneo_marcar_listo` for the tournament room, as the first
 * commit's `RemoteCallJob.marcarListo` calls it.
 */
suspend fun reclamarValija(salaId: String): ResultadoMarcarListo {
    // A null row, from a failed call or an empty reply, gives a failure with a retry text and both
    // flags false.
    val fila = rpcFila("torneo_marcar_listo", "p_sala_id", salaId)
        ?: return ResultadoMarcarListo("El servidor no respondió. Reintentá.", false, false)
    // Missing fields read as "" and false, so a row without exito counts as a failure.
    return ResultadoMarcarListo(fila.texto("mensaje"), fila.si("exito"), fila.si("ambos_listos"))
}

/** "Reclamar victoria" (ClaimRequestLambda kind 1): `torneo_reclamar_cruce` (`RemoteCallJob.reclamarCruce`). */
suspend fun reclamarGanancia(cruceId: String): Any {
    val fila = rpcFila("torneo_reclamar_cruce", "p_partida_id", cruceId)
        ?: return MensajeRechazado("El servidor no respondió. Reintentá.")
    // Only exito true yields Ganado, whose next match id is null when the field is absent or JSON
    // null. Any other row is a rejection, with a fixed text when mensaje is blank.
    return if (fila.si("exito")) Ganado(fila.texto("mensaje"), fila["siguiente_partida_id"]?.jsonPrimitive?.contentOrNull)
    else MensajeRechazado(fila.texto("mensaje").ifBlank { "No se pudo reclamar el cruce." })
}

/**
 * A reply that is not an array, or whose first element is not an object, throws inside the try and
 * so also becomes null.
 */
private suspend fun rpcFila(rpc: String, parametro: String, id: String): JsonObject? = try {
    requireSupabase().postgrest.rpc(rpc, buildJsonObject { put(parametro, id) })
        .decodeAs<JsonElement>().jsonArray.firstOrNull()?.jsonObject
} catch (e: CancellationException) {
    // Rethrown ahead of the generic catch, so that cancelling the coroutine is not turned into a
    // null result.
    throw e
} catch (e: Exception) {
    Log.e("GestorCruces", "$rpc falló: ${e.message}", e)
    null
}

private fun JsonObject.texto(campo: String) = this[campo]?.jsonPrimitive?.contentOrNull ?: ""
/**
 * A missing field, JSON null, or content other than true reads as false.
 */
private fun JsonObject.si(campo: String) = this[campo]?.jsonPrimitive?.booleanOrNull == true

/**
 * To Kotlin, LobbyViewModel's `stateFlow` is a compile stub whose value is untyped: the named copy and `isHost` that
 * ClaimRequestLambda calls on that value (its `ready` is LobbyState's `myReady`).
 */
internal fun Any?.copy(
    loading: Boolean = lobby.loading, error: String? = lobby.error, ready: Boolean = lobby.myReady,
    bothReady: Boolean = lobby.bothReady, claiming: Boolean = lobby.claiming, claimWon: Boolean = lobby.claimWon,
    claimMessage: String? = lobby.claimMessage,
): LobbyState = LobbyState.copy(
    lobby, loading, error, null, null, null, null, 0, false, null, false, ready, false, bothReady, false, false, false,
    null, null, 0, false, null, false, claiming, claimWon, claimMessage, 0x3FFFFFF and (0x3801403).inv(),
)

internal val Any?.isHost: Boolean get() = lobby.isHost

/**
 * Every helper casts its receiver, so a value that is not a LobbyState throws ClassCastException.
 */
private val Any?.lobby get() = this as LobbyState
