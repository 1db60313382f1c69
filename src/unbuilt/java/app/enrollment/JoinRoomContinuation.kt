/*
 * Tries to join the room whose code is held in roomCode. Each outcome is reported either by
 * setting one of the passed Compose flags or by calling exitpoint with the code. The room lookup
 * and the minimum-bet check both run on the IO dispatcher. The pending join is cleared on every
 * path that gets past the code checks.
 */
package app.enrollment

import actions.RoomAction
import app.online.obtenerSalaPorCodigo
import app.online2.OkResult
import app.online2.ResultadoConflicto
import app.online2.ResultadoFallo
import app.online2.ResultadoNavegacion
import app.remote.RoomRepository
import app.round.runRoundEnd
import functions.OneArgAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.PendingJoin
import state.ComposeIntState
import state.ComposeState

/**
 * Lógica callback para unirse a salas.
 */
suspend fun JoinRoomContinuation(
    comparable: Boolean,
    roomRepository: RoomRepository,
    exitpoint: OneArgAction,
    roomCode: ComposeState<String?>,
    isVisible: ComposeState<Boolean>,
    esSalaPrivada: ComposeState<Boolean>,
    minimoRequerido: ComposeIntState,
    requiereApuestaMinima: ComposeState<Boolean>,
    tourneyName: ComposeState<Boolean>,
    finish: ComposeState<Boolean>
) {
    // A null or blank code returns at once, without clearing PendingJoin or setting any flag.
    val codigo = roomCode.value ?: return
    if (codigo.isBlank()) return

    // When comparable is true, no lookup is done and the pending join is simply dropped.
    if (comparable) {
        PendingJoin.setPending(null)
        return
    }
    val sala = withContext(Dispatchers.IO) { obtenerSalaPorCodigo(codigo) }
    if (sala == null) {
        isVisible.value = true
        PendingJoin.setPending(null)
        return
    }
    if (sala.esPrivada) {
        esSalaPrivada.value = true
        PendingJoin.setPending(null)
        return
    }
    // The join is registered only for a room that was found and is not private, and it happens
    // before the bet check runs.
    roomRepository.registrar(RoomAction.UNIRSE)
    val apuestaMinima = sala.apuesta
    when (val resultado = withContext(Dispatchers.IO) { runRoundEnd(apuestaMinima) }) {
        is OkResult -> {
            exitpoint.invoke(codigo)
        }
        is ResultadoConflicto -> {
            minimoRequerido.intValue = resultado.minimo
            requiereApuestaMinima.value = true
        }
        is ResultadoNavegacion -> tourneyName.value = true
        is ResultadoFallo -> finish.value = true
    }
    PendingJoin.setPending(null)
}
