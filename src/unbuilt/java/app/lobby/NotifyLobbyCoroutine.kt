/*
 * Sends a copy of the player map and the expected count through the client; without a client it
 * does nothing, and errors are only logged.
 */
package app.lobby

import android.util.Log

private const val TAG = "ContentValues"

internal suspend fun LobbyViewModel.notifyLobby(expected: Int) {
    try {
        val c = client ?: return
        val snapshot = players.toMap()
        c.notifyLobbyUpdated(snapshot, expected)
    } catch (e: Exception) { Log.w(TAG, "Error enviando lobby actualizado: ${e.message}") }
}
