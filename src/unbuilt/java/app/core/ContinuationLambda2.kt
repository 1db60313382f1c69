/*
 * Runs one of three suspending routines, chosen by `kind`, on the receiver it is invoked with.
 * Kind 0 brackets a pointer press between the observer's start and end callbacks. Kind 1 repeats a
 * gesture block for as long as its coroutine context is active. Any other kind drains items from
 * `source` into a collector. Every path returns Unit.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class ContinuationLambda2 private constructor(
    private val kind: Int,
    private val context: CoroutineContext?,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Only this constructor supplies the context that kind 1 reads with `!!`, so kind 1 must be
     * built through it.
     */
    constructor(context: CoroutineContext, block: suspend (c2.l0_2) -> Any?) : this(1, context, block)

    /**
     * Leaves `context` null, which suits kind 0 and the draining kinds because neither reads it.
     */
    constructor(target: Any?, kind: Int) : this(kind, null, target)

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val observer = target as PressObserver
                val scope = receiver as c2.l0_2
                val down = q.o2_2.b(scope, 2) as c2.w_2
                observer.onPressStart()
                // Waits until no change with the first pointer's id is still pressed.
                awaitRelease@ while (true) {
                    val event = scope.d(c2.o_2.Main) as c2.n_2
                    for (change in event.a as List<*>) {
                        change as c2.w_2
                        if (c2.v_2.e(change.a, down.a) && change.d) {
                            // Any matching pressed change restarts the outer loop and reads the
                            // next event; reaching `break` means no change matched, including when
                            // the event's list is empty.
                            continue@awaitRelease
                        }
                    }
                    break
                }
                observer.onPressEnd()
            }
            1 -> {
                val gestureContext = context!!
                val scope = receiver as c2.l0_2
                @Suppress("UNCHECKED_CAST")
                val block = target as suspend (c2.l0_2) -> Any?
                while (gestureContext.isActive) {
                    try {
                        block(scope)
                        // Runs after each normal pass of the block, before the loop checks
                        // `isActive` again.
                        k4.f_2.q(scope, c2.o_2.Final)
                    } catch (e: CancellationException) {
                        // Cancellation of the gesture context itself propagates; a cancellation
                        // raised while that context is still active is absorbed, and the loop
                        // starts another pass.
                        if (!gestureContext.isActive) {
                            throw e
                        }
                        k4.f_2.q(scope, c2.o_2.Final)
                    }
                }
            }
            else -> {
                val collector = receiver as ib.j_2
                val source = target as o.t1_2
                // Emits items until the source returns null.
                while (true) {
                    val next = source.d() ?: break
                    collector.c(next)
                }
            }
        }
        return Unit
    }
}
