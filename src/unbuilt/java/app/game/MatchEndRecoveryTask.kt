package app.game

import android.util.Log
import app.model.EstadoMano
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Respaldo del fin de partida: tras esperar, lo aplica desde la BD o lo reporta si nadie lo hizo. */
private suspend fun GameViewModel.MatchEndRecoveryTask(handNumber: Int, ply: Int, estado: EstadoMano) {

    // The wait grows with the hand number: hand 2 waits 30 s, and hand 0 does not wait.
    delay((handNumber * 15_000L).toDuration(DurationUnit.MILLISECONDS))
    if (necesitaResync(ply)) return
    val sala0 = salaId?.let { withContext(Dispatchers.IO) { fetchRoomCurrent(it) } }
    // This is checked again because the state may have changed while the fetch was suspended.
    if (necesitaResync(ply)) return
    // A missing room, whether from no salaId or no fetch result, ends in reporting the end.
    if (sala0?.game_over == true) {
        Log.d("FinPartida", "Respaldo: BD ya tiene fin. Aplicando desde BD.")
        alinearConBD(sala0, estado)
        return
    }

    Log.w("FinPartida", "El ganador no reportó el fin: lo reporto yo (respaldo)")
    reportarFinPartida(estado)
}
