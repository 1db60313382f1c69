package app.navigation

import app.game.LobbyState
import app.game.LobbyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The effect that ComposableRouteContent launches once the table shows (kind 1): the tournament lobby is reset as
 * kind 1 of the first commit's SuspendBlock (the same merged suspend lambda under another name, which waits) resets
 * it: its jobs cancelled, the code and invitation dropped, not launched, its first state; the match and the username
 * are kept.
 */
class LobbyEffect(
    private val lobbyViewModel: LobbyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lobbyViewModel.cancelJobs()
        lobbyViewModel.pendingCode = null
        lobbyViewModel.pendingInvite = null
        lobbyViewModel.launched = false
        @Suppress("UNCHECKED_CAST")
        (lobbyViewModel.stateFlow as Any as MutableStateFlow<LobbyState>).value = LobbyState()
    }
}
