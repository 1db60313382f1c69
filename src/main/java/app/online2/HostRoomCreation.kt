package app.online2

import androidx.lifecycle.viewModelScope
import app.model.RoomStatus
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.launch

/**
 * The host's room creation that the lobby's HostRoomAction hands its seven values to (family A's is missing; family
 * N's app/lobby/CreateRoom.kt writes the older version's columns): a free code (`generateUniqueRoomCode`), the
 * `salas` row (`SalaInsert`, "esperando") and the host's seat 0 in `sala_jugadores`; the host joins the room's
 * channel, listens to it and polls the room's players (the steps of the first commit's RoomRefresh). The room becomes `salaCreada`,
 * which opens the waiting room (WaitingRoomEffect kind 0); a failure leaves its message in `error`.
 */
fun HostOnlineViewModel.crearSala(
    usuario: Usuario, jugadores: Int, individual: Boolean, pozo: Boolean, puntos: Int, variante: RoomStatus,
    privada: Boolean, apuesta: Int,
) {
    if (estado.value.creando) return
    estado.value = estado.value.copy(creando = true, error = null)
    viewModelScope.launch {
        val codigo = RoomService.generateUniqueRoomCode()
        if (codigo == null) {
            estado.value = estado.value.copy(creando = false, error = "No se pudo generar un código de sala. Intentá de nuevo.")
            return@launch
        }
        estado.value = try {
            val fila = requireSupabase().from("salas").insert(
                SalaInsert(codigo, usuario.id, jugadores, individual, pozo, puntos, variante.name, privada, apuesta),
            ) { select() }.decodeSingle<SalaRow>()
            requireSupabase().from("sala_jugadores").insert(SalaJugadorInsert(fila.id, 0, usuario.id))
            val sala = Sala(
                fila.id, fila.codigo, usuario.id, usuario.username, jugadores, 1, individual, pozo,
                RoomService.parseStatus(fila.estado), puntos, variante, privada, apuesta,
            )
            // as the first commit's RoomRefresh does once the room exists: the host joins its channel and listens to it
            val conn = ConnectionManager(viewModelScope)
            conn.joinRoom(fila.id, usuario.id, usuario.username, 0)
            connection = conn
            listenJob?.cancel()
            listenJob = viewModelScope.launch { observeConnection(conn) }
            estado.value.copy(creando = false, salaCreada = sala, jugadoresConectados = 1, jugadoresEsperados = jugadores)
        } catch (e: Exception) {
            estado.value.copy(creando = false, error = RoomService.roomErrorMessage(e))
        }
        // then its own seat, and the room's players polled from then on
        if (estado.value.salaCreada != null) {
            addPlayer(usuario.username, 0)
            scheduleRetry()
        }
    }
}
