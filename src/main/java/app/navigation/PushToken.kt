package app.navigation

import android.util.Log
import app.online2.requireSupabase
import core.PushManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The FCM token stored when the service received it. */
fun readPushToken(): String? = PushManager.tokenGuardado()

/** Registers the token for the signed-in user (`registrar_token_push`); without a session nothing is sent. */
suspend fun sendPushToken(token: String): Boolean {
    val client = requireSupabase()
    if (client.auth.currentUserOrNull() == null) {
        Log.d("GestorPush", "Sin sesión activa, token no registrado")
        return false
    }
    return try {
        client.postgrest.rpc("registrar_token_push", buildJsonObject {
            put("p_token", token)
            put("p_plataforma", "android")
        })
        Log.d("GestorPush", "Token registrado correctamente")
        true
    } catch (e: Exception) {
        Log.e("GestorPush", "Error al registrar token: ${e.message}")
        false
    }
}
