package core

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.game.GameViewModel
import app.game.LobbyViewModel
import app.game.Session
import app.navigation.ComposableRouteContent
import app.navigation.GameScreenBuilder
import app.navigation.LogoutDialogContent
import app.navigation.NavGraphContent
import app.navigation.RoomScreen
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import app.user.UserStateHolder
import kotlin.Unit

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
            NavHost(nav, startDestination = "verificando_sesion") {
                rutas(nav, usuarios, onFinish, session, vistas)
            }
        }
    }

    /**
     * The destinations of app/navigation/NavGraphBuilderAction.java whose route contents build, registered as it
     * registers them; its other routes show their name until their screens build.
     */
    private fun NavGraphBuilder.rutas(nav: NavHostController, usuarios: UserStateHolder, onFinish: () -> Unit, session: Session, v: Vistas) {
        composable("verificando_sesion", content = ruta(NavGraphContent(nav, usuarios, onFinish, 0)))
        composable("login", content = ruta(LogoutDialogContent(onFinish, nav, usuarios, session, 0)))
        composable("registro", content = ruta(NavGraphContent(nav, usuarios, session, 1)))
        // the files name the NavController n4.y_2 (the build maps it back)
        listOf("2j", "3j", "4j_ind", "4j_eq").forEachIndexed { kind, mesa ->
            val argumentos = listOf(
                navArgument("usaPozo") { type = NavType.BoolType },
                navArgument("puntos") { type = NavType.IntType },
                navArgument("variante") { type = NavType.StringType },
            )
            composable("practica/$mesa/{usaPozo}/{puntos}/{variante}", argumentos, content = ruta(GameScreenBuilder(nav as Any as n4.y_2, kind)))
        }
        composable("lobby", content = ruta(RoomScreen(
            usuarios, nav as Any as app.navigation2.NavController, v.host, v.mesa, session, v.antesala, v.juego, onFinish as Any as functions.VoidAction,
        )))
        // the table's exit (d1.b_2 kind 1 runs it after resetting the lobby and the session): the room is left and
        // the match forgotten, so that the lobby does not open the waiting room again, and the lobby opens
        val onTableAction = {
            v.host.leaveRoom()
            v.mesa.leaveTable()
            v.juego.reiniciarTodo()
            nav.navigate("lobby") { popUpTo("lobby") { inclusive = true } }
        }
        composable("tablero", content = ruta(ComposableRouteContent(v.mesa, v.host, v.antesala, onTableAction, session, v.juego)))
        for (nombre in listOf("antesala_torneo/{cruceId}", "sala_espera")) {
            composable(nombre) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(nombre.substringBefore('/')) }
            }
        }
    }

    /** The view models that the lobby and the online routes share. */
    private class Vistas(val host: HostOnlineViewModel, val mesa: OnlineTableViewModel, val antesala: LobbyViewModel, val juego: GameViewModel)

    @Suppress("UNCHECKED_CAST")
    private fun ruta(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
