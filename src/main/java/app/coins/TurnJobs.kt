package app.coins

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutines GameViewModel launches in its viewModelScope; each runs a function of PlayTurn.kt,
 * ResetFlags.kt or DelayedRedraw.kt. The Continuation argument is the unused slot of the compiled
 * lambdas that GameViewModel was written against (it always passes null).
 */

/** A CPU seat's turn: kind 0 plays or passes (playTurn), kind 1 draws from the pozo until a tile fits (drawFromBoneyard). */
internal class PlayTurn(
    private val game: GameViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) game.playTurn(index) else game.drawFromBoneyard(index)
    }
}

/** Clears a notice after 1500 ms: kind 0 the pass notice, 1 the pass notice of a blocked hand and then scores the tranque, 2 the drawing indicator. */
internal class ResetFlags(
    private val game: GameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> game.clearAnimating()
            1 -> game.clearRoundState()
            else -> game.clearPassEnabled()
        }
    }
}

/** Starts seat [index]'s turn after [delayMillis] plus 300 ms. */
internal class DelayedRedraw(
    private val delayMillis: Long,
    private val game: GameViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = game.delayedRedraw(delayMillis, index)
}
