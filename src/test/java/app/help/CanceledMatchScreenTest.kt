package app.help

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first commit's canceled-match screen (CanceledMatchScreen): who left and what became of the bet, and the way
 * back to the lobby; the one who left and lost reads it in the second person with the bet lost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CanceledMatchScreenTest {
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

    @Test
    fun tellsWhoLeftAndTheBetsFate() {
        var alLobby = 0
        val perdio = mutableStateOf(false)
        compose.setContent {
            MaterialTheme {
                CanceledMatchScreen(50, { alLobby++ }, listOf("eva"), perdio.value, true).invoke(currentComposer, 0)
            }
        }

        compose.onNodeWithText("PARTIDA CANCELADA").assertExists()
        compose.onNodeWithText("eva salió de la partida.").assertExists()
        compose.onNodeWithText("✅ Tu saldo quedó intacto (no perdiste nada)").assertExists()
        compose.onNodeWithText("SALIR AL LOBBY").performClick()
        assertEquals(1, alLobby)

        perdio.value = true
        compose.onNodeWithText("Tú saliste de la partida.").assertExists()
        compose.onNodeWithText("❌ Perdiste tu apuesta (50 monedas)").assertExists()
    }
}
