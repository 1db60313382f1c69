/*
 * Drives the session check, login and registration route contents in a NavHost against a local
 * Supabase server, one fresh server per test. Helpers set the shadow network state, write rows
 * through plain PostgREST requests and register or sign out users. Before composing the graph,
 * each test sets up the device id, the stored session, the allowed version and the network. It
 * then polls the UI while letting real time pass, until the expected view appears. Each test
 * depends on that order: server and data first, then the network, then the graph.
 */
package app.navigation

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.game.Session
import app.registration.AccountRegistrationJob
import app.user.UserStateHolder
import app.util.requireAuthPlugin
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.SupabaseStandIn

/**
 * The first commit's route contents of the session check (NavGraphContent kind 0), the login (LogoutDialogContent
 * kind 0) and the registration (NavGraphContent kind 1), registered as NavGraphBuilderAction registers them,
 * against the stand-in: a stored session opens the lobby; without one the check leads to the login, which signs in
 * and opens the lobby; a version missing from versiones_permitidas shows the update-required view, a blocked
 * account the suspended view, and no network the no-connection view.
 */
@RunWith(RobolectricTestRunner::class)
class SessionCheckLoginTest {
    /**
     * Wrapped by the chain below, which registers ComponentActivity first so this rule can launch
     * it.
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
    /**
     * Shared by the check, login and registration routes, and read by the lobby's text and by the
     * final assertion.
     */
    private val usuarios = UserStateHolder()

    @Before
    fun startServer() {
        server = SupabaseStandIn.start(54321)
    }

    @After
    fun stopServer() = server.stop()

