package app.ui.compose2

/**
 * The one-entry lists of a result row (ScoreRow): its players' names and, per player, the tiles left in the hand.
 * The CPU result screens wrap a single name or a single hand.
 */
object ChipHelper {
    @JvmStatic
    fun toChipAvatarList(item: Any?): List<Any?> = listOf(item)
}
