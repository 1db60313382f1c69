package app.game

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.model.TournamentSummary
import app.online2.ConSesion
import app.online2.Error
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/**
 * TorneoViewModel's rules against the stand-in: an accepted sign-up counts and refreshes the list, a refused one
 * (or a refused invitation) is only the result, a tournament that cannot be read leaves its error.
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
    fun aRefusedActionIsOnlyShownAndAMissingTournamentIsAnError() = runBlocking {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-torneos")
        AccountRegistrationJob().run("ana", "secreta1") as ConSesion
        val abierto = "11111111-1111-1111-1111-111111111111"
        rest("POST", "torneos", """{"id":"$abierto","nombre":"Copa Abierta","cupo":4}""")
        val vm = TorneoViewModel()

        vm.reconectarTorneo(abierto)
        until("la inscripción") { vm.contador.value == 1 && !vm.enCurso }
        assertEquals("inscrito", vm.torneo(abierto).myStatus)

        // signing up twice: the server's refusal is the result; no count, no refresh
        vm.reconectarTorneo(abierto)
        until("el rechazo") { vm.resultado.value is Error && !vm.enCurso }
        assertEquals("Ya estás inscrito", (vm.resultado.value as Error).mensaje)
        assertEquals(1, vm.contador.value)

        // an invitation that is not there is refused the same way
        vm.cargarTorneo(abierto)
        until("la invitación rechazada") { (vm.resultado.value as? Error)?.mensaje == "No tenés una invitación pendiente" }

        // a tournament the server does not know: the detail stays empty and the error is set
        vm.reiniciarTorneo("99999999-9999-9999-9999-999999999999")
        until("el error") { vm.error.value != null }
        assertEquals("No se pudo cargar el torneo. Reintentá.", vm.error.value)
        assertEquals(null, vm.config.value)
    }
}
