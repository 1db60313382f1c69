/*
 * Wraps the remote reads and writes for the single room given by salaId against the Supabase
 * client from SupabaseProvider, plus one read from the local database cache. Each method makes its
 * own table query, update, delete or RPC call. Failures are caught and turned into null, an empty
 * map, false or an error result. No state is shared beyond salaId. esperarYSincronizar runs until
 * cancelled, so callers must launch it in a coroutine they control and cancel.
 */
package app.remote

import android.util.Log

import com.telrivel.app.TelriVelApp
import com.telrivel.app.data.local.AppDatabase
import com.telrivel.app.data.local.cacheLocalDao as cacheDao
import com.telrivel.app.data.local.getInstance
import com.telrivel.app.data.local.getValue

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

import app.game.Variante

import app.lobby.EconomiaRepository
import app.lobby.ErroresSala
import app.lobby.EstadoEspera
import app.lobby.EstadoSala
import app.lobby.IniciarPartidaResponse
import app.lobby.PresenciaSala
import app.lobby.ResultadoError
import app.lobby.ResultadoInicio
import app.lobby.ResultadoOk
import app.lobby.SalaSyncRow as SalaRow
import app.lobby.SupabaseProvider

class SalaSyncTask(private val salaId: String) {

    /**
     * Maps nullable columns to fixed defaults: missing board, hands, pool and points become empty
     * lists, both turn numbers become 0, mano becomes 1 and finished becomes false. first() throws
     * when no row matches the id, and the catch turns that into null, so null means either no such
     * room or a failed request.
     */
    suspend fun obtenerEstadoActual(): EstadoSala? {
        return try {
            val result = SupabaseProvider.client().postgrest.from("salas")
                .select { filter { eq("id", salaId) } }
                .decodeList<SalaRow>()
            val sala = result.first()
            EstadoSala(
                tablero = sala.tablero ?: emptyList(),
                manos = sala.manos ?: emptyList(),
                turnoActual = sala.turno_actual?.toInt() ?: 0,
                pozo = sala.pozo ?: emptyList(),
                puntos = sala.puntos ?: emptyList(),
                partidaTerminada = sala.partida_terminada ?: false,
                turnoHumano = sala.turno_humano?.toInt() ?: 0,
                turnoHumanoId = sala.turno_humano_id,
                turnoHumanoUsername = sala.turno_humano_username,
                mano = sala.mano?.toInt() ?: 1,
                variante = Variante.fromValue(sala.variante),
            )
        } catch (e: Exception) {
            Log.d("SyncSala", "obtenerEstadoActual falló: ${e.message}")
            null
        }
    }

