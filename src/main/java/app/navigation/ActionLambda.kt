package app.navigation

import androidx.navigation.NavController

/**
 * The graph's navigation callbacks without an argument, picked by kind:
 * 1 leaves the session check for the login (the check is popped), 4 opens the registration from the login,
 * 7 and 8 go back from the registration to the login (back key and the screen's own link; registro is popped).
 */
class ActionLambda(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.navigate("login") { popUpTo("verificando_sesion") { inclusive = true } }
            4 -> navController.navigate("registro")
            7, 8 -> navController.navigate("login") { popUpTo("registro") { inclusive = true } }
        }
    }
}
