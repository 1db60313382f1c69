/*
 * Pushes view model state for a room to storage. Arbitration fields come from the game's current
 * state, and the visible board is saved as a snapshot. Both writes run on the IO dispatcher.
 */
package app.game.presence

import android.util.Log
import app.lobby.UpdateArbitrationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateSyncCoroutine(private val roomId:String,
                         private val viewModel: GameViewModel2){

    suspend fun syncArbitrationState() {
        val state = viewModel.game.currentState()
        // A missing starting index is sent as 0.
        val startIdx = state.indiceQueEmpiezaMano ?: 0

        withContext(Dispatchers.IO) {
            UpdateArbitrationState(
                puntos = state.puntosEquipo,
                partidaTerminada = state.partidaTerminada,
                indiceQueEmpiezaMano = startIdx,
                numeroMano = state.numeroMano,
                roomId = roomId,
            )

        }
    }

    suspend fun persistVisibleState() {
        // Values are read on the calling dispatcher; only the save switches to IO, and its result
        // is just logged.
        val placed = viewModel.placedTiles.value
        val hands = (0 until viewModel.playerCount).map { viewModel.playerHands[it].value }
        val ap = viewModel.activePlayer.value
        val my = viewModel.handTiles.value

        val ok = withContext(Dispatchers.IO) {
            saveVisibleState(placed, hands, ap, my, roomId)
        }
        Log.d("SyncSala", "guardarEstadoVisible: $ok")
    }


    suspend fun retryResync() {
        viewModel.resyncWithRetries(roomId)
    }
}
