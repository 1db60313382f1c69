package app.ranking

import android.util.Log
import app.model.RankingEntry
import app.online2.RankingRow
import app.online2.requireSupabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The ranking by one criterion (`p_criterio`, see [app.model.RankingOptions]): the list (`ranking_v2`) and the
 * signed-in user's own position (`mi_posicion_ranking_v2`). Both come from the server's rows of `usuarios`
 * (partidas_jugadas, partidas_ganadas) as [RankingRow]s.
 */
class GestorRanking(val criterio: String) {

    /** The first [limite] lines; the one whose username is [usernameActual] is marked as the user's. */
    suspend fun obtenerRanking(usernameActual: String?, limite: Int = LIMITE): List<RankingEntry>? =
        withContext(Dispatchers.IO) {
            try {
                requireSupabase().postgrest.rpc(
                    "ranking_v2",
                    buildJsonObject {
                        put("p_criterio", criterio)
                        put("p_limite", limite)
                    },
                ).decodeList<RankingRow>().map { it.toRankingEntry(usernameActual) }
            } catch (e: Exception) {
                Log.e("GestorRanking", "obtenerRanking v2 fallo: " + e.message, e)
                null
            }
        }

    /**
     * The user's own line, marked as the user's; null when the server returns none or the call fails. The first
     * commit's body is `app.lambdas.TaskSuspendLambda` kind 20, which waits; this is that body.
     */
    suspend fun obtenerMiPosicion(): RankingEntry? =
        withContext(Dispatchers.IO) {
            try {
                val rows = requireSupabase().postgrest.rpc(
                    "mi_posicion_ranking_v2",
                    buildJsonObject { put("p_criterio", criterio) },
                ).decodeList<RankingRow>()
                // Only the first row is used.
                rows.firstOrNull()?.toRankingEntry(null)?.copy(esPropia = true)
            } catch (e: Exception) {
                Log.e("GestorRanking", "obtenerMiPosicion v2 fallo: " + e.message, e)
                null
            }
        }

    companion object {
        const val LIMITE = 50
    }
}
