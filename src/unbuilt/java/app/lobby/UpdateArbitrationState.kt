/*
 * Writes a state built from the four constructor values onto the salas row whose id is salaId. It
 * returns true once the update request completes, and false after logging any exception.
 */
package app.lobby

import android.util.Log
import io.github.jan.supabase.postgrest.postgrest

class UpdateArbitrationState(private val list: List<Any>, private val enabled: Boolean, private val mode: Int, private val count: Int, private val salaId: String) {
    suspend operator fun invoke(): Boolean {
        return try {
            ServiceHolder.getClient().postgrest.from("salas").update(StateDto(list, enabled, mode, count)) {
                filter { eq("id", salaId) }
            }
            true
        } catch (e: Exception) {
            Log.d("SyncSala", "actualizarEstadoArbitraje falló: " + e.message)
            false
        }
    }
}
