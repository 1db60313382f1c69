package app.online2

import android.util.Log
import androidx.lifecycle.viewModelScope
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The guest's waiting room, minimized: the room stays joined and the lobby offers it back. */
fun OnlineTableViewModel.minimizar() {
    _uiState.value = _uiState.value.conListos(tableMinimized = true)
}

/** The guest's minimized waiting room, offered back: the lobby opens it again. */
fun OnlineTableViewModel.restaurar() {
    _uiState.value = _uiState.value.conListos(tableMinimized = false)
}

/**
 * The guest's "Listo" in the waiting room: `sala_marcar_listo_v2` for its room (the first commit's
 * `RemoteCallJob.marcarListoV2`), then the ready count it answers; a refusal leaves the guest unconfirmed.
 */
fun OnlineTableViewModel.marcarListo() {
    val sala = _uiState.value.room ?: return
    if (_uiState.value.confirming || _uiState.value.confirmed) return
    _uiState.value = _uiState.value.conListos(confirming = true)
    viewModelScope.launch {
        val fila = try {
            requireSupabase().postgrest.rpc("sala_marcar_listo_v2", buildJsonObject { put("p_sala_id", sala.id) })
                .decodeAs<JsonElement>().jsonArray.firstOrNull()?.jsonObject
        } catch (e: Exception) {
            Log.e("GestorSalas", "marcarListoV2 falló: ${e.message}", e)
            null
        }
        val exito = fila?.get("exito")?.jsonPrimitive?.booleanOrNull == true
        if (!exito) Log.w("GestorSalas", "marcarListoV2: ${fila?.get("mensaje")?.jsonPrimitive?.contentOrNull}")
        _uiState.value = _uiState.value.conListos(
            confirming = false,
            confirmed = exito,
            confirmedCount = fila?.get("listos")?.jsonPrimitive?.intOrNull ?: _uiState.value.confirmedCount,
            totalConfirmable = fila?.get("total")?.jsonPrimitive?.intOrNull ?: _uiState.value.totalConfirmable,
        )
    }
}

/** The guest's state with its minimized and ready fields (the named `copy` of OnlineTableNames.kt has none of them). */
internal fun ClientState.conListos(
    tableMinimized: Boolean = this.tableMinimized,
    confirming: Boolean = this.confirming,
    confirmed: Boolean = this.confirmed,
    confirmedCount: Int = this.confirmedCount,
    totalConfirmable: Int = this.totalConfirmable,
): ClientState = ClientState(
    joining, room, myIndex, waitingStart, gameStarted, shouldNavigate, roomClosed, fromTournament, error,
    usernamesConectados, expectedPlayers, disconnectedName, iWasDisconnected, hostOffline, syncFailing, roomUnavailable,
    hostClosedRoom, hostName, tableMinimized, tableReady, confirming, confirmed, confirmedCount, totalConfirmable,
)

/** The host's start from the waiting room (m0.q_2 kind 24): the room's deal, as the view model's `repartir`. */
suspend fun HostOnlineViewModel.iniciarPartida(sala: Sala) {
    val srv = connection
    val juego = gameViewModel
    if (srv == null || juego == null) {
        Log.e("HostOnline", "iniciarPartida: gestor o juegoVM NULL")
        return
    }
    startGame(sala, app.game.start.GameMode.NORMAL, srv, juego)
}
