package app.enrollment

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.ComposeContentTestRule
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

/**
 * A family-A composable of the first commit (MessageText, compiled unchanged and remapped to the real Compose and
 * material3 names) renders its text. The test sources have no Compose compiler, so the lambda goes to setContent in
 * its JVM shape, a Function2 of (Composer, changed flags).
 */
@RunWith(RobolectricTestRunner::class)
class MessageTextTest {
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
    fun showsItsText() {
        ComposeContentTestRule::class.java.getMethod("setContent", Function2::class.java)
            .invoke(compose, MessageText("No hay mesas abiertas", 0))
        compose.onNodeWithText("No hay mesas abiertas").assertIsDisplayed()
    }
}
