package app.online2

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import io.github.jan.supabase.createSupabaseClient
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
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/** ConnectionManager (the app's client, a registered user) and a second client in the room channel `sala:<id>`. */
@RunWith(RobolectricTestRunner::class)
class RoomChannelTest {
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

    @Suppress("UNCHECKED_CAST")
    private val serializer = MensajeJuegoSerializer.instance as KSerializer<GameMessage>

    @Test
    fun gameMessagesCrossTheRoomChannelBothWays() = runBlocking {
        // the app's client outlives earlier test classes, whose stand-ins are gone: its socket starts anew
        requireSupabase().realtime.disconnect()
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-sala")
        val ana = (app.registration.AccountRegistrationJob().run("ana", "secreta1") as ConSesion).usuario
        val room = "sala-prueba"
        // Because of SupervisorJob, a failing child does not cancel the manager's other
        // coroutines; the scope is cancelled at the end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = ConnectionManager(scope)
        // Joins at seat index 0 as "ana"; the presence state checked below must carry these same
        // values.
        manager.joinRoom(room, ana.id, "ana", 0)
        assertTrue(manager.active)

        val other = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        val channel = other.realtime.channel("sala:$room")
        // UNDISPATCHED runs the collector up to its first suspension right away, so the broadcast
        // listener is registered before subscribe and no early message is missed.
        val received = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            channel.broadcastFlow<JsonObject>("juego").first()
        }
        // Started the same way as the broadcast listener, and it keeps only the first change that
        // has at least one join.
        val presences = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            channel.presenceChangeFlow().first { it.joins.isNotEmpty() }
        }
        channel.subscribe(blockUntilSubscribed = true)

        // the manager's seat is announced by presence
        val ana0 = withTimeout(5000) { presences.await() }.joins.values.single().state
        // username is a JSON string, so toString keeps its quotes and they are trimmed; indice is
        // a JSON number, so toString already gives "0".
        assertEquals("ana", ana0["username"].toString().trim('"'))
        assertEquals("0", ana0["indice"].toString())
        // Polls every 20 ms, for up to 5 s, until seat 0 is in pendingEvents, and only then sends.
        withTimeout(5000) { while (0 !in manager.pendingEvents) delay(20) }

        // the manager sends, the other client receives
        manager.sendPlayerReady(0, "ana")
        // The other client received a raw JsonObject, which is decoded here with the same
        // serializer the app uses.
        val ready = Json.decodeFromJsonElement(serializer, withTimeout(5000) { received.await() })
        assertEquals(GameEventType.JUGADOR_LISTO, ready.tipo)
        assertEquals(0, ready.jugadorIndice)
        assertEquals("ana", ready.jugadorUsername)
        assertTrue(ready.eventId.isNotBlank())

        // the other client sends, the manager's event flow has it
        val move = GameMessage(tipo = GameEventType.JUGADA_REALIZADA, handNumber = 2, ply = 3, seat = 1, tileId = 27, up = 6, down = 4, end = 1)
        // Collecting eventFlow starts before the broadcast, for the same reason as the listeners
        // above.
        val arrived = async(start = CoroutineStart.UNDISPATCHED) { manager.eventFlow.first() }
        channel.broadcast("juego", Json.encodeToJsonElement(serializer, move).jsonObject)
        assertEquals(move, withTimeout(5000) { arrived.await() })

        // Teardown order: the other client leaves and disconnects, then the manager clears its
        // session, then the scope is cancelled.
        channel.unsubscribe()
        other.realtime.disconnect()
        manager.clearSession()
        scope.cancel()
    }
}
