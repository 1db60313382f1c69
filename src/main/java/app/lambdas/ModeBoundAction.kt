package app.lambdas

import app.online2.OnlineTableViewModel
import app.online2.marcarListo

/**
 * A callback bound to the host flag and the guest's table, picked by kind. 1: the waiting room's "Listo" (the
 * first commit's MatchScreenContent, mode 1): a guest marks itself ready; the host has no such step.
 */
class ModeBoundAction(private val hostMode: Boolean, private val table: OnlineTableViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1 && !hostMode) table.marcarListo()
        return Unit
    }
}
