package app.remote

import android.content.Context
import android.os.Build
import android.util.Log
import com.telrivel.app.TelriVelApp
import com.telrivel.app.data.local.AppDatabase
import app.cache.CacheEntry
import app.online2.OnlineSetup
import app.online2.ReporteInsert
import app.online2.ReporteEnviado
import app.online2.ResultadoEconomia
import app.online2.ErrorMessage2
import app.online2.ServerMessage
import app.online2.RpcRespuestaRow
import app.online2.Usuario
import app.online2.UsuarioRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class RemoteActions {
    /**
     * Registra el token de push en Supabase para el usuario con sesión activa.
     *
     * Si no hay sesión activa (jugador no logueado), no hace nada y devuelve false.
     */
    suspend fun registrarTokenPush(token: String): Boolean {
        // Blank tokens and tokens under 20 characters are rejected before any network call. A
        // 19-character string returns false.
        if (token.isBlank() || token.length < 20) {
            Log.w("GestorPush", "Token inválido, se ignora")
            return false
        }

        // Si no hay sesión, no tiene sentido mandar el token: no hay a quién
        // avisarle.
        val usuarioId = OnlineSetup.client.auth.currentUserOrNull()?.id
            ?: return run {
                Log.d("GestorPush", "Sin sesión activa, token no registrado")
                false
            }

        // The user id is not sent in the RPC parameters. It is only checked for a session and
        // logged, cut to its first 8 characters.
        return try {
            OnlineSetup.client.postgrest.rpc(
                "registrar_token_push",
                buildJsonObject {
                    put("p_token", token)
                    put("p_plataforma", "android")
                },
            )
            Log.d("GestorPush", "Token registrado correctamente para usuario ${usuarioId.take(8)}...")
            true
        } catch (e: Exception) {
            Log.e("GestorPush", "Error al registrar token: ${e.message}")
            false
        }
    }
    /**
     * Obtiene el usuario actual desde Supabase (perfil completo).
     * Devuelve null si no hay sesión activa.
     */
    suspend fun obtenerUsuarioActual(): Usuario? {
        // Primero se busca la sesión guardada en SharedPreferences; si no hay,
        // se arma el usuario a partir de la sesión de Supabase.
        val app = try {
            // If the application instance cannot be obtained, the result is null and the Supabase
            // session is not consulted.
            TelriVelApp.requireApp()
        } catch (e: Exception) {
            return null
        }
        // Both keys must be present. If either is missing or reading fails, the `return run`
        // leaves the function with the session-built user, and the "usuarios" profile query never
        // runs for it.
        val sesionLocal: Pair<String,String> = try {
            val prefs = app.getSharedPreferences("sesion_local", Context.MODE_PRIVATE)
            val id = prefs.getString("user_id", null)
            val nombre = prefs.getString("username", null)
            if (id != null && nombre != null) id to nombre else null
        } catch (e: Exception) { null }
            ?: return run {
                // Fallback al cliente de Supabase
                try {
                    // A `return null` here exits obtenerUsuarioActual itself, not just the
                    // fallback block.
                    val info = OnlineSetup.client.auth.currentSessionOrNull() ?: return null
                    val user = info.user ?: return null
                    val id = user.id ?: return null
                    val username = user.email?.substringBefore("@")?.substringBefore("_") ?: "Jugador"
                    val email = info.user?.email ?: ""

                    Usuario(id, username, email, false, false, null)
                } catch (e: Exception) { null }
            }

        val row = try {
            OnlineSetup.client.postgrest.from("usuarios")
                .select { filter { eq("id", sesionLocal.first) } }
                .decodeList<UsuarioRow>()
                .firstOrNull()
        } catch (e: Exception) {
            null
        }
        // Si no se pudo leer el perfil, se devuelve lo que hay en la sesión local.
        return if (row != null) {
            // The profile row wins over the locally stored name. Without a row, the email is left
            // empty and both flags are false.
            Usuario(row.id, row.username, row.email, row.verificado, row.esAdmin, row.avatarUrl)
        } else {
            Usuario(sesionLocal.first, sesionLocal.second, "", false, false, null)
        }
    }

    suspend fun cancelarPartidaVoluntaria(
        salaId: String,
        salienteId: String
    ): ResultadoEconomia {
        return try {
            val row = OnlineSetup.client.postgrest.rpc(
                "cancelar_partida_voluntaria",
                buildJsonObject {
                    put("p_sala_id", salaId)
                    put("p_saliente_id", salienteId)
                },
            ).decodeList<RpcRespuestaRow>().firstOrNull()
                ?: return ResultadoEconomia(false, "Respuesta vacía del servidor")
            ResultadoEconomia(row.exito, row.mensaje)
        } catch (e: Exception) {
            // Si el RPC falla no rompemos el flujo: se devuelve un resultado fallido.
            Log.w("GestorMonedero", "cancelarPartidaVoluntaria falló: ${e.message}")
            ResultadoEconomia(false, "RPC no disponible")
        }
    }

    /**
     * Registra en el servidor (Supabase) que un jugador abandonó una partida,
     * para que cuente como derrota. Devuelve el resultado de la escritura en el log.
     */
    suspend fun registrarAbandono(salaId: String, salienteId: String): Int {
        // Un fallo acá no se propaga: solo queda registrado en el log.
        return try {
            OnlineSetup.client.postgrest.rpc(
                "registrar_abandono_como_derrota",
                buildJsonObject {
                    put("p_sala_id", salaId)
                    put("p_saliente_id", salienteId)
                },
            )
            // The returned Int is the value Log.d or Log.w gives back, not anything reported by
            // the server.
            Log.d("Abandono", "Abandono registrado como derrota")
        } catch (e: Exception) {
            Log.w("Abandono", "No se pudo registrar el abandono: ${e.message}")
        }
    }

    /**
     * Envía un reporte de bug. El mensaje cae a una tabla de Supabase
     * (`reportes_bugs`) con el ID/username del jugador, su modelo de celular
     * y la versión de Android. Devuelve [ReporteEnviado] o [ErrorMessage2].
     */
    suspend fun enviarReporte(mensajeOriginal: String, jugadorUsername: String): ServerMessage {
        // The session check and validation return their own messages. Any exception, including one
        // from the insert, becomes the connection message.
        return try {
            val jugadorId = OnlineSetup.client.auth.currentUserOrNull()?.id
                ?: return ErrorMessage2(
                    "No hay sesión activa",
                )

            // Se recortan los espacios al principio y al final del mensaje.
            val mensaje = mensajeOriginal.trim()
            if (mensaje.isEmpty()) {
                return ErrorMessage2(
                    "El mensaje no puede estar vacío",
                )
            }
            // The limits apply to the trimmed text and are inclusive: 5 to 2000 characters. "
            // hola  " trims to 4 characters and is rejected as too short.
            if (mensaje.length < 5) {
                return ErrorMessage2(
                    "El mensaje es muy corto",
                )
            }
            if (mensaje.length > 2000) {
                return ErrorMessage2(
                    "El mensaje es muy largo (máximo 2000 caracteres)",
                )
            }

            OnlineSetup.client.postgrest.from("reportes_bugs").insert(
                ReporteInsert(
                    jugadorId = jugadorId,
                    jugadorUsername = jugadorUsername,
                    mensaje = mensaje,
                    modeloDispositivo = "${Build.MANUFACTURER} ${Build.MODEL}",
                    versionSO = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
                )
            )
            ReporteEnviado
        } catch (e: Exception) {
            // Ante cualquier error devolvemos un mensaje legible en vez de tirarle
            // un stacktrace a la UI.
            ErrorMessage2("No se pudo enviar el reporte. Revisá tu conexión.")
        }
    }

    /**
     * Guarda en el cache local el valor para la clave dada, con la hora actual.
     * Si ocurre un error al guardar, lo registra sin propagar excepción.
     */
    suspend fun guardarCache(clave: String, valor: String): Any {
        // On failure the returned value is the Int from Log.w. On success it is whatever guardar
        // returns.
        return try {
            AppDatabase.getInstance(TelriVelApp.requireApp()).partidaDao()
                .guardar(CacheEntry(clave, valor, System.currentTimeMillis()))
        } catch (e: Exception) {
            Log.w("GestorCache", "Error al guardar '$clave': ${e.message}")
        }
    }
}
