package m0

import app.online2.HostOnlineViewModel
import app.online2.Sala
import app.online2.iniciarPartida
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A suspend lambda that R8 merged, as the first commit's Java builds it (`new m0.q_2(first, second, null, kind)`);
 * only kind 24 is built in the repo: ViewModelAction kind 0, the waiting room's "INICIAR PARTIDA": the host deals
 * the match of its room.
 */
class q_2(private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // as TournamentStartTask: once the start ran, the flag is down, so the host's next room can start
        if (kind == 24) (first as HostOnlineViewModel).run { try { iniciarPartida(second as Sala) } finally { startRequested = false } }
    }
}
