/*
 * Drives LobbyViewModel's ready and claim actions, ReadyClaimAction with tag 0 or 1, against a
 * SupabaseStandIn server that the whole class shares. Each test writes a device id, registers its
 * account, and inserts the room, seat, tournament and cruce rows directly. It then points the view
 * model at them through currentId and a prepared LobbyState, or through a DetailLoadTask load.
 * Finally it invokes the action and polls stateFlow until the asynchronous result shows, checking
 * the database rows as well. During each test the main dispatcher is IO, so work the view model
 * sends to Main can run while runBlocking holds the test thread.
 */
package app.navigation

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.game.LobbyState
import app.game.LobbyViewModel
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
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn
import java.time.Instant
import java.util.UUID

/** The tournament antesala's "LISTO" and "Reclamar victoria" (the first commit's ReadyClaimAction tags 0 and 1). */
@RunWith(RobolectricTestRunner::class)
class AntesalaReadyClaimTest {
    companion object {
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // Started once on port 54321 for all the tests, which reach it through
            // requireSupabase().
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = runBlocking {
            // The shared client's realtime connection is closed before the server it talks to
            // stops.
            requireSupabase().realtime.disconnect()
            server.stop()
        }
    }

    /**
     * With Main mapped to IO, coroutines the view model launches on Main do not wait on the test
     * thread, which runBlocking and the polling loops keep busy.
     */
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.IO)
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun readyMarksThePlayerAndTheClaimWinsTheCruceOfAnAbsentRival() = runBlocking {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-antesala")
        // The cast fails the test unless registration returns a ConSesion.
        val ana = (app.registration.AccountRegistrationJob().run("antesala", "secreta1") as ConSesion).usuario
        // This is a random id with no account, so nothing ever acts as the rival.
        val rival = UUID.randomUUID().toString()
        val db = requireSupabase()
        // select() makes the insert return the new row, and single() requires exactly one.
        val sala = db.from("salas").insert(buildJsonObject {
            put("codigo", "CRUCE9"); put("num_jugadores", 2); put("es_individual", true); put("estado", "esperando")
        }) { select() }.decodeList<SalaRow>().single()
        db.from("sala_jugadores").insert(app.online2.SalaJugadorInsert(sala.id, 0, ana.id))
        // the rival joined long ago and is gone
        db.from("sala_jugadores").insert(buildJsonObject {
            put("sala_id", sala.id); put("indice", 1); put("usuario_id", rival); put("unido_en", "2020-01-01T00:00:00Z")
        })
        val torneo = db.from("torneos").insert(buildJsonObject { put("cupo", 2); put("estado", "en_curso") }) { select() }
            .decodeList<JsonObject>().single()["id"]!!.jsonPrimitive.content
        val cruce = db.from("torneo_partidas").insert(buildJsonObject {
            put("torneo_id", torneo); put("estado", "esperando"); put("jugador1", ana.id); put("jugador2", rival)
            // The wait limit passed a minute before the test runs, so the claim below is not held
            // back by time.
            put("sala_id", sala.id); put("limite_espera_en", Instant.now().minusSeconds(60).toString())
        }) { select() }.decodeList<JsonObject>().single()["id"]!!.jsonPrimitive.content

        val vm = LobbyViewModel()
        vm.currentId = cruce
        // Only sala.id comes from the fixture and every other field is fixed; the second test
        // differs in one boolean and in the last argument.
        vm.stateFlow.value = LobbyState.copy(LobbyState(), false, null, null, null, sala.id, null, 0, false, null,
            false, false, false, false, false, false, false, null, null, 0, true, null, false, false, false, null,
            0x3FFFFFF and (0x10 or 0x100000).inv())
        // The state is read fresh on each call, so the polling loops see every update.
        fun estado() = vm.stateFlow.value as LobbyState

        // LISTO: the player is ready in the room, the rival is not
        ReadyClaimAction(vm, 0).invoke()
        // Polls every 50 ms for up to 10 seconds; withTimeout fails the test if the flag never
        // turns true.
        withTimeout(10000) { while (!estado().myReady) delay(50) }
        assertFalse(estado().bothReady)
        val fila = db.from("sala_jugadores").select { filter { eq("sala_id", sala.id); eq("usuario_id", ana.id) } }
            .decodeList<JsonObject>().single()
        // The JSON boolean reads back as the text true.
        assertEquals("true", fila["listo"]!!.jsonPrimitive.content)

        // the claim: the wait is over and the rival is absent, so the cruce is won
        ReadyClaimAction(vm, 1).invoke()
        // The claim is finished when claimWon is set and claiming has returned to false.
        withTimeout(10000) { while (!estado().claimWon) delay(50) }
        assertFalse(estado().claiming)
        assertEquals("Ganaste el cruce por inasistencia", estado().claimMessage)
        val ganador = db.from("torneo_partidas").select { filter { eq("id", cruce) } }.decodeList<JsonObject>().single()
        assertEquals(ana.id, ganador["ganador"]!!.jsonPrimitive.content)

        // a second claim is the server's refusal: its reason is shown
        ReadyClaimAction(vm, 1).invoke()
        // Waits until the first success message is replaced and no claim is running.
        withTimeout(10000) { while (estado().claimMessage == "Ganaste el cruce por inasistencia" || estado().claiming) delay(50) }
        assertEquals("El cruce terminó", estado().claimMessage)
        // The refusal leaves the earlier win in place.
        assertTrue(estado().claimWon)
    }

    @Test
    fun aRefusedReadyShowsTheServersReasonAndAClosedClaimSendsNothing() = runBlocking {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-antesala-2")
        val eva = (app.registration.AccountRegistrationJob().run("antesala2", "secreta1") as ConSesion).usuario
        val sala = requireSupabase().from("salas").insert(buildJsonObject {
            put("codigo", "CRUCE8"); put("num_jugadores", 2); put("es_individual", true); put("estado", "esperando")
        }) { select() }.decodeList<SalaRow>().single()
        requireSupabase().from("sala_jugadores").insert(app.online2.SalaJugadorInsert(sala.id, 0, eva.id))
        // the match is over
        requireSupabase().from("salas").update(buildJsonObject { put("estado", "terminada") }) { filter { eq("id", sala.id) } }

        val vm = LobbyViewModel()
        // No cruce row has this id.
        vm.currentId = "cruce-cerrado"
        vm.stateFlow.value = LobbyState.copy(LobbyState(), false, null, null, null, sala.id, null, 0, false, null,
            false, false, false, false, false, false, false, null, null, 0, false, null, false, false, false, null,
            0x3FFFFFF and 0x10.inv())
        fun estado() = vm.stateFlow.value as LobbyState

        ReadyClaimAction(vm, 0).invoke()
        withTimeout(10000) { while (estado().error == null) delay(50) }
        assertEquals("La partida ya no está en espera", estado().error)
        // A refused ready leaves the player not ready.
        assertFalse(estado().myReady)

        // the claim is not open: nothing is sent
        ReadyClaimAction(vm, 1).invoke()
        // Checked right after invoke: no claim was started.
        assertFalse(estado().claiming)
        // Gives anything launched half a second to land before checking that no message arrived.
        delay(500)
        assertEquals(null, estado().claimMessage)
    }

    /** A guest ready before its host: the antesala's watch sees the host's LISTO and enters the match (startMatch). */
    @Test
    fun aGuestReadyFirstEntersTheMatchOnceTheHostIsReady() = runBlocking<Unit> {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-anfitrion-3")
        // The host registers first; ANDROID_ID is changed before the guest registers, and the view
        // model then acts as the guest, as myIndex 1 shows.
        val rival = (app.registration.AccountRegistrationJob().run("anfitrion3", "secreta1") as ConSesion).usuario
        val db = requireSupabase()
        val torneo = db.from("torneos").insert(buildJsonObject { put("cupo", 2); put("estado", "en_curso") }) { select() }
            .decodeList<JsonObject>().single()["id"]!!.jsonPrimitive.content
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-invitada-3")
        val uid = (app.registration.AccountRegistrationJob().run("invitada3", "secreta1") as ConSesion).usuario.id
        val cruce = db.from("torneo_partidas").insert(buildJsonObject {
            // jugador1 is the host and jugador2 is the guest.
            put("torneo_id", torneo); put("estado", "esperando"); put("jugador1", rival.id); put("jugador2", uid)
        }) { select() }.decodeList<JsonObject>().single()["id"]!!.jsonPrimitive.content
        // the host opened the cruce's room first: its seat 0, as its own call would make it
        val sala = db.from("salas").insert(buildJsonObject {
            put("codigo", "CRUCE3"); put("creador_id", rival.id); put("num_jugadores", 2); put("es_individual", true)
            put("torneo_partida_id", cruce)
        }) { select() }.decodeList<SalaRow>().single()
        db.from("sala_jugadores").insert(app.online2.SalaJugadorInsert(sala.id, 0, rival.id))
        // Links the cruce back to its room, so each row points to the other.
        db.from("torneo_partidas").update(buildJsonObject { put("sala_id", sala.id) }) { filter { eq("id", cruce) } }

        val vm = LobbyViewModel()
        val invitada = app.online2.OnlineTableViewModel()
        vm.guestRoom = invitada
        vm.tournamentModel = app.game.GameViewModel()
        vm.username = "invitada3"
        vm.currentId = cruce
        // Loads the cruce in this runBlocking scope and fills the state from the rows above.
        app.loading.DetailLoadTask(cruce, vm, null).invoke(this)
        fun estado() = vm.stateFlow.value as LobbyState
        assertFalse(estado().isHost)
        assertEquals(1, estado().myIndex)
        ReadyClaimAction(vm, 0).invoke()
        withTimeout(10000) { while (!estado().myReady) delay(50) }
        // Being ready alone does not start the guest's entry.
        assertFalse(invitada.joinRequested)

        // the host's LISTO (its row, as torneo_marcar_listo leaves it): the watch starts the guest's entry
        db.from("sala_jugadores").update(buildJsonObject { put("listo", true) }) {
            filter { eq("sala_id", sala.id); eq("usuario_id", rival.id) }
        }
        // Allows up to 15 seconds for the host's row change to arrive and trigger the join.
        withTimeout(15000) { while (!invitada.joinRequested) delay(100) }
        assertTrue(estado().bothReady)
        // The entry is complete once the guest's table holds this room.
        withTimeout(10000) { while (invitada.uiState.value.room?.id != sala.id) delay(50) }
        // Stops the view model's jobs and the guest's session, so nothing keeps watching the
        // shared server after the test.
        vm.cancelJobs()
        // runBlocking<Unit> makes the test return Unit whatever this last call returns, as JUnit
        // test methods must.
        invitada.session?.clearSession()
    }
}
