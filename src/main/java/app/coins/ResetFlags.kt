/*
 * Each function waits 1500 ms and then clears one UI flag; clearRoundState also settles the round.
 */
package app.coins

import app.game3.AppUtils
import kotlinx.coroutines.delay

internal suspend fun GameViewModel.clearAnimating() {
    delay(1500L)
    animating.value = false
}

internal suspend fun GameViewModel.clearRoundState() {
    delay(1500L)
    animating.value = false
    // Only the first playerCount hands feed the tranque message passed to applyRoundResult.
    val handDataList = handStates.take(config.playerCount).map { it.value }
    val tranqueMsg = AppUtils.buildTranqueMessage(startPosition, config, handDataList)
    applyRoundResult(tranqueMsg)
}

internal suspend fun GameViewModel.clearPassEnabled() {
    delay(1500L)
    passEnabled.value = false
}
