package app.online2

import app.util.requireAuthPlugin
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/** The app's client (created from the settings) against the stand-in on this machine, through RoomService. */
@RunWith(RobolectricTestRunner::class)
class RoomServiceBackendTest {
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
    fun newUserSignsUpSignsInAndReadsItsOwnRow() = runBlocking {
        val auth = requireAuthPlugin()
        val email = "ana_4821@domino.local"
        auth.signUpWith(Email) { this.email = email; password = "secreta1" }
        val id = auth.currentUserOrNull()!!.id
        requireSupabase().from("usuarios").insert(UsuarioInsert(id, "ana", "sin_telefono_$id", email))
        auth.signOut()
        assertNull(RoomService.getCurrentUsername())

        auth.signInWith(Email) { this.email = email; password = "secreta1" }
        assertEquals("ana", RoomService.fetchUserOnIo(id)!!.username)
        assertEquals("ana", RoomService.getCurrentUsername())
        assertEquals(true, RoomService.usernameExists("ana"))
    }
}
