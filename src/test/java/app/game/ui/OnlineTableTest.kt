/*
 * Plays online matches through the table route's content in a host's two-seat room, against a
 * local SupabaseStandIn server started once for the class on port 54321. Mesa registers the rival
 * and then the host, and creates the room with a bet of 40 and both seats filled. The host joins
 * the channel sala:<id> through ConnectionManager while a second client subscribes and queues
 * every juego broadcast it hears. Mesa then shows the route and starts the match, returning once
 * seat 0 holds seven tiles. The tests click the table as the player at seat 0 and broadcast the
 * rival's messages for seat 1, pumping Robolectric's main looper and Compose through avanzar and
 * esperar. Each test ends with Mesa.cerrar.
 */
package app.game.ui

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.domino.BoardRules
import app.game.GameViewModel
import app.game.LobbyViewModel
import app.game.Session
import app.game.start.GameMode
import app.model.RoomStatus
import app.navigation.ComposableRouteContent
import app.online2.ConnectionManager
import app.online2.EstadoHost
import app.online2.GameEventType
import app.online2.GameMessage
import app.online2.HostOnlineViewModel
import app.online2.MensajeJuegoSerializer
import app.online2.OnlineTableViewModel
import app.online2.Sala
import app.online2.SalaRow
import app.online2.mensajeChat
import app.online2.requireSupabase
import app.ui.compose.computeRoundResult
import app.util.requireAuthPlugin
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SupabaseStandIn

/**
 * The tablero route's content (the first commit's ComposableRouteContent, with the shared view models) on a host's
 * two-player room against the stand-in; the other seat is played by code in the room's channel (`sala:<id>`).
 */
@RunWith(RobolectricTestRunner::class)
class OnlineTableTest {
    companion object {
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = runBlocking {
            requireSupabase().realtime.disconnect()
            server.stop()
        }
    }

    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer rule registers ComponentActivity with the shadow package manager and only then
     * hands over to the compose rule, which launches that activity; the order of the chain
     * matters.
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

    @Suppress("UNCHECKED_CAST")
    private val serializer = MensajeJuegoSerializer.instance as KSerializer<GameMessage>

