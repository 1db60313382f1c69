package app.login

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.online2.ConSesion
import app.online2.ErrorBase
import app.online2.ErrorMensajeAlt
import app.online2.ErrorMessage2
import app.online2.ExitoResult2
import app.online2.RoomService
import app.online2.Usuario
import app.online2.UsuarioRow
import app.online2.requireSupabase
import app.registration.AccountRegistrationJob
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The login: state holds the last attempt's result (ExitoResult2 with the user, or ErrorMensajeAlt with the
 * message to show) until the screen takes it with setResult(null). As the first commit's LoginSubmitAction and
 * LoginStateObserver use it. The registration screen shares it (the first commit's ScreenStateContent hands the
 * same view model to LoginScreen and RegisterScreen): registrar runs AccountRegistrationJob into the same state.
 */
class LoginViewModel : ViewModel() {
    private val _loading = MutableStateFlow(false)
    @JvmField
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _state = MutableStateFlow<ErrorBase?>(null)
    val state: StateFlow<ErrorBase?> = _state.asStateFlow()

    fun setResult(value: ErrorBase?) {
        _state.value = value
    }

    /** Starts a registration unless a login or registration is running; the new user signs in with it. */
    fun registrar(username: String, password: String) {
        if (_loading.value) return
        _loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { AccountRegistrationJob().run(username, password) }
            setResult(
                if (result is ConSesion) ExitoResult2(result.usuario)
                else ErrorMensajeAlt((result as ErrorMessage2).message),
            )
            _loading.value = false
        }
    }

    /**
     * The account's internal e-mail is found by its username (the e-mail carries a random suffix, see
     * AuthValidator.buildEmail); then the password is checked and the session saved on this device.
     */
    private suspend fun signIn(username: String, password: String): ErrorBase = try {
        val client = requireSupabase()
        val row = client.from("usuarios").select { filter { eq("username", username) } }
            .decodeList<UsuarioRow>().firstOrNull()
        if (row == null) {
            ErrorMensajeAlt("Usuario o contraseña incorrectos")
        } else {
            client.auth.signInWith(Email) {
                email = row.emailInterno
                this.password = password
            }
            RoomService.saveSession(row.id, row.username)
            ExitoResult2(Usuario(row.id, row.username, row.emailInterno, row.esAdmin, row.estaBloqueado, row.razonBloqueo))
        }
    } catch (e: Exception) {
        Log.w("Login", "Inicio de sesión fallido: ${e.message}")
        ErrorMensajeAlt(RoomService.authErrorMessage(e))
    }

    // members LoginSubmitAction calls
    fun setLoading(value: Boolean) {
        _loading.value = value
    }

    /** The error shown (null: none): the state's message. */
    fun setError(mensaje: String?) {
        _state.value = mensaje?.let { ErrorMensajeAlt(it) }
    }

    /** A login's work, as LoginSubmitLambda runs it once loading is set: the result into the state. */
    suspend fun ingresar(username: String, password: String) {
        setResult(withContext(Dispatchers.IO) { signIn(username.trim(), password) })
        _loading.value = false
    }
}
