@file:JvmName("DominoScreenUtils")

package app.domino.ui

import app.domino.BoardRules
import app.match.PlacementSpot
import app.model.Ficha
import app.model.FichaEnTablero

/** The free values at end 0 and end 1 of the chain, or null when the board is empty. */
fun getChainEnds(placed: List<FichaEnTablero>): Pair<Int, Int>? = BoardRules.chainEnds(placed)

/** True when one of [tiles] fits either end of the chain. */
fun hasTileMatchingEnds(tiles: List<Ficha>, ends: Pair<Int, Int>): Boolean = BoardRules.canPlayAny(tiles, ends)

/**
 * Where a human's tile goes: at [preferredSide] (the end the tile was dropped nearer to) when it fits
 * there, otherwise at the other end; null when it fits neither. The spot holds the tile turned for that
 * end and the value it leaves free.
 */
fun findPlacement(ficha: Ficha, ends: Pair<Int, Int>, preferredSide: Int): PlacementSpot? {
    for (side in listOf(preferredSide, 1 - preferredSide)) {
        val oriented = DominoRules.findMatchingSide(ficha, if (side == 0) ends.first else ends.second, side) ?: continue
        return PlacementSpot(oriented, side, if (side == 0) oriented.arriba else oriented.abajo)
    }
    return null
}
