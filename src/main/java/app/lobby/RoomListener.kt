package app.lobby

import app.online2.EstadoSalaLobby

/** Who hears the watched room's updates (`OnlineTableViewModel.startRoomWatch`). */
fun interface RoomListener {
    fun onRoomUpdate(estado: EstadoSalaLobby)
}
