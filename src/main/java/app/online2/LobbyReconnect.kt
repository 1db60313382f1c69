/*
 * Reconnects the lobby connection, refreshes the host view model, and resends the lobby player map
 * unless the game has already started. Failures of the reconnect or the resend are logged and
 * don't stop the later steps.
 */
package app.online2

import android.content.ContentValues.TAG
import android.util.Log
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

class LobbyReconnect(
    private val connection: ConnectionManager,
    private val viewModel: HostOnlineViewModel
) {
    suspend fun run() {
        try {
            connection.reconnect(6)
        } catch (e: Exception) {
            // TimeoutCancellationException is a subclass of CancellationException, so a timeout is
            // logged like any other failure, while a real cancellation propagates to stop the
            // caller.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Log.w(
                TAG,
                "Reconexión en espera falló: ${e.message}"
            )
        }
        // This runs even when the reconnect failed.
        viewModel.refreshAfterReconnect()
        // Once the game has started the lobby is no longer resent
        if (viewModel.state.value.partidaIniciada) {
            return
        }
        try {
            // toMap() sends a snapshot copy of players, not the live collection.
            connection.sendLobby(viewModel.players.toMap(), viewModel.state.value.jugadoresEsperados)
        } catch (e: Exception) {
            Log.w(TAG, "Error reenviando lobby: ${e.message}")
        }
    }
}
