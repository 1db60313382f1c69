/*
 * Runs many unrelated suspending tasks through one callable type: caseId picks a branch, owner and
 * extra carry the objects that branch casts to, and input is whatever the caller passes when
 * invoking it. Branches share no state with each other, and every cast is unchecked, so a wrong
 * pairing of caseId and arguments fails only at run time with a ClassCastException. Some branches
 * finish after one pass. Others loop or suspend until their coroutine or a given scope is
 * cancelled (cases 10, 14, 16, 20, 22, 24, 26 and 28). Case 3 invokes another BackgroundJob per
 * queued item, so instances can be chained.
 */
package app.background

import android.util.Log
import android.view.View
import app.backhandler.BackGestureSession
import app.callbacks.ChannelForwarder
import app.collections.ListenerList
import app.common.Quad
import app.counters.IdCounter
import app.flow.ChannelOperator
import app.flow.ChannelSource
import app.foundation.FrameAction
import app.foundation.ScrollPriority
import app.frames.FrameCallback
import app.game.GameViewModel
import app.game.TorneoViewModel
import app.gestures.GestureCallback
import app.input.Gestures
import app.list.ListScrollState
import app.model.JugadaEnVuelo
import app.model.MensajeChat
import app.navigation.RemoteFetchTask
import app.online2.GameEventType
import app.online2.GameMessage
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import app.platform.FramePolicy
import app.platform.InputHost
import app.platform.InputScope
import app.platform.InputSessions
import app.platform.PlatformWindow
import app.platform.ViewTags
import app.pointer.PointerScope
import app.popup.PopupFrameCallback
import app.popup.PopupWindowView
import app.remote.RemoteCallJob
import app.online2.ConnectionManager
import app.room.ListenerEntry
import app.room.ListenerRemoval
import app.room.PeriodicTask
import app.room.RealtimeChannel
import app.room.SessionRequest
import app.scroll.ScrollToIndex
import app.state.CompositionHost
import app.state.FrameClocks
import app.state.IndexState
import app.state.ValueState
import app.text.CursorBlink
import app.text.TextController
import app.text.TextInputService
import app.text.TextInputState
import app.textinput.ActiveInput
import app.touch.TouchTarget
import app.ui.compose.closeSession
import app.ui.compose.closeWith
import app.util.requireAuthPlugin
import com.telrivel.app.R
import io.ktor.websocket.CloseReason
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A suspend function object whose behaviour is fixed at construction; index is read only by case
 * 18, and owner and extra mean different things in each case.
 */
