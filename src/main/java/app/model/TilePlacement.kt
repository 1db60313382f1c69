package app.model

/**
 * Where a tile would land on the board: [fichaVisual] as drawn (upright tiles show arriba on top,
 * lying ones arriba on the left), [fichaLogica] as it joins the chain, its top-left corner, whether it
 * stands upright, and the value it leaves free. PlayTurn.kt reads the same values as first, second,
 * end and vertical.
 */
class TilePlacement(
    @JvmField val fichaVisual: Ficha,
    @JvmField val fichaLogica: Ficha,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val esVertical: Boolean,
    @JvmField val nuevoExtremoLibre: Int,
) {
    val first: Ficha get() = fichaVisual
    val second: Ficha get() = fichaLogica
    val end: Int get() = nuevoExtremoLibre
    val vertical: Boolean get() = esVertical
    val ficha: Ficha get() = fichaVisual
    val horizontal: Boolean get() = !esVertical
}
