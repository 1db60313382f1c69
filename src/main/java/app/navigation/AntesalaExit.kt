package app.navigation

import androidx.navigation.NavController
import app.game.LobbyViewModel
import app.online2.ClientState
import app.online2.EstadoHost
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel

/**
 * Leaving the tournament antesala ("Salir de la sala"), which the first commit's MatchScreenContent (mode 0) builds
 * as `ForegroundWorkEffect(lobby, host, table, navController, 0)`: the body of case 0 of the first commit's
 * app/navigation/ForegroundWorkEffect.java (which waits: its other kinds are library code), with that version's
 * names mapped to this app's (`reset` is `resetState`, the host's `hostStarter` its `starter` with `job` its
 * `pendingJob` and `connection` its started room, `roomJob` `listenJob`, `cache` `playerNames`, `mutableState`
 * `estado`; the table's `cancelRoomWatch` `stopUpdates`, `roomJob` `joinJob`, `watchJob` `pollJob`, `mutableState`
 * `_uiState`; the room codes are kept in the states that are reset). Every job is cancelled and both states reset
 * before the antesala is popped.
 */
class ForegroundWorkEffect(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : () -> Unit {
    override fun invoke() {
        val lobbyViewModel = first as LobbyViewModel
        val host = second as HostOnlineViewModel
        val table = third as OnlineTableViewModel
        lobbyViewModel.resetState()
        host.starter?.let {
            it.pendingJob?.cancel()
            it.pendingJob = null
            it.startedRoom = null
        }
        host.listenJob?.cancel()
        host.listenJob = null
        host.playerNames.clear()
        host.estado.value = EstadoHost()
        table.stopUpdates()
        table.joinJob?.cancel()
        table.joinJob = null
        table.pollJob?.cancel()
        table.pollJob = null
        table._uiState.value = ClientState()
        (fourth as NavController).popBackStack()
    }
}
