/*
 * Renders MatchScreenContent as a destination of a real NavHost inside a ComponentActivity under
 * Robolectric and checks it through Compose semantics. Mode 0 shows the tournament antesala loaded
 * from a cruce row, and mode 1 shows the host's waiting room. The rule chain registers
 * ComponentActivity with Robolectric's package manager before the compose rule launches it. ruta
 * casts MatchScreenContent's value to the content lambda that NavHost's composable takes, and
 * esperar pumps the main looper until a text appears. The class shares one SupabaseStandIn server,
 * stopped only after its realtime connection is closed.
 */
package app.navigation

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import app.game.LobbyState
import app.game.Session
import app.model.RoomStatus
import app.game.LobbyViewModel
import app.online2.ConSesion
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import app.online2.Sala
import app.online2.copy
import app.online2.requireSupabase
import app.user.UserStateHolder
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SupabaseStandIn
import java.time.Duration
import java.util.UUID

/**
 * The tournament antesala's route (the first commit's MatchScreenContent mode 0, registered as NavGraphBuilderAction
 * registers `antesala_torneo/{cruceId}`): the load opens the cruce's room and shows the players and the wait; "Salir
 * de la sala" resets the antesala and goes back. The waiting room's route (mode 1, `sala_espera`): the host's room
 * with its economy error, which "Aceptar" clears.
 */
@RunWith(RobolectricTestRunner::class)
class AntesalaRouteTest {
    companion object {
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = runBlocking {
            requireSupabase().realtime.disconnect()
            server.stop()
        }
    }

    /**
     * Not annotated as a rule itself: it runs inside the chain below, after the activity is
     * registered.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                // Registers ComponentActivity with the shadow package manager so the compose rule,
                // which runs inside this statement, can launch it.
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    @Suppress("UNCHECKED_CAST")
    private fun ruta(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    private fun esperar(texto: String) {
        // Runs at most 100 rounds of 100 ms looper time plus a 50 ms sleep; on timeout it returns
        // quietly, and the assertion that follows is what fails.
        for (i in 0 until 100) {
            // Advancing the paused main looper runs posted and delayed work, and waitForIdle lets
            // composition settle before the semantics tree is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (compose.onAllNodes(hasText(texto)).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theLoadShowsTheCrucesRoomAndLeavingGoesBack() {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-ruta-antesala")
        val usuarios = UserStateHolder()
        // The account and the cruce are created before composition: the user is jugador1, and the
        // rival is a random id with no account.
        val cruce = runBlocking {
            val ana = (app.registration.AccountRegistrationJob().run("rutaantesala", "secreta1") as ConSesion).usuario
            usuarios.currentUser.value = ana
            val torneo = requireSupabase().from("torneos").insert(buildJsonObject { put("cupo", 2); put("estado", "en_curso") }) { select() }
                .decodeList<JsonObject>().single()["id"]!!.jsonPrimitive.content
            requireSupabase().from("torneo_partidas").insert(buildJsonObject {
                put("torneo_id", torneo); put("estado", "esperando"); put("jugador1", ana.id)
                put("jugador2", UUID.randomUUID().toString())
            }) { select() }.decodeList<JsonObject>().single()["id"]!!.jsonPrimitive.content
        }
        val antesala = LobbyViewModel()
        compose.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "lobby") {
                    composable("lobby") { Text("lobby") }
                    // Mode 0, the antesala, receives the user holder, the antesala view model and
                    // the controller it uses to go back.
                    composable(
                        "antesala_torneo/{cruceId}",
                        arguments = listOf(navArgument("cruceId") { type = NavType.StringType }),
                        content = ruta(MatchScreenContent(usuarios, antesala, HostOnlineViewModel(), OnlineTableViewModel(), nav, 0)),
                    )
                }
                // Navigates once after the first composition, passing the cruce id as the route
                // argument.
                LaunchedEffect(Unit) { nav.navigate("antesala_torneo/$cruce") }
            }
        }
        // The player row and the wait text appear only once the load has found the room and its
        // players.
        esperar("rutaantesala (vos) · Presente")
        compose.onNodeWithText("rutaantesala (vos) · Presente").assertExists()
        compose.onNodeWithText("Todavía corre el tiempo de espera").assertExists()
        // The load also sets the view model's host flag and its current cruce id.
        assertEquals(true, (antesala.stateFlow.value as LobbyState).isHost)
        assertEquals(cruce, antesala.currentId)

        // performScrollTo brings the button into view first, since it may lie below the visible
        // area.
        compose.onNodeWithText("Salir de la sala").performScrollTo().performClick()
        esperar("lobby")
        compose.onNodeWithText("lobby").assertExists()
        // Besides going back, leaving clears the room id and any pending invite.
        assertNull((antesala.stateFlow.value as LobbyState).roomId)
        assertNull(antesala.pendingInvite)
    }

    @Test
    fun theHostsEconomyErrorIsClearedByItsAceptar() {
        val host = HostOnlineViewModel()
        val mesa = OnlineTableViewModel()
        // The room is built directly with no server call; only its code ECON42 is checked on
        // screen.
        val sala = Sala("sala-eco", "ECON42", "yo", "anfitrion", 2, 1, true, false, app.online2.GameMode.ESPERANDO, 100,
            RoomStatus.DOBLE_SEIS, true, 40)
        // Set before setContent, so the first composition already shows the error.
        host.estado.value = host.estado.value.copy(salaCreada = sala, errorEconomia = "Saldo insuficiente: rival")
        val session = Session()
        compose.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "sala_espera") {
                    composable("lobby") { Text("lobby") }
                    // Mode 1, the waiting room, receives a Session, the host and table view
                    // models, and a lambda that returns to the lobby.
                    composable("sala_espera", content = ruta(MatchScreenContent(session, GameViewModel(), host, mesa, { nav.navigate("lobby") }, 1)))
                }
            }
        }
        esperar("Saldo insuficiente: rival")
        compose.onNodeWithText("ECON42").assertExists()
        compose.onNodeWithText("Sala Privada").assertExists()
        // The route hands the session to the table view model as its monederoVM.
        assertEquals(session, mesa.monederoVM)
        compose.onNodeWithText("Aceptar").performScrollTo().performClick()
        compose.waitForIdle()
        assertNull(host.estado.value.errorEconomia)
        // No node with the error text is left in the semantics tree.
        assertEquals(0, compose.onAllNodes(hasText("Saldo insuficiente: rival")).fetchSemanticsNodes().size)
    }
}
