/*
 * Collects a stream of online room updates, built from the application context, with a
 * RoomUpdatesCollector until the stream ends. The label field records progress: the first call
 * builds the stream and may suspend inside collect, and the resumed call only rethrows a failure
 * from collecting. The collector gets a boolean reference set to true, the host flag, both view
 * models and the normalized variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation

import android.content.Context
import app.flow.Flows
import app.lobby.GameViewModel
import app.lobby.LobbyViewModel
import app.rooms.OnlineRoomsCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class PaymentSyncJob(
    private val context: Context,
    private val isHost: Boolean,
    private val lobbyViewModel: LobbyViewModel,
    private val viewModel: GameViewModel,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {

    private var label = 0

    /**
     * The copy receives variant() rather than caseIndex, so an index above 2 is stored as 3 from
     * then on.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PaymentSyncJob(context, isHost, lobbyViewModel, viewModel, completion as Continuation<Any?>, variant())

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as PaymentSyncJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val isFirst = Ref.BooleanRef()
                isFirst.element = true
                val appContext = context.applicationContext
                val rooms = Flows.adapt(Flows.create(OnlineRoomsCoroutine(appContext, null, 12)))
                val collector = RoomUpdatesCollector(isFirst, isHost, lobbyViewModel, viewModel, variant())
                // Label is set before collect so that a resume after suspension takes branch 1
                // instead of building a second stream.
                label = 1
                if (rooms.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached after collect has suspended and resumed; a failed collection is rethrown,
            // and otherwise the job ends with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    // Any index past the known variants behaves like the last one
    private fun variant(): Int =
        when (caseIndex) {
            // Example: caseIndex 7 or -1 both give 3, and 0 to 2 pass through unchanged.
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
}
