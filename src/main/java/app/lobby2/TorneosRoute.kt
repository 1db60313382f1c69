package app.lobby2

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.enrollment.IdSelectionHandler
import app.game.TorneoViewModel
import app.model.TournamentSummary

/**
 * The tournaments as the lobby opens them (the first commit's `EnrollmentContent` hosts them in its screens 0 and 1,
 * and `SuspendBlock` kind 4 starts the view model with `reconectar`): the list of the tournaments in sign-up or
 * under way, or, once one is opened (`reiniciarTorneo`), its detail. Both refresh buttons run `reconectar`, as the
 * first commit's `ResetStateAction` kinds 0 and 1 do (each reloads the list and the open detail). The actions are the first commit's
 * `IdSelectionHandler` kinds (2 opens, 3 accepts the invitation, 4 signs up; in TorneoViewModel `cargarTorneo` runs
 * `aceptarInvitacion` and `reconectarTorneo` `inscribirseTorneo`). [onPlay] is the lobby's tournament action, which the detail's play button
 * hands the user's match, as the first commit's `PooledAction` kind 0 does.
 */
@Composable
fun TorneosRoute(torneoViewModel: TorneoViewModel = viewModel(), onPlay: ((Any?, Any?, Any?) -> Any?)? = null) {
    LaunchedEffect(torneoViewModel) { torneoViewModel.reconectar() }
    val torneos by torneoViewModel.torneos.collectAsState()
    val torneoId by torneoViewModel.torneoId.collectAsState()
    val enProceso by torneoViewModel.enProceso.collectAsState()
    val recargando by torneoViewModel.recargando.collectAsState()
    val contador by torneoViewModel.contador.collectAsState()
    val resultado by torneoViewModel.resultado.collectAsState()
    val participantes by torneoViewModel.participantes.collectAsState()
    val cruces by torneoViewModel.cruces.collectAsState()
    val config by torneoViewModel.config.collectAsState()
    val error by torneoViewModel.error.collectAsState()
    val abrir = remember(torneoViewModel) { IdSelectionHandler(torneoViewModel, 2) }
    val aceptar = remember(torneoViewModel) { IdSelectionHandler(torneoViewModel, 3) }
    val inscribirse = remember(torneoViewModel) { IdSelectionHandler(torneoViewModel, 4) }
    // the bodies of the first commit's ResetStateAction kinds 3 (the answer dismissed) and 2 (back to the list)
    val cerrarResultado = { torneoViewModel._resultado.value = null }
    val volver = {
        torneoViewModel._torneoId.value = null
        torneoViewModel._participantes.value = emptyList()
        torneoViewModel._cruces.value = emptyList()
        torneoViewModel._config.value = null
    }
    val id = torneoId
    if (id == null) {
        // Solo torneos en inscripción o en curso, as EnrollmentContent filters them
        val abiertos = torneos.filter { (it as TournamentSummary).status in setOf("inscripcion", "en_curso") }
        TournamentListContent(abiertos, enProceso, contador, rememberLazyListState(), { torneoViewModel.reconectar() },
            { abrir.o(it) }, { inscribirse.o(it) }, { aceptar.o(it) }, resultado, cerrarResultado)
    } else {
        TournamentDetail(torneos, recargando, contador, participantes, cruces, false, id, config, error,
            { torneoViewModel.reconectar() }, { abrir.o(it) }, volver,
            { aceptar.o(it) }, { inscribirse.o(it) }, onPlay, resultado, cerrarResultado)
    }
}
