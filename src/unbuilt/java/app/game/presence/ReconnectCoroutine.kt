/*
 * Connects a realtime room client to the game view model. Game and presence messages both feed the
 * same view model handler. startNewHand starts a hand locally, then broadcasts the resulting
 * state. The host and client reconnect paths share one timed engine reconnect followed by a view
 * model resync.
 */
package app.game.presence

import android.content.ContentValues.TAG
import android.util.Log
import app.lobby.RoomRealtimeClient
import kotlinx.coroutines.withTimeoutOrNull

class ReconnectCoroutine(private val engine: RoomRealtimeClient,
                         private val viewModel: GameViewModel2){


    /**
     * Suspends for as long as the flow keeps emitting, so it needs its own coroutine; messages are
     * handled in arrival order.
     */
    suspend fun collectGameEvents() {
        engine.events.collect { msg ->
            viewModel.handleRealtimeMessage(msg)
        }

    }

    suspend fun collectPresenceEvents() {
        engine.presenceEvents.collect { msg ->
            viewModel.handleRealtimeMessage(msg)
        }

    }

    /**
     * startGame returns before the flows are read, so the broadcast carries what they hold
     * afterwards; any exception is only logged.
     */
    suspend fun startNewHand() {
        try {
        viewModel.startGame()

        // Seats 0 to 3 are read by index and passed by position, so notifyNewHand gets them in
        // seat order.
        val hands = List(4) { idx ->
            viewModel.getPlayerFlow(idx).value
        }
        val myTiles = viewModel.handTilesFlow.value
        val starting = viewModel.activePlayerFlow.value
        val state = viewModel.turnStateFlow.value

        engine.notifyNewHand(
            hands[0],
            hands[1],
            hands[2],
            hands[3],
            myTiles,
            starting,
            state.numeroMano
        )
        } catch (e: Exception) {
            Log.e(TAG, "Error al iniciar nueva mano: ${e.message}")
        }
    }
    /**
     * Returns true whenever both calls finish, so a false result in the callers can only come from
     * the timeout.
     */
    private suspend fun reconnectEngine(): Boolean {
        engine.reconnect()
        viewModel.resync()
        return true
    }
    suspend fun reconnectHost() {
        try {
            Log.d("Reconexion", "Iniciando reconexión (Host)")
            viewModel.checkCancellationInDb()

            // withTimeoutOrNull gives null after 8000 ms, which becomes false, so a stalled
            // reconnect is logged as a timeout instead of thrown.
            val success = withTimeoutOrNull(8_000L) {
                reconnectEngine()
            } ?: false
            if (success) {
                Log.d("Reconexion", "Reconexión completa (Host)")
            } else {
                Log.w("Reconexion", "Timeout (8s): reconexión cancelada (Host)")
            }
        } catch (e: Exception) {
            Log.w("Reconexion", "Error en reconexión (Host): ${e.message}")
        }
    }

    /**
     * Same steps as reconnectHost; only the log text differs.
     */
    suspend fun reconnectClient() {
        try {
            Log.d("Reconexion", "Iniciando reconexión (Cliente)")
            viewModel.checkCancellationInDb()

            val success = withTimeoutOrNull(8_000L) {
                reconnectEngine()
            } ?: false
            if (success) {
                Log.d("Reconexion", "Reconexión completa (Cliente)")
            } else {
                Log.w("Reconexion", "Timeout (8s): reconexión cancelada (Cliente)")
            }
}
catch (e: Exception) {
     Log.w("Reconexion", "Error en reconexión (Cliente): ${e.message}")
 }
}
}
