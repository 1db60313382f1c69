package og

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import io.ktor.websocket.Frame
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

// The suspend library calls of AppUtils.kt under the names it calls them by (a stub of the obfuscated names cannot
// declare a suspend member): the channel's receive and send, the pointer scope's awaitPointerEvent, the responder's
// bringIntoView.

@Suppress("UNCHECKED_CAST")
internal suspend fun ff.x_2.i(): Any? = (this as ReceiveChannel<Any?>).receive()

@Suppress("UNCHECKED_CAST")
internal suspend fun ff.y_2.d(element: Any?) = (this as SendChannel<Any?>).send(element)

/** AwaitPointerEventScope.awaitPointerEvent(pass), called from outside the scope's own coroutine code. */
internal suspend fun d2.l0_2.d(pass: d2.o_2): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    remap.SetupJavaForwarders.awaitPointerEvent(this as AwaitPointerEventScope, pass as PointerEventPass, continuation)
}

@Suppress("UNCHECKED_CAST")
internal suspend fun o2.a_2.J(coordinates: j2.e1_2, rect: c4.a_2) =
    (this as BringIntoViewModifierNode).bringIntoView(coordinates as LayoutCoordinates, rect as () -> Rect?)
