package app.round

/** Size of an upright tile on the CPU board before scaling (GameViewModel.configure multiplies it). */
object TileDimensions {
    @JvmField val width = 20f
    @JvmField val height = 40f

    /** The long side: the first commit's AppUiUtilsKt.kt reads it as app.table.TileMetrics.LARGO (choosePlacementSide). */
    @JvmField val LARGO = height
}
