package app.game.presence

import android.util.Log
import app.domino.model.Ficha
import app.domino.model.FichaEnTablero
import app.lobby.CancelMatchOnDisconnect
import app.lobby.FichaDto
import app.lobby.FichaEnTableroDto
import app.lobby.RoomRealtimeClient
import app.lobby.ServiceHolder
import app.lobby.VisibleStateUpdate
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Funciones de extensión de [GameViewModel2] para el flujo de cancelación.
 */

/**
 * Maneja la salida voluntaria de un jugador. No negocia ni espera: busca al
 * jugador saliente y llama a [CancelMatchOnDisconnect] con isVoluntary = true.
 * Si la RPC tiene éxito, lo notifica a la sala y confirma la cancelación.
 */
suspend fun GameViewModel2.voluntaryLeave(roomId: String, playerIndex: Int, sink: RoomRealtimeClient, myPlayerName: String) {
    // Hasta 3 intentos para obtener los jugadores
    val players = fetchPlayersWithRetry(roomId, 3)
    // With no player list, the leaving user cannot be found, so the exit ends without cancelling
    // or notifying anyone.
    if (players.isNullOrEmpty()) {
        Log.w("SalirVoluntario", "No se pudieron obtener los jugadores")
        return
    }
    val leavingPlayer = players.firstOrNull { it.indice == playerIndex }
    if (leavingPlayer == null) {
        Log.w("SalirVoluntario", "No se encontró el jugador con índice $playerIndex")
        return
    }
    Log.d("SalirVoluntario", "Llamando RPC. Saliente: ${leavingPlayer.username}")
    val leavingUserId = leavingPlayer.usuarioId
    val result = withContext(Dispatchers.IO) {
        CancelMatchOnDisconnect(
            roomId = roomId,
            disconnectedUserId = leavingUserId,
            isVoluntary = true
        )
    }
    Log.d("SalirVoluntario", "RPC respondió: exito=${result.success}, msg=${result.message}")
    // On failure nothing is broadcast or confirmed, and the room stays as the server left it.
    if (!result.success) return

    // The name sent is the local player's own name, not the one from the fetched row.
    sink.notifyPlayerDisconnected(
        playerIndex = playerIndex,
        playerName = myPlayerName,
        isVoluntary = true
    )

    // isLocal is false even though the local player is the one leaving.
    confirmCancellation(DisconnectEvent(
        playerName = myPlayerName,
        isLocal = false,
        isVoluntary = true
    ))
}

/**
 * Actualiza el estado visible de la jugada (tablero, manos, turno y pozo)
 * en la fila de la tabla `salas` con el id dado.
 *
 * Devuelve true si la actualización terminó sin error y false si se lanzó
 * una excepción, que se registra y no se relanza.
 */
suspend fun GameViewModel2.syncVisibleState(
    roomId: String,
    boardFichas: MutableList<FichaEnTablero>,
    handFichas: ArrayList<MutableList<Ficha>>,
    currentTurn: Int,
    pool: List<Ficha?>
): Boolean {
    return try {
        val supabase = ServiceHolder.getClient()
        // Null slots in the pool stay null, so each tile keeps its position in the stored list.
        val payload = VisibleStateUpdate(
            tablero = boardFichas.map { FichaEnTableroDto.fromFichaEnTablero(it) },
            manos = handFichas.map { mano -> mano.map { FichaDto.fromFicha(it) } },
            current_turn = currentTurn,
            pool = pool.map { f -> f?.let { FichaDto.fromFicha(it) } }
        )
        // The filter limits the update to the row whose id matches; with no such row, no row
        // changes.
        supabase.from("salas").update(payload) {
            filter { eq("id", roomId) }
        }
        true
    } catch (e: Exception) {
        Log.d("SyncSala", "actualizarEstadoVisible falló: ${e.message}")
        false
    }
}
