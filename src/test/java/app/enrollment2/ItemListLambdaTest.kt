/*
 * Renders two TournamentMatchup rows through ItemListLambda inside a LazyColumn, then checks each
 * row's text and which taps reach the play callback. The rule chain registers ComponentActivity
 * with Robolectric's package manager before the compose rule launches it. The two rows differ in
 * their three boolean flags. Only the pending match's row increments the counter.
 */
package app.enrollment2

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.model.TournamentMatchup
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
 * The bracket's matches as the first commit's ItemListLambda draws them in the tournament's detail: each match's
 * players and state; only a tap on the one the user can play runs the detail's play action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ItemListLambdaTest {
    /**
     * This is not a rule on its own; the chain below wraps it, so it starts after the activity is
     * registered.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                // Without this entry, the activity that the compose rule launches cannot be
                // resolved under Robolectric.
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun drawsTheRoundAndPlaysTheUsersMatch() {
        val cruces = listOf(
            TournamentMatchup(1, 1, "pendiente", "ana", "bea", null, true, true, false),
            TournamentMatchup(1, 2, "finalizada", "carla", "dario", "dario", false, false, true),
        )
        var jugadas = 0
        // Each tap that reaches the callback adds one to jugadas.
        val filas = ItemListLambda(cruces) { jugadas++ }
        compose.setContent {
            // The item lambda is called in its compiled shape: the LazyItemScope receiver, the
            // index, the current composer, and 0 for the changed flags.
            MaterialTheme { LazyColumn { items(cruces.size) { i -> filas.invoke(this, i, currentComposer, 0) } } }
        }

        compose.onNodeWithText("1.1 ana - bea · pendiente").assertExists()
        compose.onNodeWithText("1.2 carla - dario · finalizada").assertExists()
        // The finished match is tapped first, and the count must still be 0 before the pending
        // match is tapped.
        compose.onNodeWithText("1.2 carla - dario · finalizada").performClick()
        assertEquals(0, jugadas)
        compose.onNodeWithText("1.1 ana - bea · pendiente").performClick()
        assertEquals(1, jugadas)
    }
}
