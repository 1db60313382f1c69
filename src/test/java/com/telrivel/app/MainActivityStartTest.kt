package com.telrivel.app

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.online2.requireSupabase
import app.util.requireAuthPlugin
import io.github.jan.supabase.realtime.realtime
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.SupabaseStandIn

/**
 * The start: TelriVelApp and MainActivity, with no stored session, go from the session check to the login; a
 * minimized waiting room is offered back in the lobby.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private lateinit var server: SupabaseStandIn.Handle

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                // MainActivity must be known to the shadow package manager before the compose
                // rule, which runs inside this rule, starts it.
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, MainActivity::class.java))
                val manager = app.getSystemService(ConnectivityManager::class.java)!!
                val internet = ShadowNetworkCapabilities.newInstance()
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                // Every network the ConnectivityManager lists is given the internet and validated
                // capabilities.
                for (network in manager.allNetworks) shadowOf(manager).setNetworkCapabilities(network, internet)
                server = SupabaseStandIn.start(54321)
                // the manifest's version is allowed
                HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/versiones_permitidas"))
                        .POST(HttpRequest.BodyPublishers.ofString("""{"version":"1.4.0-beta","activa":true}""")).build(),
                    HttpResponse.BodyHandlers.ofString(),
                )
                // A device id of its own, for the registration in the second test.
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dispositivo-inicio")
                // Signing out first leaves no stored session; runCatching ignores a failure here.
                runBlocking { runCatching { requireAuthPlugin().signOut() } }
                // a created room keeps the app's realtime socket open: it closes before its server
                try { base.evaluate() } finally { runBlocking { requireSupabase().realtime.disconnect() }; server.stop() }
            }
        }
    }.around(compose)

    /** Real time for the stand-in's threads, with the main looper's clock following. */
    private fun esperar(texto: String) {
        var left = 8000L
        // Matches by substring, with an 8 s budget; on timeout the failure message includes the
        // whole unmerged tree.
        while (compose.onAllNodes(hasText(texto, substring = true)).fetchSemanticsNodes().isEmpty()) {
            check(left > 0) { "no aparece: $texto\n" + compose.onRoot(useUnmergedTree = true).printToString() }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }

    /** The code of the stand-in's newest room. */
    private fun codigoSala(): String = Regex("\"codigo\":\"(\\w+)\"").findAll(
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/salas")).build(),
            HttpResponse.BodyHandlers.ofString(),
        ).body(),
    ).last().groupValues[1]

    @Test
    fun withoutAStoredSessionTheAppOpensTheLogin() {
        // The title is checked at once, before any waiting; the login text is then awaited.
        compose.onNode(hasText("TelriVel"), useUnmergedTree = true).assertExists()
        esperar("Ingresá con tu usuario y contraseña")
    }

    @Test
    fun aMinimizedWaitingRoomIsReopenedFromTheLobbyAndLeavingItFreesCrearSala() {
        esperar("Registrate")
        compose.onNodeWithText("Registrate", substring = true).performClick()
        compose.onNode(hasSetTextAction() and hasText("Nombre de usuario")).performTextReplacement("mateo")
        compose.onNode(hasSetTextAction() and hasText("Contraseña")).performTextReplacement("clave77")
        // hasClickAction picks the button out of the nodes that carry this text.
        compose.onNode(hasText("CREAR CUENTA") and hasClickAction()).performClick()
        esperar("CREAR SALA")
        compose.onNodeWithText("CREAR SALA").performClick()
        // Scrolled into view before the click, because the button can sit below the visible area.
        compose.onNodeWithText("CREAR MESA").performScrollTo().performClick()
        esperar("Minimizar sala")
        // The first room's code is kept for comparison with the next room.
        val codigo = codigoSala()
        compose.onNodeWithText("Minimizar sala").performScrollTo().performClick()
        // the lobby offers the room back: its tap opens the same waiting room, whose exit frees CREAR SALA
        esperar("1/2 · Esperando")
        compose.onNodeWithText("1/2 · Esperando").performClick()
        esperar(codigo)
        compose.onNodeWithText("INICIAR PARTIDA").assertExists()
        compose.onNodeWithText("Salir de la sala").performScrollTo().performClick()
        esperar("CREAR SALA")
        // After leaving, the lobby no longer offers the room.
        compose.onNodeWithText("1/2 · Esperando").assertDoesNotExist()
        compose.onNodeWithText("CREAR SALA").performClick()
        compose.onNodeWithText("CREAR MESA").performScrollTo().performClick()
        esperar("Minimizar sala")
        // The new room has a different code, and that code is on screen.
        assertNotEquals(codigo, codigoSala())
        compose.onNodeWithText(codigoSala()).assertExists()
    }
}
