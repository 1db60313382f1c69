/*
 * Polls the room after 1.5 s if under two users are connected, and again at 4 s unless filled or
 * started.
 */
package app.online2

import kotlinx.coroutines.delay

internal suspend fun OnlineTableViewModel.matchWaitJob() {
    delay(1500)
    if (uiState.value.connectedUsernames.size < 2) pollRoomState()

    delay(2500)
    if (uiState.value.connectedUsernames.size >= 2 || uiState.value.gameStarted) return
    pollRoomState()
}
