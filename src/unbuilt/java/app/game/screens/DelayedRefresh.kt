package app.game.screens

import kotlinx.coroutines.delay
import u8.B0

/**
 * Delayed state resets launched by [GameViewModel]; [variant] selects which one runs.
 */
internal class DelayedRefresh(private val owner: GameViewModel, private val variant: Int) {
    /**
     * Each variant waits 1500 ms before touching state, so the pass banner or lock stays visible
     * for that long.
     */
    suspend fun run() {
        when (variant) {
            0 -> {
                delay(1500)
                owner.showingPass.value = false
            }
            1 -> {
                delay(1500)
                owner.showingPass.value = false
                // Current hands of the players taking part in this game
                val hands = owner.hands.take(owner.config.numJugadores).map { it.value }
                // Only the first numJugadores hands are passed, so unused seats never reach B0.
                owner.applyResult(B0(owner.currentPlayer, owner.config, hands))
            }
            else -> {
                delay(1500)
                // Any variant other than 0 or 1 only clears the lock.
                owner.locked.value = false
            }
        }
    }
}
