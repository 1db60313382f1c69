/*
 * Checks the help cards, the rules panel, the bug report dialog and the share and link actions
 * under Robolectric on a phone-sized screen. A local SupabaseStandIn server is started on port
 * 54321 before each test and stopped after it. The report tests register an account under a device
 * id and show ReportScreen with its state held in Report, so the test can read the field's text.
 * They wait for the result line with waitForText and then read reportes_bugs over plain HTTP to
 * see what was stored. The link test invokes ShareAndLinkActions by kind and reads the intents
 * Robolectric records, one per call.
 */
package app.help

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollAction
import androidx.test.core.app.ApplicationProvider
import app.enrollment.ShareAndLinkActions
import app.online2.ServerMessage
import app.registration.AccountRegistrationJob
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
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
import org.robolectric.annotation.Config
import stubs.SupabaseStandIn

/**
 * The help topics (HelpSections' cards, in the list that hosts them), the bug report dialog (ReportScreen) against
 * the stand-in, and the share and link actions (ShareAndLinkActions) with the intents they start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the dialog's button lies below the default 470dp
class HelpAndReportTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Registers ComponentActivity with the shadow package manager first, then hands over to the
     * compose rule, which launches that activity.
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

    private lateinit var server: SupabaseStandIn.Handle

    @Before
    fun startServer() {
        server = SupabaseStandIn.start(54321)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theHelpTopicsShow() {
        // Each help card is invoked as a lazy item; a LazyColumn composes only what fits on
        // screen, so titles further down are reached by scrolling before they are asserted.
        compose.setContent {
            MaterialTheme {
                LazyColumn {
                    for (topic in listOf(
                        HelpSections.turnTimerItem, HelpSections.spacerItem, HelpSections.leaveItem, HelpSections.disconnectItem,
                        HelpSections.tournamentItem, HelpSections.variantsItem, HelpSections.walletItem, HelpSections.statsItem,
                    )) item { topic.invoke(this, currentComposer, 0) }
                }
            }
        }
        val titles = listOf(
            "⏱️ Tiempo por Turno", "\uD83D\uDEAA Si sales de una partida", "⚠️ Desconexiones y Protección de tu Apuesta",
            "\uD83C\uDFC6 Torneos: Tiempo de Espera del Cruce", "\uD83C\uDFB2 Variantes y Pozo", "\uD83E\uDE99 Monedero y Apuestas",
            "\uD83D\uDCCA Estadísticas y Ranking",
        )
        for (title in titles) {
            // Scrolls the list until a node with this title is composed, then checks that it
            // exists.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(title))
            compose.onNodeWithText(title).assertExists()
        }
        // the **bold** spans are drawn without their marks
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("30 segundos", substring = true))
        // Matched by substring, since the card's line continues past this phrase.
        compose.onNodeWithText("tienes 30 segundos para jugar", substring = true).assertExists()
    }

    @Test
    fun theRulesShowAndClose() {
        var closed = 0
        compose.setContent {
            MaterialTheme {
                @Suppress("UNCHECKED_CAST")
                val rules = RoomRulesContent(0) { closed++ } as @Composable () -> Unit
                rules()
            }
        }
        compose.onNodeWithText("REGLAS DEL JUEGO").assertExists()
        // The rules panel also reaches the statistics title, found by scrolling the panel.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("\uD83D\uDCCA Estadísticas y Ranking"))
        compose.onNodeWithText("\uD83D\uDCCA Estadísticas y Ranking").assertExists()
        compose.onNodeWithContentDescription("Cerrar").performClick()
        compose.onNodeWithText("ENTENDIDO").performClick()
        // One count from the close icon and one from ENTENDIDO.
        assertEquals(2, closed)
    }

    /** The dialog's state, as its host (the lobby's HomeScreen) holds it. */
    private class Report {
        /**
         * Each field is a Compose state the dialog reads and writes: the sending flag, the text,
         * the close confirmation and the server's reply.
         */
        val enviando = mutableStateOf(false)
        val texto = mutableStateOf("")
        val confirmarCierre = mutableStateOf(false)
        val resultado = mutableStateOf<ServerMessage?>(null)
    }

    private fun showReport(username: String): Report {
        // The same Report is passed to the dialog and returned, so a test can read texto after
        // typing.
        val report = Report()
        compose.setContent {
            MaterialTheme {
                val scope = rememberCoroutineScope()
                @Suppress("UNCHECKED_CAST")
                val content = ReportScreen(
                    scope, username, { Unit }, report.enviando, report.texto, report.confirmarCierre, report.resultado,
                ) as @Composable () -> Unit
                content()
            }
        }
        return report
    }

    private fun register(usuario: String, dispositivo: String) {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // Registration runs under this ANDROID_ID; each test uses its own.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, dispositivo)
        runBlocking { AccountRegistrationJob().run(usuario, "secreta1") }
    }

    /** The rows of reportes_bugs, read through the stand-in's REST API as the server's owner. */
    private fun reportRows(username: String): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/reportes_bugs?username=eq.$username")).GET().build(),
        HttpResponse.BodyHandlers.ofString(),
    ).body()

    private fun waitForText(text: String, ms: Long = 8000) {
        var left = ms
        // Polls the unmerged tree, so text inside merged nodes counts too. Each 50 ms round is a
        // real sleep, then 50 ms of main looper, then Compose idle; the default 8000 ms gives 160
        // rounds.
        while (compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
            // Once the budget is spent, the check fails with every text on screen in its message.
            check(left > 0) {
                "no aparece: $text; en pantalla: " + compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
                    .fetchSemanticsNodes().map { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null } }
            }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }

    @Test
    fun aReportIsSentAndStoredWithTheAppVersionAndDevice() {
        register("ana", "dispositivo-reporte")
        showReport("ana")
        compose.onNodeWithText("REPORTAR UN PROBLEMA").assertExists()
        // The text is padded with two spaces on each side, to see both how it is counted and how
        // it is stored.
        compose.onNode(hasSetTextAction()).performTextReplacement("  Al reconectar, el tablero queda bloqueado.  ")
        // The counter counts the untrimmed text: 42 characters of sentence plus 4 spaces is 46.
        compose.onNodeWithText("46 / 2000").assertExists()
        compose.onNodeWithText("ENVIAR REPORTE").assertIsEnabled().performClick()
        waitForText("✅ ¡Gracias! Tu reporte fue enviado.")

        val rows = reportRows("ana")
        // Stored trimmed, without the surrounding spaces.
        assertTrue(rows, rows.contains("\"mensaje\":\"Al reconectar, el tablero queda bloqueado.\""))
        assertTrue(rows, rows.contains("\"version_app\":\"1.12.1-beta\""))
        // Any non-empty device name is accepted.
        assertTrue(rows, Regex("\"dispositivo\":\"[^\"]+\"").containsMatchIn(rows))
        // The Android line must read "Android", a release, and the API level in parentheses.
        assertTrue(rows, Regex("\"version_android\":\"Android [^\"]+ \\(API \\d+\\)\"").containsMatchIn(rows))
    }

    @Test
    fun anEmptyShortOrTooLongReportIsRefused() {
        register("beto", "dispositivo-vacio")
        val report = showReport("beto")
        // blank: the button stays off
        compose.onNodeWithText("ENVIAR REPORTE").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement("    ")
        compose.onNodeWithText("ENVIAR REPORTE").assertIsNotEnabled()
        // over 2000 characters: the text is not taken
        compose.onNode(hasSetTextAction()).performTextReplacement("x".repeat(2001))
        assertEquals("    ", report.texto.value)
        // under 5 characters once trimmed: the sender refuses it
        compose.onNode(hasSetTextAction()).performTextReplacement(" hola ")
        compose.onNodeWithText("ENVIAR REPORTE").performClick()
        waitForText("❌ El mensaje es muy corto")
        // Nothing reached reportes_bugs for beto.
        assertEquals("[]", reportRows("beto"))
    }

    @Test
    fun eachLinkStartsItsIntent() {
        val activity = compose.activity
        val started = shadowOf(activity)
        // ShareAndLinkActions gives back a function for each kind; run invokes it and returns its
        // result.
        fun run(kind: Int): Any? = (ShareAndLinkActions(activity, kind) as () -> Any?)()

        // Kind 0 is checked only by its return value; no activity is read for it.
        assertEquals(true, run(0))

        run(1)
        // nextStartedActivity hands back the started intents one at a time, in order, so each run
        // is followed by exactly one read.
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("TelriVel Online"))
        assertEquals("Compartir TelriVel", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))

        run(2)
        // Kind 2 opens this app's notification settings.
        val settings = started.nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // Kinds 3 to 5 each open a fixed URL with ACTION_VIEW, and the data string must match it
        // exactly.
        for ((kind, url) in listOf(
            3 to "https://game-site.example",
            4 to "https://wa.me/5550100000?text=Hola,%20necesito%20ayuda%20con%20TelriVel",
            5 to "https://chat.whatsapp.com/GROUP_INVITE_CODE",
        )) {
            run(kind)
            val view = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(url, view.dataString)
        }
    }
}
