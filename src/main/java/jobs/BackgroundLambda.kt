package jobs

import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas without an argument bound to the host's and the table's view models, picked by kind. 1: the
 * lobby's leave of a minimized room: the host leaves its room and the table its session, and both are awaited (as
 * case 7 of app/background/BackgroundJob.kt awaits the two view models' jobs).
 */
class BackgroundLambda(
    private val host: Any?,
    private val table: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (host as HostOnlineViewModel).leaveRoomAsync()?.join()
        (table as OnlineTableViewModel).detachSession()?.join()
    }
}
