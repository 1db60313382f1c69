/*
 * Checks that TaskLambda kind 21 sets ArranqueViewModel's estado back to null and that the start
 * check then runs again. With no server listening, the check ends on SinConexion.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import arranque.ArranqueViewModel
import arranque.RegistroPendiente
import arranque.SinConexion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TaskLambda kind 21: the start's session check set back to its initial state and run again (no network here). */
@RunWith(RobolectricTestRunner::class)
class SessionCheckRetryTest {
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.IO)
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun theRetryRunsTheCheckAgain() = runBlocking<Unit> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val arranque = ArranqueViewModel(app)
        // Waits for the first check to finish so the reset starts from a settled state.
        withTimeout(10000) { while (arranque.estado.value == null) delay(50) }
        // A known non-null state, so a null afterwards can only come from the task.
        arranque.establecerEstado(RegistroPendiente)

        TaskLambda(21, arranque, app).invoke()

        assertNull(arranque.estado.value)
        // This second wait shows the check ran again instead of staying at null.
        withTimeout(10000) { while (arranque.estado.value == null) delay(50) }
        assertEquals(SinConexion, arranque.estado.value)
    }
}
