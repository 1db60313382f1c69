package app.callbacks

/**
 * Callbacks without an argument bound to a callback, a value and a flag, picked by kind. 13: a tournament card's
 * action hands its tournament to the list's callback.
 */
class BoundLambda3(private val kind: Int, private val callback: Any?, private val value: Any?, private val flag: Boolean) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> (callback as (Any?) -> Unit)(value)
        }
    }
}
