package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ConnectionMonitor - Press handler
//
// Starts a press at the given position, waits for the gesture to end,
// then releases the press if it ended normally or cancels it otherwise

class ConnectionMonitor(
    val scope: CoroutineScope,
    val state: u0.t0_2,
    val collector: r.i_2?
) : suspend (q.l1_2, o1.b_2) -> Unit {
    override suspend operator fun invoke(gestureScope: q.l1_2, offset: o1.b_2) {
        val position = offset.a
        // Kind 0 records the new press in state, cancelling any press still there.
        scope.launch(block = AccountStatusChecker(state, position, collector, 0))

        // The result becomes enabled: true releases the press, false cancels it.
        val released = gestureScope.f()
        scope.launch(block = StateFlagUpdater(state, released, collector))
    }
}
