/*
 * A two-argument coroutine lambda whose invoke builds a copy through create and runs invokeSuspend
 * on it, so each call starts at label 0 with the same state, event and variant. The first pass
 * reads state.v, forwards the event, and then either suspends or returns Unit. A resume only
 * rethrows a failure from the suspended call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [event] to the `v` target of [state] when that target is set. Variants 0 and 1 wrap
 * the event in r.j_2, variant 2 passes it as is and any other variant wraps it in r.l_2.
 */
class ScrollCoroutine(
    val state: w_2,
    val event: r.k_2,
    continuation: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override operator fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CoroutineScope, continuation as Continuation<*>) as ScrollCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> {
        return ScrollCoroutine(state, event, continuation as Continuation<Any?>, variant)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // When v is null, nothing is sent and Unit is returned at once, with label left at 0.
            val target = state.v
            if (target != null) {
                // label is set before the call, so a resume after suspension goes to the label 1
                // branch.
                label = 1
                val outcome = when (variant) {
                    0, 1 -> target.a(r.j_2(event), this)
                    2 -> target.a(event, this)
                    else -> target.a(r.l_2(event), this)
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
