/*
 * Pushes the visible table state into the matching "salas" row: the central board, every hand, the
 * remaining deck count, the last tile per seat, the player to move and the base ply. Domain tiles
 * are mapped to DTOs first. The row count returned by the update picks the result, as in
 * actualizarEstadoArbitraje: rows mean success, zero rows ask for a resync, and an exception asks
 * for neither.
 */
package app.online2

import android.util.Log
import app.model.Ficha
import app.model.FichaEnTablero
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.actualizarEstadoVisible(
    salaId: String,
    plyBase: Int,
    forzar: Boolean,
    mesaCentral: List<FichaEnTablero>,
    manos: ArrayList<List<Ficha>>,
    barajaRestante: Int,
    ultimasFichas: List<Ficha?>,
    jugadorTurno: Int
): ResultadoActualizarEstado {
    return try {
        val db = supabaseClient.postgrest
        val update = EstadoVisibleUpdate(
            mesaCentral.map { FichaEnTableroDto.fromDomain(it) },
            manos.map { mano -> mano.map { FichaDto.fromDomain(it) } },
            barajaRestante,
            ultimasFichas.map { ficha -> if (ficha != null) FichaDto.fromDomain(ficha) else null },
            jugadorTurno,
            plyBase
        )
        val response = db.from("salas").update(update) {
            filter {
                eq("id", salaId)
                // Only overwrite rows holding an older ply, unless forced
                if (!forzar) {
                    // There is no partida_terminada guard here, so this state can still be written
                    // after the game ends if plyBase is newer.
                    lt("ply", plyBase)
                }
            }
            select()
        }
        val filas = response.decodeList<SalaPlyRow>().size
        if (filas > 0) {
            ResultadoActualizarEstado(filas = filas, error = null, puedeReintentarPly = true, forzarResync = false)
        } else {
            Log.d(
                "SyncSala",
                "actualizarEstadoVisible: 0 filas (ply=$plyBase, forzar=$forzar). Forzando resync."
            )
            ResultadoActualizarEstado(
                filas = 0,
                error = "UPDATE afectó 0 filas (ply BD >= $plyBase)",
                puedeReintentarPly = false,
                forzarResync = true
            )
        }
    } catch (e: Exception) {
        // A thrown error leaves both flags false, so the caller neither retries this ply nor
        // forces a resync.
        Log.d("SyncSala", "actualizarEstadoVisible falló: ${e.message}")
        ResultadoActualizarEstado(filas = 0, error = e.message, puedeReintentarPly = false, forzarResync = false)
    }
}
