/*
 * Checks both ends of starting an online match against a local SupabaseStandIn server, which the
 * companion starts once on port 54321 and stops after the class, once the app client's realtime
 * socket is closed. In the first test, the registered host sits at seat 0 of a new room and joins
 * its channel through ConnectionManager. HostOnlineViewModel.arrancarPartida then deals into
 * GameViewModel while a second client listens on the channel; the test checks the hands, the
 * announced deal, the stored row and the row's status. In the second test,
 * LobbyViewModel.startMatch wires a guest's OnlineTableViewModel and GameViewModel from a pending
 * invite, and a second client broadcasts a deal until the guest's table reports ready. Each test
 * then leaves its channel, closes its extra client and clears its session, in that order.
 */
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
            // One server for the whole class; the extra clients created below with
            // createSupabaseClient point at localhost on this same port.
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = runBlocking {
            // the app's client outlives this class: its socket closes before the stand-in goes
            requireSupabase().realtime.disconnect()
            // Stopped only after the disconnect above has returned, since runBlocking waits for
            // it.
            server.stop()
        }
    }

    // the view models' scopes run on a thread of their own while the test waits
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.IO)
    /**
     * Restores the main dispatcher after each test, so the IO override set in mainDispatcher does
     * not carry into later tests.
     */
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Suppress("UNCHECKED_CAST")
    private val serializer = MensajeJuegoSerializer.instance as KSerializer<GameMessage>

    @Test
    fun theHostDealsStoresTheDealAndAnnouncesIt() = runBlocking {
        // Each test begins by closing the realtime socket of the app's shared client, as
        // stopServer also does, before a new account registers.
        requireSupabase().realtime.disconnect()
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // The registration job runs under this ANDROID_ID; the guest test sets a different one.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-host")
        // The result must be a ConSesion; any other outcome of registration makes this cast throw
        // and the test fail here.
        val ana = (app.registration.AccountRegistrationJob().run("anfitriona", "secreta1") as ConSesion).usuario
        // select() makes the insert return the new row, and single() fails unless exactly one row
        // comes back, so row.id and row.codigo are the values the server assigned.
        val row = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", "HOST22"); put("num_jugadores", 2); put("es_individual", true); put("usa_pozo", true)
        }) { select() }.decodeList<SalaRow>().single()
        // both seats taken, as the waiting room leaves them: the start first takes the bets of the seated players
        listOf(ana.id, "invitado-${row.id}").forEachIndexed { i, id -> requireSupabase().from("sala_jugadores").insert(app.online2.SalaJugadorInsert(row.id, i, id)) }
        // The host's Sala is built by hand from the inserted row's id and code, with ana as its
        // host.
        val sala = Sala(row.id, row.codigo, ana.id, "anfitriona", 2, 2, true, true, app.online2.GameMode.ESPERANDO, 100, RoomStatus.DOBLE_SEIS, false, 0)

        // A scope of its own on the IO dispatcher, with a SupervisorJob so one failing child does
        // not cancel the others; it is cancelled at the very end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val manager = ConnectionManager(scope)
        // The host joins the room's channel at seat 0 through the manager before anything is
        // dealt.
        manager.joinRoom(sala.id, ana.id, "anfitriona", 0)
        // A second client, separate from the app's, plays the guest, who only listens on the
        // room's channel sala:<id>.
        val guest = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        val channel = guest.realtime.channel("sala:${sala.id}")
        // UNDISPATCHED runs the coroutine at once up to its first suspension, so the collector on
        // the juego event exists before the subscribe below and the host's later broadcast cannot
        // slip past it; first() ends the collection after one message.
        val announced = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            channel.broadcastFlow<JsonObject>("juego").first()
        }
        // Blocking until subscribed guarantees the guest is in the channel before the host deals.
        channel.subscribe(blockUntilSubscribed = true)

        val host = HostOnlineViewModel()
        val juego = GameViewModel()
        // The manager and the game view model are handed to the host first; arrancarPartida then
        // receives them again as arguments.
        host.setManager(manager, juego)
        // The deal is read right after this call returns, so the hands, the pozo and the turn must
        // already be in juego once arrancarPartida finishes.
        host.arrancarPartida(sala, GameMode.NORMAL, manager, juego)

        // two hands of 7 and a pozo of 14, the whole double six; the holder of the best double opens
        val manos = (0..1).map { juego.manos[it].value }
        assertEquals(listOf(7, 7), manos.map { it.size })
        val todas = manos.flatten() + juego.pozo.value.filterNotNull()
        // Seven plus seven plus fourteen is 28 tiles; 28 distinct ids show that no tile was dealt
        // twice and none is missing.
        assertEquals(28, todas.map { it.id }.toSet().size)
        // The expected opener comes from the same helper the UI uses, applied to the two dealt
        // hands.
        assertEquals(app.ui.components.findStartingSeat(manos), juego.turno.value)
        assertTrue(host.uiState.value.repartoGenerado)
        assertTrue(host.uiState.value.preparandoPartida)

        // the guest in the room's channel gets the same deal
        val inicio = Json.decodeFromJsonElement(serializer, withTimeout(5000) { announced.await() })
        assertEquals(GameEventType.PARTIDA_INICIADA, inicio.tipo)
        // Seat 0's tiles in the message must match the host's hand id for id and in the same
        // order.
        assertEquals(manos[0].map { it.id }, (inicio.fichasJugador0 as List<app.online2.FichaDto>).map { it.id })
        assertEquals(juego.turno.value, inicio.turnoInicial)

        // the room's row holds the deal and, once announced, is being played
        val estado = requireSupabase().from("salas").select { filter { eq("id", sala.id) } }.decodeList<EstadoSalaRow>().single()
        assertEquals(2, estado.estadoManos.size)
        // The status is polled every 50 ms for up to five seconds, because it changes to jugando
        // only after the announcement, not when the deal is stored.
        withTimeout(5000) {
            while (requireSupabase().from("salas").select { filter { eq("id", sala.id) } }.decodeList<SalaRow>().single().estado != "jugando") delay(50)
        }

        // Teardown leaves the channel first, then closes the guest's socket, then clears the
        // host's session, and cancels the scope last so the manager's coroutines stop only after
        // it has left.
        channel.unsubscribe()
        guest.realtime.disconnect()
        manager.clearSession()
        scope.cancel()
    }

    /**
     * The guest's side (the waiting room): the tournament lobby starts a guest's match, the guest's table view
     * model joins the room's channel and polls the room; the host's deal (PARTIDA_INICIADA) makes its table ready.
     */
    @Test
    fun theGuestReceivesTheHostsDealAndItsTableIsReady() = runBlocking<Unit> {
        // Same starting point as the host test: no realtime socket open on the app's client.
        requireSupabase().realtime.disconnect()
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // A different device id from the host test, so this account registers under its own
        // device.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-invitada")
        val bea = (app.registration.AccountRegistrationJob().run("invitada", "secreta1") as ConSesion).usuario
        // Unlike the host test, the row's estado is set to esperando at insert.
        val row = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", "CRUCE7"); put("num_jugadores", 2); put("es_individual", true); put("usa_pozo", true)
            put("estado", "esperando")
        }) { select() }.decodeList<SalaRow>().single()
        // Only seat 1 is taken, by bea; seat 0 stays empty because the host is played by the raw
        // client below.
        requireSupabase().from("sala_jugadores").insert(app.online2.SalaJugadorInsert(row.id, 1, bea.id))

        val lobby = app.game.LobbyViewModel()
        val invitada = app.online2.OnlineTableViewModel()
        val juego = GameViewModel()
        lobby.guestRoom = invitada
        lobby.tournamentModel = juego
        lobby.username = "invitada"
        lobby.pendingInvite = app.online2.InicioCruce(1, 100, row.id, row.codigo, "otro-id", "DOBLE_SEIS")
        // startMatch is called on the companion with the lobby whose guestRoom, tournamentModel,
        // username and pendingInvite were just set; what it starts runs on its own, so the test
        // polls below.
        app.game.LobbyViewModel.startMatch(lobby)

        // joined the room's channel at its seat: no table yet
        withTimeout(10000) { while (invitada.session == null) delay(50) }
        val esperando = invitada.uiState.value
        assertEquals(row.id, esperando.room?.id)
        // The guest sits at seat 1, the seat inserted above.
        assertEquals(1, esperando.myIndex)
        assertEquals(false, esperando.tableReady)
        assertEquals(row.id, juego.salaId)

        // the host deals on the room's channel
        val host = createSupabaseClient("http://localhost:54321", "local-anon-key") { install(Realtime) }
        // This channel's name is built from the room's code, not its id.
        val channel = host.realtime.channel("sala:${row.codigo}")
        channel.subscribe(blockUntilSubscribed = true)
        // All 28 tiles of the double six, as pairs a..b with a ≤ b, numbered from 1: ids 1 to 7
        // are 0-0 through 0-6, and ids 8 to 14 are 1-1 through 1-6 and then 2-2.
        val juego28 = (0..6).flatMap { a -> (a..6).map { b -> a to b } }.mapIndexed { i, (a, b) -> app.model.Ficha(i + 1, a, b) }
        // Seat 0 gets ids 1 to 7 and seat 1 gets ids 8 to 14; the pool is left empty.
        val fichas = juego28.take(7) to juego28.drop(7).take(7)
        // startingTurn 1 names the guest's own seat as the one to move first, which is checked at
        // the end.
        val reparto = GameMessage(
            tipo = GameEventType.PARTIDA_INICIADA,
            playerTiles0 = fichas.first.map { app.online2.FichaDto.from(it) },
            playerTiles1 = fichas.second.map { app.online2.FichaDto.from(it) },
            pool = emptyList(),
            startingTurn = 1,
        )
        // A broadcast reaches only clients subscribed at that moment, so the deal is resent every
        // 300 ms, for up to ten seconds, until the guest's table reports ready.
        withTimeout(10000) {
            while (!invitada.uiState.value.tableReady) {
                channel.broadcast("juego", Json.encodeToJsonElement(serializer, reparto) as JsonObject)
                delay(300)
            }
        }

        // the table is ready with the dealt hands, waiting for LISTO (not yet started)
        val lista = invitada.uiState.value
        // Ready is not started: the deal alone turns on neither gameStarted nor waitingStart.
        assertEquals(false, lista.gameStarted)
        assertEquals(false, lista.waitingStart)
        // Both hands land in the shared GameViewModel by seat, seat 1 being the guest's own.
        assertEquals(fichas.second.map { it.id }, juego.manos[1].value.map { it.id })
        assertEquals(fichas.first.map { it.id }, juego.manos[0].value.map { it.id })
        assertEquals(1, juego.turno.value)

        channel.unsubscribe()
        host.realtime.disconnect()
        // The guest's session is cleared last; ?. skips this when session is null.
        invitada.session?.clearSession()
    }
}
