package app.round

/** Size of an upright tile on the CPU board before scaling (GameViewModel.configure multiplies it). */
object TileDimensions {
    @JvmField val width = 20f
    @JvmField val height = 40f
}