    /**
     * True when any node's text contains texto, so a phrase inside a longer line counts too.
     */
    private fun hay(texto: String) = compose.onAllNodes(hasText(texto, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** The view models' coroutines, the tiles' flights and the network run on. */
    private fun avanzar() {
        // Advances the main looper by 200 ms of its clock, running whatever the view models posted
        // to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        compose.waitForIdle()
        // A short real pause, so work on the IO threads and the network can move on between
        // rounds.
        Thread.sleep(5)
    }

    private fun esperar(condicion: () -> Boolean) {
        // Up to 300 rounds of avanzar, about 60 s of looper time; the condition is checked before
        // each round and once more after the last, and the assert fails with "timed out" if it
        // still does not hold.
        for (i in 0 until 300) {
            if (condicion()) return
            avanzar()
        }
        assertTrue("timed out", condicion())
    }

    /** The route `tablero` with [contenido], as AppContent registers it. */
    private fun mostrar(contenido: Any) {
        @Suppress("UNCHECKED_CAST")
        val ruta = contenido as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        compose.setContent {
            MaterialTheme {
                // A NavHost whose only destination, tablero, is also its start, so the content
                // shows at once.
                NavHost(rememberNavController(), startDestination = "tablero") { composable("tablero", content = ruta) }
            }
        }
    }

    /** A host's room with its table shown; the rival is a second client in the room's channel. */
    private inner class Mesa(nombre: String, codigo: String, puntos: Int) {
        /**
         * uid is the host's account at seat 0 and uidRival the rival's at seat 1; each is read
         * from the signed-in user right after registering.
         */
        val uid: String
        val uidRival: String
        val sala: Sala
        /**
         * Scope for the manager and the rival's collector, cancelled in cerrar.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = ConnectionManager(scope)
        val host = HostOnlineViewModel()
        val juego = GameViewModel()
        val rival = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        val canal: RealtimeChannel
        /**
         * Every juego broadcast the rival's client hears, decoded; a concurrent queue, because the
         * collector adds from an IO thread while the test reads on the main thread.
         */
        val recibidos = ConcurrentLinkedQueue<GameMessage>()
        var salio = false
        /**
         * Set by the exit callback, recording whether it ran on the main looper's thread.
         */
        var salioEnHiloPrincipal = false

        init {
            val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-rival$nombre")
            uidRival = runBlocking {
                // runCatching lets a failing sign-out pass without stopping the setup.
                runCatching { requireAuthPlugin().signOut() }
                app.registration.AccountRegistrationJob().run("rival$nombre", "secreta1")
                requireAuthPlugin().currentUserOrNull()!!.id
            }
            // The host registers last, so its account is the one left signed in for the rest of
            // the test.
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-$nombre")
            uid = runBlocking {
                // The app client's realtime socket is closed before the host signs in.
                requireSupabase().realtime.disconnect()
                runCatching { requireAuthPlugin().signOut() }
                app.registration.AccountRegistrationJob().run(nombre, "secreta1")
                requireAuthPlugin().currentUserOrNull()!!.id
            }
            val row = runBlocking {
                requireSupabase().from("salas").insert(buildJsonObject {
                    // Here usa_pozo is false and apuesta is 40; the payout checked in the first
                    // test works from these 40 coins.
                    put("codigo", codigo); put("num_jugadores", 2); put("es_individual", true); put("usa_pozo", false); put("apuesta", 40)
                }) { select() }.decodeList<SalaRow>().single()
                    .also { r -> listOf(uid, uidRival).forEachIndexed { i, id -> sentar(r.id, id, i) } }
            }
            // Built by hand from the inserted row, with the host as owner, puntos as given to Mesa
            // and the same bet of 40.
            sala = Sala(row.id, row.codigo, uid, nombre, 2, 2, true, false, app.online2.GameMode.ESPERANDO, puntos, RoomStatus.DOBLE_SEIS, false, 40)
            canal = rival.realtime.channel("sala:${sala.id}")
            // Launched before the subscribe below; it decodes every juego broadcast with the
            // GameMessage serializer into recibidos.
            scope.launch { canal.broadcastFlow<JsonObject>("juego").collect { recibidos.add(Json.decodeFromJsonElement(serializer, it)) } }
            runBlocking {
                // The host joins at seat 0 first; then the rival's client subscribes and blocks
                // until it is in the channel.
                manager.joinRoom(sala.id, uid, nombre, 0)
                canal.subscribe(blockUntilSubscribed = true)
            }
            host.setManager(manager, juego)
            // The host's state is seeded directly with the sala; the remaining positional fields
            // are all false, null, zero or empty.
            host.estado.value = EstadoHost(
                false, sala, 1, 2, false, false, null, null, false, null, false, false, false, false, false, false, 0, 0,
                emptyList<Any>(), false,
            )
            juego.configurar(2, false, puntos) // the table the room was created with, as the waiting room sets it
            // The route content gets fresh table, lobby and session objects plus the shared host
            // and juego; its exit callback records salio and the thread it ran on.
            mostrar(ComposableRouteContent(OnlineTableViewModel(), host, LobbyViewModel(), {
                salio = true
                salioEnHiloPrincipal = Looper.myLooper() == Looper.getMainLooper()
            }, Session(), juego))
            // Launched on the host's viewModelScope rather than awaited here, so it runs while
            // esperar pumps the main looper; setup ends only when seat 0 holds seven tiles and the
            // board is ready.
            host.viewModelScope.launch { host.arrancarPartida(sala, GameMode.NORMAL, manager, juego) }
            esperar { juego.manos[0].value.size == 7 && juego.tableroListo }
        }

        /**
         * Inserts one seat row from raw JSON: the room id, the user id and the seat index.
         */
        private suspend fun sentar(salaId: String, id: String, indice: Int) = requireSupabase().from("sala_jugadores")
            .insert(buildJsonObject { put("sala_id", salaId); put("usuario_id", id); put("indice", indice) })

        fun saldo(id: String) = runBlocking {
            // single() fails unless the user has exactly one wallet row; the saldo field is read
            // as text and parsed to Int.
            requireSupabase().from("monedero").select { filter { eq("usuario_id", id) } }.decodeList<JsonObject>()
                .single()["saldo"]!!.jsonPrimitive.content.toInt()
        }

        /**
         * Sent from the rival's client on the juego event, the same event the collector listens
         * to; it blocks until the broadcast call returns.
         */
        fun enviar(msg: GameMessage) = runBlocking { canal.broadcast("juego", Json.encodeToJsonElement(serializer, msg) as JsonObject) }

        /** The rival's move: a tile that fits (end 1 first, turned to touch the chain), else a pass. */
        fun movidaDelRival() {
            val mano = juego.manos[1].value
            // Every message carries the next ply, one past the last one juego has applied.
            val ply = juego.miPly + 1
            val extremos = BoardRules.extremos(juego.tablero.value)
            // With an empty board (no ends), the first tile goes on end 1 as it is; otherwise each
            // tile, in hand order, is tried against the second end as end 1 and then the first end
            // as end 0, and the first fit wins; null means nothing fits.
            val jugada = if (extremos == null) Triple(mano.first(), mano.first(), 1) else mano.firstNotNullOfOrNull { f ->
                BoardRules.orientarFicha(f, extremos.second, 1)?.let { Triple(f, it, 1) }
                    ?: BoardRules.orientarFicha(f, extremos.first, 0)?.let { Triple(f, it, 0) }
            }
            // No fit sends TURNO_PASADO; a fit sends JUGADA_REALIZADA with the tile's id and its
            // oriented faces.
            enviar(
                if (jugada == null) GameMessage(tipo = GameEventType.TURNO_PASADO, handNumber = juego.numeroMano, ply = ply, seat = 1)
                else GameMessage(
                    tipo = GameEventType.JUGADA_REALIZADA, handNumber = juego.numeroMano, ply = ply, seat = 1,
                    tileId = jugada.first.id, up = jugada.second.arriba, down = jugada.second.abajo, end = jugada.third,
                ),
            )
            // Returns only once juego has applied this ply and no animation is running, so the
            // next step sees the board after the move.
            esperar { juego.miPly >= ply && juego.animacionActiva() == null }
        }

        /** The rival's move ended the hand: it sends the result, as the table does for the local seat. */
        fun cierreDelRival() {
            val enMesa = listOf(juego.manos[0].value, juego.manos[1].value)
            // -1 when no hand is empty, which is the blocked case.
            val domino = enMesa.indexOfFirst { it.isEmpty() }
            val cuenta = computeRoundResult(juego.jugadorInicial, juego.config, enMesa)
            // In a domino, the seat that emptied its hand wins; otherwise computeRoundResult picks
            // the winner.
            val ganador = if (domino >= 0) domino else cuenta.winnerIndex
            // A mutable copy of the team points, so the rival's message carries the totals after
            // this hand.
            val puntos = juego.estadoPartida.value.puntosEquipo.map { (it as Number).toInt() }.toMutableList()
            // Example: with pointsToWin at 20, a winner on 12 who takes 9 reaches 21, so gameOver
            // is sent as true, and nextStartIndex names the same winner.
            puntos[ganador] += cuenta.points
            enviar(
                GameMessage(
                    tipo = GameEventType.MANO_TERMINADA, handNumber = juego.numeroMano, ply = juego.miPly + 1, seat = 1,
                    winnerIndex = ganador, teamTotalPoints = ganador, pointsWon = cuenta.points, wasBlocked = domino < 0,
                    remainingTiles = puntos, gameOver = puntos[ganador] >= juego.config.pointsToWin, nextStartIndex = ganador,
                ),
            )
        }

        /**
         * True once GameViewModel.comprobarFinMano reports the current hand over; the match loop
         * checks it before each turn and right after the rival's move.
         */
        fun manoTerminada() = with(juego) { GameViewModel.comprobarFinMano(juego, 3) }

        fun cerrar() {
            // Unsubscribes, closes the rival's socket and clears the host's session, each awaited
            // in turn; cancelling the scope afterwards also stops the collector.
            runBlocking {
                canal.unsubscribe()
                rival.realtime.disconnect()
                manager.clearSession()
            }
            scope.cancel()
        }
    }

    @Test
    fun aWholeTwoPlayerMatchIsPlayedAtTheTable() {
        // Playing to 20 points keeps the match to a few hands.
        val mesa = Mesa("anfitriona", "MESA22", 20)
        val juego = mesa.juego
        var cierraElRival = false
        // the table starts the turn's clock (the first commit's IniciarJuegoSuspend)
        esperar { juego.segundosRestantes.value < 30 }
        // At most 2000 rounds, each of which first advances the looper; the loop ends as soon as
        // the end screen's "Salir al lobby" shows.
        for (paso in 0 until 2000) {
            avanzar()
            if (hay("Salir al lobby")) break
            // Nothing is played while a tile is flying or a hand's result is on screen.
            if (juego.animacionActiva() != null || juego.resultadoMano.value != null) continue
            // A finished hand: when the rival's move closed it, the rival sends the result; either
            // way the loop then waits for the result to show.
            if (mesa.manoTerminada()) {
                if (cierraElRival) mesa.cierreDelRival()
                // Reset here so the result is sent only once per hand.
                cierraElRival = false
                esperar { juego.resultadoMano.value != null }
                continue
            }
            // Seat 1 is the rival's: its move is broadcast, and whether it ended the hand is noted
            // for the next round.
            if (juego.turno.value == 1) {
                mesa.movidaDelRival()
                cierraElRival = mesa.manoTerminada()
            } else {
                // the local seat plays through the table: a tile that fits, else PASAR TURNO
                val extremos = BoardRules.extremos(juego.tablero.value)
                // The first tile in hand that fits the current ends, or any tile when the board is
                // empty.
                val ficha = juego.manos[0].value.firstOrNull { extremos == null || BoardRules.puedeJugar(listOf(it), extremos) }
                // Each tile in hand carries the test tag mano_<up>_<down>; the tile is scrolled
                // into view before the click.
                if (ficha != null) compose.onNodeWithTag("mano_${ficha.arriba}_${ficha.abajo}").performScrollTo().performClick()
                else if (hay("PASAR TURNO")) compose.onNodeWithText("PASAR TURNO").performClick()
            }
        }
        assertTrue("the match ends", hay("Salir al lobby"))
        // Either seat may win, so either end message is accepted.
        assertTrue(hay("¡Ganaste la partida!") || hay("Jugador 2 ganó"))
        val fin = juego.partidaTerminada.value!!
        // Some team reached the 20 points the match was played to.
        assertTrue(fin.puntosEquipo.any { (it as Number).toInt() >= 20 })
        // the local seat's plays reached the other seat, in PLY order
        val propias = mesa.recibidos.filter { it.tipo == GameEventType.JUGADA_REALIZADA && it.autorIdx == 0 }
        assertTrue(propias.isNotEmpty())
        // Equal to its sorted copy only when the plies arrived in ascending order.
        assertEquals(propias.map { it.ply }.sorted(), propias.map { it.ply })
        println("online match: ${juego.historial.manos.size} hands, ${propias.size} plays of the local seat")
        // the bets (40 of each wallet of 100, taken at the start) go to the winner less the bank's 20%
        val (ganador, perdedor) = if (fin.indiceEquipoGanador == 0) mesa.uid to mesa.uidRival else mesa.uidRival to mesa.uid
        // Two bets of 40 make 80, and 80 less 20% is 64, so the winner goes from 100 to 124;
        // polled, because the payout may land after the end screen shows.
        esperar { mesa.saldo(ganador) == 100 - 40 + 64 }
        // The loser keeps 100 - 40 = 60.
        assertEquals(60, mesa.saldo(perdedor))

        // The end screen's exit must reach the route's exit callback.
        compose.onNodeWithText("Salir al lobby").performClick()
        avanzar()
        assertTrue(mesa.salio)
        mesa.cerrar()
    }

    @Test
    fun aRivalWhoLeavesCancelsTheMatchAtTheTable() {
        // Played to 100 points; no move is made before the rival leaves.
        val mesa = Mesa("plantada", "SOLA22", 100)
        // The rival broadcasts JUGADOR_DESCONECTADO with its username, built with the
        // constructor's positional parameters.
        mesa.enviar(GameMessage(
            GameEventType.JUGADOR_DESCONECTADO, "", 1, 0,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            1, "rivalplantada", true, null, null, null, null,
        ))
        // The cancelled screen names the rival who left and tells the host that the balance is
        // untouched.
        esperar { hay("PARTIDA CANCELADA") }
        assertTrue(hay("rivalplantada salió de la partida."))
        assertTrue(hay("Tu saldo quedó intacto"))
        // This screen's button is in capitals, unlike the end screen's "Salir al lobby".
        compose.onNodeWithText("SALIR AL LOBBY").performClick()
        avanzar()
        assertTrue(mesa.salio)
        mesa.cerrar()
    }

    @Test
    fun aChatLineGoesBothWaysAndAbandoningCancelsTheMatch() {
        val mesa = Mesa("charlista", "CHAT22", 100)
        // Opens the chat panel, whose text field takes the line.
        compose.onNodeWithText("CHAT").performClick()
        avanzar()
        compose.onNode(hasSetTextAction()).performTextInput("¡Suerte!")
        compose.onNodeWithText("ENVIAR").performClick()
        // The line must reach the rival's client as MENSAJE_CHAT, carrying the host's username.
        esperar { mesa.recibidos.any { it.tipo == GameEventType.MENSAJE_CHAT } }
        val linea = mesa.recibidos.first { it.tipo == GameEventType.MENSAJE_CHAT }
        assertEquals("¡Suerte!", linea.chatTexto)
        assertEquals("charlista", linea.chatUsername)
        // A line from the rival, built with mensajeChat, must show at the table.
        mesa.enviar(mensajeChat("m-rival", "rival", "Gracias", 1L))
        esperar { hay("Gracias") }

        // leaving asks first; "Seguir jugando" keeps the match
        compose.onNodeWithText("SALIR").performClick()
        avanzar()
        assertTrue(hay("¿Abandonar la partida?"))
        assertTrue(hay("Perdés tu apuesta de 40 monedas"))
        compose.onNodeWithText("Seguir jugando").performClick()
        avanzar()
        // "Seguir jugando" closes the question without calling the exit callback.
        assertTrue(!hay("¿Abandonar la partida?") && !mesa.salio)

        compose.onNodeWithText("SALIR").performClick()
        avanzar()
        // Confirming abandons the match, and the exit callback must run.
        compose.onNodeWithText("Sí, abandonar").performClick()
        esperar { mesa.salio }
        // the exit navigates (AppContent's onTableAction), which only the main thread may do
        assertTrue(mesa.salioEnHiloPrincipal)
        // the room is cancelled with the local player as the one who left, which counts as a defeat
        val sala = runBlocking {
            // Read as raw JSON to reach estado and the abandonos array.
            requireSupabase().from("salas").select { filter { eq("id", mesa.sala.id) } }.decodeList<JsonObject>().single()
        }
        assertEquals("cancelada", sala["estado"]?.jsonPrimitive?.content)
        // Only the host's uid is listed as having left.
        assertEquals(listOf(mesa.uid), sala["abandonos"]!!.jsonArray.map { it.jsonPrimitive.content })
        // The rival is also told by broadcast: JUGADOR_SALIO naming the host's uid.
        esperar { mesa.recibidos.any { it.tipo == GameEventType.JUGADOR_SALIO } }
        assertEquals(mesa.uid, mesa.recibidos.first { it.tipo == GameEventType.JUGADOR_SALIO }.jugadorUsuarioId)
        mesa.cerrar()
    }
}
