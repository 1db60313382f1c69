package arranque

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.data.PushTokenRepository
import app.lambdas.verificarArranque
import app.online2.ConSesion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lobby.StateEvent
import lobby.StateHolder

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
class ArranqueViewModel(application: Application) : StateHolder(application) {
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

    /** INITIAL: the check runs (TaskLambda kind 21 then launches it). */
    override fun emit(event: StateEvent) {
        _estado.value = null
        _version.value = null
    }

    fun verificar() {
        emit(StateEvent.INITIAL)
        viewModelScope.launch {
            comprobar()
            val estado = _estado.value
            if (estado is ConSesion || estado == RegistroPendiente) {
                val app = getApplication<Application>()
                _version.value = withContext(Dispatchers.IO) { verificarVersion(versionApp(app)) }
            }
        }
    }

    /** The first commit's check (verificarArranque, app/app/lambdas/GameSuspendLambda.kt), which sets estado. */
    private suspend fun comprobar() = verificarArranque(getApplication(), this)
}
