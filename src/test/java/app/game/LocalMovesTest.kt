/*
 * Builds a two-seat GameViewModel with one tile on the board and seat 0 to move, then checks the
 * pass, draw and play rules for that seat. The Unconfined Main dispatcher runs queued work inside
 * the calling method, so each assert sees the result of the move before it. Each test sets the
 * hand, the pozo and the pozo flag through mesa.
 */
package app.game

import app.game.ui2.GameUi
import app.model.Ficha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the online table applies to the local seat's moves (GameViewModel's block for the table). */
@RunWith(RobolectricTestRunner::class)
class LocalMovesTest {
    // each move is applied as soon as it is queued
    @Before fun mainDispatcher() = Dispatchers.setMain(Dispatchers.Unconfined)
    @After fun resetDispatcher() = Dispatchers.resetMain()

    /** Seat 0's turn with the double six on the table. */
    private fun mesa(conPozo: Boolean, mano: List<Ficha>, pozo: List<Ficha?> = emptyList()) = GameViewModel().apply {
        configurar(2, conPozo, 100)
        tableroListo = true
        // With only this double on the board, only tiles with a 6 fit.
        tablero.value = listOf(GameUi.placeFirstTile(Ficha(28, 6, 6)))
        primeraMano = false
        manos[0].value = mano
        // Seat 1 keeps 0|1 and 1|2, which is 0+1+1+2 = 4 pips.
        manos[1].value = listOf(Ficha(2, 0, 1), Ficha(5, 1, 2))
        this.pozo.value = pozo
        // Hands the turn to seat 0.
        cambiarTurno(0, true)
    }

    @Test
    fun aPassIsTakenOnlyWhenNoTileFitsAndNothingIsLeftToDraw() {
        val vm = mesa(false, listOf(Ficha(27, 5, 6), Ficha(1, 0, 0)))
        // 5|6 fits the 6 end, so passing is refused and pasarTurno leaves the turn at 0.
        assertFalse(vm.puedePasar())
        vm.pasarTurno()
        assertEquals(0, vm.turno.value)

        vm.manos[0].value = listOf(Ficha(1, 0, 0))
        // With only 0|0 and no pozo, the pass is allowed: the turn moves to seat 1, and miPly and
        // pases both become 1.
        assertTrue(vm.puedePasar())
        vm.pasarTurno()
        assertEquals(1, vm.turno.value)
        assertEquals(1, vm.miPly)
        assertEquals(1, vm.pases)
    }

    @Test
    fun withoutATileThatFitsTheSeatDrawsFromThePozoUntilOneDoes() {
        // 0|0 does not fit; the pozo holds 1|1 and then 2|6.
        val vm = mesa(true, listOf(Ficha(1, 0, 0)), listOf(Ficha(4, 1, 1), Ficha(3, 2, 6)))
        assertFalse(vm.puedePasar())
        assertTrue(vm.debeRobar())
        // Drawing index 0 adds 1|1 to the hand and leaves a null in its pozo slot, so later
        // indexes keep their places.
        vm.robarDelPozo(0)
        assertEquals(listOf(1, 4), vm.manos[0].value.map { it.id })
        assertEquals(listOf(null, 3), vm.pozo.value.map { it?.id })
        assertEquals(0, vm.turno.value)
        // 2|6 fits, so no further draw is required; after the two draws miPly is 2 and seat 0
        // keeps the turn to play.
        vm.robarDelPozo(1)
        assertFalse(vm.debeRobar())
        assertEquals(2, vm.miPly)
        assertEquals(0, vm.turno.value)
    }

    @Test
    fun theLastTileOfTheHandEndsItAndTheSeatScoresThePipsLeft() {
        val vm = mesa(false, listOf(Ficha(27, 5, 6)))
        // The tile leaves the hand here and reaches the board only when colocarFichaAnimada runs.
        vm.jugarFicha(0)
        assertTrue(vm.manos[0].value.isEmpty())
        vm.colocarFichaAnimada()
        assertEquals(listOf(27, 28), vm.tablero.value.map { it.ficha.id }.sorted())
        val mano = vm.resultadoMano.value!!
        // With its hand empty, seat 0 wins the hand and scores seat 1's remaining pips, while
        // partidaTerminada stays null.
        assertEquals(0, mano.indiceGanador)
        assertEquals(4, mano.puntosGanados) // 0|1 and 1|2 are left
        assertEquals(4, vm.estadoPartida.value.puntosEquipo[0])
        assertNull(vm.partidaTerminada.value)
        // The single play that ends the hand leaves miPly at 2.
        assertEquals(2, vm.miPly)
    }
}
