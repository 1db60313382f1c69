package app.coins

import app.game.ui2.GameUi
import app.model.EstadoMano
import app.model.EstadoPartida
import app.model.Ficha
import app.model.GameConfig
import app.model.GameMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CPU game through GameViewModel, the human's turns played by the test as the board screen plays them. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PracticeGameTest {
    private val clock = TestCoroutineScheduler()

    @Before
    fun mainDispatcher() = Dispatchers.setMain(StandardTestDispatcher(clock))

    @After
    fun resetDispatcher() = Dispatchers.resetMain()

    /** The practica/2j table as GameScreenBuilder builds it. */
    private fun twoPlayers(usaPozo: Boolean, puntos: Int) = GameConfig(
        2, 7, 2, listOf(0), listOf(1), listOf(0, 1), listOf("Tú", "CPU"), listOf("Tú", "CPU"),
        usaPozo, if (usaPozo) GameMode.CON_POZO else GameMode.CLASICO, puntos,
    )

    /**
     * A minute of the game's clock: its turns settle well within it. Not advanceUntilIdle, which never returns when a
     * view model of an earlier test class still polls on Dispatchers.Main.
     */
    private fun settle() {
        clock.advanceTimeBy(60_000)
        clock.runCurrent()
    }

    private fun start(config: GameConfig) = GameViewModel().apply { configure(1080f, 1600f, 2f, config) }

    private fun tile(id: Int, a: Int, b: Int) = Ficha(id, a, b)

    @Test
    fun twoPlayerMatchIsPlayedToItsResult() {
        val game = start(twoPlayers(usaPozo = true, puntos = 60))
        val hands = mutableListOf<EstadoMano>()
        var steps = 0
        while (true) {
            assertTrue("the match does not finish", ++steps < 3000)
            settle()
            val hand = game.pendingMove.value as EstadoMano?
            when {
                hand != null -> {                                         // the hand's result screen
                    hands += hand
                    if (game.roundEndState.value != null) break
                    game.dealTiles()                                      // "continue": the next hand
                }
                game.getCurrentMove() != null -> game.commitCurrentMove() // the flying tile lands
                game.currentSeat.value == 0 -> humanTurn(game)
            }
        }
        val end = game.roundEndState.value as EstadoPartida
        assertTrue(end.partidaTerminada)
        val winner = end.indiceEquipoGanador
        assertTrue((end.puntosEquipo[winner] as Int) >= 60 && (end.puntosEquipo[1 - winner] as Int) < 60)
        for (team in 0..1) assertEquals(hands.filter { it.indiceEquipoGanador == team }.sumOf { it.puntosGanados }, end.puntosEquipo[team])
        assertTrue(hands.all { it.puntosGanados == (it.puntosPorJugador as List<Int>).sum() })
    }

    /** Seat 0 draws while the pozo is offered, else plays its first tile that the board takes. */
    private fun humanTurn(game: GameViewModel) {
        if (game.canPlay.value == true) {
            game.playHandTile((game.currentHand.value as List<*>).indexOfFirst { it != null })
            return
        }
        val hand = game.handStates[0].value
        for ((i, t) in hand.withIndex()) {
            game.onTileClicked(t, i, 0L, 0L)
            if (game.getCurrentMove() != null) return
        }
    }

    @Test
    fun everySeatPassingWithoutPozoIsATranqueWonByTheFewestPips() {
        val game = start(twoPlayers(usaPozo = false, puntos = 100))
        settle()
        game.getCurrentMove()?.let { game.commitCurrentMove() } // a CPU that opened
        // A board closed on 6s: nobody holds a 6.
        GameUi.resetBoardLayout()
        val board = GameUi.placeFirstTile(tile(28, 6, 6))
        game.placedTiles.value = listOf(board)
        game.firstMove = false
        game.handStates[0].value = listOf(tile(1, 0, 1), tile(2, 1, 1)) // 3 pips
        game.handStates[1].value = listOf(tile(3, 2, 5))               // 7 pips
        game.currentSeat.value = 0

        game.handlePass(0) // seat 0 cannot play and passes; the CPU then has to pass too
        assertEquals(1, game.currentSeat.value)
        assertNull(game.pendingMove.value)
        settle()

        val hand = game.pendingMove.value as EstadoMano
        assertTrue(hand.fueTranque)
        assertEquals(listOf(10, 0), (game.boardState.value as EstadoPartida).puntosEquipo.take(2))
    }

    @Test
    fun withPozoASeatThatCannotPlayDrawsUntilATileFits() {
        val game = start(twoPlayers(usaPozo = true, puntos = 100))
        settle()
        game.getCurrentMove()?.let { game.commitCurrentMove() }
        GameUi.resetBoardLayout()
        game.placedTiles.value = listOf(GameUi.placeFirstTile(tile(28, 6, 6)))
        game.firstMove = false
        game.handStates[0].value = listOf(tile(1, 0, 1))
        game.currentHand.value = listOf(tile(2, 2, 3), null, tile(3, 4, 6), tile(4, 0, 0))
        game.currentSeat.value = 0

        game.handlePass(0)
        assertEquals(true, game.canPlay.value)        // no pass: seat 0 must draw
        game.playHandTile(0)                           // 2-3 does not fit: keep drawing
        assertEquals(true, game.canPlay.value)
        game.playHandTile(2)                           // 4-6 fits the 6
        assertEquals(false, game.canPlay.value)
        assertEquals(listOf(null, null, null, tile(4, 0, 0)), game.currentHand.value)
        assertEquals(0, game.turnCount)
        // Dropped below the lone double (x in the high 32 bits, y in the low), it joins end 1.
        game.onTileClicked(tile(3, 4, 6), 2, 0L, (540f.toRawBits().toLong() shl 32) or 1500f.toRawBits().toLong())
        assertEquals(1, game.getCurrentMove()!!.extremo)
    }

    @Test
    fun fourPlayersWithoutPozoOpenWithTheDoubleSix() {
        val config = GameConfig(
            4, 7, 4, listOf(0), listOf(1, 2, 3), listOf(0, 1, 0, 1), listOf("Tú", "CPU 1", "CPU 2", "CPU 3"),
            listOf("Nosotros", "Ellos"), false, GameMode.CLASICO, 100,
        )
        repeat(5) {
            val game = start(config)
            val isDoubleSix = { t: Ficha -> t.arriba == 6 && t.abajo == 6 }
            val holder = (0..3).first { seat -> game.handStates[seat].value.any(isDoubleSix) }
            assertEquals(holder, game.currentSeat.value)
            if (holder == 0) {
                val hand = game.handStates[0].value
                hand.filterNot(isDoubleSix).forEach { game.onTileClicked(it, 0, 0L, 0L) }
                assertNull(game.getCurrentMove())      // any other opening tile is refused
                game.onTileClicked(hand.first(isDoubleSix), 0, 0L, 0L)
            } else {
                settle()               // the CPU holding it opens
            }
            game.commitCurrentMove()
            assertTrue(isDoubleSix(game.placedTiles.value.single().fichaLogica))
            game.onCleared()
        }
    }
}
