package app.lambdas

import androidx.compose.runtime.MutableState

/** Sets a dialog's visibility flag: kind 2 shows it, kind 3 hides it. */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> state.value = true
            3 -> state.value = false
        }
    }
}
