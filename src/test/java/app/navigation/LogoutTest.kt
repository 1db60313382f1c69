/*
 * Logs out a registered user from a lobby shown in a real NavHost, then checks that the auth
 * session, the sesion_local preferences, the user holder and the back stack are all cleared. A
 * SupabaseStandIn server is started and stopped around each test. The test registers the account,
 * reaches the lobby by navigation, and runs LogoutAction on the UI thread while esperar polls each
 * outcome in turn.
 */
package app.navigation

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import app.game.LobbyViewModel
import app.game.Session
import app.online2.HostOnlineViewModel
import app.online2.OnlineTableViewModel
import app.registration.AccountRegistrationJob
import app.user.UserStateHolder
import app.util.requireAuthPlugin
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SupabaseStandIn

/**
 * The profile's logout, the first commit's LogoutAction: from the lobby of a registered user, the stored session
 * (sesion_local and the auth session) is gone, the user forgotten, and the login is the only route left.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    /**
     * Wrapped by the rule chain so ComponentActivity is registered before this rule launches it.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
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

    private fun esperar(hecho: () -> Boolean) {
        // A budget of 8000 ms spent in 50 ms steps allows at most 160 rounds, after which check
        // throws IllegalStateException.
        var left = 8000
        while (!hecho()) {
            check(left > 0) { "no termina" }
            // Real time passes for background work, then the main looper is advanced and
            // composition settles.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }

    @Test
    fun logoutClearsTheStoredSessionAndReturnsToLogin() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dispositivo-salida")
        // Registration stores the session that logout is then expected to remove.
        val usuario = (runBlocking { AccountRegistrationJob().run("fede", "secreta1") } as app.online2.ConSesion).usuario
        val usuarios = UserStateHolder().apply { currentUser.value = usuario }
        // Assigned during composition and used only after setContent returns.
        lateinit var nav: NavHostController
        compose.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, startDestination = "login") {
                    composable("login") { Text("login") }
                    composable("lobby") { Text("lobby de ${usuarios.currentUser.value?.username}") }
                }
            }
        }
        // Navigates on the UI thread, the same way the logout below is invoked.
        compose.runOnUiThread { nav.navigate("lobby") }
        esperar { compose.onAllNodes(hasText("lobby de fede")).fetchSemanticsNodes().isNotEmpty() }
        // Before logout a username is stored in sesion_local; mode 0 is MODE_PRIVATE.
        assertEquals("fede", app.getSharedPreferences("sesion_local", 0).getString("username", null))

        val logout = LogoutAction(nav, usuarios, Session(), LobbyViewModel(), GameViewModel(), HostOnlineViewModel(), OnlineTableViewModel())
        compose.runOnUiThread { logout.invoke() }
        // Waits first for the auth session to clear, then for the login text.
        esperar { requireAuthPlugin().currentUserOrNull() == null }
        esperar { compose.onAllNodes(hasText("login")).fetchSemanticsNodes().isNotEmpty() }
        assertNull(usuarios.currentUser.value)
        assertNull(app.getSharedPreferences("sesion_local", 0).getString("user_id", null))
        // mapNotNull drops entries without a route, so only screen routes are compared: login
        // alone, with the lobby removed rather than covered.
        assertEquals(listOf("login"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
