/*
 * Post-match and lobby helpers that talk to the Supabase backend and update Compose state. The
 * host and client leave paths each ask their repository to leave the room, then cancel the
 * caller's job and tell the realtime client the room is closed. Repository failures in those paths
 * are only logged. The host start path charges the match first, and only on success configures the
 * game, sends the initial state and starts listening. The ranking loader refreshes a cache for
 * each ranking type and always displays what that cache holds.
 */
package navigation

import android.util.Log
import androidx.compose.runtime.MutableState
import cache.RankingCache
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import app.lobby.HostState
import online.LobbyInfo
import online.MatchBilling
import online.OnlineActions
import online.PlayerEntry
import online.RankingNetworkError
import online.RankingSuccess
import app.lobby.RoomRealtimeClient
import online.RoomState
import online.SalaJugador
import online.SubmitResult
import online.SubmitSuccess
import online.SupabaseProvider
import online.UserRecord
import app.domino.model.RankingPlayer
import ranking.RankingType
import app.game.presence.GameViewModel2
import viewmodel.RankingViewModel

private suspend fun leaveAsHost(
    host: HostState,
    lobby: LobbyInfo,
    job: Job?,
    realtimeClient: RoomRealtimeClient?,
) {
    // Marcar sala como abandonada.
    try {
        // A failed leave call is logged and swallowed, so the job is still cancelled and the
        // room-closed notice is still sent.
        host.repository.leaveRoom(lobby.roomId)
        Log.d("SalirPostPartida", "Host marcó la sala como abandonada")
    } catch (e: Exception) {
        Log.w("SalirPostPartida", "Host no pudo salir de sala: ${e.message}")
    }
    // Cancelar el job y desconectar realtime.
    job?.cancel()
    // Runs after the job is cancelled; both steps are skipped without error when the caller passes
    // null.
    realtimeClient?.notifyRoomClosed()
    Log.d("SalirPostPartida", "Host terminó de salir después de la partida")
}

private suspend fun leaveAsClient(
    client: RoomState,
    lobby: LobbyInfo,
    job: Job?,
    realtimeClient: RoomRealtimeClient?,
) {
    // Eliminar la propia fila en sala_jugadores.
    try {
        // A failure here is only logged, as in the host path, so the cleanup below still runs.
        client.repository.leaveRoom(lobby.roomId)
        Log.d("SalirPostPartida", "Cliente eliminó su fila de sala_jugadores")
    } catch (e: Exception) {
        Log.w("SalirPostPartida", "Cliente no pudo eliminar su fila: ${e.message}")
    }
    // Cancelar el job y desconectar realtime.
    job?.cancel()
    realtimeClient?.notifyRoomClosed()
    Log.d("SalirPostPartida", "Cliente terminó de salir después de la partida")
}

// ═══════════════════════════════════════════════════════════════════════════
//  Utilitarios
// ═══════════════════════════════════════════════════════════════════════════

private suspend fun loadRoomPlayers(roomId: String): List<PlayerEntry> {
    // Each room row costs one extra query to usuarios, and rows whose user is not found are
    // dropped. For example, three room rows with one missing user give two entries. Any exception,
    // even partway through the loop, discards everything and yields an empty list.
    return try {
        val roomUsers = SupabaseProvider.client.from("sala_jugadores")
            .select { filter { eq("sala_id", roomId) } }
            .decodeList<SalaJugador>()
        roomUsers.mapNotNull { roomUser ->
            val userDto = SupabaseProvider.client.from("usuarios")
                .select { filter { eq("id", roomUser.usuarioId) } }
                .decodeList<UserRecord>()
                .firstOrNull()
            if (userDto != null) {
                PlayerEntry(roomUser.usuarioId, roomUser.indice, userDto.username)
            } else null
        }
    } catch (e: Exception) {
        Log.w("loadRoomPlayers", "No se pudieron cargar los jugadores de la sala $roomId: ${e.message}", e)
        emptyList()
    }
}

// ── Cargar partida ──────────────────────────────────────────────────────────

