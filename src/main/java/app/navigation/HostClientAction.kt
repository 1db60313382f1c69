package app.navigation

import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import app.online2.minimizar
import app.online2.copy

/**
 * The waiting room's two ways out, as the first commit's MatchScreenContent (mode 1) builds them, for the host or
 * the guest: kind 0 ("Salir de la sala") leaves the room (the host closes it, a guest gives up its seat), kind 1
 * ("Minimizar sala") keeps it, marked minimized, so that the lobby offers it back; then [onExit] (to the lobby).
 */
class HostClientAction private constructor(
    private val kind: Int,
    private val onExit: () -> Any?,
    private val hostMode: Boolean,
    private val host: HostOnlineViewModel,
    private val table: OnlineTableViewModel,
) : () -> Any? {
    constructor(onExit: () -> Any?, hostMode: Boolean, host: HostOnlineViewModel, table: OnlineTableViewModel) :
        this(0, onExit, hostMode, host, table)

    constructor(hostMode: Boolean, host: HostOnlineViewModel, table: OnlineTableViewModel, onExit: () -> Any?, kind: Int) :
        this(kind, onExit, hostMode, host, table)

    override fun invoke(): Any? {
        when {
            kind == 0 && hostMode -> host.leaveRoom()
            kind == 0 -> table.leaveTable()
            hostMode -> host.estado.value = host.estado.value.copy(mesaMinimizada = true)
            else -> table.minimizar()
        }
        return onExit()
    }
}
