package com.telrivel.app

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.util.requireAuthPlugin
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.SupabaseStandIn

/** The start: TelriVelApp and MainActivity, with no stored session, go from the session check to the login. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private lateinit var server: SupabaseStandIn.Handle

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, MainActivity::class.java))
                val manager = app.getSystemService(ConnectivityManager::class.java)!!
                val internet = ShadowNetworkCapabilities.newInstance()
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                for (network in manager.allNetworks) shadowOf(manager).setNetworkCapabilities(network, internet)
                server = SupabaseStandIn.start(54321)
                // the manifest's version is allowed
                HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/versiones_permitidas"))
                        .POST(HttpRequest.BodyPublishers.ofString("""{"version":"1.4.0-beta","activa":true}""")).build(),
                    HttpResponse.BodyHandlers.ofString(),
                )
                runBlocking { runCatching { requireAuthPlugin().signOut() } }
                try { base.evaluate() } finally { server.stop() }
            }
        }
    }.around(compose)

    @Test
    fun withoutAStoredSessionTheAppOpensTheLogin() {
        compose.onNode(hasText("TelriVel"), useUnmergedTree = true).assertExists()
        var left = 8000L
        while (compose.onAllNodes(hasText("Ingresá con tu usuario y contraseña")).fetchSemanticsNodes().isEmpty()) {
            check(left > 0) { "no login" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }
}
