package core

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.game.GameViewModel
import app.game.LobbyViewModel
import app.game.Session
import app.navigation.NavGraphBuilderAction
import app.navigation.SuspendingEffectAction
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import app.online2.copy
import app.online2.restaurar
import app.ui.RoomStatusRow
import app.user.UserStateHolder
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * The whole UI that MainActivity hands to setContent: the NavHost of the first commit's graph, starting at the
 * session check, with the view models its destinations share.
 */
object AppContent {
    val content: @Composable () -> Unit = {
        MaterialTheme {
            val nav = rememberNavController()
            val usuarios: UserStateHolder = viewModel()
            val session: Session = viewModel()
            val vistas = Vistas(viewModel(), viewModel(), viewModel(), viewModel())
            val activity = LocalContext.current as Activity
            val onFinish = { activity.finish() }
            NavHost(nav, startDestination = "verificando_sesion", builder = grafo(nav, usuarios, onFinish, session, vistas))
            AlTablero(nav, vistas)
            SalaMinimizada(nav, vistas)
        }
    }

    /**
     * The first commit's SuspendingEffectAction kind 0, keyed as it reads them: once this device's match is dealt
     * (the host's deal, or the guest's table confirmed or started, or dealt in a tournament, whose LISTO was the
     * antesala's), any route but `tablero` opens the table.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun AlTablero(nav: NavHostController, v: Vistas) {
        val ruta = nav.currentBackStackEntryAsState().value?.destination?.route
        val host = v.host.uiState.collectAsState().value
        val mesa = v.mesa.uiStateFlow.collectAsState().value
        val enPartida = host.repartoGenerado || mesa.gameStarted || mesa.confirmed || mesa.fromTournament && mesa.tableReady
        LaunchedEffect(enPartida, ruta, block = SuspendingEffectAction(enPartida, ruta, nav as Any as n4.y_2, null, 0) as Any as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The first commit's RoomStatusRow over the lobby while this device's waiting room is minimized (as the first
     * commit's AppNavHost draws it over its routes; here at the bottom end, clear of the lobby's last entry, CERRAR
     * SESIÓN): the players in it and its seats; a tap takes the mark off, and the lobby's WaitingRoomEffect opens
     * `sala_espera` again.
     */
    @Composable
    private fun SalaMinimizada(nav: NavHostController, v: Vistas) {
        val ruta = nav.currentBackStackEntryAsState().value?.destination?.route
        val host = v.host.uiState.collectAsState().value
        val mesa = v.mesa.uiStateFlow.collectAsState().value
        val delHost = host.mesaMinimizada && host.salaCreada != null
        val sala = mesa.room
        if (ruta != "lobby" || !delHost && !(mesa.tableMinimized && sala != null)) return
        Box(Modifier.fillMaxSize()) {
            RoomStatusRow(
                if (delHost) host.jugadoresConectados else mesa.usernamesConectados.size,
                if (delHost) host.jugadoresEsperados else sala!!.numJugadores,
                false,
                { if (delHost) v.host.estado.value = v.host.estado.value.copy(mesaMinimizada = false) else v.mesa.restaurar() },
                Modifier.align(Alignment.BottomEnd).padding(16.dp),
            )
        }
    }

    /**
     * The first commit's graph, app/navigation/NavGraphBuilderAction.java, with the two exits it is handed: the
     * waiting room's (both "Salir de la sala" and "Minimizar sala" end in the lobby) and the table's (d1.b_2 kind 1
     * runs it after resetting the lobby and the session: the room is left and the match forgotten, so that the
     * lobby does not open the waiting room again).
     */
    @Suppress("UNCHECKED_CAST")
    private fun grafo(nav: NavHostController, usuarios: UserStateHolder, onFinish: () -> Unit, session: Session, v: Vistas): NavGraphBuilder.() -> Unit {
        val alLobby = { nav.navigate("lobby") { popUpTo("lobby") { inclusive = true } } }
        val onTableAction = {
            v.host.leaveRoom()
            v.mesa.leaveTable()
            v.juego.reiniciarTodo()
            alLobby()
        }
        return NavGraphBuilderAction(
            nav as Any as n4.y_2, usuarios, onFinish as Any as hc.a_2, session, v.host, v.mesa, v.antesala, v.juego,
            alLobby as Any as hc.a_2, onTableAction as Any as hc.a_2,
        ) as Any as NavGraphBuilder.() -> Unit
    }

    /**
     * The view models that the lobby and the online routes share; the tournament lobby is handed the rooms and the
     * game it starts a match with (`LobbyViewModel.startMatch` reads them; no first-commit file sets them).
     */
    private class Vistas(val host: HostOnlineViewModel, val mesa: OnlineTableViewModel, val antesala: LobbyViewModel, val juego: GameViewModel) {
        init { antesala.hostRoom = host; antesala.guestRoom = mesa; antesala.tournamentModel = juego }
    }

}
