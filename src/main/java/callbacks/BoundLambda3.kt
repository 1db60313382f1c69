package callbacks

import androidx.navigation.NavController
import app.game.LobbyState
import app.game.LobbyViewModel

/**
 * Callbacks of three arguments bound to two objects, picked by kind. 2: the lobby's tournament action: the
 * tournament lobby's view model starts afresh and its route opens for the match (the first argument, its cruceId), with the tournament's name and round
 * (the second and third) in its state.
 */
class BoundLambda3(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        when (kind) {
            2 -> {
                (first as LobbyViewModel).resetState()
                // the tournament's name and round as the antesala shows them (the play action's second and third)
                first.stateFlow.value = LobbyState.copy(first.stateFlow.value as LobbyState, false, null, b as String?,
                    c as String?, null, null, 0, false, null, false, false, false, false, false, false, false, null, null,
                    0, false, null, false, false, false, null, 0x3FFFFFF and 0xC.inv())
                (second as NavController).navigate("antesala_torneo/$a")
            }
        }
    }
}
