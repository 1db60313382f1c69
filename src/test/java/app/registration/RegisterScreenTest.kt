package app.registration

import android.content.ComponentName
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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.game.Session
import app.navigation.NavGraphContent
import app.online2.RoomService
import app.user.UserStateHolder
import app.util.requireAuthPlugin
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The registration route (the first commit's NavGraphContent kind 1 with RegisterScreen) against the stand-in: a
 * new user registers and lands in the lobby; the form shows AuthValidator's rules and refuses to send broken fields.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {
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
     * One holder is shared by the route, the lobby destination and the assertions, so the lobby
     * can show the user the route set.
     */
    private val usuarios = UserStateHolder()

    @Before
    fun startServer() {
        server = SupabaseStandIn.start(54321)
    }

    /** The new user's session is closed while the stand-in still answers, so no realtime socket outlives it. */
    @After
    fun stopServer() {
        // runCatching keeps a failing sign-out from skipping server.stop().
        runBlocking { runCatching { requireAuthPlugin().signOut() } }
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun ruta(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    private fun mostrarRegistro() {
        compose.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                val session = Session()
                NavHost(nav, startDestination = "registro") {
                    composable("registro", content = ruta(NavGraphContent(nav, usuarios, session, 1)))
                    // Reads currentUser when it composes, so the text names whoever registration
                    // left as the current user.
                    composable("lobby") { Text("lobby de ${usuarios.currentUser.value?.username}") }
                }
            }
        }
    }

    private fun esperarTexto(texto: String, ms: Long = 8000) {
        var left = ms
        while (compose.onAllNodes(hasText(texto), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
            check(left > 0) { "no aparece: $texto" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }

    /**
     * A text field is found by its label: it needs a set-text action and the label text.
     */
    private fun campo(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
    /**
     * The "CREAR CUENTA" text appears on two nodes in the unmerged tree; the second one is
     * clicked.
     */
    private fun crearCuenta() = compose.onAllNodes(hasText("CREAR CUENTA"), useUnmergedTree = true)[1].performClick()

    @Test
    fun aNewUserRegistersAndLandsInTheLobby() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dispositivo-registro")
        mostrarRegistro()
        campo("Nombre de usuario").performTextInput("eva_7")
        campo("Contraseña").performTextInput("secreta1")
        compose.onNodeWithText("¿Ya tenés cuenta? Iniciá sesión").assertExists()
        compose.onNodeWithContentDescription("Mostrar contraseña").performClick()
        compose.onNodeWithContentDescription("Ocultar contraseña").assertExists()
        // With the password shown, the field is found by its typed text "secreta1".
        campo("secreta1").assertExists()
        crearCuenta()
        esperarTexto("lobby de eva_7")
        // Mode 0 is MODE_PRIVATE; the "sesion_local" preferences must hold the new username.
        assertEquals("eva_7", app.getSharedPreferences("sesion_local", 0).getString("username", null))
        assertTrue(runBlocking { RoomService.usernameExists("eva_7") })
    }

    @Test
    fun brokenFieldsShowTheirRuleAndAreNotSent() {
        mostrarRegistro()
        crearCuenta()
        // Both fields are empty, so the form shows the general warning and one message for each
        // field.
        esperarTexto("⚠️ Revisá los campos marcados en rojo")
        compose.onNodeWithText("El nombre de usuario no puede estar vacío").assertExists()
        compose.onNodeWithText("La contraseña no puede estar vacía").assertExists()

        // Starts with a digit, which breaks the must-start-with-a-letter rule.
        campo("Nombre de usuario").performTextInput("7eva")
        // Five characters, one short of the minimum of 6.
        campo("Contraseña").performTextInput("corta")
        compose.onNodeWithText("El nombre de usuario debe empezar con una letra").assertExists()
        compose.onNodeWithText("La contraseña debe tener al menos 6 caracteres").assertExists()
        crearCuenta()
        esperarTexto("⚠️ Revisá los campos marcados en rojo")
        // The form was refused twice, so no user was ever set.
        assertEquals(null, usuarios.currentUser.value)
    }
}
