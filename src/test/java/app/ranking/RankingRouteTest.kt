package app.ranking

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.registration.AccountRegistrationJob
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.SupabaseStandIn

/**
 * The ranking (RankingRoute: GestorRanking's RPCs, the screen and the first commit's rows, ContentLambda kind 1)
 * against the stand-in: users with their matches played and won in usuarios, the list in each criterion's order
 * and the signed-in user's own line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RankingRouteTest {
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

    private fun rest(method: String, path: String, body: String) {
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/$path"))
                .header("Content-Type", "application/json")
                .method(method, HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
    }

    /**
     * An empty substring matches every node with text; each node's text parts are joined into one
     * string.
     */
    private fun texts(): List<String> = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().mapNotNull { node ->
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString("") { it.text }
        }

    private fun waitForText(text: String, ms: Long = 8000) {
        var left = ms
        while (compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
            check(left > 0) { "no aparece: $text; en pantalla: ${texts()}" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }

    /** The usernames of the list, below the user's own line. */
    private fun listed(): List<String> {
        val all = texts()
        // If no line starts with "Partidas jugadas:", indexOfFirst gives -1, so +1 is 0 and the
        // whole list is kept.
        val afterOwn = all.drop(all.indexOfFirst { it.startsWith("Partidas jugadas:") } + 1)
        return afterOwn.filter { it in setOf("ana", "beto", "carla", "dani") }
    }

    /** The user's own line: what the card under "Tu posición" shows. */
    private fun own(): List<String> {
        val all = texts()
        // From just after "Tu posición" through the "Partidas jugadas:" line, inclusive.
        return all.subList(all.indexOf("Tu posición") + 1, all.indexOfFirst { it.startsWith("Partidas jugadas:") } + 1)
    }

    @Test
    fun eachCriterionOrdersTheListAndShowsTheOwnPosition() {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-ranking")
        runBlocking { AccountRegistrationJob().run("ana", "secreta1") }
        // ana ends with 4 played and 3 won; the other three users are inserted with their own
        // totals.
        rest("PATCH", "usuarios?username=eq.ana", """{"partidas_jugadas":4,"partidas_ganadas":3}""")
        for ((nombre, jugadas, ganadas) in listOf(Triple("beto", 20, 12), Triple("carla", 10, 8), Triple("dani", 30, 2))) {
            rest("POST", "usuarios", """{"id":"${java.util.UUID.randomUUID()}","username":"$nombre","partidas_jugadas":$jugadas,"partidas_ganadas":$ganadas}""")
        }

        compose.setContent { MaterialTheme { RankingRoute() } }

        // by victories: everyone, ana third
        waitForText("12 victorias")
        // Wins order: beto 12, carla 8, ana 3, dani 2, so ana's card shows #3.
        assertEquals(listOf("beto", "carla", "ana", "dani"), listed())
        assertEquals(listOf("#3", "ana", "3 victorias", "Partidas jugadas: 4 · Ganadas: 3"), own())

        // by percentage: only who played 10 matches; ana is not ranked and is told how many she lacks
        compose.onNodeWithText("% de victoria").performClick()
        // carla's 8 of 10 gives 80.0%.
        waitForText("80.0% (8/10)")
        // beto has 12/20 = 60.0% and dani 2/30 ≈ 6.7%. ana has only 4 matches, so she is left out;
        // 10 − 4 = 6 is the number in the message.
        assertEquals(listOf("carla", "beto", "dani"), listed())
        compose.onNodeWithText("Te faltan 6 partidas para entrar al ranking").assertExists()
        // Unranked, so the position reads "—", while the percentage 3/4 = 75.0% is still shown.
        assertEquals(listOf("—", "ana", "75.0% (3/4)", "Partidas jugadas: 4 · Ganadas: 3"), own())
    }
}
