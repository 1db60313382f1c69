package arranque

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.PushTokenRepository
import app.online2.ConSesion
import app.navigation.signOutLocal as cerrarSesion
import cuenta.consultarUsuario
import datos.cargarUsuarioGuardado
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.ErrorConsulta
import online.UsuarioAusente
import online.UsuarioEncontrado

/** Where the session check at start ended (besides ConSesion, the signed-in user). */
interface EstadoArranque

/** No validated network, or the backend did not answer. */
object SinConexion : EstadoArranque

/** Nobody is signed in on this device. */
object RegistroPendiente : EstadoArranque

/** The account is suspended (the session has been closed). */
class CuentaSuspendida(val motivo: String) : EstadoArranque

/**
 * The session check of the start screen (verificando_sesion). estado is null while it runs, then ConSesion or
 * an EstadoArranque; verificar() runs it again. When the check found a session or none (ConSesion,
 * RegistroPendiente), the version gate follows: version is null until it answers, then ValidState,
 * OutdatedVersionState or ConnectionFailure.
 */
class ArranqueViewModel(application: Application) : AndroidViewModel(application) {
    private val _estado = MutableStateFlow<Any?>(null)
    val estado: StateFlow<Any?> = _estado.asStateFlow()

    private val _version = MutableStateFlow<PushTokenRepository?>(null)
    val version: StateFlow<PushTokenRepository?> = _version.asStateFlow()

    init {
        verificar()
    }

    fun establecerEstado(estado: Any) {
        _estado.value = estado
    }

    fun verificar() {
        _estado.value = null
        _version.value = null
        viewModelScope.launch {
            comprobar()
            val estado = _estado.value
            if (estado is ConSesion || estado == RegistroPendiente) {
                val app = getApplication<Application>()
                _version.value = withContext(Dispatchers.IO) { verificarVersion(versionApp(app)) }
            }
        }
    }

    /**
     * The steps of the first commit's verificarArranque (app/app/lambdas/GameSuspendLambda.kt, which waits for
     * the online match): a saved user is taken as it is; otherwise, with a validated network, the signed-in
     * user's row decides; the state is published no earlier than 3 s after the start.
     */
    private suspend fun comprobar() {
        var estado: Any = SinConexion
        val inicio = System.currentTimeMillis()
        val guardado = try {
            withContext(Dispatchers.IO) { cargarUsuarioGuardado() }
        } catch (e: Exception) {
            null
        }
        if (guardado != null) {
            estado = ConSesion(guardado)
        } else {
            val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val conectado = manager.allNetworks.any { red ->
                val capacidades = manager.getNetworkCapabilities(red)
                capacidades != null &&
                    capacidades.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capacidades.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            if (conectado) {
                when (val resultado = withContext(Dispatchers.IO) { consultarUsuario() }) {
                    is UsuarioEncontrado -> {
                        val usuario = resultado.usuario
                        if (!usuario.estaBloqueado) {
                            estado = ConSesion(usuario)
                        } else {
                            withContext(Dispatchers.IO) { cerrarSesion() }
                            estado = CuentaSuspendida(usuario.razonBloqueo ?: "Cuenta suspendida")
                        }
                    }
                    is UsuarioAusente -> estado = RegistroPendiente
                    is ErrorConsulta -> {
                    }
                }
            }
        }
        val transcurrido = System.currentTimeMillis() - inicio
        if (transcurrido < 3000L) {
            delay(3000L - transcurrido)
        }
        establecerEstado(estado)
    }
}
