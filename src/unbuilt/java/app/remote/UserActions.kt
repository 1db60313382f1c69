/*
 * Reads and writes user data for the app. saveCache stores a JSON string under a key in the local
 * database. loadCurrentUser builds a Usuario from the locally saved session and its "usuarios"
 * row, or else from the auth session. sendReport validates a message and inserts it into
 * "reportes_bugs". Each method catches exceptions itself, so callers get a log line, null or an
 * ErrorMessage instead of a throw. The class keeps no state and reaches shared services through
 * ResponseReader and ServiceHolder.client.
 */
package app.remote

import android.content.Context
import android.os.Build
import android.util.Log

import com.telrivel.app.data.local.AppDatabase

import cache.CacheEntry

import j6.h_2
import j6.k_2

import kotlin.reflect.typeOf

import lc.o_2

import app.lobby.ErrorMessage
import app.lobby.ReporteInsert
import app.lobby.ServiceHolder
import model.Success
import app.lobby.UserRow
import app.lobby.Usuario

import q9.g_2

import support.ResponseReader

import y5.q_2

import y8.f0_2

class UserActions {
    suspend fun saveCache(key: String, jsonData: String) {
        try {
            // Each save writes a new CacheEntry stamped with the wall-clock time of the call.
            AppDatabase.instance(ResponseReader.context()).cacheDao().insert(
                CacheEntry(key, jsonData, System.currentTimeMillis())
            )
        } catch (e: Exception) {
            // A failed save is only logged with its key and message, so it never reaches the
            // caller.
            Log.w("GestorCache", "Error al guardar '$key': ${e.message}")
        }
    }

    /**
     * Returns the current user from the local session (completed with the "usuarios" row),
     * or else from the auth session; null when there is none or something fails.
     */
    suspend fun loadCurrentUser(): Usuario? {
        return try {
            // The inner try treats an unreadable preferences store as having no local session, so
            // the lookup continues instead of aborting.
            val localInfo = try {
                val prefs = ResponseReader.context().getSharedPreferences("sesion_local", Context.MODE_PRIVATE)
                val userId = prefs.getString("user_id", null)
                val username = prefs.getString("username", null)
                // Both user_id and username must be present; if either is missing, localInfo is
                // null and the "usuarios" query is skipped.
                if (userId != null && username != null) userId to username else null
            } catch (e: Exception) { null }

            // user is null only when there is no local session; otherwise a Usuario is always
            // produced here.
            val user: Usuario? = localInfo?.let { (userId, username) ->
                val row: UserRow? = try {
                    // select=* sobre "usuarios" filtrando id = eq.<userId>
                    val client = f0_2.D(ServiceHolder.client) as h_2
                    val config = client.e
                    val params = LinkedHashMap<String, List<String>>()
                    val headers = r7.c_2()
                    // Appends to any existing id filter; for userId "42" the id parameter becomes
                    // ["eq.42"].
                    params["id"] = (params["id"] ?: emptyList()) + listOf("eq.$userId")
                    params["select"] = listOf("*")
                    val request = c1.d_2(k_2.a(params), config.a, m7.n_2(headers), 3)
                    // Only the first decoded row is used; an empty list or any query or decoding
                    // error gives null.
                    val result = k6.c_2.a.a(client, "usuarios", request) as p6.a_2
                    ((result.b as h_2).f.v(typeOf<List<UserRow>>(), result.a) as List<UserRow>).firstOrNull()
                } catch (e: Exception) { null }
                // Without a row, the saved id and username are kept, with an empty email, no admin
                // flags and no podium.
                row?.let {
                    Usuario(
                        id = it.id,
                        nombreUsuario = it.nombreUsuario,
                        correo = it.correo,
                        validadoAdmin = it.validadoAdmin,
                        esAdmin = it.esAdmin,
                        ultimoPodio = it.ultimoPodio,
                    )
                } ?: Usuario(
                    id = userId,
                    nombreUsuario = username,
                    correo = "",
                    validadoAdmin = false,
                    esAdmin = false,
                    ultimoPodio = null,
                )
            }

            // The auth session is read only when no local session exists; any missing link returns
            // null from the whole function, since run is inline.
            val onlineInfo = user ?: run {
                val session = (g_2.g(ServiceHolder.client) as q_2).h() ?: return null
                val usuario = session.g ?: return null
                val id = usuario.i ?: return null
                val correo = usuario.f
                val apodo = if (correo != null) correo.substringBefore("@").substringBefore("_") else "Jugador"
                Usuario(
                    id = id,
                    nombreUsuario = apodo,
                    correo = session.g?.f ?: "",
                    validadoAdmin = false,
                    esAdmin = false,
                    ultimoPodio = null,
                )
            }

            onlineInfo
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Envía un reporte de bug/feedback con info de diagnóstico automática
     * (modelo del dispositivo + versión de Android).
     */
    suspend fun sendReport(
        mensaje: String,
        nombreUsuario: String
    ): Any {

        // Returns Success or an ErrorMessage: failed checks return early with a specific message,
        // and any exception returns a generic one.
        return try {
            val usuario = (g_2.g(ServiceHolder.client) as q_2).i()
            val sessionUserId = usuario?.i ?: return ErrorMessage("No hay sesión activa")
            // Length limits apply to the trimmed text, so "  hi  " counts as 2 characters and is
            // rejected as too short.
            val text = mensaje.trim()
            if (text.isEmpty())
                return ErrorMessage("El mensaje no puede estar vacío")
            // Validar el min length guard
            if (text.length < 5)
                return ErrorMessage("El mensaje es muy corto")
            // Validar el max length guard
            if (text.length > 2000)
                return ErrorMessage("El mensaje es muy largo (máximo 2000 caracteres)")
            // Device maker, model, Android release and API level are read from Build when each
            // report is built.
            val reporte = ReporteInsert(
                usuarioId = sessionUserId,
                nombreUsuario = nombreUsuario,
                mensaje = text,
                modeloDispositivo = "${Build.MANUFACTURER} ${Build.MODEL}",
                versionAndroid    = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
            )
            // Insert en "reportes_bugs"; "columns" lista las claves del JSON serializado
            val client = f0_2.D(ServiceHolder.client) as h_2
            val config = client.e
            val values = listOf(reporte)
            val returning = l6.b_2.g
            val params = LinkedHashMap<String, List<String>>()
            val headers = r7.c_2()
            val encoded = client.f.w(typeOf<List<ReporteInsert>>(), values)
            val body = o_2.g(lc.d_2.d.b(lc.n_2.Companion.serializer(), encoded))
            // Keys are merged across all encoded objects and de-duplicated, so a single report
            // lists each serialized field once.
            val columns = body.map { o_2.h(it).f.keys }.flatten().distinct()
            // If encoding yields no keys, the request is sent without a columns parameter.
            if (columns.isNotEmpty()) {
                params["columns"] = listOf(columns.joinToString(","))
            }
            val request = o6.a_2(returning, body, k_2.a(params), config.a, m7.n_2(headers))
            k6.c_2.a.a(client, "reportes_bugs", request)
            // The response is not inspected; finishing the insert without an exception counts as
            // success.
            Success
        } catch (e: Exception) {
            ErrorMessage("No se pudo enviar el reporte. Revisá tu conexión.")
        }
    }
}
