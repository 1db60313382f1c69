package app.navigation

import androidx.navigation.NavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that RoomScreen launches when the lobby is shown without a signed-in user (kind 0): the login opens
 * with everything below it popped, as after a logout.
 */
class LoginRedirectEffect(
    private val navController: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (navController as NavController).navigate("login") { popUpTo(0) { inclusive = true } }
    }
}
