/*
 * Picks a session recovery action from the attempt number.
 */
package app.online2

suspend fun ConnectionManager?.lobbyConnectionTask (attempt: Int) {
    when (attempt) {
        3,0 -> this?.clearSession()
        2 -> this!!.rejoinPlayer()
        1 -> this!!.reconnectLoop(6)
    }
}
