/*
 * Registers a new account from a username and password, and returns either a success object
 * carrying the new user or an error message for the UI. Input is validated first. Then the name is
 * checked against existing users, and the device ID is checked through a server RPC. Only after
 * that is the auth account created, the user row inserted and the device recorded. The session is
 * saved last, once the account and its row exist.
 */
package app.registration

import android.provider.Settings
import app.online2.ConSesion as AuthSuccess
import app.online2.AuthValidator as CredentialValidator
import app.online2.ErrorMessage2
import app.online2.UsuarioInsert as NuevoUsuario
import app.online2.RegistrationData
import app.online2.RoomService as RoomRepository
import app.online2.SupabaseProvider
import app.online2.Usuario
import com.telrivel.app.TelriVelApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class AccountRegistrationJob {
    /**
     * The result is either an AuthSuccess or an ErrorMessage2, so callers must check its type.
     */
    suspend fun run(username: String, password: String): Any {
        val usernameError = CredentialValidator.validateUsername(username)
        // Because this chains on usernameError, a bad username skips password validation, and
        // passwordError then holds the username error, so data stays null.
        val passwordError = usernameError ?: CredentialValidator.validatePassword(password)
        val data = if (usernameError == null && passwordError == null) {
            RegistrationData(username.trim(), password)
        } else null

        if (data != null) {
            try {
                val nameTaken = RoomRepository.usernameExists(data.username)
                if (nameTaken) {
                    return ErrorMessage2("Ese nombre de usuario ya está en uso")
                }

                val context = TelriVelApp.appContext()
                var ssaId = ""
                try {
                    // If this throws or returns null, ssaId stays empty, and the blank check below
                    // rejects it.
                    ssaId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                } catch (_: Exception) {}

                if (ssaId.isBlank()) {
                    return ErrorMessage2("No se pudo identificar este dispositivo. Por seguridad, no se puede registrar la cuenta.")
                }

                // The RPC answers true when this device may still register an account
                val dispositivoValido = try {
                    val result = SupabaseProvider.client.postgrest.rpc(
                        "verificar_dispositivo",
                        buildJsonObject { put("p_ssaid", ssaId) }
                    )
                    // Accepts both a bare true body and a JSON object whose verificar_dispositivo
                    // field is true.
                    result.data.trim() == "true" || result.data.contains("\"verificar_dispositivo\":true")
                } catch (_: Exception) {
                    // Returning from inside this catch ends the whole run, so a network failure
                    // never reaches sign-up.
                    return ErrorMessage2("No se pudo verificar el dispositivo. Revisá tu conexión a internet e intentá de nuevo.")
                }

                if (!dispositivoValido) {
                    return ErrorMessage2("Este dispositivo ya tiene una cuenta registrada")
                }

                val internalEmail = CredentialValidator.buildEmail(data.username)
                SupabaseProvider.client.auth.signUpWith(Email) {
                    email = internalEmail
                    this.password = data.password
                }

                // The new user's id is read from the client's current user after sign-up, and
                // registration stops here if there is none.
                val userId = SupabaseProvider.client.auth.currentUserOrNull()?.id
                    ?: return ErrorMessage2("Error: no se pudo obtener el ID del usuario")

                // The phone column gets a placeholder that embeds the user id, which gives each
                // row a different value.
                SupabaseProvider.client.postgrest.from("usuarios").insert(
                    listOf(NuevoUsuario(userId, data.username, "sin_telefono_$userId", internalEmail))
                )

                if (ssaId.isNotBlank()) {
                    // Failures while recording the device are ignored, because the account and its
                    // row already exist at this point.
                    try {
                        SupabaseProvider.client.postgrest.rpc(
                            "registrar_dispositivo",
                            buildJsonObject { put("p_ssaid", ssaId) }
                        )
                    } catch (_: Exception) {}
                }

                RoomRepository.saveSession(userId, data.username)
                return AuthSuccess(Usuario(userId, data.username, internalEmail, false, false, null))
            } catch (e: Exception) {
                // Exceptions from the name lookup, sign-up or insert are turned into a user-facing
                // message.
                return ErrorMessage2(RoomRepository.authErrorMessage(e))
            }
        } else {
            // The username error takes precedence over the password error.
            return ErrorMessage2(usernameError ?: passwordError ?: "Datos inválidos")
        }
    }
}
