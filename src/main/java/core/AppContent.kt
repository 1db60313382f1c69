package core

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.game.Session
import app.navigation.GameScreenBuilder
import app.navigation.LogoutDialogContent
import app.navigation.NavGraphContent
import app.navigation.PracticeNavigation
import app.online2.Sala
import app.ui.compose.HomeScreen
import app.user.UserStateHolder
import app.navigation.fetchSalasDisponibles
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
            val activity = LocalContext.current as Activity
            val onFinish = { activity.finish() }
            NavHost(nav, startDestination = "verificando_sesion") {
                rutas(nav, usuarios, onFinish, session)
            }
        }
    }

    /**
     * The destinations of app/navigation/NavGraphBuilderAction.java whose route contents build, registered as it
     * registers them; its other routes show their name until their screens build.
     */
    private fun NavGraphBuilder.rutas(nav: NavHostController, usuarios: UserStateHolder, onFinish: () -> Unit, session: Session) {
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
        // the lobby's own content (app/navigation/RoomScreen.java) waits for the lobby's view models: meanwhile its
        // screen, with the open rooms as RoomScreen hands them and its entry to the practice tables
        composable("lobby") {
            val usuario = usuarios.currentUser.value ?: return@composable
            var salas by remember { mutableStateOf<List<Sala>>(emptyList()) }
            LaunchedEffect(Unit) { salas = fetchSalasDisponibles() }
            val practica = PracticeNavigation(0, nav)
            HomeScreen(
                usuario, session, {}, onFinish, {}, { _, _, _, _, _, _, _ -> }, {}, false, null, salas, false, null, {},
                { jugadores, pozo, individual, puntos, variante -> practica.q(jugadores, pozo, individual, puntos, variante) },
                false, { _, _, _ -> },
            )
        }
        for (nombre in listOf("antesala_torneo/{cruceId}", "sala_espera", "tablero")) {
            composable(nombre) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(nombre.substringBefore('/')) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ruta(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
