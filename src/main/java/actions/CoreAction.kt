package actions

/**
 * Callbacks without an argument and without captured values, picked by kind. 8: the lobby's dismiss of its
 * message, which RoomScreen builds with nothing to act on (the message is the route's own state, written by its
 * loader).
 */
class CoreAction(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {}
}
