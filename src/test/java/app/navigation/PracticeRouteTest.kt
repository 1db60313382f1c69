/*
 * Plays a whole two-player practice match in Robolectric by driving the UI the way a player would.
 * A NavHost holds a plain lobby route and the practica/2j route, whose content is the object
 * GameScreenBuilder(nav, 0) returns. A LaunchedEffect opens that route through PracticeNavigation.
 * A loop then advances virtual time and, on each step, continues a hand result, draws from the
 * pozo or taps seat 0's tiles. It stops when "Salir al lobby" appears, checks the outcome and goes
 * back to the lobby. The rule chain must register the activity before the compose rule launches
 * it.
 */
package app.navigation

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import app.model.RoomStatus
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The practice route against one CPU (GameScreenBuilder kind 0, registered as NavGraphBuilderAction registers
 * practica/2j), opened with the route that PracticeNavigation builds, played through the screen to the match's
 * result: seat 0's tiles by a tap, drawing from the pozo by a tap, each hand's result continued; the match's
 * result leads back to the lobby.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeRouteTest {
    /**
     * Not a rule by itself: it is wrapped by the chain below, so it starts only after the activity
     * has been registered.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer statement adds ComponentActivity to the shadow package manager before the compose
     * rule launches it, only if it is not already present. Without this step the activity could
     * not be resolved and launched.
     */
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

    /**
     * Lets the object the builder returns, held as Any, be passed as a route's content; the
     * function type's generic parts are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ruta(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    /**
     * Matches any node whose test tag starts with "mano_"; a node with no tag gives null and does
     * not match.
     */
    private val manoPropia = SemanticsMatcher("a tile of seat 0") {
        it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("mano_") == true
    }

    /**
     * Fetches nodes instead of asserting on them, so missing text gives false rather than a failed
     * assertion.
     */
    private fun hay(texto: String) = compose.onAllNodes(hasText(texto)).fetchSemanticsNodes().isNotEmpty()

    /** The CPU's pauses and the tiles' flights run on. */
    private fun avanzar() {
        // Moves the main looper's virtual clock by 400 ms, running whatever was posted with a
        // delay; the 600-step loop therefore covers at most 240 s of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        compose.waitForIdle()
    }

    @Test
    fun aTwoPlayerPracticeIsPlayedByTappingTilesToTheMatchResult() {
        compose.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "lobby") {
                    composable("lobby") { Text("lobby") }
                    composable(
                        "practica/2j/{usaPozo}/{puntos}/{variante}",
                        arguments = listOf(
                            navArgument("usaPozo") { type = NavType.BoolType },
                            navArgument("puntos") { type = NavType.IntType },
                            navArgument("variante") { type = NavType.StringType },
                        ),
                        content = ruta(GameScreenBuilder(nav, 0)),
                    )
                }
                // Runs once, after the first composition has given the NavHost its graph; the 30
                // passed here is the target that the score line checked below shows.
                LaunchedEffect(Unit) {
                    PracticeNavigation(0, nav).invoke(2, true, false, 30, RoomStatus.DOBLE_SEIS)
                }
            }
        }
        // Lets the navigation and the first deal finish before the opening screen is checked.
        avanzar()
        compose.onNodeWithText("Tú 0  ·  CPU 0  (a 30)").assertExists()
        // A fresh hand for seat 0 holds seven tiles.
        assertTrue(compose.onAllNodes(manoPropia).fetchSemanticsNodes().size == 7)

        var manosJugadas = 0
        var fichasTocadas = 0
        // Priority on each step: a hand result comes first, then a pending pozo draw, then our
        // turn. On a step with none of these, time only advances, for example while the CPU plays.
        for (paso in 0 until 600) {
            avanzar()
            if (hay("Salir al lobby")) break
            when {
                // Counts each hand result that is continued; the last hand ends in the match
                // result instead, which is why the printout adds one.
                hay("CONTINUAR") -> { manosJugadas++; compose.onNodeWithText("CONTINUAR").performClick() }
                compose.onAllNodes(hasTestTag("pozo")).fetchSemanticsNodes().isNotEmpty() ->
                    compose.onAllNodes(hasTestTag("pozo"))[0].performScrollTo().performClick()
                // Tries the tiles in order; a tap that does not end the turn leaves "Tu turno" on
                // screen and the next tile is tried.
                hay("Tu turno") -> {
                    val fichas = compose.onAllNodes(manoPropia)
                    for (i in fichas.fetchSemanticsNodes().indices) {
                        // Stops as soon as a tap has used up the turn, so no extra tiles are
                        // tapped in the CPU's turn.
                        if (!hay("Tu turno")) break
                        fichas[i].performScrollTo().performClick() // a hand grown by the pozo scrolls
                        fichasTocadas++
                    }
                }
            }
        }
        // Fails if the loop ran all 600 steps without reaching the match result.
        assertTrue("the match ends", hay("Salir al lobby"))
        assertTrue(hay("¡Ganaste!") || hay("CPU gana"))
        assertTrue(fichasTocadas > 0)
        println("practice match: ${manosJugadas + 1} hands, $fichasTocadas taps")

        // Leaving the match result screen must pop back to the lobby route's plain Text.
        compose.onNodeWithText("Salir al lobby").performClick()
        avanzar()
        compose.onNodeWithText("lobby").assertExists()
    }
}
