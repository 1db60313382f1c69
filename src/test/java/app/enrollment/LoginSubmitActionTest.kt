/*
 * Drives LoginSubmitAction with plain mutable states against a local server on port 54321, which
 * starts and stops around each test. With the validity flag false, only the error flag and message
 * change and the view model stays idle. With it true, the loading states rise and LoginViewModel
 * signs in the account registered at the start. The result is awaited by polling while the main
 * looper is idled.
 */
package app.enrollment

import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.login.LoginViewModel
import app.online2.ExitoResult2
import app.registration.AccountRegistrationJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SupabaseStandIn

/**
 * The first commit's login button action (LoginSubmitAction) against the stand-in: with fields marked invalid it
 * only flags the error; with valid ones it raises the screen's loading and the view model signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSubmitActionTest {
    private lateinit var server: SupabaseStandIn.Handle

    @Before
    fun startServer() {
        server = SupabaseStandIn.start(54321)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun flagsInvalidFieldsAndSignsInWithValidOnes() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dispositivo-login")
        // The account must exist before the sign-in below can succeed.
        runBlocking { AccountRegistrationJob().run("ana", "secreta1") }
        val vm = LoginViewModel()
        val mostrarError = mutableStateOf(false)
        val mensaje = mutableStateOf("")
        val cargando = mutableStateOf(false)
        val usuario = mutableStateOf("ana")
        val contrasena = mutableStateOf("secreta1")

        // The first argument is the validity flag, false here.
        LoginSubmitAction(false, vm, mostrarError, mensaje, cargando, usuario, contrasena).invoke()
        assertTrue(mostrarError.value)
        assertEquals("Revisá los campos marcados en rojo", mensaje.value)
        assertFalse(vm.loading.value)

        LoginSubmitAction(true, vm, mostrarError, mensaje, cargando, usuario, contrasena).invoke()
        assertTrue(cargando.value)
        assertFalse(mostrarError.value)
        assertTrue(vm.loading.value)
        // A budget of 8000 ms in 50 ms steps allows about 160 polls.
        var left = 8000
        while (vm.state.value == null && left > 0) {
            Thread.sleep(50)
            // Under Robolectric, work posted to the main looper runs only when it is idled, and
            // the view model's result needs that work.
            shadowOf(Looper.getMainLooper()).idle()
            left -= 50
        }
        // The cast fails the test if the state is anything other than ExitoResult2.
        assertEquals("ana", (vm.state.value as ExitoResult2).usuario.username)
        assertFalse(vm.loading.value)
    }
}
