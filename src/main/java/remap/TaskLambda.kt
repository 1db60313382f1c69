@file:JvmName("TaskLambdaKt")

package remap

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body that TaskLambda kind 16 launches, `{ block() }`: R8 built it as `new TaskSuspendLambda(block, null)`, a
 * suspend lambda of another group than app/lambdas/TaskSuspendLambda.kt; tools/remap/g.map sends that to here.
 */
@Suppress("UNCHECKED_CAST")
fun invokeBody(block: Function1<Continuation<Unit>, Any?>, completion: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val body = block as suspend () -> Unit
    val launched: suspend CoroutineScope.() -> Unit = { body() }
    return launched as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
