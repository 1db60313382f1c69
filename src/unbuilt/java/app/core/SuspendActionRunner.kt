/*
 * Runs one of three suspend blocks, chosen by id, against a stored pointer scope and gesture
 * state. Ids 0 and 1 wrap the gesture state in a single block, and any other id builds several
 * callbacks over the same gesture state and passes them with arg0 to k4.f_2.r.
 */
package app.core

// Suspend block picked by id, run against a pointer scope and a gesture state.
class SuspendActionRunner(
    private val arg0: c2.b0_2,
    private val arg1: GestureState,
    private val id: Int
) : suspend (nb.x_2) -> Unit {
    override suspend fun invoke(scope: nb.x_2) {
        when (id) {
            0 -> nb.z_2.h(GestureScopeBlock(arg0, arg1, null))
            1 -> k4.f_2.r(arg0, GestureLambda(arg1, null, 0))
            else -> {
                // All four objects bind the same arg1, so they read and update one shared gesture
                // state.
                val stateCallback = StateCallback(arg1, 0)
                val firstAction = StateAction(arg1, 0)
                val secondAction = StateAction(arg1, 1)
                val stateFunction = StateFunction(1, arg1)
                val defaultValue = q.d0_2.a
                val adapter = CallbackAdapter(5, stateCallback)
                val wrapped = j5.f_2(2, firstAction)
                val tracker = o.f1_2(2)
                val ref = s8.x_2()
                k4.f_2.r(arg0, q.b0_2(tracker, ref, null, adapter, stateFunction, secondAction, wrapped, null))
            }
        }
    }
}
