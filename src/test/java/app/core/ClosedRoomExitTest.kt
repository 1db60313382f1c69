/*
 * Checks, against a local Supabase server on port 54321, that TaskLambda kind 8 run for a guest's
 * OnlineTableViewModel calls its exit callback once, clears the guest's room and session, and
 * leaves the guest's seat row in sala_jugadores in place. The server starts once for the whole
 * class, and the shared client's realtime connection is closed before the server stops. The test
 * registers the guest, inserts a waiting room with the guest's seat, and lets
 * LobbyViewModel.startMatch join the guest. Once the guest has a session, it runs the task.
 */
package app.core

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.game.GameViewModel
import app.online2.ConSesion
import app.online2.SalaRow
import app.online2.requireSupabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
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
 * A guest leaves the room its host closed: the first commit's TaskLambda kind 8 (the closed-room notice's button in
 * MatchScreenContent) stops the guest's updates, clears its state and runs the route's exit.
 */
@RunWith(RobolectricTestRunner::class)
class ClosedRoomExitTest {
    companion object {
        /**
         * Shared by every test in the class and set in startServer before any test reads it.
         */
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = runBlocking {
            // The shared client's realtime socket is closed while the server it talks to is still
            // up.
            requireSupabase().realtime.disconnect()
            server.stop()
        }
    }

    /**
     * View-model coroutines launched on Main run on the IO pool, so the test thread can poll them
     * with delay; resetMain undoes this after each test.
     */
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.IO)
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun theGuestLeavesTheClosedRoom() = runBlocking<Unit> {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // Each test in this package sets its own ANDROID_ID before registering, so registrations
        // run under different device ids.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-cerrada")
        // The cast fails the test at once if registration does not return a session.
        val bea = (app.registration.AccountRegistrationJob().run("invitada2", "secreta1") as ConSesion).usuario
        // select() makes the insert return the new row, and single() requires exactly one, which
        // gives the generated id used below.
        val row = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", "CERR01"); put("num_jugadores", 2); put("es_individual", true); put("usa_pozo", true)
            put("estado", "esperando")
        }) { select() }.decodeList<SalaRow>().single()
        // The guest takes seat 1; this is the only seat row, and the final check counts it.
        requireSupabase().from("sala_jugadores").insert(app.online2.SalaJugadorInsert(row.id, 1, bea.id))

        val lobby = app.game.LobbyViewModel()
        val invitada = app.online2.OnlineTableViewModel()
        lobby.guestRoom = invitada
        lobby.tournamentModel = GameViewModel()
        lobby.username = "invitada2"
        // The invite points at the inserted room by its id and code.
        lobby.pendingInvite = app.online2.InicioCruce(1, 100, row.id, row.codigo, "otro-id", "DOBLE_SEIS")
        app.game.LobbyViewModel.startMatch(lobby)
        // Polls every 50 ms for up to 10 s until the join sets a session, so the task runs on a
        // guest that has joined.
        withTimeout(10000) { while (invitada.session == null) delay(50) }

        var exits = 0
        // The callback is cast to a raw Function0 to match the parameter TaskLambda takes, and it
        // counts calls in exits.
        TaskLambda(8, invitada, { exits++; Unit } as kotlin.jvm.functions.Function0<Any?>).invoke()

        assertEquals(1, exits)
        assertNull(invitada.uiState.value.room)
        assertNull(invitada.session)
        // the room is gone: no leave is reported, the guest's seat row stays as it was
        delay(500)
        // The room's seat rows are read back; a single row shows the guest's seat was not deleted.
        val asientos = requireSupabase().from("sala_jugadores").select { filter { eq("sala_id", row.id) } }.decodeList<JsonObject>()
        assertEquals(1, asientos.size)
    }
}
