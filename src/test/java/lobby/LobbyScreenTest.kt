/*
 * Robolectric UI tests drive the lobby route against a local SupabaseStandIn server on port 54321.
 * Each test seeds rows through rest, registers users through registrar, composes the route with
 * mostrarLobby, then polls with esperarTexto until the expected text is on screen. Navigation
 * shows up through the two extra routes, which render only their own names. Stored effects are
 * checked by reading the tables back through rest. The server starts before each test and stops
 * after it, once the realtime socket is closed.
 */
package lobby

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.game.Session
import app.navigation.RoomScreen
import app.online2.Usuario
import app.registration.AccountRegistrationJob
import app.user.UserStateHolder
import app.util.requireAuthPlugin
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import sync.RemoteHub
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.SupabaseStandIn

/**
 * The lobby in a NavHost's `lobby` route, through the first commit's route content RoomScreen (GameUiKt.HomeScreen
 * with the open rooms that RoomScreen loads, salas_disponibles), against the stand-in: the rows stored there show as
 * the rooms, the active system messages, the wallet's balance and, in the history dialog, its movements or the
 * empty-history message; "CREAR SALA" opens the create form, whose "CREAR MESA" stores the host's room and opens the
 * waiting room, or shows "SALDO INSUFICIENTE" when the balance does not cover the bet; the profile entry opens the
 * profile (its links start their intents); the help entry opens the rules dialog and the ranking entry the ranking.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyScreenTest {
    /**
     * Not annotated as a rule by itself: it runs only as the inner rule of the chain below, so its
     * activity launch happens after the outer step.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer step registers ComponentActivity with Robolectric's shadow package manager before
     * the compose rule, wrapped by around, launches that activity. Reversing the order would
     * launch an activity the package manager does not know.
     */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            // Runs once per test: it adds the activity only if it is absent, then hands control to
            // the wrapped statement, which includes the compose rule and the test itself.
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    /**
     * Set in startServer before every test and used in stopServer, so it is never read
     * uninitialised within one test.
     */
    private lateinit var server: SupabaseStandIn.Handle

    @Before
    fun startServer() {
        // The port must match the one hard-coded in rest's URL; a different port would send the
        // seeding requests to nothing.
        server = SupabaseStandIn.start(54321)
        // a session left by another test belongs to another server's users
        runBlocking { runCatching { requireAuthPlugin().signOut() } }
    }

    /**
     * Runs even when the test fails, so a later test does not meet a server still bound to port
     * 54321.
     */
    @After
    fun stopServer() {
        // the rooms joined or created keep the app's realtime socket open: it closes before its server
        runBlocking { app.online2.requireSupabase().realtime.disconnect() }
        // Called only after the disconnect above has returned, because runBlocking waits for it.
        server.stop()
    }

    /** A request to the stand-in's PostgREST API, as the server's owner would make it; the answer's body. */
    private fun rest(metodo: String, ruta: String, cuerpo: String = ""): String {
        // Builds a new HttpClient on every call. GET is sent with no body, so the default empty
        // cuerpo only matters for the writing methods. Prefer return=representation makes POST and
        // PATCH answer with the stored rows.
        val respuesta = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/$ruta"))
                .header("Content-Type", "application/json")
                .header("Prefer", "return=representation")
                .method(metodo, if (metodo == "GET") HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(cuerpo))
                .build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        // Any status outside 200..299 throws IllegalStateException. The message carries the
        // method, path, status and body, so a rejected seed row fails the test at the seeding
        // line.
        check(respuesta.statusCode() in 200..299) { "$metodo $ruta: ${respuesta.statusCode()} ${respuesta.body()}" }
        // The raw JSON text. Callers search it as a string after stripping spaces, so a field such
        // as "indice":1 matches whatever spacing the server uses.
        return respuesta.body()
    }

    /** Registers [nombre] (signed in afterwards) and gives its user id. */
    private fun registrar(nombre: String): String {
        // Each name gets its own ANDROID_ID, e.g. dispositivo-ana. Two users registered in one
        // test therefore come from two different device ids.
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-$nombre")
        // Blocks the test thread until the registration job finishes, so the rows it creates exist
        // before any rest call that follows.
        return runBlocking {
            AccountRegistrationJob().run(nombre, "secreta1")
            // The signed-in user is the one registered last, so in tests that register two users
            // the session belongs to the second. The !! throws if registration left no user signed
            // in.
            requireAuthPlugin().currentUserOrNull()!!.id
        }
    }

    /** The lobby route as the app registers it: the first commit's RoomScreen with the shared view models. */
    private fun mostrarLobby(usuario: Usuario?) {
        // Replaces the whole content. Each test calls this once, after all its seeding is done.
        compose.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                // The view models are scoped to the test's ComponentActivity, so every viewModel()
                // call for the same type inside this content returns the same instance.
                val usuarios: UserStateHolder = viewModel()
                // A null user is passed through unchanged, which is how
                // withoutASignedInUserTheLobbyOpensTheLogin reaches the login route.
                usuarios.currentUser.value = usuario
                // The object is built outside the NavHost so that it can be handed as the lobby
                // route's content. The last argument is an empty lambda.
                val lobby = RoomScreen(usuarios, nav, viewModel(), viewModel(), viewModel<Session>(), viewModel(), viewModel(), {})
                NavHost(nav, startDestination = "lobby") {
                    // The cast through Any lets Kotlin accept a conversion it cannot check
                    // statically; the suppression silences that warning.
                    @Suppress("UNCHECKED_CAST")
                    composable("lobby", content = lobby as Any as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                    // This route and the login route only print their own names. Tests detect
                    // navigation by waiting for those words.
                    composable("sala_espera") { Text("sala_espera") }
                    composable("login") { Text("login") }
                }
            }
        }
    }

    /** Real time for the stand-in's threads, with the main looper's clock following. */
    private fun esperarTexto(texto: String, ms: Long = 8000) {
        // The default 8000 ms gives up to 160 rounds of 50 ms. After the 160th failed round, left
        // is 0 and the next check throws.
        var left = ms
        // The substring match on the unmerged tree also finds text inside merged nodes, such as a
        // balance label within a clickable card.
        while (compose.onAllNodes(hasText(texto, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
            // the lobby is a lazy list: a row below the screen is composed once scrolled to
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(texto, substring = true)) }
            // On timeout the message includes the whole unmerged semantics tree, which shows what
            // was on screen instead.
            check(left > 0) { "no aparece: $texto\n" + compose.onRoot(useUnmergedTree = true).printToString() }
            // Sleeps in real time so the server's threads and HTTP answers can progress. Then it
            // advances the paused main looper by the same 50 ms and lets Compose settle before
            // looking again.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            left -= 50
        }
    }

    /**
     * Seeds an open room with one of two seats taken, a private room, one active and one inactive
     * system message, and a balance of 250. It then checks what the lobby offers.
     */
    @Test
    fun theLobbyShowsTheOpenRoomsTheActiveMessagesAndTheBalance() {
        val beto = registrar("beto")
        // The id, code and creator fragment without braces, spliced into the room's JSON on the
        // next line.
        val salaAbierta = """"id":"11111111-1111-1111-1111-111111111111","codigo":"ABC123","creador_id":"$beto""""
        rest("POST", "salas", """{$salaAbierta,"num_jugadores":2,"apuesta":30,"usa_pozo":true,"puntos_para_ganar":150}""")
        rest("POST", "sala_jugadores", """{"sala_id":"11111111-1111-1111-1111-111111111111","indice":0,"usuario_id":"$beto"}""")
        // a private room and a full one are not offered
        rest("POST", "salas", """{"id":"22222222-2222-2222-2222-222222222222","codigo":"PRI999","creador_id":"$beto","es_privada":true,"num_jugadores":2}""")
        rest("POST", "sala_jugadores", """{"sala_id":"22222222-2222-2222-2222-222222222222","indice":0,"usuario_id":"$beto"}""")
        rest("POST", "mensajes_sistema", """{"titulo":"Torneo del sábado","mensaje":"Inscripciones abiertas","prioridad":1}""")
        rest("POST", "mensajes_sistema", """{"titulo":"Aviso viejo","mensaje":"Ya no vale","activo":false}""")
        val ana = registrar("ana")
        // PATCH only changes an existing row. It relies on registration having created the user's
        // wallet row.
        rest("PATCH", "monedero?usuario_id=eq.$ana", """{"saldo":250}""")

        // Registration signed in the second user, and the lobby is shown for that same id.
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("Sala de beto")
        compose.onNodeWithText("2/2 jugadores", substring = true).assertDoesNotExist()
        // One row line joins seats, pot and points: one of two seats taken, usa_pozo true and
        // puntos_para_ganar 150 give "1/2 jugadores · Con pozo · 150 pts".
        compose.onNodeWithText("1/2 jugadores · Con pozo · 150 pts").assertExists()
        compose.onNodeWithText("Apuesta: 30 monedas").assertExists()
        esperarTexto("Torneo del sábado")
        compose.onNodeWithText("Inscripciones abiertas").assertExists()
        compose.onNodeWithText("Aviso viejo").assertDoesNotExist()
        esperarTexto("250 monedas")
        // no movements yet: the history shows the empty state
        compose.onNodeWithText("250 monedas", substring = true).performClick()
        esperarTexto("Todavía no tenés movimientos")
        compose.onNodeWithText("CERRAR").performClick()
        // After CERRAR neither the empty-state dialog nor the full-history header is on screen.
        compose.onNodeWithText("HISTORIAL COMPLETO").assertDoesNotExist()
    }

    /**
     * Movements belong to a user: the other user's premio row must stay out of the history shown.
     */
    @Test
    fun theWalletShowsItsHistoryNewestFirst() {
        val beto = registrar("beto")
        rest("POST", "transaccion_moneda", """{"usuario_id":"$beto","tipo":"premio","cantidad":80,"descripcion":"Premio ajeno"}""")
        val carla = registrar("carla")
        // saldo_antes and saldo_despues are only stored with the movement. The balance awaited
        // below is the new account's 100, the same figure the profile test shows.
        rest("POST", "transaccion_moneda", """{"usuario_id":"$carla","tipo":"premio","cantidad":60,"saldo_antes":100,"saldo_despues":160,"descripcion":"Premio de partida"}""")
        rest("POST", "transaccion_moneda", """{"usuario_id":"$carla","tipo":"apuesta","cantidad":-40,"saldo_antes":160,"saldo_despues":120,"descripcion":"Apuesta de partida"}""")
        mostrarLobby(Usuario(carla, "carla", "carla@telrivel.app", false, false, null))
        esperarTexto("100 monedas")
        compose.onNodeWithText("100 monedas", substring = true).performClick()
        esperarTexto("HISTORIAL COMPLETO")
        compose.onNodeWithText("Apuesta de partida").assertExists()
        // Amounts are signed: the -40 bet shows as "-40" and the 60 prize as "+60".
        compose.onNodeWithText("-40").assertExists()
        compose.onNodeWithText("Premio de partida").assertExists()
        compose.onNodeWithText("+60").assertExists()
        compose.onNodeWithText("Premio ajeno").assertDoesNotExist()
        // A smaller top means higher on screen. The bet, inserted after the prize, is expected
        // above it.
        val nueva = compose.onNodeWithText("Apuesta de partida").fetchSemanticsNode().boundsInRoot.top
        val vieja = compose.onNodeWithText("Premio de partida").fetchSemanticsNode().boundsInRoot.top
        assertTrue("la más nueva primero", nueva < vieja)
    }

    /**
     * Fills the create form, then reads the stored room back and compares it field by field.
     */
    @Test
    fun theCreateFormStoresTheRoomAndOpensTheWaitingRoom() {
        val ana = registrar("ana")
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("CREAR SALA")
        compose.onNodeWithText("CREAR SALA").performClick()
        esperarTexto("NUEVA MESA")
        // The "Doble 9" choice is the one stored as variante DOBLE_NUEVE in the check below.
        compose.onNodeWithText("Doble 9").performScrollTo().performClick()
        // Seats: this choice is stored as num_jugadores 3.
        compose.onNodeWithText("3").performScrollTo().performClick()
        // the bet slider's value goes through the first commit's SelectionCallback, in tens
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(57f) }
        esperarTexto("60 \ud83e\ude99")
        esperarTexto("150")
        compose.onNodeWithText("150").performScrollTo().performClick()
        esperarTexto("Sala privada")
        // The form's only toggleable node, stored as es_privada true.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        esperarTexto("CREAR MESA")
        compose.onNodeWithText("CREAR MESA").performScrollTo().performClick()
        esperarTexto("sala_espera")
        // Spaces are stripped so the substring checks below match any JSON spacing.
        val sala = rest("GET", "salas?creador_id=eq.$ana").replace(" ", "")
        for (campo in listOf("\"num_jugadores\":3", "\"puntos_para_ganar\":150", "\"variante\":\"DOBLE_NUEVE\"", "\"usa_pozo\":true",
            "\"es_privada\":true", "\"apuesta\":60", "\"estado\":\"esperando\"")) assertTrue(sala, campo in sala)
        // The creator takes seat 0 of the new room.
        assertTrue(rest("GET", "sala_jugadores?usuario_id=eq.$ana").replace(" ", "").contains("\"indice\":0"))
    }

    /**
     * No bet is chosen, so the form's default bet is what the balance of 30 fails to cover.
     */
    @Test
    fun aBalanceBelowTheBetShowsSaldoInsuficienteAndCreatesNoRoom() {
        val ana = registrar("ana")
        rest("PATCH", "monedero?usuario_id=eq.$ana", """{"saldo":30}""")
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("30 monedas")
        compose.onNodeWithText("CREAR SALA").performClick()
        esperarTexto("CREAR MESA")
        compose.onNodeWithText("CREAR MESA").performScrollTo().performClick()
        esperarTexto("SALDO INSUFICIENTE")
        compose.onNodeWithText("Tu saldo").assertExists()
        compose.onNodeWithText("Apuesta necesaria").assertExists()
        compose.onNodeWithText("ENTENDIDO").performClick()
        compose.onNodeWithText("SALDO INSUFICIENTE").assertDoesNotExist()
        // An empty JSON array: no room row was stored for this user.
        assertEquals("[]", rest("GET", "salas?creador_id=eq.$ana").replace(" ", ""))
    }

    /**
     * The statistics patched here are the ones the profile prints as "Partidas jugadas: 7 ·
     * Ganadas: 4".
     */
    @Test
    fun theProfileShowsTheUserAndLogsOutAfterItsConfirmCard() {
        val ana = registrar("ana")
        rest("PATCH", "usuarios?id=eq.$ana", """{"partidas_jugadas":7,"partidas_ganadas":4}""")
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("Perfil")
        compose.onNodeWithText("Perfil").performClick()
        esperarTexto("100 monedas")
        compose.onNodeWithText("ana").assertExists()
        esperarTexto("Partidas jugadas: 7 · Ganadas: 4")
        // The first attempt is cancelled and must close the card. The second is confirmed and must
        // lead to the login route.
        compose.onNodeWithText("Cerrar sesión").performScrollTo().performClick()
        esperarTexto("¿Cerrar sesión?")
        compose.onNodeWithText("CANCELAR").performClick()
        compose.onNodeWithText("¿Cerrar sesión?").assertDoesNotExist()
        compose.onNodeWithText("Cerrar sesión").performScrollTo().performClick()
        esperarTexto("CERRAR SESIÓN")
        compose.onNodeWithText("CERRAR SESIÓN").performClick()
        esperarTexto("login")
    }

    /**
     * Each link is clicked in turn, and nextStartedActivity returns the started intents in the
     * order they were started.
     */
    @Test
    fun theProfileLinksStartTheirIntents() {
        val ana = registrar("ana")
        // the app's notifications off: the header offers their settings
        val avisos = compose.activity.getSystemService(android.app.NotificationManager::class.java)
        // With notifications off, the profile offers "Activar notificaciones". Its intent is
        // checked last.
        shadowOf(avisos).setNotificationsEnabled(false)
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("Perfil")
        compose.onNodeWithText("Perfil").performClick()
        esperarTexto("Compartir")
        val started = shadowOf(compose.activity)
        compose.onNodeWithText("Compartir").performScrollTo().performClick()
        // Sharing opens a chooser whose title extra is checked next, not a direct share intent.
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Compartir TelriVel", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        for ((texto, url) in listOf(
            "Soporte" to "https://wa.me/5550100000?text=Hola,%20necesito%20ayuda%20con%20TelriVel",
            "Grupo" to "https://chat.whatsapp.com/GROUP_INVITE_CODE",
            "Página web" to "https://game-site.example",
        )) {
            esperarTexto(texto)
            compose.onNodeWithText(texto).performScrollTo().performClick()
            // Each entry starts a view of its address; the intent's data string must equal the
            // listed URL exactly.
            assertEquals(url, started.nextStartedActivity.dataString)
        }
        compose.onNodeWithText("Activar notificaciones").performScrollTo().performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.nextStartedActivity.action)
    }

    /**
     * With a null user the lobby goes to login without any server data.
     */
    @Test
    fun withoutASignedInUserTheLobbyOpensTheLogin() {
        mostrarLobby(null)
        esperarTexto("login")
    }

    /**
     * The host holds seat 0, so the joining user must be stored with index 1.
     */
    @Test
    fun joiningAnOpenRoomTakesTheNextSeatAndOpensTheWaitingRoom() {
        val beto = registrar("beto")
        rest("POST", "salas", """{"id":"33333333-3333-3333-3333-333333333333","codigo":"JUN123","creador_id":"$beto","num_jugadores":2}""")
        rest("POST", "sala_jugadores", """{"sala_id":"33333333-3333-3333-3333-333333333333","indice":0,"usuario_id":"$beto"}""")
        val ana = registrar("ana")
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("Sala de beto")
        // the first UNIRSE joins by the typed code (off while empty), the next one is the room's
        compose.onAllNodesWithText("UNIRSE")[1].performClick()
        esperarTexto("sala_espera")
        assertTrue(rest("GET", "sala_jugadores?usuario_id=eq.$ana").replace(" ", "").contains("\"indice\":1"))
    }

    @Test
    fun aWrongCodeAndAFullRoomShowTheirMessagesAndJoinNothing() {
        val beto = registrar("beto")
        // A two-seat room filled below by two seat rows, so it counts as full.
        rest("POST", "salas", """{"id":"55555555-5555-5555-5555-555555555555","codigo":"LLE123","creador_id":"$beto","num_jugadores":2}""")
        (0..1).forEach { rest("POST", "sala_jugadores", """{"sala_id":"55555555-5555-5555-5555-555555555555","indice":$it,"usuario_id":"$beto-$it"}""") }
        val ana = registrar("ana")
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("PRACTICA")
        // One code exists in no room; the other names the full room. Each must show its own
        // message.
        for ((codigo, mensaje) in listOf("NOHAY1" to "Sala no encontrada", "LLE123" to "La sala está llena")) {
            // The text field is found by its label, and its content is replaced rather than
            // appended on the second pass.
            compose.onNode(hasSetTextAction() and hasText("Código de sala privada")).performTextReplacement(codigo)
            compose.onAllNodesWithText("UNIRSE")[0].performClick()
            esperarTexto(mensaje)
        }
        compose.onNodeWithText("sala_espera").assertDoesNotExist()
        // No seat row carries this user's id: neither attempt joined anything.
        assertFalse(rest("GET", "sala_jugadores?usuario_id=eq.$ana").contains("indice"))
    }

    /**
     * A new account's ranking shows zero games played and zero won.
     */
    @Test
    fun theHelpEntryShowsTheRulesAndTheRankingEntryTheRanking() {
        val ana = registrar("ana")
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("AYUDA")
        compose.onNodeWithText("AYUDA").performClick()
        esperarTexto("REGLAS DEL JUEGO")
        compose.onNodeWithText("ENTENDIDO").performClick()
        compose.onNodeWithText("REGLAS DEL JUEGO").assertDoesNotExist()
        esperarTexto("Ranking")
        compose.onNodeWithText("Ranking").performClick()
        esperarTexto("Partidas jugadas: 0 · Ganadas: 0")
        compose.onNodeWithText("Tu posición").assertExists()
        // Back goes through the activity's dispatcher on the UI thread, as the system back key
        // would.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        esperarTexto("Torneos")
        compose.onNodeWithText("Torneos").performClick()
        compose.onNodeWithContentDescription("Refrescar torneos").assertExists()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // PRACTICA is visible only on the lobby, so its return proves both back presses left the
        // sub-screens.
        esperarTexto("PRACTICA")
    }

    /**
     * Sends a report, checks the stored row, then closes the dialog.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the report's button lies below the default 470dp
    fun theReportEntryRefusesAnEmptyReportSendsAWrittenOneAndCloses() {
        val mateo = registrar("mateo")
        mostrarLobby(Usuario(mateo, "mateo", "mateo@telrivel.app", false, false, null))
        esperarTexto("REPORTAR UN PROBLEMA")
        // The click is matched together with the text so that the clickable entry is chosen over
        // any plain text node with the same words.
        compose.onNode(hasText("REPORTAR UN PROBLEMA") and hasClickAction()).performClick()
        // The send button stays disabled while the report's text is empty.
        compose.onNodeWithText("ENVIAR REPORTE").assertIsNotEnabled()
        // Only the dialog's text field is matched, not the lobby's code field.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("Al reconectar, el tablero queda bloqueado.")
        compose.onNodeWithText("ENVIAR REPORTE").performClick()
        esperarTexto("✅ ¡Gracias! Tu reporte fue enviado.")
        // The stored row is found by the reporter's username and must hold the typed text.
        assertTrue(rest("GET", "reportes_bugs?username=eq.mateo").contains("Al reconectar, el tablero queda bloqueado."))
        // written text: the close asks first
        compose.onNodeWithContentDescription("Cerrar").performClick()
        compose.onNodeWithText("Sí, cerrar").performClick()
        compose.onNodeWithText("ENVIAR REPORTE").assertDoesNotExist()
        // After the report closes, AYUDA must still open the rules, so no leftover dialog remains
        // on top.
        compose.onNodeWithText("AYUDA").performClick()
        esperarTexto("REGLAS DEL JUEGO")
    }

    /**
     * Seeds an open room and joins it from a code delivered through RemoteHub.
     */
    @Test
    fun aRoomCodeFromANotificationIsJoined() {
        val beto = registrar("beto")
        rest("POST", "salas", """{"id":"44444444-4444-4444-4444-444444444444","codigo":"AVI123","creador_id":"$beto","num_jugadores":2}""")
        rest("POST", "sala_jugadores", """{"sala_id":"44444444-4444-4444-4444-444444444444","indice":0,"usuario_id":"$beto"}""")
        val ana = registrar("ana")
        mostrarLobby(Usuario(ana, "ana", "ana@telrivel.app", false, false, null))
        esperarTexto("PRACTICA")
        // Setting the shared value while the lobby is shown is enough to start the join. The user
        // lands in the waiting room on seat 1.
        RemoteHub.shared.value = "AVI123" // MainActivity's codigo_sala
        esperarTexto("sala_espera")
        assertTrue(rest("GET", "sala_jugadores?usuario_id=eq.$ana").replace(" ", "").contains("\"indice\":1"))
    }
}
