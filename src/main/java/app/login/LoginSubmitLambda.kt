package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login that the first commit's LoginSubmitAction launches in the view model's scope as
 * `new LoginSubmitLambda(viewModel, username, password, null, 1)`, once it has set loading and cleared the error: a
 * suspend lambda over the coroutine scope (no continuation yet when it is built; kind 1 the only one started).
 */
class LoginSubmitLambda(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ingresar(username, password)
    }
}
