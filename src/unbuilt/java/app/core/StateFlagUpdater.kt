package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// StateFlagUpdater - Finishes or records a press
//
// kind 0: ends the press stored in the target state; a release when enabled,
//         a cancel otherwise, then clears the state
// kind 1: waits o.x_2.a, emits the press, then stores it in one of the
//         target's two fields depending on enabled

class StateFlagUpdater private constructor(
    val kind: Int,
    val source: r.i_2?,
    val value: Any?,
    val enabled: Boolean,
    val target: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(source: r.i_2, press: r.k_2, enabled: Boolean, target: o.w_2) :
        this(1, source, press, enabled, target)

    constructor(pressState: u0.t0_2, enabled: Boolean, source: r.i_2?) :
        this(0, source, null, enabled, pressState)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val pressState = target as u0.t0_2
                val previous = pressState.value as r.k_2?
                if (previous != null) {
                    // enabled decides how the press ends: true sends a release, false sends a
                    // cancel.
                    val interaction: r.h_2 = if (enabled) r.l_2(previous) else r.j_2(previous)
                    source?.a(interaction)
                    pressState.value = null
                }
            }
            else -> {
                val press = value as r.k_2
                // If the coroutine is cancelled during this wait, the press is neither emitted nor
                // stored.
                delay(o.x_2.a)
                // Kind 1 is built only through the constructor that takes a non-null source.
                source!!.a(press)
                val node = target as o.w_2
                if (enabled) {
                    node.J = press
                } else {
                    node.F = press
                }
            }
        }
    }
}
