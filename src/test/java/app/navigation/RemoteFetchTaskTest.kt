/*
 * Checks the one-shot server queries and the logout task against a local Supabase server that
 * SupabaseStandIn runs on port 54321 for the whole class. The test registers a user, writes that
 * user's statistics row directly, and checks that fetchEstadisticasUsuario and restoreSession
 * return them. It then seeds a local cache row and runs RemoteFetchTask kind 2, and checks that
 * the cache, the session preferences, the statistics and the session are all gone.
 */
package app.navigation

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.model.EstadisticasUsuario
import app.online2.ConSesion
import app.online2.EmptyStateHolder
import app.online2.requireSupabase
import app.registration.AccountRegistrationJob
import com.telrivel.app.data.local.AppDatabase
import com.telrivel.app.data.local.cacheLocalDao
import com.telrivel.app.data.local.getInstance
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/** The first commit's one-shot queries of RemoteFetchTask.kt and the logout's task, with the stand-in as the server. */
@RunWith(RobolectricTestRunner::class)
class RemoteFetchTaskTest {
    /**
     * Started once before the class's tests and stopped after all of them, so every test shares
     * one server.
     */
    companion object {
        private lateinit var server: SupabaseStandIn.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SupabaseStandIn.start(54321)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun theUsersStatisticsAndSessionUntilTheLogoutForgetsThemAndTheCache() = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dispositivo-eva")
        val eva = (AccountRegistrationJob().run("eva", "secreta1") as ConSesion).usuario
        // Writes the counters straight into eva's usuarios row, filtered by her id, so the fetch
        // below has to read them back from the server.
        requireSupabase().from("usuarios").update({
            set("partidas_jugadas", 7)
            set("partidas_ganadas", 4)
            set("puntos", 310)
        }) { filter { eq("id", eva.id) } }

        // The three values are the ones set above, in the order played, won, points.
        assertEquals(EstadisticasUsuario(7, 4, 310), fetchEstadisticasUsuario())
        assertEquals(eva, (restoreSession() as ConSesion).usuario)

        val database = AppDatabase.getInstance(app)
        // Inserts a row with raw SQL rather than through the DAO, so the later check shows that
        // the task also clears entries the DAO never wrote.
        database.openHelper.writableDatabase.execSQL("INSERT INTO cache_local VALUES ('salas', '[]', 1)")
        // A precondition: registration has left something in sesion_local, so the emptiness check
        // after the task is meaningful.
        assertFalse(app.getSharedPreferences("sesion_local", 0).all.isEmpty())

        // Runs the task inside the runBlocking scope, so it has finished before the assertions
        // below.
        RemoteFetchTask(2, null, 0).invoke(this)

        assertNull(database.cacheLocalDao().leerJson("salas"))
        assertTrue(app.getSharedPreferences("sesion_local", 0).all.isEmpty())
        assertNull(fetchEstadisticasUsuario())
        assertEquals(EmptyStateHolder, restoreSession())
    }
}
