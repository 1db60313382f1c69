/*
 * Tests the online waiting room against a local Supabase server that runs for the whole class. The
 * first test seats a host and a guest in an open room and starts the match through
 * ConnectionManager and HostOnlineViewModel. It checks that only the host's button starts the
 * match, and only while the room is open. The second test makes a second Supabase client play the
 * host's side on the room's realtime channel. That client answers the guest's presence with the
 * seat order, then the test checks the guest's seat and its ready mark. Main is pointed at IO, so
 * ViewModel coroutines keep running while runBlocking holds the test thread.
 */
package app.navigation

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import app.model.RoomStatus
import app.online2.ConSesion
import app.online2.ConnectionManager
import app.online2.HostOnlineViewModel
import app.online2.Sala
import app.online2.SalaRow
import app.online2.GameEventType
import app.online2.GameMessage
import app.online2.OnlineTableViewModel
import app.online2.copy
import app.online2.marcarListo
import app.online2.players
import app.online2.unirseASala
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.channel
import app.online2.requireSupabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/** The waiting room against the stand-in: the host's "INICIAR PARTIDA" (the first commit's ViewModelAction kind 0), a guest's seats. */
@RunWith(RobolectricTestRunner::class)
class WaitingRoomStartTest {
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

    /**
     * Code dispatched to Main runs on IO threads, because the test thread is blocked inside
     * runBlocking and the Android main looper does not run.
     */
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.IO)
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun onlyTheHostOfAnOpenRoomStartsItsMatch() = runBlocking {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-sala")
        val ana = (app.registration.AccountRegistrationJob().run("anfitriona", "secreta1") as ConSesion).usuario
        // select() makes the insert return the new row, so its generated id can be used below.
        val row = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", "ESPE22"); put("num_jugadores", 2); put("es_individual", true); put("estado", "esperando")
        }) { select() }.decodeList<SalaRow>().single()
        // both seats taken, as the waiting room leaves them: the start first takes the bets of the seated players
        listOf(ana.id, "invitado-${row.id}").forEachIndexed { i, id -> requireSupabase().from("sala_jugadores").insert(app.online2.SalaJugadorInsert(row.id, i, id)) }
        // Mirrors the inserted row: the same id and code, with ana as the creator.
        val sala = Sala(row.id, row.codigo, ana.id, "anfitriona", 2, 2, true, false, app.online2.GameMode.ESPERANDO, 100, RoomStatus.DOBLE_SEIS, false, 0)
        // SupervisorJob keeps one failing child from cancelling the others; the scope is cancelled
        // at the end.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = ConnectionManager(scope)
        manager.joinRoom(sala.id, ana.id, "anfitriona", 0)
        val host = HostOnlineViewModel()
        val juego = GameViewModel()
        host.setManager(manager, juego)

        // a guest's button, and the host's while the room is closed, start nothing
        host.estado.value = host.estado.value.copy(salaCreada = sala, salaCerrada = true)
        ViewModelAction(false, host, 0).invoke()
        ViewModelAction(true, host, 0).invoke()
        assertFalse(host.startRequested)

        // the host of the open room deals: two hands of 7, and the room is being played
        host.estado.value = host.estado.value.copy(salaCerrada = false)
        ViewModelAction(true, host, 0).invoke()
        // Polls the room's estado every 50 ms, for up to 10 s, until the server shows "jugando".
        withTimeout(10000) {
            while (requireSupabase().from("salas").select { filter { eq("id", sala.id) } }.decodeList<SalaRow>().single().estado != "jugando") delay(50)
        }
        assertEquals(listOf(7, 7), (0..1).map { juego.manos[it].value.size })
        // the start ran: the flag is down again, so the host's next room can start
        withTimeout(5000) { while (host.startRequested) delay(50) }

        manager.clearSession()
        scope.cancel()
    }
    @Test
    fun aGuestJoinedByCodeTakesTheSeatsTheHostSendsAndMarksItselfReady() = runBlocking {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-invitado")
        val beto = (app.registration.AccountRegistrationJob().run("invitado", "secreta1") as ConSesion).usuario
        val row = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", "SEAT22"); put("num_jugadores", 2); put("estado", "esperando"); put("creador_id", "anfitrion-id")
        }) { select() }.decodeList<SalaRow>().single()
        requireSupabase().from("sala_jugadores").insert(app.online2.SalaJugadorInsert(row.id, 0, "anfitrion-id"))
        // the host's part: a second client in the room's channel answers the guest's presence with the seats
        val other = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        val channel = other.realtime.channel("sala:${row.id}")
        // UNDISPATCHED starts collecting presence changes before the channel subscribes and before
        // the guest joins, so the guest's join cannot be missed.
        val presencia = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) { channel.presenceChangeFlow().first { it.joins.isNotEmpty() } }
        channel.subscribe(blockUntilSubscribed = true)
        val guest = OnlineTableViewModel()
        // Joins with the code in lower case, while the row's code is "SEAT22".
        guest.unirseASala("seat22", beto)
        withTimeout(5000) { presencia.await() }
        @Suppress("UNCHECKED_CAST")
        val serializer = app.online2.MensajeJuegoSerializer.instance as KSerializer<GameMessage>
        // Index 1 is paired with "invitado" and index 0 with "anfitriona", so the guest must list
        // anfitriona first and itself at index 1.
        val asientos = GameMessage(tipo = GameEventType.LOBBY_ACTUALIZADO, lobbyIndices = listOf(1, 0), lobbyUsernames = listOf("invitado", "anfitriona"), expectedPlayers = 2)
        channel.broadcast("juego", Json.encodeToJsonElement(serializer, asientos).jsonObject)
        withTimeout(5000) { while (guest.estado.value.players != listOf("anfitriona", "invitado")) delay(50) }
        assertEquals(1, guest.estado.value.myIndex)
        // its "Listo" (the waiting room's onListo) marks its seat ready at the stand-in
        guest.marcarListo()
        withTimeout(5000) { while (!guest.estado.value.confirmed) delay(50) }
        assertEquals(1, guest.estado.value.confirmedCount)
        // Ends the guest's session, then lets the host-side client leave the channel and
        // disconnect.
        guest.session?.clearSession()
        channel.unsubscribe()
        other.realtime.disconnect()
    }
}
