package app.lobby2

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.online2.ConSesion
import app.registration.AccountRegistrationJob
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.SupabaseStandIn

/**
 * The tournaments as the lobby opens them (TorneosRoute: TorneoViewModel, the first commit's list item
 * LogoutDialogContent, StateSetterLambda, IdSelectionHandler and TournamentTextLambdas, GestorTorneos' RPCs at the
 * stand-in): the list, a sign-up, a tournament opened and its invitation accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TorneosRouteTest {
    /**
     * Not annotated as a rule itself: it runs inside the chain below, so the activity registration
     * always comes first.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            // The outer statement wraps the compose rule, so the shadow package manager already
            // knows ComponentActivity when the compose rule starts it.
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    private lateinit var server: SupabaseStandIn.Handle

    @Before
    fun startServer() {
        server = SupabaseStandIn.start(54321)
    }

    @After
    fun stopServer() = server.stop()

    private fun rest(method: String, path: String, body: String): String =
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/$path"))
                .header("Content-Type", "application/json")
                .method(method, HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString(),
        ).body()

    /**
     * Any node with text matches an empty substring; a node holding several text values is joined
     * into one string. Used only to explain a timeout.
     */
    private fun texts(): List<String> = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().mapNotNull { node ->
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString("") { it.text }
        }

    /**
     * Polls until a node with this text exists; the loop exits as soon as one appears.
     */
    private fun waitForText(text: String, ms: Long = 8000) {
        var left = ms
        // Each round sleeps 50 ms of real time, advances the main looper by 50 ms and waits for
        // Compose to idle. With the default 8000 ms, the check fails after 160 rounds, listing the
        // texts on screen.
        while (compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
            check(left > 0) { "no aparece: $text; en pantalla: ${texts()}" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }

    @Test
    fun listsSignsUpOpensOneAndAcceptsItsInvitation() {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // Sets a fixed device id before the account is registered.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-torneos")
        // The cast fails the test if registration returns anything but a session.
        val ana = (runBlocking { AccountRegistrationJob().run("ana", "secreta1") } as ConSesion).usuario
        val abierto = "11111111-1111-1111-1111-111111111111"
        val privado = "22222222-2222-2222-2222-222222222222"
        rest("POST", "torneos", """{"id":"$abierto","nombre":"Copa Abierta","cupo":4,"inscripcion_monedas":20}""")
        rest("POST", "torneos", """{"id":"$privado","nombre":"Copa Privada","cupo":2,"es_privado":true,"puntos_para_ganar":150,"variante":"DOBLE_NUEVE"}""")
        rest("POST", "torneos", """{"id":"33333333-3333-3333-3333-333333333333","nombre":"Copa Vieja","estado":"finalizado"}""")
        // This invitation is why the private tournament later offers "Aceptar invitación" to ana.
        rest("POST", "torneo_participantes", """{"torneo_id":"$privado","usuario_id":"${ana.id}","estado":"invitado"}""")

        compose.setContent { MaterialTheme { TorneosRoute() } }

        // the list: tournaments in sign-up (the finished one is left out), each with what the user may do
        waitForText("Copa Privada")
        // Runs only after "Copa Privada" is shown, so the list has loaded before the finished
        // tournament's absence is checked.
        assertFalse(texts().contains("Copa Vieja"))
        compose.onNodeWithContentDescription("Refrescar torneos").assertExists()

        // signing up for the open one, confirmed: the server's answer, then the list as it is now
        compose.onNodeWithText("Inscribirse al torneo").performClick()
        // "Cancelar" appearing means the confirmation dialog is open; its "Aceptar" confirms, and
        // the next "Aceptar" closes the result.
        waitForText("Cancelar")
        compose.onNodeWithText("Aceptar").performClick()
        waitForText("Inscripción confirmada")
        compose.onNodeWithText("Aceptar").performClick()
        // The seeded capacity of 4 and fee of 20, with one participant now signed up.
        waitForText("1/4 · 20 monedas")

        // the private one opened: its rules and its participants; its invitation accepted
        compose.onNodeWithText("Copa Privada").performClick()
        // Built from the seeded variante and puntos_para_ganar of the private tournament.
        waitForText("DOBLE_NUEVE · a 150 puntos · Sin pozo")
        waitForText("ana invitado")
        compose.onNodeWithText("Aceptar invitación").performClick()
        waitForText("Cancelar")
        compose.onNodeWithText("Aceptar").performClick()
        waitForText("Inscripción confirmada")
        compose.onNodeWithText("Aceptar").performClick()
        waitForText("#1 ana inscrito")
        // Takes the first "estado" in the server's answer, so the acceptance is checked on the
        // stored row, not only on screen.
        assertEquals("inscrito", Regex("\"estado\":\"(\\w+)\"").find(
            rest("GET", "torneo_participantes?torneo_id=eq.$privado&usuario_id=eq.${ana.id}", ""))?.groupValues?.get(1))

        // back to the list
        compose.onNodeWithContentDescription("Volver a la lista").performClick()
        // Back in the list, the open tournament is shown again.
        waitForText("Copa Abierta")
    }
}
