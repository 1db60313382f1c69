package app.lambdas

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import app.online2.OnlineTableViewModel
import app.online2.Usuario
import app.online2.unirseASala
import app.user.UserStateHolder

/**
 * Callbacks of one argument bound to two objects, picked by kind. 8: the session check found a session: the user
 * is stored, then the lobby opens and the check is popped. 9: the lobby's "UNIRSE": the table joins the room of the
 * code for the signed-in user. 10: the antesala's DisposableEffect on the lifecycle owner (MatchScreenContent mode 0):
 * case 10 of the first commit's b0/c0_2.java registers app/lobby/LifecycleDispatcher.java kind 1 on the owner's
 * lifecycle (it relaunches the antesala's jobs, BackgroundJob kind 28 and GameRoomContinuation kind 10, on resume)
 * and removes it on dispose; that file waits with those jobs, so here the effect registers nothing.
 */
class BoundLambda1(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            8 -> {
                (first as UserStateHolder).currentUser.value = arg as Usuario
                (second as NavController).navigate("lobby") { popUpTo("verificando_sesion") { inclusive = true } }
            }
            9 -> (first as OnlineTableViewModel).unirseASala(arg as String, second as Usuario)
            10 -> return (arg as DisposableEffectScope).onDispose { }
        }
        return Unit
    }
}
