package cuenta

import android.content.Context
import app.online2.RoomService
import app.online2.Usuario
import app.online2.requireSupabase
import com.telrivel.app.TelriVelApp
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.first
import online.ErrorConsulta
import online.ResultadoConsulta
import online.UsuarioAusente
import online.UsuarioEncontrado

/**
 * The signed-in user's row, once the stored auth session has loaded: no user or no row is UsuarioAusente, a
 * failed query ErrorConsulta.
 */
suspend fun consultarUsuario(): ResultadoConsulta = try {
    val auth = requireSupabase().auth
    auth.sessionStatus.first { it !is SessionStatus.Initializing }
    val id = auth.currentUserOrNull()?.id
    val row = id?.let { RoomService.fetchUserOnIo(it) }
    if (row == null) UsuarioAusente
    else UsuarioEncontrado(Usuario(row.id, row.username, row.emailInterno, row.esAdmin, row.estaBloqueado, row.razonBloqueo))
} catch (e: Exception) {
    ErrorConsulta
}

/** The local sign-out (sesion_local and the auth session), as GameSuspendLambda.kt's verificarArranque names it. */
suspend fun cerrarSesion() = app.navigation.signOutLocal()
