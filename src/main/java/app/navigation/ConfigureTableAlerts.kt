package app.navigation

import android.util.Log
import app.online2.LazyInstanceHolder
import core.PushManager
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Si los avisos están activos, prepara el push y envía el token guardado.
suspend fun syncPushToken(enabled: Boolean) {
    coroutineScope {
        // When alerts are off, nothing is prepared, read or sent.
        if (!enabled) {
            return@coroutineScope
        }
        PushManager.prepare()
        // The token is read on the IO dispatcher, and only after the push setup has finished.
        val token = withContext(Dispatchers.IO) { readPushToken() }
        // If no token is stored, nothing is sent and the call still completes normally.
        if (token != null) {
            withContext(Dispatchers.IO) { sendPushToken(token) }
        }
    }
}

// Activa o desactiva en el servidor los avisos de mesas; devuelve si ha ido bien.
suspend fun configureTableAlerts(active: Boolean): Boolean =
    coroutineScope {
        // Any exception here is logged and turned into false, so callers get a result instead of
        // an error.
        try {
            val database = LazyInstanceHolder.getLazyInstance().postgrest
            database.rpc("configurar_avisos_mesas", buildJsonObject { put("p_activo", active) })
            Log.d("GestorPush", "avisos_mesas actualizado a: $active")
            true
        } catch (e: Exception) {
            Log.e("GestorPush", "Error al configurar avisos_mesas: ${e.message}")
            false
        }
    }