    /**
     * Parses the RPC's JSON by hand instead of decoding it into a class. miembro defaults to
     * false, estado to "inexistente" and num_jugadores to 0, while host_latido_seg stays null when
     * absent. A player lacking an integer indice or a username is dropped, and on a repeated
     * indice associate keeps the later entry. For example, [{indice:0,username:"a"},{indice:1}]
     * yields {0="a"}.
     */
    suspend fun obtenerEstadoEspera(): EstadoEspera? {
        return try {
            val result = SupabaseProvider.client().postgrest.rpc("estado_sala_espera", buildJsonObject {
                put("p_sala_id", salaId)
            })
            val resultado = Json.parseToJsonElement(result.data).jsonObject
            val miembro = resultado["miembro"]?.jsonPrimitive?.booleanOrNull ?: false
            val estado = resultado["estado"]?.jsonPrimitive?.contentOrNull ?: "inexistente"
            val jugadoresConUsernames = resultado["jugadores"]?.jsonArray?.mapNotNull { j ->
                val jugador = j.jsonObject
                val idx = jugador["indice"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
                val uname = jugador["username"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                Pair(idx, uname)
            }?.associate { it.first to it.second } ?: emptyMap()
            val jugadores = resultado["num_jugadores"]?.jsonPrimitive?.intOrNull ?: 0
            val latidoSeg = resultado["host_latido_seg"]?.jsonPrimitive?.intOrNull
            EstadoEspera(miembro, estado, jugadores, latidoSeg, jugadoresConUsernames)
        } catch (e: Exception) {
            Log.d("Espera", "obtenerEstadoEspera falló: ${e.message}")
            null
        }
    }

    /**
     * Keys each presence row's jugador to its modo, and a repeated jugador keeps the last row. A
     * failed request also returns an empty map, which cannot be told apart from a room with no
     * presence rows.
     */
    suspend fun obtenerPresenciaActual(): Map<String, String> {
        return try {
            val result = SupabaseProvider.client().postgrest.from("presencia_sala")
                .select {
                    filter { eq("sala_id", salaId) }
                }
                .decodeList<PresenciaSala>()
            result.associate { it.jugador to it.modo }
        } catch (e: Exception) {
            Log.d("Polling", "obtenerPresenciaActual falló: ${e.message}")
            emptyMap()
        }
    }

    /**
     * Returns either ResultadoOk or ResultadoError under the static type Any, so callers must
     * check the runtime type. The code does not check how many rows the update touched.
     */
    suspend fun marcarJugando(): Any {
        return try {
            SupabaseProvider.client().postgrest.from("salas").update(buildJsonObject {
                put("estado", "jugando")
            }) {
                filter { eq("id", salaId) }
            }
            ResultadoOk
        } catch (e: Exception) {
            ResultadoError(ErroresSala.mensaje(e))
        }
    }

    /**
     * Follows the same result contract as marcarJugando, but writes "abandonada".
     */
    suspend fun marcarAbandonada(): Any {
        return try {
            SupabaseProvider.client().postgrest.from("salas").update(buildJsonObject {
                put("estado", "abandonada")
            }) {
                filter { eq("id", salaId) }
            }
            ResultadoOk
        } catch (e: Exception) {
            ResultadoError(ErroresSala.mensaje(e))
        }
    }

    /**
     * Removes only the signed-in user's membership row. With no session it returns an error before
     * any request is sent; that return leaves the function directly rather than passing through
     * the catch.
     */
    suspend fun salirDeSala(): Any {
        return try {
            val userId = SupabaseProvider.client().auth.currentUserOrNull()?.id
                ?: return ResultadoError("No hay sesión activa")
            SupabaseProvider.client().postgrest.from("sala_jugadores").delete {
                filter {
                    eq("sala_id", salaId)
                    eq("usuario_id", userId)
                }
            }
            ResultadoOk
        } catch (e: Exception) {
            ResultadoError(ErroresSala.mensaje(e))
        }
    }

    /**
     * Only the first decoded row is used. The third ResultadoInicio argument is false on every
     * path here, and an empty reply gives a fixed message with success false.
     */
    suspend fun iniciarPartida(): ResultadoInicio {
        return try {
            val result = SupabaseProvider.client().postgrest.rpc("iniciar_partida_economia", buildJsonObject {
                put("p_sala_id", salaId)
            }).decodeList<IniciarPartidaResponse>()
            val resp = result.firstOrNull() ?: return ResultadoInicio("Respuesta vacía del servidor", false, false)
            ResultadoInicio(resp.mensaje, resp.success, false)
        } catch (e: Exception) {
            ResultadoInicio(EconomiaRepository.mensajeError(e), false, false)
        }
    }

    /**
     * The RPC response is ignored. The result is true when the call completes without throwing and
     * false otherwise, and nothing is logged.
     */
    suspend fun actualizarLatido(): Boolean {
        return try {
            SupabaseProvider.client().postgrest.rpc("actualizar_latido", buildJsonObject {
                put("p_sala_id", salaId)
            })
            true
        } catch (e: Exception) {
            false
        }
    }

    // Envía un latido cada 10 segundos hasta que se cancele la corrutina.
    suspend fun esperarYSincronizar(): Nothing {
        // The delay comes first, so the first heartbeat goes out 10 seconds after the call rather
        // than immediately. The loop exits only by cancellation, which is why the return type is
        // Nothing, and a failed beat is simply retried on the next cycle.
        while (true) {
            delay(10_000)
            withContext(Dispatchers.IO) { actualizarLatido() }
        }
    }

    /**
     * Uses salaId as the cache key. Read errors are logged as warnings and return null, so a
     * failed read looks like an absent entry to the caller.
     */
    suspend fun leerCache(): String? {
        return try {
            AppDatabase.getInstance(TelriVelApp.instance).cacheDao().getValue(salaId)
        } catch (e: Exception) {
            Log.w("GestorCache", "Error al leer '$salaId': ${e.message}")
            null
        }
    }
}
