package app.turns

import app.coins.GameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The human's turn when no tile of seat 0 fits the chain, launched by GameViewModel.advanceSeat
 * (kind 1, its only caller): after [delayMillis] (1200 ms after a pass, so the pass notice stays
 * visible) plus 300 ms, seat 0 passes, which with tiles left in the pozo means drawing (handlePass).
 */
class ClaimController(
    private val delayMillis: Long,
    private val game: GameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300 + delayMillis)
        if (game.currentSeat.value == 0 && game.pendingMove.value == null && game.getCurrentMove() == null) game.handlePass(0)
    }
}
