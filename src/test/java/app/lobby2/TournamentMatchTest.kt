package app.lobby2

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.domino.BoardRules
import app.game.GameViewModel
import app.game.LobbyState
import app.game.LobbyViewModel
import app.online2.GameEventType
import app.online2.GameMessage
import app.online2.MensajeJuegoSerializer
import app.online2.requireSupabase
import app.ui.compose.computeRoundResult
import app.util.requireAuthPlugin
import core.AppContent
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.SupabaseStandIn

/**
 * A tournament match through the whole app (AppContent, the first commit's graph): from the lobby a user lists the tournaments,
 * accepts an invitation, signs up to a two-seat tournament (which starts), opens its match ("Jugar mi partida"), waits
 * in the antesala with the tournament's name and round, marks LISTO and, as the cruce's host, deals and plays the
 * final at the table against a rival played by code (its calls with its own token, its moves in the room's channel);
 * the result names the win or the runner-up and the stand-in's bracket crowns the winner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TournamentMatchTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                // the session check reads a validated network
                val manager = app.getSystemService(ConnectivityManager::class.java)!!
                val internet = ShadowNetworkCapabilities.newInstance()
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                for (network in manager.allNetworks) shadowOf(manager).setNetworkCapabilities(network, internet)
                base.evaluate()
            }
        }
    }.around(compose)

    @Suppress("UNCHECKED_CAST")
    private val serializer = MensajeJuegoSerializer.instance as KSerializer<GameMessage>

    /** A request to the stand-in: as the server's owner (no token) or as a user (its token); the answer's body. */
    private fun http(metodo: String, ruta: String, cuerpo: String, token: String? = null): String {
        val pedido = HttpRequest.newBuilder(URI.create("http://localhost:54321/$ruta"))
            .header("Content-Type", "application/json").header("Prefer", "return=representation")
            .header("apikey", "local-anon-key")
        if (token != null) pedido.header("Authorization", "Bearer $token")
        return HttpClient.newHttpClient().send(pedido.method(metodo, HttpRequest.BodyPublishers.ofString(cuerpo)).build(),
            HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun fila(json: String) = Json.parseToJsonElement(json).let { if (it is JsonArray) it.first() else it }.jsonObject
    private fun JsonObject.texto(campo: String) = checkNotNull(this[campo]) { "$campo in $this" }.jsonPrimitive.content

    private fun registrar(nombre: String): String {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-$nombre")
        return runBlocking {
            runCatching { requireAuthPlugin().signOut() }
            app.registration.AccountRegistrationJob().run(nombre, "secreta1")
            requireAuthPlugin().currentUserOrNull()!!.id
        }
    }

    private fun hay(texto: String) = compose.onAllNodes(hasText(texto, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun avanzar() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        compose.waitForIdle()
        Thread.sleep(5)
    }

    private fun esperar(condicion: () -> Boolean) {
        for (i in 0 until 500) {
            if (condicion()) return
            avanzar()
            Thread.sleep(20)
        }
        assertTrue("timed out on:\n" + compose.onRoot().printToString(), condicion())
    }

    private fun pulsar(texto: String) {
        esperar {
            hay(texto) || runCatching { compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(texto)) }.isSuccess
        }
        val nodo = compose.onNodeWithText(texto)
        runCatching { nodo.performScrollTo() }
        nodo.performClick()
        avanzar()
    }

    @Test
    fun aUserSignsUpWaitsInTheAntesalaAndPlaysTheFinal() {
        val server = SupabaseStandIn.start(54321)
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
            http("POST", "rest/v1/versiones_permitidas", """{"version":"$version","activa":true}""")
            val copa = fila(http("POST", "rest/v1/torneos", """{"nombre":"Copa Abierta","cupo":2,"inscripcion_monedas":10,"puntos_para_ganar":10}""")).texto("id")
            val privada = fila(http("POST", "rest/v1/torneos", """{"nombre":"Copa Privada","cupo":4,"es_privado":true}""")).texto("id")
            // the rival signs up first; the user is invited to the private one
            val rival = registrar("rivalcopa")
            runBlocking { requireSupabase().postgrest.rpc("torneo_inscribirse", buildJsonObject { put("p_torneo_id", copa) }) }
            val tokenRival = requireAuthPlugin().currentAccessTokenOrNull()!!
            val yo = registrar("jugadora")
            http("POST", "rest/v1/torneo_participantes", """{"torneo_id":"$privada","usuario_id":"$yo","estado":"invitado"}""")

            compose.setContent { AppContent.content() }
            pulsar("Torneos")
            pulsar("Aceptar invitación")
            pulsar("Aceptar")
            esperar { hay("Inscripción confirmada") }
            pulsar("Aceptar")
            pulsar("Inscribirse al torneo")
            pulsar("Aceptar")
            esperar { hay("¡el torneo arrancó!") }
            pulsar("Aceptar")
            pulsar("Copa Abierta")
            pulsar("Jugar mi partida")

            // the antesala: the tournament and its round; the user opened the cruce's room, so it hosts it
            val lobby = ViewModelProvider(compose.activity)[LobbyViewModel::class.java]
            esperar { (lobby.stateFlow.value as LobbyState).roomId != null }
            assertTrue(hay("Copa Abierta") && hay("Ronda 1"))
            val estado = lobby.stateFlow.value as LobbyState
            assertTrue(estado.isHost && estado.isFinal)
            // the rival joins the cruce's room, marks ready and listens to its channel
            val cruce = lobby.currentId!!
            val entrada = fila(http("POST", "rest/v1/rpc/torneo_iniciar_partida", """{"p_partida_id":"$cruce"}""", tokenRival))
            assertEquals(1, entrada.texto("mi_indice").toInt())
            http("POST", "rest/v1/rpc/torneo_marcar_listo", """{"p_sala_id":"${estado.roomId}"}""", tokenRival)
            val cliente = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
            val canal = cliente.realtime.channel("sala:${entrada.texto("codigo")}")
            runBlocking { canal.subscribe(blockUntilSubscribed = true) }

            // LISTO: the host deals and the table opens
            pulsar("LISTO")
            val juego = ViewModelProvider(compose.activity)[GameViewModel::class.java]
            esperar { juego.manos[0].value.size == 7 && juego.tableroListo }

            fun enviar(msg: GameMessage) = runBlocking { canal.broadcast("juego", Json.encodeToJsonElement(serializer, msg) as JsonObject) }
            var cierraElRival = false
            for (paso in 0 until 2000) {
                avanzar()
                if (hay("Salir al lobby")) break
                if (juego.animacionActiva() != null || juego.resultadoMano.value != null) continue
                if (with(juego) { GameViewModel.comprobarFinMano(juego, 3) }) {
                    if (cierraElRival) {
                        // the rival's move ended the hand: it sends the result, as the table does for the local seat
                        val enMesa = listOf(juego.manos[0].value, juego.manos[1].value)
                        val domino = enMesa.indexOfFirst { it.isEmpty() }
                        val cuenta = computeRoundResult(juego.jugadorInicial, juego.config, enMesa)
                        val ganador = if (domino >= 0) domino else cuenta.winnerIndex
                        val puntos = juego.estadoPartida.value.puntosEquipo.map { (it as Number).toInt() }.toMutableList()
                        puntos[ganador] += cuenta.points
                        enviar(GameMessage(tipo = GameEventType.MANO_TERMINADA, handNumber = juego.numeroMano,
                            ply = juego.miPly + 1, seat = 1, winnerIndex = ganador, teamTotalPoints = ganador,
                            pointsWon = cuenta.points, wasBlocked = domino < 0, remainingTiles = puntos,
                            gameOver = puntos[ganador] >= juego.config.pointsToWin, nextStartIndex = ganador))
                    }
                    cierraElRival = false
                    esperar { juego.resultadoMano.value != null }
                    continue
                }
                val extremos = BoardRules.extremos(juego.tablero.value)
                if (juego.turno.value == 1) {
                    // the rival: a tile that fits (end 1 first), else a pass
                    val mano = juego.manos[1].value
                    val ply = juego.miPly + 1
                    val jugada = if (extremos == null) Triple(mano.first(), mano.first(), 1) else mano.firstNotNullOfOrNull { f ->
                        BoardRules.orientarFicha(f, extremos.second, 1)?.let { Triple(f, it, 1) }
                            ?: BoardRules.orientarFicha(f, extremos.first, 0)?.let { Triple(f, it, 0) }
                    }
                    enviar(if (jugada == null) GameMessage(tipo = GameEventType.TURNO_PASADO, handNumber = juego.numeroMano, ply = ply, seat = 1)
                        else GameMessage(tipo = GameEventType.JUGADA_REALIZADA, handNumber = juego.numeroMano, ply = ply, seat = 1,
                            tileId = jugada.first.id, up = jugada.second.arriba, down = jugada.second.abajo, end = jugada.third))
                    esperar { juego.miPly >= ply && juego.animacionActiva() == null }
                    cierraElRival = with(juego) { GameViewModel.comprobarFinMano(juego, 3) }
                } else {
                    // the user plays through the table: a tile that fits, else PASAR TURNO
                    val ficha = juego.manos[0].value.firstOrNull { extremos == null || BoardRules.puedeJugar(listOf(it), extremos) }
                    if (ficha != null) compose.onNodeWithTag("mano_${ficha.arriba}_${ficha.abajo}").performScrollTo().performClick()
                    else if (hay("PASAR TURNO")) compose.onNodeWithText("PASAR TURNO").performClick()
                }
            }

            // the final's result, and the bracket: the tournament is over with its champion
            val gane = juego.partidaTerminada.value!!.indiceEquipoGanador == 0
            assertTrue(if (gane) hay("¡Ganaste el torneo!") && hay("Sos el campeón del torneo")
                else hay("rivalcopa ganó el torneo") && hay("Quedaste subcampeón"))
            esperar { fila(http("GET", "rest/v1/torneos?id=eq.$copa", "")).texto("estado") == "finalizado" }
            assertEquals(if (gane) yo else rival, fila(http("GET", "rest/v1/torneos?id=eq.$copa", "")).texto("ganador_id"))
            pulsar("Salir al lobby")
            runBlocking { canal.unsubscribe(); cliente.realtime.disconnect() }
        } finally {
            runBlocking { requireSupabase().realtime.disconnect() }
            server.stop()
        }
    }

    /**
     * Each opening of Torneos and each refresh reloads the list and the open detail (back in the lobby, its balance
     * shows the sign-up's fee taken). A tournament added
     * while the user is in the lobby shows at the next opening; the rival's sign-up starts the one the user signed up
     * to, and the detail's refresh offers "Jugar mi partida", which opens the antesala.
     */
    @Test
    fun theListAndTheDetailReloadAtEachOpeningAndRefresh() {
        val server = SupabaseStandIn.start(54321)
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
            http("POST", "rest/v1/versiones_permitidas", """{"version":"$version","activa":true}""")
            val copa = fila(http("POST", "rest/v1/torneos", """{"nombre":"Copa Abierta","cupo":2,"inscripcion_monedas":10}""")).texto("id")
            registrar("rivalcopa")
            val tokenRival = requireAuthPlugin().currentAccessTokenOrNull()!!
            registrar("jugadora")

            compose.setContent { AppContent.content() }
            pulsar("Torneos")
            pulsar("Inscribirse al torneo")
            pulsar("Aceptar")
            esperar { hay("Inscripción confirmada") }
            pulsar("Aceptar")
            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
            // back in the lobby, the balance less the fee
            esperar { hay("\uD83E\uDE99 90 monedas") }
            http("POST", "rest/v1/torneos", """{"nombre":"Copa Nueva","cupo":2}""")
            pulsar("Torneos")
            esperar { hay("Copa Nueva") }
            pulsar("Copa Abierta")
            assertTrue(!hay("Jugar mi partida"))
            http("POST", "rest/v1/rpc/torneo_inscribirse", """{"p_torneo_id":"$copa"}""", tokenRival)
            compose.onNodeWithContentDescription("Refrescar torneos").performClick()
            pulsar("Jugar mi partida")
            esperar { hay("(vos)") }
        } finally {
            runBlocking { requireSupabase().realtime.disconnect() }
            server.stop()
        }
    }

    /**
     * The guest late to its host's deal (two runs meet this: the host deals at its own LISTO, before the guest joins
     * the room's channel): the rival opened the cruce, marked LISTO and dealt into the room's row, sending nothing;
     * the user's LISTO reads that deal and opens the table with the user's hand.
     */
    @Test
    fun aGuestLateToTheDealReadsItFromTheRoom() {
        val server = SupabaseStandIn.start(54321)
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
            http("POST", "rest/v1/versiones_permitidas", """{"version":"$version","activa":true}""")
            val copa = fila(http("POST", "rest/v1/torneos", """{"nombre":"Copa Abierta","cupo":2}""")).texto("id")
            val inscribirse = { runBlocking { requireSupabase().postgrest.rpc("torneo_inscribirse", buildJsonObject { put("p_torneo_id", copa) }) } }
            registrar("rivalcopa")
            inscribirse()
            val tokenRival = requireAuthPlugin().currentAccessTokenOrNull()!!
            registrar("jugadora")
            inscribirse()
            val cruce = fila(http("GET", "rest/v1/torneo_partidas?torneo_id=eq.$copa", "")).texto("id")
            val sala = fila(http("POST", "rest/v1/rpc/torneo_iniciar_partida", """{"p_partida_id":"$cruce"}""", tokenRival)).texto("sala_id")
            // the user's seat is taken (its antesala opened), then the rival's LISTO deals
            runBlocking { requireSupabase().postgrest.rpc("torneo_iniciar_partida", buildJsonObject { put("p_partida_id", cruce) }) }
            http("POST", "rest/v1/rpc/torneo_marcar_listo", """{"p_sala_id":"$sala"}""", tokenRival)
            val fichas = (0..6).flatMap { a -> (a..6).map { b -> a to b } }.mapIndexed { i, (a, b) -> """{"id":${i + 1},"arriba":$a,"abajo":$b}""" }
            http("PATCH", "rest/v1/salas?id=eq.$sala", """{"estado":"jugando","turno_actual":0,"numero_mano":1,"estado_manos":[""" +
                "[${fichas.subList(0, 7).joinToString(",")}],[${fichas.subList(7, 14).joinToString(",")}]]," +
                "\"estado_pozo\":[${fichas.subList(14, 28).joinToString(",")}]}")

            compose.setContent { AppContent.content() }
            pulsar("Torneos")
            pulsar("Copa Abierta")
            pulsar("Jugar mi partida")
            esperar { hay("(vos)") }
            pulsar("LISTO")
            val juego = ViewModelProvider(compose.activity)[GameViewModel::class.java]
            esperar { juego.manos[1].value.size == 7 && juego.tableroListo }
            assertEquals((8..14).toList(), juego.manos[1].value.map { it.id })
        } finally {
            runBlocking { requireSupabase().realtime.disconnect() }
            server.stop()
        }
    }
}
