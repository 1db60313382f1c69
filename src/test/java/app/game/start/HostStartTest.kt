package app.game.start

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import app.model.RoomStatus
import app.online2.ConSesion
import app.online2.ConnectionManager
import app.online2.EstadoSalaRow
import app.online2.GameEventType
import app.online2.GameMessage
import app.online2.HostOnlineViewModel
import app.online2.MensajeJuegoSerializer
import app.online2.Sala
import app.online2.SalaRow
import app.online2.requireSupabase
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/** The host of an online room starts the match: HostOnlineViewModel, HostStarter and GameViewModel against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HostStartTest {
    companion object {
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = runBlocking {
            // the app's client outlives this class: its socket closes before the stand-in goes
            requireSupabase().realtime.disconnect()
            server.stop()
        }
    }

    // the view models' scopes run on a thread of their own while the test waits
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.IO)
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Suppress("UNCHECKED_CAST")
    private val serializer = MensajeJuegoSerializer.instance as KSerializer<GameMessage>

    @Test
    fun theHostDealsStoresTheDealAndAnnouncesIt() = runBlocking {
        requireSupabase().realtime.disconnect()
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-host")
        val ana = (app.registration.AccountRegistrationJob().run("anfitriona", "secreta1") as ConSesion).usuario
        val row = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", "HOST22"); put("num_jugadores", 2); put("es_individual", true); put("usa_pozo", true)
        }) { select() }.decodeList<SalaRow>().single()
        val sala = Sala(row.id, row.codigo, ana.id, "anfitriona", 2, 2, true, true, app.online2.GameMode.ESPERANDO, 100, RoomStatus.DOBLE_SEIS, false, 0)

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = ConnectionManager(scope)
        manager.joinRoom(sala.id, ana.id, "anfitriona", 0)
        val guest = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        val channel = guest.realtime.channel("sala:${sala.id}")
        val announced = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            channel.broadcastFlow<JsonObject>("juego").first()
        }
        channel.subscribe(blockUntilSubscribed = true)

        val host = HostOnlineViewModel()
        val juego = GameViewModel()
        host.setManager(manager, juego)
        host.arrancarPartida(sala, GameMode.NORMAL, manager, juego)

        // two hands of 7 and a pozo of 14, the whole double six; the holder of the best double opens
        val manos = (0..1).map { juego.manos[it].value }
        assertEquals(listOf(7, 7), manos.map { it.size })
        val todas = manos.flatten() + juego.pozo.value.filterNotNull()
        assertEquals(28, todas.map { it.id }.toSet().size)
        assertEquals(app.ui.components.findStartingSeat(manos), juego.turno.value)
        assertTrue(host.uiState.value.repartoGenerado)
        assertTrue(host.uiState.value.preparandoPartida)

        // the guest in the room's channel gets the same deal
        val inicio = Json.decodeFromJsonElement(serializer, withTimeout(5000) { announced.await() })
        assertEquals(GameEventType.PARTIDA_INICIADA, inicio.tipo)
        assertEquals(manos[0].map { it.id }, (inicio.fichasJugador0 as List<app.online2.FichaDto>).map { it.id })
        assertEquals(juego.turno.value, inicio.turnoInicial)

        // the room's row holds the deal and, once announced, is being played
        val estado = requireSupabase().from("salas").select { filter { eq("id", sala.id) } }.decodeList<EstadoSalaRow>().single()
        assertEquals(2, estado.estadoManos.size)
        withTimeout(5000) {
            while (requireSupabase().from("salas").select { filter { eq("id", sala.id) } }.decodeList<SalaRow>().single().estado != "jugando") delay(50)
        }

        channel.unsubscribe()
        guest.realtime.disconnect()
        manager.clearSession()
        scope.cancel()
    }
}