class BackgroundJob(
    val caseId: Int,
    val owner: Any?,
    val extra: Any?,
    val index: Int = 0
) : suspend (Any?) -> Any? {

    /**
     * Every branch either returns Unit, returns the result of a nested call (cases 1, 7, 21, 24),
     * or never returns normally and ends only through cancellation.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                // input must be a PluginScope and extra a List; the call's result is dropped.
                requireAuthPlugin(extra as List<*>, input as PluginScope)
                Unit
            }

            // owner is itself a suspending function, applied to the value wrapped in extra, and
            // its result becomes this job's result.
            1 -> {
                (owner as suspend (Any?) -> Any?)((extra as ActionLambda).value)
            }

            2 -> {
                Worker.execute(extra as Worker, input as WorkerScope)
                Unit
            }

            3 -> {
                // Handles one queued item per pending count until the count reaches zero
                val pool = extra as Quad
                // Fails fast with IllegalStateException when nothing is pending, because the
                // do-while below always receives at least once.
                check(((pool.fourth as PendingCount).count as AtomicInteger).get() > 0)
                // With a count of 3 the loop runs three times: decrementAndGet yields 2, then 1,
                // then 0, which stops it.
                do {
                    (pool.first as CoroutineScope).coroutineContext.ensureActive()
                    val action = pool.second as BackgroundJob
                    // Suspends until an item arrives; the scope check above makes a cancelled pool
                    // stop before it waits again.
                    val item = (pool.third as Channel<*>).receive()
                    action(item)
                } while (((pool.fourth as PendingCount).count as AtomicInteger).decrementAndGet() != 0)
                Unit
            }

            4 -> {
                // owner must be a PointerScope; the TouchTarget from extra is wrapped in a
                // GestureCallback and handed to the detector together with the fixed arguments
                // shown.
                Gestures.detect(
                    owner as PointerScope,
                    null,
                    GestureCallback(extra as TouchTarget, 1),
                    7
                )
                Unit
            }

            5 -> {
                val session = extra as BackGestureSession
                // A disabled session skips onBack entirely, so the completion check below is not
                // applied.
                if (!session.isEnabled()) return Unit
                var completed = false
                session.onBack(session.events.consumeAsFlow().onCompletion { completed = true })
                // onCompletion sets the flag only once the flow is fully collected or cancelled,
                // so an onBack that returns without consuming the events throws
                // IllegalStateException here.
                check(completed) { "You must collect the progress flow" }
                Unit
            }

            6 -> {
                val disponibles = extra as ValueState
                // Nothing is fetched while the owner's index is zero or negative.
                if ((owner as IndexState).index <= 0) return Unit
                try {
                    val fetched = withContext(Dispatchers.IO, RemoteCallJob(2, 14)) as List<*>
                    // The list is assigned only when it differs by equality, so an identical
                    // result leaves the state as it was.
                    if (fetched != disponibles.value) disponibles.value = fetched
                } catch (_: Exception) {
                    // a failed fetch keeps the current list
                }
                Unit
            }

            7 -> {
                (owner as HostOnlineViewModel).activeJob()?.join()
                (extra as OnlineTableViewModel).activeJob()?.join()
            }

            8 -> {
                // Registers a listener that stays until the producer is closed
                val producer = input as ProducerScope<*>
                val forwarder = ChannelForwarder(7, producer)
                val registry = (extra as ConnectionManager).registry
                // The id is read and then incremented as two separate steps, so each registered
                // listener gets the next number, for example 5 and then 6.
                val connId = (registry.second as IdCounter).next
                (registry.second as IdCounter).next = 1L + connId
                (registry.fourth as ListenerList).add(ListenerEntry(forwarder, connId))
                // Suspends until the producer closes, then runs the removal with the same connId
                // so exactly this listener entry is taken out.
                producer.awaitClose(ListenerRemoval(extra, connId, 1))
                Unit
            }

            9 -> {
                val iterator = (extra as RealtimeChannel).connections.values.iterator()
                while (iterator.hasNext()) {
                    val connection = iterator.next() as ConnectionManager
                    // Every connection in the channel's map is disconnected with false as the
                    // argument.
                    connection.disconnect(false)
                }
                Unit
            }

            10 -> {
                val channel = extra as RealtimeChannel
                val scope = input as CoroutineScope
                while (scope.isActive) {
                    delay(channel.config.interval)
                    // Checked again after the wait so that no task is launched into a scope that
                    // became inactive while delaying.
                    if (!scope.isActive) break
                    // Tasks are launched without being awaited, so a slow task can still be
                    // running when the next interval starts.
                    scope.launch(block = PeriodicTask(channel, 4))
                }
                Unit
            }

            11 -> {
                (extra as ChannelSource).produceInto(input as ProducerScope<*>)
                Unit
            }

            12 -> {
                (extra as ChannelOperator).forwardTo(input as FlowCollector<*>)
                Unit
            }

            13 -> {
                (extra as FlowCollector<Any?>).emit(input)
                Unit
            }

            14 -> {
                val items = extra as List<*>
                // With zero or one item there is nothing to rotate, so the job returns at once.
                if (items.size <= 1) return Unit
                while (true) {
                    delay(5000L)
                    val state = owner as IndexState
                    // Advances every 5 seconds and wraps around; with 3 items the index runs 0, 1,
                    // 2, 0 and so on until the coroutine is cancelled.
                    state.index = (state.index + 1) % items.size
                }
            }

            15 -> {
                val session = extra as io.ktor.websocket.h
                val outgoing = session.f
                val frames = session.i
                // Whichever way the call ends, the finally block cancels the incoming frames and
                // closes the outgoing side.
                try {
                    io.ktor.websocket.h.c(session)
                } catch (_: ClosedReceiveChannelException) {
                } catch (_: ClosedSendChannelException) {
                } catch (_: CancellationException) {
                    // On cancellation the session is closed with a NORMAL close reason and an
                    // empty message.
                    session.e(CloseReason(CloseReason.Codes.NORMAL, ""), null)
                } catch (cause: Throwable) {
                    // Any other failure cancels the frame channel with the cause attached and
                    // closes the outgoing side with INTERNAL_ERROR carrying the cause's text.
                    frames.cancel(CancellationException("Failed to send frame", cause))
                    closeWith(
                        outgoing,
                        if (cause is CancellationException) CloseReason(CloseReason.Codes.NORMAL, "")
                        else CloseReason(CloseReason.Codes.INTERNAL_ERROR, cause.toString())
                    )
                } finally {
                    frames.cancel()
                    closeSession(outgoing)
                }
                Unit
            }

            16 -> {
                val context = coroutineContext
                val scope = input as CoroutineScope
                while (scope.isActive) {
                    val callback = PopupFrameCallback.NONE
                    // a frame policy element in the context is rejected
                    if (context[FramePolicy.KEY] != null) throw ClassCastException()
                    // Suspends until the next frame, so the position check below runs at most once
                    // per frame.
                    FrameClocks.of(context).withFrame(callback)
                    val popup = extra as PopupWindowView
                    val location = popup.lastLocation
                    if (popup.isAttachedToWindow) {
                        // The old coordinates are copied first because getLocationOnScreen
                        // overwrites the same array.
                        val prevX = location[0]
                        val prevY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        // For example, a stored position (100, 200) and a new one (100, 240)
                        // trigger a reposition; an unchanged anchor causes no update.
                        if (prevX != location[0] || prevY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                }
                Unit
            }

            17 -> {
                val items = extra as List<*>
                if (items.isNotEmpty()) {
                    val listState = owner as ListScrollState
                    val lastIndex = items.lastIndex
                    // Scrolls to the last item, so a list of 5 items scrolls to index 4; an empty
                    // list causes no scroll.
                    listState.scroll(ScrollPriority.Default, ScrollToIndex(listState, lastIndex))
                }
                Unit
            }

            18 -> {
                if (index >= 0) {
                    // getOrNull turns an index past the end into null, so neither a negative nor
                    // an out-of-range index writes to the state.
                    val item = (extra as List<*>).getOrNull(index) as String?
                    if (item != null) {
                        (owner as ValueState).value = item
                    }
                }
                Unit
            }

            19 -> {
                // Waits for one frame before reading the event source.
                FrameClocks.of(coroutineContext).withFrame(FrameCallback(2, FrameAction(1)))
                val events = (owner as TextInputState).events()
                if (events != null) {
                    // When the state has no event source, the job returns without collecting
                    // anything.
                    events.collect(ValueCollector(2, extra as TextController))
                }
                Unit
            }

            20 -> {
                val cursor = extra as CursorBlink
                (owner as Job?)?.cancelAndJoin()
                try {
                    cursor.alpha.update(1.0f)
                    // When blinking is off, the cursor stays fully visible until this coroutine is
                    // cancelled.
                    if (!cursor.enabled) awaitCancellation()
                    delay(500L)
                    // Alternates 500 ms hidden and 500 ms visible, a one-second cycle, and only
                    // stops through cancellation.
                    while (true) {
                        cursor.alpha.update(0.0f)
                        delay(500L)
                        cursor.alpha.update(1.0f)
                        delay(500L)
                    }
                } finally {
                    // Cancellation always leaves the cursor hidden.
                    cursor.alpha.update(0.0f)
                }
            }

            21 -> {
                InputSessions.start(owner as TextInputService, extra as SessionRequest)
            }

            22 -> {
                val scope = input as InputScope
                val host = extra as InputHost
                // Never resumes normally: the state is reset before the new ActiveInput is
                // published, and the handler registered below runs with the scope and host when
                // this coroutine is cancelled.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = host.session
                    val state = session.state
                    state.reset()
                    session.current.set(ActiveInput(session, state))
                    continuation.invokeOnCancellation(CancelHandler(5, scope, host))
                }
            }

            23 -> {
                val current = owner as CompositionHost
                val view = extra as View
                try {
                    // Suspends until the state emits a value that the check accepts.
                    current.state.first(StateCheck(2, 6))
                } finally {
                    // The tag is cleared only if it still points to this host, so a context set in
                    // the meantime by another host is kept.
                    if (ViewTags.compositionContext(view) === current) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }

            24 -> {
                (owner as StateFlow<Any?>).collect(ValueCollector(3, extra as PlatformWindow))
            }

            // Any Exception while preparing or sending is logged and not rethrown, so a failed
            // chat message does not fail the job.
            25 -> {
                try {
                    val hub = (owner as GameViewModel).onlineHub
                    // With no online hub, the message is not sent.
                    if (hub != null) {
                        val mensaje = extra as MensajeChat
                        hub.prepare()
                        hub.send(
                            GameMessage(
                                type = GameEventType.CHAT_MENSAJE,
                                nombre = mensaje.nombre,
                                texto = mensaje.texto,
                                hora = mensaje.hora,
                                timestamp = mensaje.timestamp
                            ),
                            1,
                            true
                        )
                    }
                } catch (e: Exception) {
                    Log.e("ChatPartida", "Error al enviar mensaje: ${e.message}")
                }
                Unit
            }

            26 -> {
                val game = extra as GameViewModel
                val scope = input as CoroutineScope
                // Polls about once per second, plus however long watchTurn takes, while the scope
                // stays active.
                while (scope.isActive) {
                    try {
                        GameViewModel.watchTurn(game)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the loop stops; other exceptions are logged
                        // and passed to recover, and polling continues.
                        throw e
                    } catch (e: Exception) {
                        Log.e("Turno", "Vigilancia: error contenido: ${e.message}")
                        game.recover("excepción en vigilancia")
                    }
                    delay(1000.milliseconds)
                }
                Unit
            }

            27 -> {
                val game = extra as GameViewModel
                val jugada = owner as JugadaEnVuelo?
                delay(4000.milliseconds)
                // After 4 seconds the play is finished only if the same object is still in flight,
                // so a newer play started in the meantime is left alone.
                if (jugada != null && game.playInFlight() === jugada) {
                    Log.w("Animacion", "Watchdog: la animación no terminó, se finaliza")
                    game.finishPlay()
                }
                Unit
            }

            28 -> {
                val scope = input as CoroutineScope
                while (scope.isActive) {
                    // Each fetch is awaited before the 10-second pause starts, so runs are spaced
                    // by the fetch time plus 10 seconds.
                    withContext(Dispatchers.IO, RemoteFetchTask(extra as String, 8))
                    delay(10000L.milliseconds)
                }
                Unit
            }

            else -> {
                val torneo = extra as TorneoViewModel
                val loading = torneo.loading
                // loading is set before the fetch starts and cleared in finally together with
                // busy, so a failed fetch does not leave them set.
                loading.value = true
                try {
                    val target = torneo.data
                    val fetched = withContext(Dispatchers.IO, RemoteCallJob(2, 16))
                    target.value = fetched
                    val selected = torneo.selectedId.value
                    // When an entry is selected, its detail is reloaded after the new data has
                    // been assigned.
                    if (selected != null) {
                        torneo.loadDetail(selected)
                    }
                } finally {
                    loading.value = false
                    torneo.busy = false
                }
                Unit
            }
        }
    }
}
