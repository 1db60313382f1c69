package app.dispatch

import app.online2.HostOnlineViewModel
import app.online2.copy

/**
 * The waiting room's "Aceptar" on the host's economy error, which the first commit's MatchScreenContent (mode 1)
 * builds as `TaskRunner(11, hostViewModel)`: the body of kind 11 of the first commit's app/dispatch/TaskRunner.kt
 * (which waits: its other kinds are library code), with the state's field of the other version (`activeStarted`)
 * as this app's `errorEconomia`: only the economy error is cleared.
 */
class TaskRunner(@Suppress("UNUSED_PARAMETER") kind: Int, private val payload: Any?) : () -> Unit {
    override fun invoke() {
        val estado = (payload as HostOnlineViewModel).estado
        estado.value = estado.value.copy(errorEconomia = null)
    }
}
