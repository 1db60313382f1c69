/*
 * Packs many unrelated coroutine bodies into one suspend function type: each instance stores an
 * integer case and up to two captured values, and invoke switches on the case. Each branch casts
 * the captured values to the types it expects and, where it needs one, casts the invoke argument
 * as its receiver scope. The cases cover tap and scroll handling, predictive back, the text cursor
 * and input sessions, WebSocket outgoing processing, timed UI refreshes and game messages sent
 * through an online client. Callers must pair each case number with captured values of the right
 * types, because a mismatch only shows as a ClassCastException when invoke runs.
 */
package app.core

import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.activity.compose.OnBackInstance
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import androidx.compose.ui.window.PopupLayout
import app.anim.AnimatedValueHolder
import app.data.DataTask
import app.game.GameViewModel
import app.game.events.ChatEvent
import app.game.events.HandEndEvent
import app.game.events.MoveEvent
import app.gestures.DragStop
import app.gestures.PendingAnimation
import app.gestures.ScrollEvent
import app.gestures.ScrollThresholds
import app.gestures.ScrollableNode
import app.gestures.ScrollingLogic
import app.gestures.Velocities
import app.gestures.WheelScrollHandler
import app.input.ActiveSession
import app.input.InputEventSink
import app.input.InputOwner
import app.input.InputRequest
import app.input.InputScope
import app.input.InputSessions
import app.input.SessionCancelHandler
import app.net.BodyReplayTask
import app.net.SaveBodyAbandonedException
import app.lobby.MensajeJuego
import app.online.MoveRequest
import app.online.SaveHandTask
import app.online.SessionEnded
import app.online.SessionState
import app.online.TipoMensaje
import app.sheet.DismissController
import app.sync.SyncController
import app.text.CursorAnimationState
import app.text.StateCollector
import app.text.TapTarget
import app.text.TextFieldNode
import app.text.TextInputNode
import app.text.TextLayoutHost
import app.text.ValueCollector
import app.ui.HomeTab
import com.telrivel.app.R
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeFully
import io.ktor.websocket.CloseReason
import io.ktor.websocket.DefaultWebSocketSessionImpl
import io.ktor.websocket.close
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend lambda that runs one of several coroutine bodies, selected by [caseIndex].
 * Cases that work on a receiver get it as the [invoke] argument.
 */
class MultiSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Selects the body that invoke runs. Values 0 to 28 have their own branch, and any other
     * value, negatives included, falls to the last branch, which animates an AnimatedValueHolder
     * to zero.
     */
    val caseIndex: Int
    /**
     * Stays null with the two-argument constructor, so a case that reads first must be built with
     * one of the other constructors.
     */
    val first: Any?
    val second: Any?

    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) {
        // Fixed to 14, whose branch calls block with the classifier only when the classifier is
        // non-null and otherwise returns null.
        caseIndex = 14
        first = classifier
        second = block
    }

    constructor(second: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        first = null
        this.second = second
    }

    /**
     * General form for cases that read both captured values.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Casts to generic types such as MutableState<List<*>> or the suspend function types are
     * unchecked, so only the raw class is verified when a branch casts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Most branches return Unit. Branches 9, 14 and 23 return what their call or receive
        // yields. The loops in 5, 8 and 22 and the suspension in 10 end only through cancellation.
        return when (caseIndex) {
            // Suspends for as long as detectTapGestures keeps running on the captured pointer
            // scope.
            0 -> {
                (first as PointerInputScope).detectTapGestures(onTap = PointerCallback(second as TapTarget, 1))
                Unit
            }

            1 -> {
                val instance = second as OnBackInstance
                // A back gesture that is not predictive returns at once, without calling onBack.
                if (!instance.isPredictiveBack) return Unit
                // Set by onCompletion when collection of the progress flow ends. If onBack returns
                // without ever collecting the flow, this stays false and the check below throws.
                var completed = false
                instance.onBack(instance.channel.consumeAsFlow().onCompletion { completed = true })
                if (!completed) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }

            // If the job that produces the saved body is still running, its channel is cancelled
            // with SaveBodyAbandonedException. The case then waits for savedResponse and writes
            // the whole body into the writer's channel.
            2 -> {
                val scope = receiver as WriterScope
                // The ref must already hold the task. A null element throws NullPointerException
                // here.
                val task = (second as Ref.ObjectRef<*>).element!! as BodyReplayTask
                if (!task.writerJob.isCompleted) {
                    task.writerJob.channel.cancel(SaveBodyAbandonedException("Save body abandoned"))
                }
                val body = task.savedResponse.await()
                scope.channel.writeFully(body)
                Unit
            }

            3 -> {
                val state = second as MutableState<List<*>>
                // A counter of zero or below skips the reload entirely.
                if ((first as MutableIntState).intValue <= 0) return Unit
                try {
                    val list = withContext(Dispatchers.IO, DataTask(2, null, 11)) as List<*>
                    // The state is written only when the loaded list differs by equals from the
                    // current one.
                    if (list != state.value) {
                        state.value = list
                    }
                } catch (e: Exception) {
                    // a failed reload keeps the current list
                }
                Unit
            }

            4 -> {
                // Checks the popup's screen position once per animation frame until the receiver
                // scope is no longer active.
                val scope = receiver as CoroutineScope
                val popup = second as PopupLayout
                while (scope.isActive) {
                    // The empty callback only paces the loop to the frame clock.
                    withInfiniteAnimationFrameNanos { }
                    popup.pollForLocationOnScreenChange()
                }
                Unit
            }

            5 -> {
                val items = first as List<*>
                // With zero or one item there is nothing to rotate, so the case returns.
                if (items.size <= 1) return Unit
                val index = second as MutableIntState
                // advance to the next item every five seconds
                while (true) {
                    delay(5000L)
                    // The modulo wraps the index. With 3 items, the value runs 0, 1, 2, 0, and so
                    // on.
                    index.intValue = (index.intValue + 1) % items.size
                }
            }

            6 -> {
                val session = second as DefaultWebSocketSessionImpl
                val raw = session.raw
                val outgoing = session.outgoingToBeProcessed
                // However the outgoing loop ends, the finally block cancels the outgoing channel
                // and closes the raw session.
                try {
                    session.outgoingProcessorLoop()
                } catch (e: ClosedReceiveChannelException) {
                } catch (e: ClosedSendChannelException) {
                } catch (e: CancellationException) {
                    // Cancellation of this coroutine still sends a NORMAL close sequence before
                    // the finally block runs. Closed-channel exceptions end the loop without any
                    // close sequence.
                    session.sendCloseSequence(CloseReason(CloseReason.Codes.NORMAL, ""), null)
                } catch (cause: Throwable) {
                    // Any other failure cancels the outgoing channel with the failure attached as
                    // the cause. It then closes the raw session with INTERNAL_ERROR and the
                    // cause's text.
                    outgoing.cancel(CancellationException("Failed to send frame", cause))
                    raw.close(
                        if (cause is CancellationException) {
                            CloseReason(CloseReason.Codes.NORMAL, "")
                        } else {
                            CloseReason(CloseReason.Codes.INTERNAL_ERROR, cause.toString())
                        }
                    )
                } finally {
                    outgoing.cancel(null)
                    raw.close()
                }
                Unit
            }

            7 -> {
                // Waits one frame before asking the host for layout updates. A null flow ends the
                // case.
                withFrameMillis { }
                val flow = (first as TextLayoutHost).layoutUpdates() ?: return Unit
                flow.collect(StateCollector(0, second as TextFieldNode))
            }

            8 -> {
                val cursor = second as CursorAnimationState
                (first as Job?)?.cancelAndJoin()
                try {
                    cursor.cursorAlpha.floatValue = 1.0f
                    // The cursor is shown at once. With blinking off, it stays visible until the
                    // coroutine is cancelled.
                    if (!cursor.blinkEnabled) awaitCancellation()
                    // blink: half a second hidden, half a second visible
                    while (true) {
                        delay(500L)
                        cursor.cursorAlpha.floatValue = 0.0f
                        delay(500L)
                        cursor.cursorAlpha.floatValue = 1.0f
                    }
                } finally {
                    // Whichever way the body ends, the cursor is left hidden.
                    cursor.cursorAlpha.floatValue = 0.0f
                }
            }

            9 -> InputSessions.startSession(first as TextInputNode, second as InputRequest)

            10 -> {
                val scope = receiver as InputScope
                val owner = second as InputOwner
                // Never resumes. The session stays active until the coroutine is cancelled, and
                // then the cancel handler receives the scope and the owner.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val state = owner.inputState
                    val token = state.token
                    // The token is begun before the ActiveSession holding it is stored in session.
                    token.begin()
                    state.session.set(ActiveSession(state, token))
                    continuation.invokeOnCancellation(SessionCancelHandler(4, scope, owner))
                }
            }

            // Waits for the recomposer to finish, then clears the view's composition context tag.
            // The tag is cleared only if it still points to this recomposer, so a context set on
            // the view later is left alone.
            11 -> {
                val recomposer = first as Recomposer
                val view = second as View
                try {
                    recomposer.join()
                } finally {
                    if (view.compositionContext === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }

            // A SharedFlow never completes, so this collection runs until the coroutine is
            // cancelled.
            12 -> (first as SharedFlow<Any?>).collect(StateCollector(1, second as InputEventSink))

            13 -> {
                val items = first as List<*>
                // An empty list would give a lastIndex of -1, so scrolling is skipped.
                if (items.isNotEmpty()) {
                    (second as LazyListState).scrollToItem(items.lastIndex)
                }
                Unit
            }

            14 -> {
                val classifier = first as TextClassifier?
                if (classifier != null) {
                    (second as suspend (TextClassifier) -> Any?)(classifier)
                } else {
                    null
                }
            }

            15 -> {
                // With no online client nothing is sent. Any exception from reading the client or
                // sending is logged as a warning and not rethrown.
                try {
                    val client = (first as GameViewModel).onlineClient
                    if (client != null) {
                        val chat = second as ChatEvent
                        client.send(
                            MensajeJuego(
                                TipoMensaje.CHAT_MENSAJE,
                                chatSenderId = chat.senderId,
                                chatSenderName = chat.senderName,
                                chatText = chat.text,
                                chatTimestamp = chat.timestamp,
                            ),
                            1,
                        )
                    }
                } catch (e: Exception) {
                    Log.w("ChatPartida", "Error al enviar mensaje: " + e.message)
                }
                Unit
            }

            16 -> {
                val client = (first as GameViewModel).onlineClient
                // The move's two values and its side go into a MoveRequest. Without a client,
                // nothing is sent.
                if (client != null) {
                    val move = (second as MoveEvent).move
                    client.sendMove(MoveRequest(move.left, move.right, move.side, 1))
                }
                Unit
            }

            17 -> {
                // Announces the end of the hand to the online client, if there is one. Whether or
                // not a client exists, it then saves the table state on the IO dispatcher when the
                // view model has a room id.
                val viewModel = first as GameViewModel
                val client = viewModel.onlineClient
                if (client != null) {
                    val hand = second as HandEndEvent
                    client.send(
                        MensajeJuego(
                            TipoMensaje.MANO_TERMINADA,
                            handWinner = hand.winner,
                            handPointsTeam1 = hand.pointsTeam1,
                            handPointsTeam2 = hand.pointsTeam2,
                            handBlocked = hand.blocked,
                            table = viewModel.uiState.value.table,
                            tableClosed = viewModel.uiState.value.tableClosed,
                            passCount = viewModel.uiState.value.passCount ?: 0,
                        ),
                        1,
                    )
                }
                // A null room id skips the save, even after the message has been sent.
                val roomId = viewModel.roomId ?: return Unit
                val table = viewModel.uiState.value.table
                val tableClosed = viewModel.uiState.value.tableClosed
                // A null pass count is saved as 0, the same default used in the message.
                val passCount = viewModel.uiState.value.passCount ?: 0
                val round = viewModel.uiState.value.round
                withContext(Dispatchers.IO, SaveHandTask(table, tableClosed, passCount, round, roomId, null))
                Unit
            }

            18 -> {
                // Only a SessionEnded state leads on. After a 1500 ms delay it calls the callback
                // in first, while any other state, or null, returns at once.
                val status = (second as MutableState<*>).value as SessionState?
                if (status !is SessionEnded) return Unit
                delay(1500L)
                (first as () -> Unit)()
                Unit
            }

            // Branches 19 and 20 both emit the captured interaction into the source.
            19 -> {
                (first as MutableInteractionSource).emit(second as Interaction)
                Unit
            }

            20 -> {
                (first as MutableInteractionSource).emit(second as Interaction)
                Unit
            }

            21 -> {
                val controller = first as DismissController
                val animator = controller.offsetAnimator
                // Animates the offset to its negation, so an offset of 40 runs to -40. Hiding and
                // the runnable wait for this animation and do not happen if it is cancelled.
                animator.animateTo(0.0f - animator.offset)
                controller.visibility.visible.value = false
                (second as Runnable).run()
                Unit
            }

            22 -> {
                val refresh = first as (Boolean) -> Unit
                // Any tab other than ULTIMAS_PARTIDAS returns at once. Otherwise, the first
                // refresh call passes false and every later call passes true.
                if ((second as MutableState<*>).value as HomeTab? != HomeTab.ULTIMAS_PARTIDAS) return Unit
                refresh(false)
                // refresh the recent games every fifteen seconds while that tab is shown
                while (true) {
                    delay(15000L)
                    refresh(true)
                }
            }

            23 -> {
                // The side job lives only while this waits for one scroll event. It is cancelled
                // once the event arrives or the receive fails, and the event is returned.
                val sideJob = (receiver as CoroutineScope).launch(block = SideTask(2, null, 10))
                try {
                    (second as ReceiveChannel<*>).receive() as ScrollEvent
                } finally {
                    sideJob.cancel(null)
                }
            }

            24 -> {
                val scope = receiver as CoroutineScope
                val handler = second as WheelScrollHandler
                try {
                    // Handles wheel events one at a time until the scope is inactive. Both pixel
                    // thresholds are converted with the handler's density for each event, so a
                    // density change applies from the next event.
                    while (scope.coroutineContext.isActive) {
                        val event = handler.events.receive() as ScrollEvent
                        val threshold = handler.density.run { ScrollThresholds.threshold.toPx() }
                        val limit = handler.density.run { ScrollThresholds.limit.toPx() }
                        handler.handleScrollEvent(handler.scrollingLogic, event, threshold, limit)
                    }
                } finally {
                    // runningTask is cleared on every exit, including cancellation and a failed
                    // receive.
                    handler.runningTask = null
                }
                Unit
            }

            25 -> {
                (first as ScrollingLogic).scroll(MutatePriority.UserInput, second as suspend (Any?) -> Unit)
                Unit
            }

            26 -> {
                val stop = first as DragStop
                // A reversed drag scales the stop velocity by -1, so a velocity v is passed on as
                // v scaled by -1. Otherwise the factor is 1.
                val factor = if (stop.reverse) -1.0f else 1.0f
                (second as ScrollableNode).scrollingLogic.onScrollStopped(Velocities.scale(factor, stop.velocity), false)
                Unit
            }

            27 -> {
                (first as Job).join()
                (second as PendingAnimation).awaitCompletion()
                Unit
            }

            28 -> {
                val scope = receiver as CoroutineScope
                val owner = second as SyncController
                // The collector gets both the controller and the receiver scope.
                owner.source.flow.collect(ValueCollector(1, owner, scope))
            }

            else -> {
                ((first as AnimatedValueHolder).animatable as Animatable<Float, *>)
                    .animateTo(0.0f, second as AnimationSpec<Float>)
                // Reached for every case number not listed above. It animates the holder's value
                // to 0 with the captured spec.
                Unit
            }
        }
    }
}
