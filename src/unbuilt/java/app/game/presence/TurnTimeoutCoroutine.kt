/*
 * Runs timed chores against the view model: 1.5 s delays that clear the selection and play flags,
 * a repeating presence check, and a turn-pass message through the room manager.
 */
package app.game.presence

import androidx.lifecycle.viewModelScope
import app.lobby.MensajeJuego
import app.lobby.RoomEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TurnTimeoutCoroutine(private val viewModel: GameViewModel2){

    suspend fun hideSelectionAfterDelay() {
        delay(1500L)
        viewModel.selectionActive.value = false
    }

    suspend fun hidePlayAfterDelay() {
        delay(1500L)
        viewModel.canPlay.value = false
    }


    suspend fun loadUuidsAndStartPresence(){
        viewModel.loadPlayerUuids()
        // Checking cancelJob means repeated calls start only one loop, which ticks every 10 s
        // until that job or viewModelScope is cancelled.
        if (viewModel.cancelJob == null) {
            viewModel.cancelJob = viewModel.viewModelScope.launch {
                while (true) {
                    delay(10_000L)
                    try {
                        viewModel.checkPlayerPresence()
                    } catch (e: Exception) {
                        // A failed check is retried on the next tick
                    }
                }
            }
        }
    }

    suspend fun passTurnOnTimeout() {
        viewModel.roomManager?.sendState(MensajeJuego(tipo = RoomEventType.TURNO_PASADO), 1)  
    }

}
