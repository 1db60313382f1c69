package fb

/**
 * The vertical offset that the practice setup's four-player block slides in from (kind 6): a sixth of its height,
 * from above.
 */
class SlideOffset(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = -fullHeight / 6
}
