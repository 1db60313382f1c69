package app.navigation

import app.model.RoomStatus
import app.online2.HostOnlineViewModel
import app.online2.Usuario
import app.online2.crearSala

/**
 * The lobby's "CREAR SALA", which RoomScreen binds to the host's view model and the signed-in user: the seven values
 * (players, individual, pozo, points, variant, private, bet) go to the host's room creation.
 */
class HostRoomAction(private val host: HostOnlineViewModel, private val usuario: Usuario) :
    (Int, Boolean, Boolean, Int, RoomStatus, Boolean, Int) -> Unit {
    override fun invoke(jugadores: Int, individual: Boolean, pozo: Boolean, puntos: Int, variante: RoomStatus, privada: Boolean, apuesta: Int) =
        host.crearSala(usuario, jugadores, individual, pozo, puntos, variante, privada, apuesta)
}
