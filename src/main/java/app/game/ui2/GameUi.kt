package app.game.ui2

import app.model.Ficha
import app.model.FichaEnTablero
import app.model.TilePlacement

/**
 * Layout of the CPU game's chain. GameViewModel.configure sets the sizes (the board area and the
 * scaled tile); the first tile is centred, end 0 grows upward and end 1 downward. A column that would
 * leave the board turns: one tile lies sideways (end 0 to the left, end 1 to the right) and the chain
 * comes back the other way beside the previous column, so the two ends never meet.
 * A non-double runs along the chain and a double lies across it.
 */
object GameUi {
    /** Width of the board area. */
    @JvmField var layoutBaseWidth = 0f

    /** Height of the board area (configure stores the height here). */
    @JvmField var layoutBoardWidth = 0f

    /** An upright tile: short side across, long side down. */
    @JvmField var layoutTileWidth = 0f
    @JvmField var layoutTileHeight = 0f

    /** A tile lying flat: the same two sides swapped. */
    @JvmField var layoutTileLongWidth = 0f
    @JvmField var layoutTileLongHeight = 0f

    /** Gap between neighbouring tiles. */
    @JvmField var layoutPadding = 0f

    private enum class Way(val dx: Int, val dy: Int) { UP(0, -1), DOWN(0, 1), LEFT(-1, 0), RIGHT(1, 0) }

    /**
     * A free end: the middle of its open edge, the way the chain grows there, half the across-size of
     * its last tile and, after a sideways corner tile, the way the next column runs.
     */
    private class End(val x: Float, val y: Float, val way: Way, val halfAcross: Float, val nextColumn: Way?)

    private class Spot(val x: Float, val y: Float, val w: Float, val h: Float, val way: Way, val next: End)

    private val ends = arrayOfNulls<End>(2)
    private var placedCount = 0

    /** Forgets the chain before a new hand is dealt. */
    @JvmStatic
    fun resetBoardLayout() {
        ends[0] = null
        ends[1] = null
        placedCount = 0
    }

    /** The opening tile, centred; its arriba is the free value of end 0 and its abajo that of end 1. */
    @JvmStatic
    fun placeFirstTile(ficha: Ficha): FichaEnTablero {
        val upright = !ficha.esDoble()
        val w = if (upright) layoutTileWidth else layoutTileLongWidth
        val h = if (upright) layoutTileHeight else layoutTileLongHeight
        val cx = layoutBaseWidth / 2f
        val cy = layoutBoardWidth / 2f
        ends[0] = End(cx, cy - h / 2f, Way.UP, w / 2f, null)
        ends[1] = End(cx, cy + h / 2f, Way.DOWN, w / 2f, null)
        placedCount = 1
        val headValue: Int? = ficha.arriba // the constructor that keeps extremoLibreInicial
        return FichaEnTablero(ficha, ficha, cx - w / 2f, cy - h / 2f, upright, ficha.abajo, headValue, 1, 0)
    }

    /** Where [ficha], already turned for end [extremo], would land, leaving [nuevoExtremoLibre] free; nothing is placed. */
    @JvmStatic
    fun layoutTile(ficha: Ficha, extremo: Int, nuevoExtremoLibre: Int): TilePlacement {
        val spot = spot(ficha, extremo)
        return TilePlacement(visual(ficha, extremo, spot.way), ficha, spot.x, spot.y, spot.h > spot.w, nuevoExtremoLibre)
    }

    /** Adds [ficha] at end [extremo] where [layoutTile] showed it and returns it as a board tile. */
    @JvmStatic
    fun placeTile(ficha: Ficha, extremo: Int, nuevoExtremoLibre: Int): FichaEnTablero {
        val spot = spot(ficha, extremo)
        ends[extremo] = spot.next
        val order = placedCount++
        return FichaEnTablero(visual(ficha, extremo, spot.way), ficha, spot.x, spot.y, spot.h > spot.w, nuevoExtremoLibre, null, extremo, order)
    }

    /**
     * The tile as drawn: the half that touches the chain faces the previous tile. The logical tile
     * touches with abajo at end 0 and with arriba at end 1, so it is flipped when it grows the other way.
     */
    private fun visual(ficha: Ficha, extremo: Int, way: Way): Ficha {
        val asIs = if (extremo == 0) way == Way.UP || way == Way.LEFT else way == Way.DOWN || way == Way.RIGHT
        return if (asIs || ficha.esDoble()) ficha else ficha.flip()
    }

    private fun spot(ficha: Ficha, extremo: Int): Spot {
        val end = ends[extremo] ?: End(layoutBaseWidth / 2f, layoutBoardWidth / 2f, if (extremo == 0) Way.UP else Way.DOWN, 0f, null)
        val column = end.nextColumn
        if (column != null) return along(ficha, end.x, end.y, column, null)
        val straight = along(ficha, end.x, end.y, end.way, null)
        if (end.way.dy == 0 || (straight.y >= 0f && straight.y + straight.h <= layoutBoardWidth)) return straight
        // The column would leave the board: the corner tile lies beside the last tile's free half.
        val short = layoutTileWidth
        val sideways = if (extremo == 0) Way.LEFT else Way.RIGHT
        val cornerY = end.y - end.way.dy * short / 2f
        val cornerX = end.x + sideways.dx * end.halfAcross
        val back = if (end.way == Way.UP) Way.DOWN else Way.UP
        return along(ficha, cornerX, cornerY, sideways, back)
    }

    /** The tile placed from the open edge (x, y) growing [way]; after a corner the next column runs [turnTo]. */
    private fun along(ficha: Ficha, x: Float, y: Float, way: Way, turnTo: Way?): Spot {
        val double = ficha.esDoble()
        val long = layoutTileHeight
        val short = layoutTileWidth
        val alongSize = if (double) short else long
        val acrossSize = if (double) long else short
        val gap = layoutPadding
        val vertical = way.dy != 0
        val w = if (vertical) acrossSize else alongSize
        val h = if (vertical) alongSize else acrossSize
        val left = when (way) {
            Way.LEFT -> x - gap - w
            Way.RIGHT -> x + gap
            else -> x - w / 2f
        }
        val top = when (way) {
            Way.UP -> y - gap - h
            Way.DOWN -> y + gap
            else -> y - h / 2f
        }
        val next = if (turnTo == null) {
            val nx = if (way == Way.LEFT) left else if (way == Way.RIGHT) left + w else x
            val ny = if (way == Way.UP) top else if (way == Way.DOWN) top + h else y
            End(nx, ny, way, acrossSize / 2f, null)
        } else {
            // The next column starts under (or over) the corner tile's far half.
            val farX = if (way == Way.LEFT) left + short / 2f else left + w - short / 2f
            End(farX, if (turnTo == Way.DOWN) top + h else top, way, short / 2f, turnTo)
        }
        return Spot(left, top, w, h, way, next)
    }
}
