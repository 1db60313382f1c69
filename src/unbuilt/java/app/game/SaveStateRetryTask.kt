package app.game

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.online2.VisibleStateSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Toma una instantánea del estado visible y la publica fuera del hilo principal. */
private suspend fun GameViewModel.publishVisibleState(salaId: String, round: Int, latto: Boolean) {

    // Everything is read before switching to IO, so the sync gets one consistent snapshot taken on
    // the calling thread.
    val mesaActual = mesa.value
    val manosActuales = (0 until numJugadores).map { manos[it].value }
    val turnoActual = turno.value
    val pozoActual = pozo.value
    val mano = numeroMano

    withContext(Dispatchers.IO) {
        VisibleStateSync(mesaActual, manosActuales, turnoActual, pozoActual, mano, round, latto, salaId)
    }
}

/** Guarda el estado; si falla, lo deja pendiente y arranca los reintentos con retroceso. */
private suspend fun GameViewModel.SaveStateRetryTask(salaId: String, round: Int, latto: Boolean) {
    // A null result does nothing: no forward, no pending flag and no retry loop.
    when (guardarEstado(salaId, round, latto)) {
        true -> reenviarGuardado()
        false -> {
            outboxPendiente = true
            if (latto) outboxEnCurso = true else Unit
            Log.d("Outbox", "Guardado falló: estado pendiente")
            // Any earlier loop is cancelled first, so only one retry loop runs at a time.
            outboxJob?.cancel()
            outboxJob = viewModelScope.launch { RetryBackoffLoop(2_000L, salaId) }
        }
        null -> Unit
    }
}
