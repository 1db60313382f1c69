package app.core

import app.core.i1_2
import app.core.m1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// ScopedCollector - Collector whose behaviour is selected by kind
//
// kind 0: starts or stops text input depending on the focus value
// kind 1: counts interactions and updates the node's three flags,
//         invalidating the node when one of them changed
// kind 2: cancels and joins the job kept in input, then launches a new one
//         in the output scope for the incoming value

class ScopedCollector(
    val input: Any?,
    val output: Any?,
    val holder: Any?,
    val sink: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val focused = value as Boolean
                val editState = holder as l0.a1_2
                val fieldState = input as m1_2
                // Input starts only while focused and fieldState.b() holds. Losing focus, or b()
                // being false, stops it.
                if (focused && fieldState.b()) {
                    i1_2.s(output as y2.z_2, fieldState, editState.n(), sink as y2.k_2, editState.b)
                } else {
                    i1_2.k(fieldState)
                }
            }
            1 -> {
                val interaction = value as r.h_2
                val focusCount = holder as s8.w_2
                val hoverCount = output as s8.w_2
                val pressCount = input as s8.w_2
                when (interaction) {
                    is r.k_2 -> pressCount.f++
                    is r.l_2 -> pressCount.f--
                    is r.j_2 -> pressCount.f--
                    is r.f_2 -> hoverCount.f++
                    is r.g_2 -> hoverCount.f--
                    is r.d_2 -> focusCount.f++
                    is r.e_2 -> focusCount.f--
                }
                // Each flag is true while its count is above zero.
                val pressed = pressCount.f > 0
                val hovered = hoverCount.f > 0
                val focused = focusCount.f > 0
                val node = sink as o.z_2
                var changed = false
                if (node.u != pressed) {
                    node.u = pressed
                    changed = true
                }
                if (node.v != hovered) {
                    node.v = hovered
                    changed = true
                }
                if (node.w != focused) {
                    node.w = focused
                    changed = true
                }
                // The node is invalidated once, however many flags changed, and not at all when
                // none did.
                if (changed) {
                    i2.j_2.j(node)
                }
            }
            else -> {
                // Cancel previous job if it exists and wait for it to finish
                val jobRef = input as s8.y_2
                val previousJob = jobRef.f as Job?
                if (previousJob != null) {
                    // The old job is cancelled and joined before the new launch, so at most one
                    // child runs. UNDISPATCHED runs the new block in this call until its first
                    // suspension, and jobRef.f is set only after that.
                    previousJob.cancel(m.j0_2("Child of the scoped flow was cancelled", 1))
                    previousJob.join()
                }

                // Start new job with new value
                jobRef.f = (output as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = rb.h_2(holder as rb.j_2, sink as FlowCollector<Any?>, value, null)
                )
            }
        }
    }
}
