package app.lambdas

import androidx.navigation.NavController
import app.online2.Usuario
import app.user.UserStateHolder

/**
 * Callbacks of one argument bound to two objects, picked by kind. 8: the session check found a session: the user
 * is stored, then the lobby opens and the check is popped.
 */
class BoundLambda1(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            8 -> {
                (first as UserStateHolder).currentUser.value = arg as Usuario
                (second as NavController).navigate("lobby") { popUpTo("verificando_sesion") { inclusive = true } }
            }
        }
    }
}
