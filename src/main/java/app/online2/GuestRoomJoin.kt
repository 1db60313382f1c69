package app.online2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.enrollment.IndexedItemComparator
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.launch

/**
 * The guest's join by code that the lobby's "UNIRSE" (`BoundLambda1` kind 9) hands the code to (family A's is
 * missing; family N's app/lobby/RoomCoroutine.kt `joinRoom` is the older version's, whose steps these are): the room
 * of that code while "esperando", not joined yet and not full, the `sala_jugadores` row at the lowest free seat, the creator's name, and the room's channel at that seat. The
 * room becomes the table's `room` with that seat, which opens the waiting room (WaitingRoomEffect kind 1). A refused
 * join leaves its message in `error`, which the lobby shows.
 */
fun OnlineTableViewModel.unirseASala(codigo: String, usuario: Usuario) {
    if (estado.value.joining) return
    _uiState.value = estado.value.copy(joining = true).copy(errorMessage = null)
    viewModelScope.launch {
        val unida = try {
            val fila = requireSupabase().from("salas").select { filter { eq("codigo", codigo.uppercase()) } }
                .decodeList<SalaRow>().firstOrNull()
            val jugadores = fila?.let {
                requireSupabase().from("sala_jugadores").select { filter { eq("sala_id", it.id) } }.decodeList<SalaJugadorRow>()
            }
            val motivo = when {
                fila == null || jugadores == null -> "Sala no encontrada"
                fila.estado != "esperando" -> "La sala ya no está disponible"
                jugadores.any { it.usuarioId == usuario.id } -> "Ya estás en esta sala"
                jugadores.size >= fila.numJugadores -> "La sala está llena"
                else -> null
            }
            if (motivo != null) {
                Log.d("ClienteOnline", "unirse '$codigo': $motivo")
                _uiState.value = estado.value.copy(errorMessage = motivo)
                null
            } else {
                val indice = (0 until fila!!.numJugadores).first { i -> jugadores!!.none { it.indice == i } }
                requireSupabase().from("sala_jugadores").insert(SalaJugadorInsert(fila.id, indice, usuario.id))
                val creador = requireSupabase().from("usuarios").select { filter { eq("id", fila.creadorId) } }
                    .decodeList<UsuarioRow>().firstOrNull()?.username ?: "Desconocido"
                val sala = Sala(
                    fila.id, fila.codigo, fila.creadorId, creador, fila.numJugadores, jugadores!!.size + 1, fila.esIndividual,
                    fila.usaPozo, RoomService.parseStatus(fila.estado), fila.puntosParaGanar,
                    app.model.RoomStatus.fromName(fila.variante), fila.esPrivada, fila.apuesta,
                )
                sala to indice
            }
        } catch (e: Exception) {
            Log.d("ClienteOnline", "unirse '$codigo' falló: ${e.message}")
            null
        }
        var enSala = false
        if (unida != null) try {
            // as the tournament's guest joins its match (joinTournamentMatch): the room's channel at its seat, whose deal
            // readies the table; the host's seats (LOBBY_ACTUALIZADO, as the first commit's SalaEventoHandler case 10 takes
            // them) fill the waiting room. The collector runs before the join, whose presence the host answers with them.
            val cm = ConnectionManager(viewModelScope)
            joinJob?.cancel()
            joinJob = viewModelScope.launch {
                cm.eventFlow.collect {
                    when (it.type) {
                        GameEventType.PARTIDA_INICIADA, GameEventType.NUEVA_MANO -> onDealReceived(it)
                        GameEventType.LOBBY_ACTUALIZADO -> _uiState.value = estado.value.copy(
                            players = (it.lobbyIndices as List<Int>).zip(it.lobbyUsernames as List<String>).sortedWith(IndexedItemComparator()).map { p -> p.second },
                            capacity = it.jugadoresEsperados ?: estado.value.capacity,
                        )
                        else -> {}
                    }
                }
            }
            cm.joinRoom(unida.first.id, usuario.id, usuario.username, unida.second)
            username = usuario.username
            session = cm
            enSala = true
        } catch (e: Exception) {
            Log.d("ClienteOnline", "canal de '$codigo' falló: ${e.message}")
            joinJob?.cancel()
            _uiState.value = estado.value.copy(errorMessage = "No se pudo conectar a la sala")
        }
        _uiState.value = if (unida == null || !enSala) estado.value.copy(joining = false)
        else estado.value.copy(joining = false, room = unida.first, myIndex = unida.second)
    }
}
