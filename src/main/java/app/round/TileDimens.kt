package app.round

/** The tile size that og.AppUtils.TileOutline draws its outline for: the tile's long side. */
object TileDimens {
    @JvmStatic
    val size: Float get() = TileDimensions.LARGO
}
