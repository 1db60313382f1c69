package app.game3

import app.match.RoundResult
import app.model.Ficha
import app.model.GameConfig
import app.ui.compose.computeRoundResult

/** How the CPU game decides that a hand is over. */
object AppUtils {
    /** After [seat] placed a tile: a domino when their hand is now empty, otherwise null (play goes on). */
    @JvmStatic
    fun checkRoundEnd(seat: Int, config: GameConfig, hands: List<List<Ficha>>): RoundResult? =
        if (hands.getOrNull(seat)?.isEmpty() == true) RoundResult(RoundResult.Kind.DOMINO, seat) else null

    /** The hand is blocked (every seat passed with the pozo empty): a tranque, won as computeRoundResult says. */
    @JvmStatic
    fun buildTranqueMessage(starter: Int, config: GameConfig, hands: List<List<Ficha>>): RoundResult =
        RoundResult(RoundResult.Kind.TRANQUE, computeRoundResult(starter, config, hands).winnerIndex)
}