private suspend fun chargeMatchAndStart(
    host: HostState,
    lobby: LobbyInfo,
    game: GameViewModel2,
    realtimeClient: RoomRealtimeClient) {
    val uiState = host.uiState
    try {
        // Clears any earlier error before this attempt, so an old message does not stay visible
        // while retrying.
        uiState.value = uiState.value.copy(errorMessage = null)

        // Charging happens before any game setup. On failure the method returns with an error
        // message and pendingCharge unchanged, and the finally block still resets isStarting so
        // the user can retry.
        val result = MatchBilling.chargeMatch(lobby.roomId)
        if (!result.success) {
            Log.w("ContentValues", "Error al cobrar partida ${lobby.roomId}: ${result.error}")
            uiState.value = uiState.value.copy(
                errorMessage = "Hubo un problema al conectar con el servidor. Reintentá para continuar.")
            return
        }

        game.configureMatch(
            lobby.cantidadJugadores,
            lobby.puntosParaGanar,
            lobby.modoParejas,
            lobby.apuesta,
            lobby.segundosPorTurno)
        game.setRoomId(lobby.roomId)

        // A missing current user only logs a warning; the match still starts without miUsuarioId
        // being set.
        val myUserId = SupabaseProvider.client.auth.currentUserOrNull()?.id
        if (myUserId != null) {
            game.miUsuarioId = myUserId
            Log.d("HostOnline", "miUsuarioId seteado: $myUserId")
        } else {
            Log.w("HostOnline", "No se pudo obtener miUsuarioId")
        }

        game.startAsHost()
        game.attachRealtime(realtimeClient)

        // Enviar el estado inicial (manos de los cuatro jugadores, mesa y turno) a los clientes.
        realtimeClient.sendInitialState(
            game.handOf(0).value,
            game.handOf(1).value,
            game.handOf(2).value,
            game.handOf(3).value,
            game.board.value,
            game.currentTurn.value)
        // Listening starts only after the initial state has been sent.
        realtimeClient.startListening()

        // The lobby listener is stopped and the room marked started only once the game is live. An
        // exception in any earlier step skips these lines and the pendingCharge reset.
        host.lobbyListener?.stop()
        host.repository.markRoomStarted(lobby.roomId)

        uiState.value = uiState.value.copy(pendingCharge = null)
    } finally {
        // Runs on success, charge failure and exception alike.
        host.isStarting = false
    }
}

// ── Ranking ─────────────────────────────────────────────────────────────────

private suspend fun RankingViewModel.loadRanking() {
    isLoading.value = true
    noConnection.value = false

    val type = rankingType.value
    // Each ranking type has its own cache key, so switching type never shows another type's list.
    val cacheKey = when (type) {
        RankingType.PUNTOS -> "ranking_puntos"
        RankingType.VICTORIAS -> "ranking_victorias"
        RankingType.MONEDAS -> "ranking_monedas"
    }

    val result = withContext(Dispatchers.IO) { rankingRepository.fetchRanking(type) }
    if (result is RankingSuccess) {
        try {
            // Only a successful fetch overwrites the cache; a failed encode or save is ignored.
            val encoded = RankingCache.json.encodeToString(
                ListSerializer(RankingPlayer.serializer()), result.players)
            RankingCache.save(cacheKey, encoded)
        } catch (e: Exception) {
            // Si falla el guardado se muestra lo que haya en caché.
        }
    }

    // La lista mostrada siempre se lee de la caché.
    val cached = RankingCache.load(cacheKey)
    // A missing or undecodable cache entry gives null, which is handled the same as an empty list.
    val list = if (cached != null) {
        try {
            RankingCache.json.decodeFromString(ListSerializer(RankingPlayer.serializer()), cached)
        } catch (e: Exception) {
            null
        }
    } else null

    if (list.isNullOrEmpty()) {
        entries.value = emptyList()
        myEntry.value = null
        // noConnection is set only when there is nothing to show and the fetch was a network
        // error. If cached rows exist, a network failure still shows them without the flag.
        if (result is RankingNetworkError) {
            noConnection.value = true
        }
    } else {
        entries.value = list
        // Solo se busca la posición propia si no aparece en la lista.
        myEntry.value = if (list.any { it.isMe }) null
        else withContext(Dispatchers.IO) { rankingRepository.fetchMyRanking(type) }
    }

    isLoading.value = false
}

private suspend fun submitValue(
    target: String,
    input: MutableState<String>,
    result: MutableState<SubmitResult?>,
    sending: MutableState<Boolean>,
) {
    // The current input text and target are submitted on the IO dispatcher.
    val response = withContext(Dispatchers.IO) { OnlineActions.submit(input.value, target) }
    result.value = response
    // sending is cleared whatever the response. The input is cleared only on SubmitSuccess, so a
    // rejected value stays in the field for editing.
    sending.value = false
    if (response is SubmitSuccess) {
        input.value = ""
    }
}
