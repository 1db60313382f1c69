package app.lambdas

import androidx.lifecycle.viewModelScope
import app.game.LobbyState
import app.game.LobbyViewModel
import app.game.Session
import app.loading.DetailLoadTask
import app.online2.OnlineTableViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The suspend lambdas that the first commit's MatchScreenContent builds as `CoroutineTask(a, b, c, null, kind)` and
 * launches as effects: the bodies of cases 1 and 2 of the first commit's app/lambdas/CoroutineTask.java (which
 * waits: its other kinds are library code), with that version's names mapped to this app's (MonederoDetailViewModel
 * and its state are LobbyViewModel and LobbyState, `isLoading` `loading`, `details` the loaded `roomId`, `allLoaded`
 * `launched`, `currentLabel` `username`, `copyWith` `copy`; MonederoViewModel is the graph's Session).
 * 1: the antesala's load for the route's cruce (owner) and the user's name (third): nothing for a blank id; else,
 * unless a load runs or this cruce is loaded, a new cruce first clears the previous one's state, then the load
 * ([DetailLoadTask]) runs in the view model's scope. 2: the table's link to the session.
 */
class CoroutineTask(
    private val owner: Any?,
    private val game: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val id = owner as String
                if (id.isBlank()) return
                val vm = game as LobbyViewModel
                val state = vm.stateFlow
                val actual = state.value as LobbyState
                if (actual.loading || (actual.roomId != null && vm.currentId == id)) return
                if (vm.currentId != id) {
                    vm.launched = false
                    state.value = LobbyState.copy(actual, false, null, null, null, null, null, -1, false, emptyList<Any>(),
                        false, false, false, false, false, false, false, null, null, 0, false, "", false, false, false,
                        null, 525)
                }
                vm.currentId = id
                vm.username = third as String
                state.value = LobbyState.copy(state.value as LobbyState, true, null, null, null, null, null, 0, false,
                    null, false, false, false, false, false, false, false, null, null, 0, false, null, false, false,
                    false, null, 67108860)
                vm.viewModelScope.launch(block = DetailLoadTask(id, vm, null))
            }
            2 -> (game as OnlineTableViewModel).monederoVM = third as Session
        }
    }
}
