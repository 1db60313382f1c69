package app.game

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.model.TournamentSummary
import app.online2.ConSesion
import app.online2.Error
import app.online2.Exito3
import app.registration.AccountRegistrationJob
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/**
 * The tournaments as TorneoViewModel runs them against the stand-in: the list (`torneos_listar`), a tournament's
 * detail (`torneo_detalle`), signing up (`torneo_inscribirse`) and accepting an invitation
 * (`torneo_aceptar_invitacion`).
 */
@RunWith(RobolectricTestRunner::class)
class TorneoViewModelTest {
    private lateinit var server: SupabaseStandIn.Handle

    @Before
    fun start() {
        server = SupabaseStandIn.start(54321)
        Dispatchers.setMain(Dispatchers.IO)
    }

    @After
    fun stop() {
        Dispatchers.resetMain()
        server.stop()
    }

    private fun rest(method: String, path: String, body: String) {
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create("http://localhost:54321/rest/v1/$path"))
                .header("Content-Type", "application/json")
                .method(method, HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
    }

    private suspend fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "no llega: $what" }
            delay(50)
        }
    }

    private fun TorneoViewModel.torneo(id: String) = torneos.value.map { it as TournamentSummary }.first { it.id == id }

    @Test
    fun listsOpensSignsUpAndAcceptsAnInvitation() = runBlocking {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-torneos")
        val ana = (AccountRegistrationJob().run("ana", "secreta1") as ConSesion).usuario
        val abierto = "11111111-1111-1111-1111-111111111111"
        val privado = "22222222-2222-2222-2222-222222222222"
        rest("POST", "torneos", """{"id":"$abierto","nombre":"Copa Abierta","cupo":4,"inscripcion_monedas":20,"puntos_para_ganar":150,"variante":"DOBLE_NUEVE"}""")
        rest("POST", "torneos", """{"id":"$privado","nombre":"Copa Privada","cupo":2,"es_privado":true}""")
        rest("POST", "torneo_participantes", """{"torneo_id":"$privado","usuario_id":"${ana.id}","estado":"invitado"}""")
        val vm = TorneoViewModel()

        // the list: the open tournament to sign up for, the private one with its invitation
        vm.reconectar()
        until("la lista") { vm.torneos.value.size == 2 }
        assertTrue(vm.torneo(abierto).canEnroll)
        assertEquals("invitado", vm.torneo(privado).myStatus)
        assertTrue(vm.torneo(privado).canAccept)

        // a tournament opened: its rules and (still no) participants
        vm.reiniciarTorneo(abierto)
        until("el detalle") { vm.config.value != null }
        assertEquals(150, vm.config.value!!.puntosParaGanar)
        assertEquals("DOBLE_NUEVE", vm.config.value!!.variante)
        assertTrue(vm.participantes.value.isEmpty())

        // signing up: the result, the list and the open tournament's participants refreshed
        vm.reconectarTorneo(abierto)
        until("la inscripción") { vm.contador.value == 1 && !vm.enCurso }
        assertEquals("Inscripción confirmada", (vm.resultado.value as Exito3).mensaje)
        assertEquals("inscrito", vm.torneo(abierto).myStatus)
        assertEquals(1, vm.torneo(abierto).enrolled)
        assertEquals(listOf("ana"), vm.participantes.value.map { it.username })

        // accepting the invitation
        vm.cargarTorneo(privado)
        until("la invitación") { vm.contador.value == 2 && !vm.enCurso }
        assertEquals("inscrito", vm.torneo(privado).myStatus)
        assertFalse(vm.torneo(privado).canAccept)

        // signing up twice: the server's refusal is the result, nothing else changes
        vm.reconectarTorneo(abierto)
        until("el rechazo") { vm.resultado.value is Error && !vm.enCurso }
        assertEquals("Ya estás inscrito", (vm.resultado.value as Error).mensaje)
        assertEquals(2, vm.contador.value)
    }
}
