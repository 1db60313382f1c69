package app.ranking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.model.RankingEntry
import app.model.RankingOptions
import app.online2.RoomService
import app.ui.components.RankingScreen

/**
 * The ranking as the lobby opens it: loads the list and the user's own line for the chosen criterion (again when
 * the criterion changes or on "REINTENTAR") and shows them in [RankingScreen].
 */
@Composable
fun RankingRoute() {
    var criterio by remember { mutableStateOf(RankingOptions.VICTORIAS) }
    var filas by remember { mutableStateOf(emptyList<RankingEntry>()) }
    var miPosicion by remember { mutableStateOf<RankingEntry?>(null) }
    var cargando by remember { mutableStateOf(true) }
    var sinConexion by remember { mutableStateOf(false) }
    var intento by remember { mutableIntStateOf(0) }
    LaunchedEffect(criterio, intento) {
        cargando = true
        sinConexion = false
        val gestor = GestorRanking(criterio.criterio)
        val lista = gestor.obtenerRanking(RoomService.getCurrentUsername())
        filas = lista.orEmpty()
        miPosicion = gestor.obtenerMiPosicion()
        // With no list to show, the screen offers to retry.
        sinConexion = lista == null
        cargando = false
    }
    RankingScreen(
        filas, cargando, RankingOptions.entries, miPosicion, criterio, sinConexion,
        onCriterio = { criterio = it },
        onReintentar = { intento++ },
    )
}
