package lobby

/** The state a [StateHolder] is set back to before its check runs again. */
enum class StateEvent {
    INITIAL,
}
