/*
 * Handles the lobby side of a reconnect. lobbyReconnect listens to the connection's events and
 * reacts only to welcome messages, taking the name the server lists for the local player, at most
 * once. reconnectWait reconnects within a time limit, refreshes the lobby state and, while the
 * game has not started, sends the current player list and expected count again.
 */
package app.lobby

import android.util.Log
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.collect

suspend fun lobbyReconnect(connection: RoomRealtimeClient, viewModel: LobbyViewModel) {
    // Suspends until the event flow completes or the caller is cancelled.
    connection.events.collect { evento ->
        when (evento) {
            is LobbySessionClosed -> {}

            is LobbyWelcome -> {
                if (!viewModel.reassignedFlag) {
                    val nuevoNombre = LobbyViewModel.findLocalPlayer(viewModel, evento.players)?.name
                    // True only when a name was found and it differs, because a null name yields
                    // null, not false.
                    if (nuevoNombre?.equals(viewModel.localName) == false) {
                        viewModel.localName = nuevoNombre
                        // Once set, later welcomes go to the ignore branch.
                        viewModel.reassignedFlag = true
                        Log.d("ContentValues", "Reconexión exitosa, nuevo nombre: $nuevoNombre")
                    }
                } else {
                    Log.d("ContentValues", "Bienvenida ignorada (viewModel.reassignedFlag=${viewModel.reassignedFlag})")
                }
            }

            else -> {
                Log.d("ContentValues", "messageFlow: evento ignorado (${evento::class.java.simpleName}): ${evento}")
            }
        }
    }
}

suspend fun reconnectWait(connection: RoomRealtimeClient, viewModel: LobbyViewModel) {
    try {
        withTimeout(8000) {
            connection.connect()
        }
    } catch (e: Exception) {
        // Cancellation from outside is passed on, while a timeout after 8000 ms is logged like any
        // connect error and the state sync below still runs.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Log.w("ContentValues", "Reconexión en espera falló: ${e.message}")
    }

    viewModel.syncLobbyState()

    // After the game has started, no lobby update is sent.
    if (viewModel.stateFlow.value.gameStarted) return

    try {
        val jugadores = viewModel.players.toMap()
        val total = viewModel.stateFlow.value.expectedPlayers
        connection.notifyLobbyUpdated(jugadores = jugadores, expectedPlayers = total)
    } catch (e: Exception) {
        Log.w("ContentValues", "Error reenviando lobby: ${e.message}")
    }
}
