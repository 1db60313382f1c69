/*
 * Waits out a reconnection grace period for a dropped player, then decides which device, if any,
 * cancels the match. After the wait, the player is marked DESCONECTADO and the still-connected
 * other indices are collected. Only the device whose local index is the lowest of them calls the
 * cancel RPC. On success it broadcasts the disconnect and confirms cancellation. The shared flags
 * cancelPending and reconnectingPlayer mark a cancellation in flight, and each abort path resets
 * them to false and -1.
 */
package app.game.presence

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.lobby.CancelMatchOnDisconnect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Funciones de extensión de [GameViewModel2] para el flujo de espera de reconexión.
 */

/**
 * Espera 40 segundos a que el jugador rival vuelva a conectarse antes de cancelar
 * la partida. Si vuelve, aborta sin hacer nada. Si no vuelve, decide si este
 * dispositivo es el responsable de llamar a la RPC de cancelación.
 */
suspend fun GameViewModel2.awaitGraceAndCancel(playerIndex: Int) {
    // Suspends for 40 s; if the coroutine running this function is cancelled during the wait,
    // nothing after this line runs.
    delay(40_000L)

    if (getConnectionState(playerIndex) == PresenceState.CONECTADO) {
        Log.d("Presence", "Rival $playerIndex volvió, abortando cancelación")
        return
    }

    Log.d("Presence", "Período de gracia expirado: índice $playerIndex")
    pendingJobs.remove(playerIndex)
    setConnectionState(playerIndex, PresenceState.DESCONECTADO)

    val localIdx = localPlayerIndex

    // When the expired index is this device's own player, this device never attempts the
    // cancellation itself.
    if (playerIndex == localIdx) return

    if (getConnectionState(playerIndex) == PresenceState.CONECTADO) {
        Log.d("Cancelacion", "El jugador ya volvió. Abortando cancelación.")
        cancelPending = false
        reconnectingPlayer = -1
        return
    }

    // Candidates are the other indices, in ascending order, whose state is anything but
    // DESCONECTADO. Example: playerCount 4, playerIndex 1, index 0 DESCONECTADO gives [2, 3], so
    // index 2 decides. Devices that share the same presence view pick the same decider, so only
    // one calls the RPC.
    val aliveOthers = (0 until playerCount)
        .filter { it != playerIndex }
        .filter { getConnectionState(it) != PresenceState.DESCONECTADO }

    if (aliveOthers.isEmpty()) {
        Log.d("Cancelacion", "No hay candidatos para cancelar")
        return
    }

    val decisionIndex = aliveOthers.firstOrNull()
    if (decisionIndex == null) return

    if (decisionIndex == localIdx) {
        Log.d("Cancelacion", "Yo (índice $localIdx) cancelo la partida. Desconectado: $playerIndex")
        val currentRoomId = roomId ?: return
        val manager = roomManager ?: return
        // Both flags are set before the launched coroutine starts, so they stay set while the
        // fetch and RPC are in progress.
        cancelPending = true
        reconnectingPlayer = playerIndex

        // Launched in viewModelScope, so the fetch and RPC continue after this function returns
        // and end when the ViewModel scope is cancelled.
        viewModelScope.launch {
            // Hasta 3 intentos para obtener los jugadores
            val players = fetchPlayersWithRetry(currentRoomId, 3)
            if (players.isNullOrEmpty()) {
                Log.w("Cancelacion", "No se pudieron obtener los jugadores tras 3 intentos. Desisto.")
                cancelPending = false
                reconnectingPlayer = -1
                return@launch
            }
            val disconnectedPlayer = players.firstOrNull { it.indice == playerIndex }
            if (disconnectedPlayer == null) {
                Log.w("Cancelacion", "No se encontró el jugador con índice $playerIndex")
                cancelPending = false
                reconnectingPlayer = -1
                return@launch
            }
            val disconnectedUserId = disconnectedPlayer.usuarioId
            val disconnectedPlayerName = disconnectedPlayer.username
            Log.d("Cancelacion", "UUID del desconectado: $disconnectedUserId ($disconnectedPlayerName)")

            // Rechecked after the network fetch, because the rival may have reconnected while it
            // was running.
            if (getConnectionState(playerIndex) == PresenceState.CONECTADO) {
                Log.d("Cancelacion", "El jugador volvió durante el proceso. Abortando.")
                cancelPending = false
                reconnectingPlayer = -1
                return@launch
            }

            val result = withContext(Dispatchers.IO) {
                CancelMatchOnDisconnect(
                    roomId = currentRoomId,
                    disconnectedUserId = disconnectedUserId,
                    isVoluntary = false
                )
            }

            Log.d("Cancelacion", "RPC respondió: exito=${result.success}, msg=${result.message}")

            if (!result.success) {
                Log.d("Cancelacion", "RPC rechazó: ${result.message}. Abortando.")
                // A failure message containing "RPC no disponible" skips restoring the player. Any
                // other rejection calls reconnectPlayer with cancelOnly = false before the flags
                // are reset.
                val isDictadoPublico = result.message.contains("RPC no disponible", ignoreCase = true)
                if (!isDictadoPublico) {
                    reconnectPlayer(playerIndex, cancelOnly = false)
                }
                cancelPending = false
                reconnectingPlayer = -1
                return@launch
            }

            Log.d("Cancelacion", "Cancelación exitosa. Enviando broadcast.")
            // The broadcast is sent only after the RPC reports success, so other devices hear of a
            // cancellation the server accepted.
            manager.notifyPlayerDisconnected(
                playerIndex = playerIndex,
                playerName = disconnectedPlayerName,
                isVoluntary = false
            )

            confirmCancellation(DisconnectEvent(
                playerName = disconnectedPlayerName,
                isLocal = playerIndex == localPlayerIndex,
                isVoluntary = false
            ))
        }
    } else {
        // This device takes no action here and leaves the cancellation to the device at
        // decisionIndex.
        Log.d("Cancelacion", "Espero al índice $decisionIndex para cancelar")
    }
}
