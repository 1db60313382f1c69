/*
 * Writes the arbitration phase, arbiter player, ply, winning tile keys and game-over flag into one
 * row of the "salas" table through Supabase Postgrest, and reports the outcome as a
 * ResultadoActualizarEstado. The count of returned rows picks the result: success, a zero-row
 * result that asks the caller to resync, or an exception result that asks for neither.
 */
package app.online2

import android.util.Log
import app.online2.sync.ResultadoActualizarEstado
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.actualizarEstadoArbitraje(
    salaId: String,
    ply: Int,
    fichaGanadoraKeys: List<Int>,
    partidaTerminada: Boolean,
    forzar: Boolean,
    faseArbitraje: Int,
    jugadorArbitro: Int
): ResultadoActualizarEstado {
    return try {
        val db = supabaseClient.postgrest
        val update = app.online2.EstadoArbitrajeUpdate(
            faseArbitraje,
            jugadorArbitro,
            ply,
            fichaGanadoraKeys,
            partidaTerminada
        )
        val response = db.from("salas").update(update) {
            filter {
                eq("id", salaId)
                // Only overwrite rows holding an older ply, unless forced
                if (!forzar) {
                    lt("ply", ply)
                    if (partidaTerminada) {
                        // When ending the game, the update also requires the row to still be
                        // unfinished, so a second game-over write with a newer ply matches
                        // nothing.
                        eq("partida_terminada", false)
                    }
                }
            }
            // The response lists the changed rows, and their count is the only success signal used
            // below.
            select()
        }
        val filas = response.decodeList<SalaPlyRow>().size
        if (filas > 0) {
            ResultadoActualizarEstado(filas = filas, error = null, puedeReintentarPly = true, forzarResync = false)
        } else {
            Log.d("SyncSala", "actualizarEstadoArbitraje: 0 filas (ply=$ply, fin=$partidaTerminada, forzar=$forzar). Forzando resync.")
            ResultadoActualizarEstado(
                filas = 0,
                error = "UPDATE afectó 0 filas",
                puedeReintentarPly = false,
                forzarResync = true
            )
        }
    } catch (e: Exception) {
        // Network or decoding failures set neither retry nor resync.
        Log.d("SyncSala", "actualizarEstadoArbitraje falló: ${e.message}")
        ResultadoActualizarEstado(filas = 0, error = e.message, puedeReintentarPly = false, forzarResync = false)
    }
}
