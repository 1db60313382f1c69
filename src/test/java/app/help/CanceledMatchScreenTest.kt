package app.help

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first commit's canceled-match screen (CanceledMatchScreen), as the one who left and lost the bet reads it: in
 * the second person, with the bet lost.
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

    /** The one who left by choice (OnlineTableTest shows the others' side, at the table). */
    @Test
    fun theOneWhoLeftReadsItAndTheBetLost() {
        compose.setContent {
            MaterialTheme { CanceledMatchScreen(50, {}, listOf("eva"), true, true).invoke(currentComposer, 0) }
        }
        compose.onNodeWithText("Tú saliste de la partida.").assertExists()
        compose.onNodeWithText("❌ Perdiste tu apuesta (50 monedas)").assertExists()
    }
}
