package app.navigation

import androidx.navigation.NavController

/**
 * The graph's navigation callbacks without an argument, picked by kind:
 * 1 leaves the session check for the login (the check is popped), 4 opens the registration from the login,
 * 7 and 8 go back from the registration to the login (back key and the screen's own link; registro is popped);
 * 2, 3, 5 and 6 leave a practice table (2, 3, 4 each for himself, 4 in teams) for the lobby, as the older graph's
 * NavCallbackLambda does (lobby opened anew, the old one popped).
 */
class ActionLambda(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.navigate("login") { popUpTo("verificando_sesion") { inclusive = true } }
            4 -> navController.navigate("registro")
            7, 8 -> navController.navigate("login") { popUpTo("registro") { inclusive = true } }
            2, 3, 5, 6 -> navController.navigate("lobby") { popUpTo("lobby") { inclusive = true } }
        }
    }
}
