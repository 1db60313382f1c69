package app.game

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.game.start.getRoomState
import app.model.Ficha
import app.online2.ConnectionManager
import app.online2.GameEventType
import app.online2.GameMessage
import app.online2.MensajeJuegoSerializer
import app.online2.RoomService
import app.online2.SalaJugadorInsert
import app.online2.SalaRow
import app.online2.requireSupabase
import app.util.requireAuthPlugin
import game.AvisoDesconexion
import game.EstadoConexion
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/**
 * A 2-player match's reconnection against the stand-in: the app's guest (GameViewModel with its ConnectionManager,
 * seat 1) and the host at seat 0, played by code as clients in the room's channel `sala:<id>`.
 */
@RunWith(RobolectricTestRunner::class)
class ReconnectionTest {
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

    /** The view models' main thread. */
    private val principal = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    @Before fun mainDispatcher() = Dispatchers.setMain(principal)
    @After fun resetDispatcher() {
        Dispatchers.resetMain()
        principal.close()
    }

    @Suppress("UNCHECKED_CAST")
    private val serializer = MensajeJuegoSerializer.instance as KSerializer<GameMessage>

    private suspend fun hasta(ms: Long = 10000, condicion: suspend () -> Boolean) = withTimeout(ms) { while (!condicion()) delay(50) }

    /** The host at seat 0: a client of its own in the room's channel, present as its seat. */
    private suspend fun anfitrion(salaId: String): Pair<SupabaseClient, RealtimeChannel> {
        val cliente = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        val canal = cliente.realtime.channel("sala:$salaId")
        canal.subscribe(blockUntilSubscribed = true)
        canal.track(buildJsonObject { put("username", "anfitrion"); put("indice", 0) })
        return cliente to canal
    }

