/*
 * Joins a tournament match. It marks the UI state as waiting and opens a ConnectionManager for the
 * match. It then loads player names on a best-effort basis and starts a collector for deal events.
 * After that it sets up the game view model and starts polling for remote rounds. Any failure
 * other than cancellation becomes a retry message, and the waitingForRoom flag is reset on every
 * exit.
 */
package app.online2

import app.util.requireAuthPlugin
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.room.fetchMatchPlayers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.game.GameViewModel
import app.auth.PlayerInfoProvider

/**
 * Entra a una partida de torneo.
 */
suspend fun OnlineTableViewModel.joinTournamentMatch(
    sala: Sala,
    tournamentId: Int,
    matchId: String,
    nombre: String,
    gameVM: GameViewModel
) {
    try {
        // The tournamentId is stored as the seat position. The started and finished flags are
        // cleared so state from an earlier match does not carry over.
        _uiState.value = _uiState.value.copy(
            sala = sala, posicion = tournamentId, roomActive = true, matchJoined = false,
            gameStarted = false, waitingForRoom = true, errorMessage = null, matchFinished = false
        )

        val cm = ConnectionManager(viewModelScope)
        cm.joinRoom(matchId, sala.id, nombre, tournamentId)
        // The session is assigned only after joinRoom returns, so a join that throws leaves the
        // previous session in place.
        session = cm

        // Nombres de los jugadores de la sala, por posición; si fallan, se sigue sin ellos.
        try {
            val usuarios = withContext(Dispatchers.IO) {
                fetchMatchPlayers(sala.id)
            }
            // The map is keyed by seat position. With associate, if two players share a position,
            // the later name replaces the earlier one.
            val nombres = usuarios.associate { it.posicion to it.nombre }
            _uiState.value = _uiState.value.copy(playerNames = nombres)
        } catch (e: Exception) {
            // Cancellation is rethrown so the broad catch does not swallow a cancelled coroutine.
            if (e is CancellationException) throw e
            Log.w("ClienteTorneo", "No se pudieron cargar los nombres: ${e.message}")
        }

        // The previous collector is cancelled first, so only one flow delivers deals to
        // onDealReceived.
        joinJob?.cancel()
        joinJob = viewModelScope.launch {
            // Only match-start and new-hand events reach onDealReceived. This collector ignores
            // every other event type.
            cm.eventFlow.collect { if (it.type == GameEventType.PARTIDA_INICIADA || it.type == GameEventType.NUEVA_MANO) onDealReceived(it) }
        }

        gameVM.nombreJugador = nombre
        gameVM.miPosicion = tournamentId
        gameVM.nuevaPartida(sala.numJugadores, sala.esIndividual, sala.usaPozo, sala.puntosParaGanar,sala.variante)
        gameVM.setSalaId(sala.id)
        val authProv =
            requireAuthPlugin(LazyInstanceHolder.getLazyInstance()) as PlayerInfoProvider
        val playerInfo = authProv.currentPlayerInfo()
        // miNombre changes only when both the player info and its displayName are non-null.
        playerInfo?.displayName?.let { gameVM.miNombre = it }
        gameVM.conectarGestor(cm)

        // The earlier poll job is cancelled before a new one starts, so only one
        // checkForRemoteRound loop runs.
        pollJob?.cancel()
        pollJob = viewModelScope.launch { checkForRemoteRound() }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("ClienteTorneo", "entrarPartidaTorneo falló: ${e.message}", e)
        _uiState.value = _uiState.value.copy(
            errorMessage = "No se pudo entrar a la partida. Reintentá."
        )
    } finally {
        waitingForRoom = false
    }
}
