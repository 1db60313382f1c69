package app.domino

import app.model.Ficha
import app.model.FichaEnTablero

/** What the chain on the table allows: its two free values and whether a hand can add to it. */
object BoardRules {
    /**
     * The free values at end 0 and end 1, or null for an empty board. The first tile placed keeps its
     * head value in extremoLibreInicial; a tile later added at the head has only extremoLibre.
     */
    @JvmStatic
    fun chainEnds(placed: List<FichaEnTablero>): Pair<Int, Int>? {
        if (placed.isEmpty()) return null
        val head = placed.first()
        return Pair(head.extremoLibreInicial ?: head.extremoLibre, placed.last().extremoLibre)
    }

    /** True when some tile shows either free value, on either half. */
    @JvmStatic
    fun canPlayAny(tiles: List<Ficha>, ends: Pair<Int, Int>): Boolean = tiles.any { fits(it, ends.first) || fits(it, ends.second) }

    // The names GameSuspendLambda.kt (reglas.ReglasDomino) gives these rules.
    fun extremos(placed: List<FichaEnTablero>): Pair<Int, Int>? = chainEnds(placed)
    fun puedeJugar(tiles: List<Ficha>, ends: Pair<Int, Int>): Boolean = canPlayAny(tiles, ends)
    fun orientarFicha(ficha: Ficha, value: Int, side: Int): Ficha? = app.domino.ui.DominoRules.findMatchingSide(ficha, value, side)

    private fun fits(tile: Ficha, value: Int) = tile.arriba == value || tile.abajo == value
}
