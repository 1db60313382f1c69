/*
 * Holds tournament screen state in StateFlows, each public mutable backing flow paired with a
 * read-only view. cargarTorneo, reiniciarTorneo and reconectarTorneo launch TorneoLoadTask in
 * viewModelScope with cases 0, 1 and 2, and reconectar calls refrescarEstado directly.
 * refrescarEstado replaces the tournament list from QueryJob. When _torneoId holds an id, it then
 * calls obtenerTorneo, which fills the participants, pairings and config or sets _error. Two
 * boolean guards drop overlapping calls: enCurso for the task launches and started for reconectar.
 */
package app.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.QueryJob
import app.online2.ConfigTorneo
import app.online2.DetalleTorneoData
import app.online2.JugadorTorneo2
import app.online2.Partida3
import app.online2.Resultado2
import app.remote.TorneoCallJob as RemoteCallJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TorneoViewModel : ViewModel() {
    var started = false
    /**
     * Shared by cargarTorneo and reconectarTorneo and cleared only by TorneoLoadTask's finally, so
     * while either task runs, a call to either method is dropped.
     */
    var enCurso = false
    val _torneos: MutableStateFlow<List<Any>> = MutableStateFlow<List<Any>>(emptyList())
    val torneos: StateFlow<List<Any>> = _torneos.asStateFlow()
    val _enProceso: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val enProceso: StateFlow<Boolean> = _enProceso.asStateFlow()
    val _resultado: MutableStateFlow<Resultado2<*>?> = MutableStateFlow<Resultado2<*>?>(null)
    val resultado: StateFlow<Resultado2<*>?> = _resultado.asStateFlow()
    val _participantes: MutableStateFlow<List<JugadorTorneo2>> = MutableStateFlow<List<JugadorTorneo2>>(emptyList())
    val participantes: StateFlow<List<JugadorTorneo2>> = _participantes.asStateFlow()
    val _cruces: MutableStateFlow<List<Partida3>> = MutableStateFlow<List<Partida3>>(emptyList())
    val cruces: StateFlow<List<Partida3>> = _cruces.asStateFlow()
    val _config: MutableStateFlow<ConfigTorneo?> = MutableStateFlow<ConfigTorneo?>(null)
    val config: StateFlow<ConfigTorneo?> = _config.asStateFlow()
    val _recargando: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val recargando: StateFlow<Boolean> = _recargando.asStateFlow()
    val _error: MutableStateFlow<String?> = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    /**
     * Only reiniciarTorneo sets it here, and refrescarEstado reads it to decide whether the
     * details are reloaded.
     */
    val _torneoId: MutableStateFlow<String?> = MutableStateFlow<String?>(null)
    val torneoId: StateFlow<String?> = _torneoId.asStateFlow()
    val _contador: MutableStateFlow<Int> = MutableStateFlow(0)
    val contador: StateFlow<Int> = _contador.asStateFlow()

    // Reloads the tournament list and, if one is selected, its details
    suspend fun refrescarEstado() {
        @Suppress("UNCHECKED_CAST")
        _torneos.value = withContext(Dispatchers.IO) {
            // The list is replaced before _torneoId is read, so an id selected during the fetch
            // still gets its details loaded.
            QueryJob(2, null, 16).invoke() as List<Any>
        }
        val id = _torneoId.value
        if (id != null) {
            obtenerTorneo(id)
        }
    }

    fun cargarTorneo(torneoId: String) {
        // Returns without launching while a load or reconnect task still holds the guard.
        if (enCurso) return
        enCurso = true
        viewModelScope.launch {
            TorneoLoadTask(torneoId, this@TorneoViewModel, 0).invoke()
        }
    }

    fun reiniciarTorneo(torneoId: String) {
        // The details are cleared before the launch, so observers see empty lists and a null
        // config until obtenerTorneo succeeds. If it fails they stay empty and _error is set.
        _torneoId.value = torneoId
        _participantes.value = emptyList()
        _cruces.value = emptyList()
        _config.value = null
        viewModelScope.launch {
            TorneoLoadTask(torneoId, this@TorneoViewModel, 1).invoke()
        }
    }

    suspend fun obtenerTorneo(torneoId: String) {
        val resultado = withContext(Dispatchers.IO) {
            // A null result stands for failure.
            RemoteCallJob(torneoId, null, 23).invoke() as DetalleTorneoData?
        }
        if (resultado == null) {
            // On failure the earlier participants, pairings and config are kept unless
            // reiniciarTorneo cleared them.
            _error.value = "No se pudo cargar el torneo. Reintentá."
            return
        }
        _participantes.value = resultado.participantes
        _cruces.value = resultado.cruces
        _config.value = resultado.config
        // A previous error message is cleared only when a load succeeds.
        _error.value = null
    }

    fun reconectar() {
        // started is reset when the reload ends, so a call during one is dropped and each later call reloads.
        if (started) return
        started = true
        viewModelScope.launch { try { refrescarEstado() } finally { started = false } }
    }

    fun reconectarTorneo(torneoId: String) {
        if (enCurso) return
        enCurso = true
        viewModelScope.launch {
            TorneoLoadTask(torneoId, this@TorneoViewModel, 2).invoke()
        }
    }

    // members ResetStateAction calls: the first commit's Java reads the flows above as fields under
    // these names, typed as family A's MutableStateFlow (gf.a1_2)
    @JvmField val torneoIdFlow = _torneoId as gf.a1_2
    @JvmField val jugadoresFlow = _participantes as gf.a1_2
    @JvmField val cartasFlow = _cruces as gf.a1_2
    @JvmField val configFlow = _config as gf.a1_2
    @JvmField val resultadoFlow = _resultado as gf.a1_2
    // members TournamentContinuation calls: actualizarTorneo is refrescarEstado's name in the first
    // commit's continuation (it keeps the view model and _torneos across the load)
    companion object {
        /**
         * JvmStatic lets Java call it as a static method of TorneoViewModel, and it only forwards
         * to refrescarEstado on the given instance.
         */
        @JvmStatic
        suspend fun actualizarTorneo(viewModel: TorneoViewModel) = viewModel.refrescarEstado()
    }
}
