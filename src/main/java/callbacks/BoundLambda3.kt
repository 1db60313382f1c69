package callbacks

import androidx.navigation.NavController
import app.game.LobbyViewModel

/**
 * Callbacks of three arguments bound to two objects, picked by kind. 2: the lobby's tournament action: the
 * tournament lobby's view model starts afresh and its route opens for the match (the first argument, its cruceId).
 */
class BoundLambda3(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        when (kind) {
            2 -> {
                (first as LobbyViewModel).resetState()
                (second as NavController).navigate("antesala_torneo/$a")
            }
        }
    }
}
