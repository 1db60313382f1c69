/*
 * Runs the given suspend block, reloads the account balance on the IO dispatcher and then calls
 * onDone, strictly in that order.
 */
package app.enrollment2

import app.lobby2.RoomUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetryLambda(
    private val variant: Int,
    private val source: suspend () -> Unit,
    private val onDone: VoidAction
) {
    suspend operator fun invoke() {
        source()
        withContext(Dispatchers.IO) { RoomUtils.reloadAccountBalance() }
        onDone()
    }
}
