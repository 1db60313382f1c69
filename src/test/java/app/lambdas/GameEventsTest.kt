package app.lambdas

import app.game.GameViewModel
import app.model.Ficha
import app.online2.ConnectionManager
import app.online2.GameEventType
import app.online2.GameMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The online match's event handling (procesarEventos in GameSuspendLambda.kt) applied to the match's view model. */
@RunWith(RobolectricTestRunner::class)
class GameEventsTest {
    // each event is handled as soon as it is queued
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.Unconfined)
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun aPlayReceivedFromTheOtherSeatLandsOnTheBoardAndGivesTheTurn() {
        val vm = GameViewModel()
        vm.manos[0].value = listOf(Ficha(1, 1, 2))
        vm.manos[1].value = listOf(Ficha(28, 6, 6), Ficha(3, 0, 4))
        vm.cambiarTurno(1, true)
        vm.tableroListo = true

        vm.canalEventos.trySend(GameMessage(GameEventType.JUGADA_REALIZADA, ply = 1, seat = 1, tileId = 28, up = 6, down = 6, end = 1))
        assertEquals(1, vm.miPly)
        assertEquals(listOf(3), vm.manos[1].value.map { it.id })
        assertNotNull(vm.animacionActiva())

        // the table ends the tile's flight
        vm.finalizarAnimacion()
        assertEquals(listOf(28), vm.tablero.value.map { it.ficha.id })
        assertEquals(0, vm.turno.value)

        // a play of that seat arriving again (an older PLY) changes nothing
        vm.canalEventos.trySend(GameMessage(GameEventType.JUGADA_REALIZADA, ply = 1, seat = 1, tileId = 3, up = 4, down = 0, end = 0))
        assertEquals(listOf(3), vm.manos[1].value.map { it.id })
        assertNull(vm.animacionActiva())
    }

    @Test
    fun aPlayerWhoLeftCancelsOnlyTheMatchItLeft() {
        val vm = GameViewModel()
        vm.canalEventos.trySend(GameMessage(tipo = GameEventType.JUGADOR_SALIO, playerIndex = 1, playerUsername = "fede", playerUserId = "u-fede"))
        assertEquals("fede", vm.avisoDesconexion.value?.nombre)
        // the table's exit forgets the match (AppContent's onTableAction): the next match opens without the notice
        vm.reiniciarTodo()
        assertNull(vm.avisoDesconexion.value)
    }

    @Test
    fun aHostLeavingWhileAHandsResultShowsDealsNoNextHand() {
        val vm = GameViewModel()
        vm.conectarGestor(ConnectionManager(CoroutineScope(Dispatchers.Unconfined)))
        vm.programarSiguienteMano()
        val siguienteMano = vm.temporizadorSiguienteMano!!
        vm.reiniciarTodo()
        assertTrue(siguienteMano.isCancelled)
    }
}
