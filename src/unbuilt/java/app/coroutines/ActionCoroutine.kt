/*
 * Runs a single suspending hand-off as a two-argument coroutine lambda. invoke builds a fresh copy
 * through create, which carries over source, target and variant, and then runs invokeSuspend on
 * that copy. label 0 marks the first entry and label 1 marks a resume after source.a suspended.
 * Both paths end by returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [target] to [source]: variant 0 wraps it in r.l_2 first, variant 1 passes it as is.
 */
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0

    constructor(target: r.k_2, source: r.i_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 0
        this.target = target
        this.source = source
    }

    /**
     * The order of the parameters, not a flag, selects the variant: putting source first gives
     * variant 1.
     */
    constructor(source: r.i_2, target: r.k_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 1
        this.source = source
        this.target = target
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CoroutineScope, continuation as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    val source: r.i_2

    val target: r.k_2

    val variant: Int

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return if (variant == 0) {
            ActionCoroutine(target, source, continuation as Continuation<Any?>)
        } else {
            ActionCoroutine(source, target, continuation as Continuation<Any?>)
        }

    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // label is set before calling source.a, so a resume after suspension takes the label 1
            // branch and only rethrows a failure.
            label = 1
            if (variant == 0) {
                if (source.a(r.l_2(target), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                if (source.a(target, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
