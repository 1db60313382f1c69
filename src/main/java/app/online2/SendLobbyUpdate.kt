/*
 * Sends a copy of the players map to the lobby, logging any failure.
 */
package app.online2

import b2.LogUtils

suspend fun HostOnlineViewModel.sendLobbyUpdate(salaId: Int) {
    try {
        manager?.sendLobbyUpdate(players.toMap(), salaId)
    } catch (e: Exception) {
        LogUtils.error("Error enviando lobby actualizado: ", e.message, "ContentValues")
    }

}
