package app.roomwatch

import app.online2.EstadoSalaLobby
import app.online2.RoomService
import app.online2.Sala
import app.online2.getRoomStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Watches a room for the guest's view model (`OnlineTableViewModel.startRoomWatch`): the room's state and seats
 * every 3 s to [onUpdate]; after three reads in a row without an answer it gives up and calls [onGiveUp] (the
 * view model then polls).
 */
class RoomWatcher(
    private val onUpdate: (EstadoSalaLobby) -> Unit,
    val scope: CoroutineScope,
    private val onGiveUp: () -> Unit,
) {
    var job: Job? = null

    suspend fun watch(sala: Sala) {
        var fallos = 0
        while (fallos < 3) {
            val estado = RoomService.instance.getRoomStatus(sala.id)
            if (estado == null) fallos++ else { fallos = 0; onUpdate(estado) }
            delay(3000)
        }
        onGiveUp()
    }
}
