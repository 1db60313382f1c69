@file:JvmName("TaskLambdaKt")

package remap

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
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

/** Kind 11's `coordinates.localPositionOf(source)` (relativeToSource's default, Offset.Zero), packed. */
fun positionIn(coordinates: LayoutCoordinates, source: LayoutCoordinates): Long =
    coordinates.localPositionOf(source, Offset.Zero).packedValue
