package d1

import app.game.LobbyViewModel
import app.game.Session

/**
 * R8's merged lambda class `d1.b_2` as ComposableRouteContent builds it, kind 1: the table's exit. The tournament
 * lobby and the match session start afresh, then the graph's table action (AppContent's `onTableAction`: back to
 * the lobby) runs; as the older version's exit (DispatchAction case 8) opened `lobby` and reset its client.
 */
@Suppress("ClassName")
class b_2(
    private val lobbyViewModel: LobbyViewModel,
    private val onTableAction: Any?,
    private val gameNavigator: Session,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        lobbyViewModel.resetState()
        gameNavigator.reset()
        (onTableAction as () -> Any?)()
    }
}
