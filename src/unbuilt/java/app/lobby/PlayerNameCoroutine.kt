/*
 * Reloads the room's ordered player ids through loadPlayerIds.
 */
package app.lobby

internal suspend fun LobbyViewModel.loadPlayerName(roomId: String) {
    loadPlayerIds(roomId)
}
