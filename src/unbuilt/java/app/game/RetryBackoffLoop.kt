package app.game

import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Reintenta el guardado pendiente con retroceso (de 2 s hasta 10 s) mientras siga
 * pendiente para la misma sala y no haya cancelación ni fin de partida.
 */
internal suspend fun GameViewModel.RetryBackoffLoop(initialDelayMs: Long, forSalaId: String) {
    var actualDelay = initialDelayMs
    while (outboxPendiente && salaId == forSalaId && cancelacion.value == null && estadoFinPartida.value == null) {
        delay(actualDelay.toDuration(DurationUnit.MILLISECONDS))
        // A save made elsewhere during the delay may already have cleared the pending flag.
        if (!outboxPendiente) return
        val enCurso = outboxEnCurso; val ok = guardarEstado(forSalaId, null, enCurso)
        // On failure the delay goes 2 s, 4 s, 8 s, then stays at 10 s. Starts below 2 s reset to 2
        // s.
        if (ok == true) reenviarGuardado()
        else actualDelay = min(actualDelay.takeIf { it >= 2_000 }?.times(2) ?: 2_000L, 10_000L)
    }
}
