package datos

import android.content.Context
import app.online2.Usuario
import app.online2.requireSupabase
import com.telrivel.app.TelriVelApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.first

/**
 * The user saved on this device (sesion_local, written by RoomService.saveSession at registration and login)
 * while the auth session it belongs to is stored too (read from this device's storage, not the network); null
 * otherwise.
 */
suspend fun cargarUsuarioGuardado(): Usuario? {
    val prefs = TelriVelApp.appContext().getSharedPreferences("sesion_local", Context.MODE_PRIVATE)
    val id = prefs.getString("user_id", null) ?: return null
    val username = prefs.getString("username", null) ?: return null
    val auth = requireSupabase().auth
    auth.sessionStatus.first { it !is SessionStatus.Initializing }
    val email = auth.currentUserOrNull()?.takeIf { it.id == id }?.email ?: return null
    return Usuario(id, username, email, false, false, null)
}
