package app.online

import android.content.Context
import app.lambdas.verificarArranque
import arranque.ArranqueViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lobby.StateHolder

/**
 * The suspend body that TaskLambda kind 21 launches in the start view model's scope (R8's group kind 5, the only one
 * built here): the first commit's session check, verificarArranque, with the captured context.
 */
class OnlineRoomCoroutine(
    private val holder: StateHolder,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        verificarArranque(context, holder as ArranqueViewModel)
    }
}
