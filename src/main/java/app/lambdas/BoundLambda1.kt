package app.lambdas

import androidx.navigation.NavController
import app.online2.OnlineTableViewModel
import app.online2.Usuario
import app.online2.unirseASala
import app.user.UserStateHolder

/**
 * Callbacks of one argument bound to two objects, picked by kind. 8: the session check found a session: the user
 * is stored, then the lobby opens and the check is popped. 9: the lobby's "UNIRSE": the table joins the room of the
 * code for the signed-in user.
 */
class BoundLambda1(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            8 -> {
                (first as UserStateHolder).currentUser.value = arg as Usuario
                (second as NavController).navigate("lobby") { popUpTo("verificando_sesion") { inclusive = true } }
            }
            9 -> (first as OnlineTableViewModel).unirseASala(arg as String, second as Usuario)
        }
    }
}
