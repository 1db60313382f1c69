/*
 * Waits 300 ms plus the given extra delay, then restarts that seat's turn.
 */
package app.coins

import kotlinx.coroutines.delay

internal suspend fun GameViewModel.delayedRedraw(delay: Long, index: Int) {
    delay(300 + delay)
    startPlayerTurn(index)
}
