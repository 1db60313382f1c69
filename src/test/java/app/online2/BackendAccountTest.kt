package app.online2

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.registration.AccountRegistrationJob
import app.util.requireAuthPlugin
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/** The app's client (created from the settings) against the stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class BackendAccountTest {
    companion object {
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun newUserRegistersSignsInAndReadsItsOwnRow() = runBlocking {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // The refused second registration below runs with this same device id.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "dispositivo-ana")
        val registered = AccountRegistrationJob().run("ana", "secreta1") as ConSesion
        val id = registered.usuario.id
        // The sign-in below uses this internal email, not the username "ana".
        val email = registered.usuario.emailInterno

        // the same device cannot register a second account
        val again = AccountRegistrationJob().run("beto", "secreta1") as ErrorMessage2
        assertEquals("Este dispositivo ya tiene una cuenta registrada", again.message)

        val auth = requireAuthPlugin()
        auth.signOut()
        // With no session no username comes back, so the later assertions show that the sign-in
        // alone restored it.
        assertNull(RoomService.getCurrentUsername())
        auth.signInWith(Email) { this.email = email; password = "secreta1" }
        assertEquals("ana", RoomService.fetchUserOnIo(id)!!.username)
        assertEquals("ana", RoomService.getCurrentUsername())
        assertTrue(RoomService.usernameExists("ana"))
    }
}
