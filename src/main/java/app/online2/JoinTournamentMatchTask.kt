package app.online2

import app.game.GameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The guest's entry into a tournament match as LobbyViewModel launches it (`new JoinTournamentMatch(guest, sala,
 * seat, matchId, username, gameVM, null)`): a suspend lambda running the first commit's `joinTournamentMatch`.
 */
class JoinTournamentMatch(
    private val vm: OnlineTableViewModel,
    private val sala: Sala,
    private val indice: Int,
    private val matchId: String,
    private val nombre: String,
    private val gameVM: GameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.joinTournamentMatch(sala, indice, matchId, nombre, gameVM)
}
