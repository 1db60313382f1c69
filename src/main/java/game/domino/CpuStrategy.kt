package game.domino

import app.model.Ficha
import app.model.RoomStatus

/**
 * The AI as the CPU's turn (app/coins/PlayTurn.kt) calls it: one of the three [DominoStrategy]
 * variants, taking Kotlin lists and giving its decisions under English names.
 */
class CpuStrategy(private val player: DominoPlayer) {
    /** The move for a hand against the chain ends, or null when nothing fits (the seat passes or draws). */
    fun choose(hand: List<Ficha>, freeStart: Int, freeEnd: Int, handSizes: List<Int>, variant: RoomStatus): CpuMove? =
        player.choose(hand, freeStart, freeEnd, ArrayList(handSizes), variant)
            ?.let { CpuMove(it.fichaOriginal, it.fichaOrientada, it.extremo, it.nuevoExtremoLibre) }

    /** The tile that opens an empty board, or null for an empty hand. */
    fun chooseOpening(hand: List<Ficha>): CpuOpening? = player.chooseOpening(hand)?.let { CpuOpening(it.fichaElegida) }
}

/** [AiDecision] under the names PlayTurn.kt reads: end 0 is the head of the chain, 1 its tail. */
class CpuMove(val originalTile: Ficha, val orientedTile: Ficha, val end: Int, val newFreeEnd: Int)

/** [OpeningDecision] under the name PlayTurn.kt reads. */
class CpuOpening(val chosenTile: Ficha)

val firstAvailableStrategy = CpuStrategy(DominoStrategy.FIRST_AVAILABLE)
val maxPipSumStrategy = CpuStrategy(DominoStrategy.MAX_PIP_SUM)
val bestScoreStrategy = CpuStrategy(DominoStrategy.BEST_SCORE)
