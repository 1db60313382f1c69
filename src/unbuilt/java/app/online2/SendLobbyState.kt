/*
 * Feeds connection events to a SalaEventoHandler until the flow stops.
 */
package app.online2

suspend fun sendLobbyState(cm: ConnectionManager, vm: OnlineTableViewModel, attempt: Int) {
    cm.eventFlow.collect(SalaEventoHandler(vm, attempt))
}