    /** This device's network: validated internet, or none. */
    private fun red(conectada: Boolean) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capacidades = ShadowNetworkCapabilities.newInstance()
        if (conectada) {
            shadowOf(capacidades).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capacidades).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        for (network in manager.allNetworks) shadowOf(manager).setNetworkCapabilities(network, capacidades)
    }

    /** A request to the stand-in's PostgREST API, as the server's owner would make it. */
    private fun rest(metodo: String, ruta: String, cuerpo: String) {
        // Goes around the app's Supabase client with a plain Java HTTP client, so rows can be
        // written as the server's owner.
        val respuesta = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/$ruta"))
                .header("Content-Type", "application/json")
                .method(metodo, HttpRequest.BodyPublishers.ofString(cuerpo))
                .build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        // Any status outside 200..299 throws IllegalStateException with the method, path, status
        // and body.
        check(respuesta.statusCode() in 200..299) { "$metodo $ruta: ${respuesta.statusCode()} ${respuesta.body()}" }
    }

    /** The version of the manifest (android:versionName) is an active row of versiones_permitidas. */
    private fun versionPermitida(version: String = "1.4.0-beta") =
        rest("POST", "versiones_permitidas", """{"version":"$version","activa":true}""")

    private fun sinSesionGuardada() {
        // runCatching ignores a failed sign-out, for example when nobody is signed in; commit()
        // writes the cleared preferences before returning.
        runBlocking { runCatching { requireAuthPlugin().signOut() } }
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("sesion_local", 0).edit().clear().commit()
    }

    /**
     * Registration also leaves a stored session behind, which aStoredSessionOpensTheLobby relies
     * on.
     */
    private fun registrar(usuario: String, dispositivo: String) {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, dispositivo)
        runBlocking { AccountRegistrationJob().run(usuario, "secreta1") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ruta(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    /**
     * The graph starts at verificando_sesion; onFinish finishes the activity, and the login and
     * registration contents share one Session.
     */
    private fun mostrarGrafo() {
        compose.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                val session = Session()
                val onFinish = { compose.activity.finish() }
                NavHost(nav, startDestination = "verificando_sesion") {
                    composable("verificando_sesion", content = ruta(NavGraphContent(nav, usuarios, onFinish, 0)))
                    composable("login", content = ruta(LogoutDialogContent(onFinish, nav, usuarios, session, 0)))
                    composable("registro", content = ruta(NavGraphContent(nav, usuarios, session, 1)))
                    composable("lobby") { Text("lobby de ${usuarios.currentUser.value?.username}") }
                }
            }
        }
    }

    /** Real time for the stand-in's threads, with the main looper's clock following. */
    private fun esperar(ms: Long) {
        // Sleeps 50 ms and advances the looper 50 ms in lockstep, so server replies on other
        // threads and main-looper timers both move forward. A value that is not a multiple of 50
        // rounds up: 120 gives three rounds, 150 ms.
        var left = ms
        while (left > 0) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
        compose.waitForIdle()
    }

    /**
     * Polls every 100 ms, so the default 8000 ms allows about 80 polls before throwing "no
     * aparece". The unmerged tree also finds texts that sit inside merged nodes such as buttons.
     */
    private fun esperarTexto(texto: String, ms: Long = 8000) {
        var left = ms
        while (compose.onAllNodes(hasText(texto), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
            check(left > 0) { "no aparece: $texto" }
            esperar(100)
            left -= 100
        }
    }

    @Test
    fun withoutAStoredSessionTheCheckLeadsToTheLoginWhichOpensTheLobby() {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-login")
        // Registers carla, then signs her out and clears sesion_local, so the check finds no
        // stored session.
        runBlocking {
            AccountRegistrationJob().run("carla", "secreta1")
            requireAuthPlugin().signOut()
        }
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("sesion_local", 0).edit().clear().commit()
        versionPermitida()
        red(conectada = true)
        mostrarGrafo()
        // The check route's first screen is on display at once, before any waiting.
        compose.onNodeWithText("TelriVel").assertExists()
        esperarTexto("Ingresá con tu usuario y contraseña")

        // Text fields are found by their set-text action together with their label.
        compose.onNode(hasSetTextAction() and hasText("Nombre de usuario")).performTextInput("carla")
        compose.onNode(hasSetTextAction() and hasText("Contraseña")).performTextInput("otra123")
        compose.onNodeWithText("¿No tenés cuenta? Registrate").assertExists()
        // Showing the password turns the typed value into visible text, and the icon's description
        // changes to the hide action.
        compose.onNodeWithContentDescription("Mostrar contraseña").performClick()
        compose.onNode(hasSetTextAction() and hasText("otra123")).assertExists()
        compose.onNodeWithContentDescription("Ocultar contraseña").assertExists()
        // Clicks the second of the nodes with this text in the unmerged tree.
        compose.onAllNodes(hasText("INICIAR SESIÓN"), useUnmergedTree = true)[1].performClick()
        esperarTexto("⚠️ Usuario o contraseña incorrectos")

        // Replaces the field's text rather than appending, so "otra123" does not stay in the
        // field; the check below expects editing to clear the error before any resubmit.
        compose.onNode(hasSetTextAction() and hasText("Contraseña"))
            .performTextReplacement("secreta1")
        compose.onNodeWithText("⚠️ Usuario o contraseña incorrectos").assertDoesNotExist()
        compose.onAllNodes(hasText("INICIAR SESIÓN"), useUnmergedTree = true)[1].performClick()
        esperarTexto("lobby de carla")
        assertEquals("carla", usuarios.currentUser.value?.username)
    }

    @Test
    fun withoutANetworkTheCheckShowsTheNoConnectionView() {
        // No version row and no user: the test expects the missing network to be reported on its
        // own.
        red(conectada = false)
        mostrarGrafo()
        esperarTexto("Sin conexión a internet. Verificá tu red.")
        compose.onNodeWithText("REINTENTAR").assertExists()
    }

    @Test
    fun aStoredSessionOpensTheLobby() {
        // Keeps the session that registration stored, unlike the other tests.
        registrar("dani", "dispositivo-sesion")
        versionPermitida()
        red(conectada = true)
        mostrarGrafo()
        esperarTexto("lobby de dani")
    }

    @Test
    fun aVersionNoLongerAllowedShowsTheUpdateRequiredView() {
        sinSesionGuardada()
        versionPermitida()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Only "1.4.0-beta" is allowed, so setting the installed versionName to "1.3.0" makes the
        // check find the version missing.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.3.0"
        red(conectada = true)
        mostrarGrafo()
        esperarTexto("Actualización requerida")
        compose.onNodeWithText("CERRAR").assertExists()
    }

    @Test
    fun aBlockedAccountShowsTheSuspendedViewAndClosesTheSession() {
        registrar("beto", "dispositivo-bloqueo")
        // Blocks beto through a PostgREST filter on the username and gives a reason, which the
        // suspended view must show.
        rest("PATCH", "usuarios?username=eq.beto", """{"esta_bloqueado":true,"razon_bloqueo":"Uso de trampas"}""")
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("sesion_local", 0).edit().clear().commit()
        versionPermitida()
        red(conectada = true)
        mostrarGrafo()
        esperarTexto("Cuenta suspendida")
        compose.onNodeWithText("Uso de trampas").assertExists()
        // After showing the suspended view, the check has left no signed-in user in the auth
        // plugin.
        assertNull(requireAuthPlugin().currentUserOrNull())
    }
}
