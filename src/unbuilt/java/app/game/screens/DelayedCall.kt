package app.game.screens

import kotlinx.coroutines.delay

/**
 * Calls [GameViewModel.scheduleTurn] with [page] after 300 ms plus [delayMillis].
 */
internal class DelayedCall(private val delayMillis: Long, private val owner: GameViewModel, private val page: Int) {
    suspend fun run() {
        // The fixed 300 ms is always added, so a zero delayMillis still waits 300 ms.
        delay(300 + delayMillis)
        owner.scheduleTurn(page)
    }
}