    /** The two players signed up (the guest, signed in last, is the app's), seated in a room being played. */
    private suspend fun salaDeDos(codigo: String, host: String, invitado: String): Triple<String, String, String> {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        requireSupabase().realtime.disconnect()
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-$host")
        runCatching { requireAuthPlugin().signOut() }
        app.registration.AccountRegistrationJob().run(host, "secreta1")
        val uidHost = requireAuthPlugin().currentUserOrNull()!!.id
        requireAuthPlugin().signOut()
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-$invitado")
        app.registration.AccountRegistrationJob().run(invitado, "secreta1")
        val uid = requireAuthPlugin().currentUserOrNull()!!.id
        val sala = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", codigo); put("num_jugadores", 2); put("usa_pozo", false); put("estado", "esperando")
        }) { select() }.decodeList<SalaRow>().single().id
        listOf(uidHost, uid).forEachIndexed { i, id -> requireSupabase().from("sala_jugadores").insert(SalaJugadorInsert(sala, i, id)) }
        requireSupabase().from("salas").update(buildJsonObject { put("estado", "jugando") }) { filter { eq("id", sala) } }
        return Triple(sala, uidHost, uid)
    }

    private val mazo = (0..6).flatMap { a -> (a..6).map { b -> a to b } }.mapIndexed { i, (a, b) -> Ficha(i + 1, a, b) }

    /** A seat's table with the deal both seats hold. */
    private fun mesa(sala: String, asiento: Int) = GameViewModel().apply {
        miIndice = asiento
        configurar(2, false, 100)
        setSalaId(sala)
        loadDeal(mazo.take(7), mazo.drop(7).take(7), emptyList(), emptyList(), emptyList(), 0, 1, true)
        medirTablero(1000f, 1000f, 1f)
    }

    @Test
    fun aDroppedSeatComesBackToTheTableOrTheMatchIsCancelledAfterTheGrace() = runBlocking {
        val (sala, _, uid) = salaDeDos("RECO22", "anfitrion", "invitada")
        RoomService.graceSec = 4

        // the host's table stores the deal in the room's row
        val mesaHost = mesa(sala, 0)
        mesaHost.guardarEstadoVisible(true)
        hasta { getRoomState(sala)?.estadoManos != null }

        // the app's guest at its seat, and the host in the channel (a listener hears what the room hears)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = ConnectionManager(scope)
        manager.joinRoom(sala, uid, "invitada", 1)
        val juego = mesa(sala, 1).apply { miNombre = "invitada"; conectarGestor(manager) }
        val oyente = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        val oido = ConcurrentLinkedQueue<GameMessage>()
        val canalOyente = oyente.realtime.channel("sala:$sala")
        scope.launch { canalOyente.broadcastFlow<JsonObject>("juego").collect { oido.add(Json.decodeFromJsonElement(serializer, it)) } }
        canalOyente.subscribe(blockUntilSubscribed = true)
        val (host, _) = anfitrion(sala)
        hasta { 0 in manager.pendingEvents }

        // the host plays while the guest's channel is down: the guest comes back, announces it and reads the table
        withContext(Dispatchers.Main) {
            mesaHost.jugarFicha(0)
            mesaHost.colocarFichaAnimada()
        }
        hasta { getRoomState(sala)?.ply == 1 }
        requireSupabase().realtime.disconnect()
        hasta(20000) { oido.any { it.tipo == GameEventType.JUGADOR_RECONECTADO && it.jugadorIndice == 1 } }
        hasta { juego.tablero.value.size == 1 }
        assertEquals(mazo[0].id, juego.tablero.value.single().fichaLogica.id)
        assertEquals(1, juego.turno.value)
        assertEquals(6, juego.manos[0].value.size)
        assertEquals(EstadoConexion.CONECTADO, juego.estadosConexion.value[1])

        // the host's channel drops: its seat shows as unstable until it is back, and nothing is cancelled
        hasta { 0 in manager.pendingEvents }
        delay(1000) // the table reads the channel's presence every 500 ms
        host.realtime.disconnect()
        hasta { juego.estadosConexion.value[0] == EstadoConexion.INESTABLE }
        val (vuelta, canalVuelta) = anfitrion(sala)
        canalVuelta.broadcast("juego", Json.encodeToJsonElement(serializer, GameMessage(tipo = GameEventType.JUGADOR_RECONECTADO, playerIndex = 0, playerUsername = "anfitrion")).jsonObject)
        hasta { juego.estadosConexion.value[0] == EstadoConexion.CONECTADO }
        delay(RoomService.graceSec * 1000L + 1000)
        assertNull(juego.avisoDesconexion.value)
        assertEquals("jugando", getRoomState(sala)?.estado)

        // the host stays away past the grace: the guest cancels the match for it and tells the room
        vuelta.realtime.disconnect()
        hasta(20000) { juego.avisoDesconexion.value != null }
        assertEquals(AvisoDesconexion("anfitrion", false, false), juego.avisoDesconexion.value)
        assertEquals(EstadoConexion.DESCONECTADO, juego.estadosConexion.value[0])
        assertEquals("cancelada", getRoomState(sala)?.estado)
        assertEquals(emptyList<Any>(), getRoomState(sala)?.perdedoresIds)
        hasta { oido.any { it.tipo == GameEventType.JUGADOR_DESCONECTADO } }
        val aviso = oido.first { it.tipo == GameEventType.JUGADOR_DESCONECTADO }
        assertEquals(listOf<Any?>(0, "anfitrion", false), listOf(aviso.desconectadoIndice, aviso.desconectadoUsername, aviso.esVoluntaria))

        juego.reiniciarTodo()
        manager.clearSession()
        oyente.realtime.disconnect()
        scope.cancel()
        RoomService.graceSec = 120
    }

    @Test
    fun aGuestBackInARoomCancelledMeanwhileShowsItLostTheConnection() = runBlocking {
        val (sala, _, uid) = salaDeDos("RECO23", "anfitriona", "invitado")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = ConnectionManager(scope)
        manager.joinRoom(sala, uid, "invitado", 1)
        val juego = mesa(sala, 1).apply { miNombre = "invitado"; conectarGestor(manager) }
        delay(500) // the table follows the manager's drops once it collects them

        // the room was cancelled while the guest was away (the host's device did it after the grace)
        requireSupabase().from("salas").update(buildJsonObject { put("estado", "cancelada") }) { filter { eq("id", sala) } }
        requireSupabase().realtime.disconnect()
        hasta { juego.avisoDesconexion.value != null }
        assertEquals(AvisoDesconexion("invitado", true, false), juego.avisoDesconexion.value)

        juego.reiniciarTodo()
        manager.clearSession()
        scope.cancel()
    }
}
