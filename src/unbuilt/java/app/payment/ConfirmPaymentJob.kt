/*
 * Runs one of three suspendable jobs, chosen by caseIndex, with receiver and argument holding the
 * inputs of that job. Case 0 shows a floating action-mode toolbar for a ProviderFactory, waits on
 * a ResultSignal's deferred and then closes the toolbar through closeToolbar. Case 1 publishes a
 * MenuSession into a state until the session's closed value completes, then resets that state to
 * null. Case 2 sends a coins-updated notification through an optional room client, logs any
 * failure, and then tells the lobby's payment listener the payment is confirmed. Label records
 * where each case suspended, so a resume picks up after the awaited call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.payment

import android.os.Looper
import android.util.Log
import android.view.ActionMode
import android.view.View
import androidx.lifecycle.DispatchRunnable
import app.input.CloseHandle
import app.lobby.LobbyViewModel
import app.lobby.RoomRealtimeClient
import app.ui.MenuSession
import app.ui.MutableState2
import app.ui.TextMenuSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The real types of receiver and argument depend on caseIndex and are only checked by the casts in
 * create and invokeSuspend.
 */
class ConfirmPaymentJob(
    private val receiver: Any?,
    private val argument: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    private var label = 0

    /**
     * A receiver or argument of the wrong type for its index fails here with a ClassCastException;
     * every index other than 0 or 1 takes the room-client form, where a null receiver is allowed.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> ConfirmPaymentJob(
                receiver as ProviderFactory,
                argument as TextMenuSource,
                completion as Continuation<Any?>,
                0,
            )
            1 -> ConfirmPaymentJob(
                receiver as MutableState2,
                argument as MenuSession,
                completion as Continuation<Any?>,
                1,
            )
            else -> ConfirmPaymentJob(
                receiver as RoomRealtimeClient?,
                argument as LobbyViewModel,
                completion as Continuation<Any?>,
                2,
            )
        }

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as ConfirmPaymentJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val owner = receiver as ProviderFactory
                val closeHandle = owner.closeHandle
                val view = owner.view
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val signal = ResultSignal()
                        val source = argument as TextMenuSource
                        var request = ToolbarRequest(
                            signal,
                            ToolbarAction(owner, source, 0),
                            ToolbarAction(owner, source, 1),
                            view,
                        )
                        // An optional transform may replace the request
                        val transform = owner.requestTransform
                        // A transform that returns null keeps the request that was built above.
                        if (transform != null) {
                            val replaced = transform(request) as ToolbarRequest?
                            if (replaced != null) {
                                request = replaced
                            }
                        }
                        // If the current looper differs from the view's, the show step is posted
                        // and stored in showRunnable so closeToolbar can cancel it; when neither
                        // thread has a looper both sides are null and the mode starts directly.
                        if (Looper.myLooper() !== view.handler?.looper) {
                            val show = ShowToolbarRunnable(owner, request, signal, 0)
                            owner.showRunnable = show
                            view.post(show)
                        } else {
                            val mode = view.startActionMode(ActionModeCallback(request), ActionMode.TYPE_FLOATING)
                                ?: return Unit
                            owner.actionMode = mode
                        }
                        try {
                            // Label is set before awaiting so that a resume enters branch 1.
                            label = 1
                            if (signal.deferred.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A failure or cancellation while awaiting still closes the toolbar
                            // before the exception moves on.
                            closeToolbar(owner, closeHandle, view)
                            throw e
                        }
                    }
                    1 -> try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        // A failed resume closes the toolbar the same way before rethrowing.
                        closeToolbar(owner, closeHandle, view)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal completion of the await also closes the toolbar.
                closeToolbar(owner, closeHandle, view)
                return Unit
            }
            1 -> {
                val session = argument as MenuSession
                val state = (receiver as MutableState2).currentSession
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            // The session is visible in the state only while this job waits; every
                            // exit path below puts null back.
                            state.value = session
                            label = 1
                            if (session.closed.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            state.value = null
                            throw e
                        }
                    }
                    1 -> try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        state.value = null
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                state.value = null
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            // With a null client nothing is sent and label stays 0, so the flow
                            // falls straight through to the listener.
                            val roomClient = receiver as RoomRealtimeClient?
                            if (roomClient != null) {
                                label = 1
                                if (roomClient.notifyCoinsUpdated(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } catch (e: Exception) {
                            Log.w(TAG, "Pago confirmado, pero no se pudo enviar la notificación: " + e.message)
                        }
                    }
                    1 -> try {
                        // A failed notification seen on resume is logged and does not stop the
                        // listener call that follows.
                        result.throwOnFailure()
                    } catch (e: Exception) {
                        Log.w(TAG, "Pago confirmado, pero no se pudo enviar la notificación: " + e.message)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (argument as LobbyViewModel).paymentListener?.onConfirmed()
                return Unit
            }
        }
    }

    // Dismisses the action mode on the view's thread and drops a pending show request
    private fun closeToolbar(owner: ProviderFactory, closeHandle: CloseHandle, view: View) {
        // The close handle is closed first, whichever thread this runs on.
        closeHandle.close()
        if (Looper.myLooper() !== view.handler?.looper) {
            // The finish runnable is built once and stored on the owner, so later off-thread
            // closes post the same instance.
            var finish = owner.finishRunnable
            if (finish == null) {
                finish = DispatchRunnable(4, owner)
                owner.finishRunnable = finish
            }
            view.post(finish)
        } else {
            // On the view's own thread the current action mode, if any, is finished directly.
            owner.actionMode?.finish()
        }
        val show = owner.showRunnable
        if (show != null) {
            // A show request that is still queued is removed, so a toolbar cannot appear after it
            // has been closed.
            view.removeCallbacks(show)
        }
        owner.actionMode = null
    }

    companion object {
        private const val TAG = "ContentValues"
    }
}
