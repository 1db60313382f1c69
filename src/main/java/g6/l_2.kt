package g6

/**
 * A click handler that calls the one it wraps: the first commit's `{ onClick() }`, remembered per onClick (kind 10:
 * the close icon of app/help/RoomRulesContent's rules dialog; o4/m_2.kt and app/ui/compose2/UiHelpersKt.kt build
 * kinds 14 and 16 the same way).
 */
class l_2(private val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
