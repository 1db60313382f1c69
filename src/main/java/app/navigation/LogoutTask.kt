package app.navigation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background work that the first commit's Java files start as `new RemoteFetchTask(2, null, kind)`: a suspend
 * lambda over the coroutine scope (arity 2 with its continuation; none yet when it is built). Kind 0, the only one
 * started, is the logout of LogoutAction: the local cache is emptied (`limpiarCache`) and the session is closed on this device
 * (`signOutLocal`: the local sign-out and the saved user of sesion_local), whether or not the server answers.
 */
class RemoteFetchTask(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        limpiarCache()
        signOutLocal()
    }
}
