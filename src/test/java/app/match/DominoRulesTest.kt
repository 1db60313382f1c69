/*
 * Checks the domino rules against small positions built by hand. It covers placing tiles through
 * findPlacement and GameUi, the moves the CPU strategies choose, passing and ending a hand,
 * tranque and domino scoring for single players and for teams, and how TileGenerator adds hands up
 * to a match result. The @Before step fixes GameUi's layout sizes and resets the board so that
 * pixel positions can be asserted. Each placement test feeds what findPlacement returns straight
 * into GameUi.placeTile and keeps its list in chain order.
 */
package app.match

import app.domino.ui.findPlacement
import app.domino.ui.getChainEnds
import app.domino.ui.hasTileMatchingEnds
import app.game.ui2.GameUi
import app.game3.AppUtils
import app.model.EstadoMano
import app.model.Ficha
import app.model.GameConfig
import app.model.GameMode
import app.ui.components.findStartingSeat
import app.ui.compose.computeRoundResult
import app.ui.compose.dropPlayerRound
import game.domino.DominoStrategy
import game.domino.bestScoreStrategy
import game.domino.firstAvailableStrategy
import game.domino.maxPipSumStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The rules of the CPU game: where tiles go, passing, and how hands and matches are scored. */
class DominoRulesTest {
    /**
     * Builds a Ficha from its two halves with a * 10 + b as the first argument, so t(3, 5) is
     * Ficha(35, 3, 5); the assertions compare tiles built by this same call.
     */
    private fun t(a: Int, b: Int) = Ficha(a * 10 + b, a, b)

    /**
     * Builds one table from a team index per seat: listOf(0, 1, 0, 1) gives seats J0 to J3 and
     * teams E0 and E1, with seat 0 listed alone and seats 1 to 3 in the second list; the last
     * argument is the points target, 100 unless given.
     */
    private fun table(teams: List<Int>, points: Int = 100) = GameConfig(
        teams.size, 7, teams.size, listOf(0), (1 until teams.size).toList(), teams,
        teams.indices.map { "J$it" }, teams.distinct().map { "E$it" }, false, GameMode.CLASICO, points,
    )

    private val strategies = listOf(firstAvailableStrategy, maxPipSumStrategy, bestScoreStrategy)

    @Before
    fun board() {
        GameUi.layoutBaseWidth = 1000f
        GameUi.layoutBoardWidth = 1600f
        GameUi.layoutTileWidth = 40f
        GameUi.layoutTileHeight = 80f
        GameUi.layoutTileLongWidth = 80f
        GameUi.layoutTileLongHeight = 40f
        // Called after the sizes are set so the rebuilt layout uses them; the x position asserted
        // for the double depends on these values.
        GameUi.resetBoardLayout()
    }

    @Test
    fun tilesJoinEitherEndTurnedToMatchIt() {
        val chain = mutableListOf(GameUi.placeFirstTile(t(3, 5)))
        // The pair is the head's free number, then the tail's, as the later 6 to 2 check shows.
        assertEquals(3 to 5, getChainEnds(chain))

        // 2-5 fits only the tail: dropped near the head it still goes there, turned 5|2, leaving 2 free.
        val tail = findPlacement(t(2, 5), getChainEnds(chain)!!, 0)!!
        assertEquals(listOf(1, 5, 2, 2), listOf(tail.extremo, tail.ficha.arriba, tail.ficha.abajo, tail.orientacion))
        // Tail tiles are appended and head tiles are inserted at index 0, so the list stays in
        // head-to-tail order, as the 6 to 2 ends and the posicionY order below reflect.
        chain += GameUi.placeTile(tail.ficha, tail.extremo, tail.orientacion)
        // 3-6 fits only the head, its 3 touching the chain, leaving 6 free.
        val head = findPlacement(t(3, 6), getChainEnds(chain)!!, 1)!!
        assertEquals(listOf(0, 6, 3, 6), listOf(head.extremo, head.ficha.arriba, head.ficha.abajo, head.orientacion))
        chain.add(0, GameUi.placeTile(head.ficha, head.extremo, head.orientacion))

        val ends = getChainEnds(chain)!!
        assertEquals(6 to 2, ends)
        // Screen y grows from head to tail: the head tile lies above the opening tile and the tail
        // tile below it.
        assertTrue(chain[0].posicionY < chain[1].posicionY && chain[1].posicionY < chain[2].posicionY)
        // 4-4 matches neither 6 nor 2, so it has no placement; 0-1 fails the same way, while 1-2
        // fits the tail's 2.
        assertNull(findPlacement(t(4, 4), ends, 0))
        assertFalse(hasTileMatchingEnds(listOf(t(4, 4), t(0, 1)), ends))
        assertTrue(hasTileMatchingEnds(listOf(t(4, 4), t(1, 2)), ends))
        // The AI sees the same moves: 2-6 on either end, 1-1 nowhere.
        val moves = DominoStrategy.legalMoves(listOf(t(2, 6), t(1, 1)), 6, 2).map { (it as game.domino.Move).toDecision() }
        assertEquals(listOf(0 to 2, 1 to 6), moves.map { it.extremo to it.nuevoExtremoLibre })
    }

    @Test
    fun doublesLieAcrossTheChainAndOpenTheMatch() {
        val chain = mutableListOf(GameUi.placeFirstTile(t(3, 5)))
        assertTrue(chain[0].esVertical)
        val spot = findPlacement(t(5, 5), getChainEnds(chain)!!, 1)!!
        val double = GameUi.placeTile(spot.ficha, spot.extremo, spot.orientacion)
        chain += double
        assertFalse(double.esVertical)
        // The expected x is 1000 / 2 - 80 / 2: half of layoutBaseWidth less half of
        // layoutTileLongWidth.
        assertEquals(500f - 40f, double.posicionX) // long side across, centred on the chain
        // A double leaves the same number free, so the ends stay 3 to 5.
        assertEquals(3 to 5, getChainEnds(chain))

        // The highest double opens the first hand; without doubles, the heaviest tile.
        assertEquals(1, findStartingSeat(listOf(listOf(t(4, 4), t(5, 6)), listOf(t(0, 1), t(5, 5)), listOf(t(2, 2)))))
        // There are no doubles here: the tiles sum to 3 and 8, to 4, and to 9, so seat 2's 4-5
        // opens.
        assertEquals(2, findStartingSeat(listOf(listOf(t(1, 2), t(3, 5)), listOf(t(0, 4)), listOf(t(4, 5)))))
        // The CPU opens with its highest double, whatever its level.
        strategies.forEach { assertEquals(t(4, 4), it.chooseOpening(listOf(t(5, 6), t(1, 1), t(4, 4)))!!.chosenTile) }
    }

    @Test
    fun aSeatThatCannotMatchPassesAndAnEmptiedHandEndsTheHand() {
        val ends = 6 to 6
        val hand = listOf(t(0, 1), t(2, 5))
        assertFalse(hasTileMatchingEnds(hand, ends))
        // No tile in the hand shows a 6, so every strategy returns null, which is a pass.
        strategies.forEach { assertNull(it.choose(hand, 6, 6, listOf(2, 2), app.model.RoomStatus.DOBLE_SEIS)) }
        // With 5-6 added there is exactly one legal tile, and every strategy returns it as
        // originalTile.
        strategies.forEach { assertEquals(t(5, 6), it.choose(hand + t(5, 6), 6, 6, listOf(3, 2), app.model.RoomStatus.DOBLE_SEIS)!!.originalTile) }

        val config = table(listOf(0, 1))
        // Seat 0 still holds 1-1, so nothing ends; for seat 1, whose hand is empty, the hand ends
        // as a DOMINO won by seat 1.
        assertNull(AppUtils.checkRoundEnd(0, config, listOf(listOf(t(1, 1)), emptyList())))
        val domino = AppUtils.checkRoundEnd(1, config, listOf(listOf(t(1, 1)), emptyList()))!!
        assertEquals(RoundResult.Kind.DOMINO to 1, domino.kind to domino.winner)
    }

    @Test
    fun aTranqueGoesToTheFewestPipsAndTakesThemAll() {
        val three = table(listOf(0, 1, 2))
        // The hands hold 12, 3 and 9 pips: seat 1 holds the fewest and takes all 24, its own 3
        // included, and pointsPerPlayer is each seat's own count.
        val score = computeRoundResult(0, three, listOf(listOf(t(6, 6)), listOf(t(1, 2)), listOf(t(4, 5))))
        assertEquals(listOf(1, 1, 24), listOf(score.winnerIndex, score.winnerTeamIndex, score.points))
        assertEquals(listOf(12, 3, 9), score.pointsPerPlayer)

        // Equal fewest pips: the first of them in playing order from the seat that opened the hand.
        val tied = listOf(listOf(t(2, 3)), listOf(t(6, 6)), listOf(t(0, 5)))
        // Seats 0 and 2 tie at 5 pips; from opener 1 the order is 1, 2, 0, so seat 2 wins, while
        // from opener 0 seat 0 comes first.
        assertEquals(2, computeRoundResult(1, three, tied).winnerIndex)
        assertEquals(0, computeRoundResult(0, three, tied).winnerIndex)
        val blocked = AppUtils.buildTranqueMessage(1, three, tied)
        assertEquals(RoundResult.Kind.TRANQUE to 2, blocked.kind to blocked.winner)
    }

    @Test
    fun teamsScoreTogether() {
        val teams = table(listOf(0, 1, 0, 1))
        // Seat 0 holds the fewest pips, but seats 1 and 3 together hold fewer than seats 0 and 2.
        val tranque = computeRoundResult(0, teams, listOf(listOf(t(0, 2)), listOf(t(1, 2)), listOf(t(6, 6)), listOf(t(0, 4))))
        assertEquals(listOf(1, 1, 21), listOf(tranque.winnerIndex, tranque.winnerTeamIndex, tranque.points))
        // A domino by seat 2 wins for seats 0 and 2 every pip left, the partner's too.
        val domino = dropPlayerRound(2, teams, listOf(listOf(t(1, 1)), listOf(t(2, 2)), emptyList(), listOf(t(0, 3))))
        assertEquals(listOf(2, 0, 9), listOf(domino.indiceGanador, domino.indiceEquipoGanador, domino.puntosGanados))
        assertFalse(domino.fueTranque)

        // This is a match to 100: the domino gives team 0 its 9, and the tranque, applied with its
        // last flag true, gives team 1 its 21.
        val match = TileGenerator(100)
        match.apply(domino)
        match.apply(EstadoMano(tranque.winnerIndex, tranque.winnerTeamIndex, tranque.points, tranque.pointsPerPlayer, true))
        assertEquals(listOf(9, 21), match.snapshot().puntosEquipo.take(2))
    }

    @Test
    fun theMatchEndsWhenATeamReachesThePointsTarget() {
        val match = TileGenerator(50)
        // Team 1 scores 30 of 50: the match goes on with no winner (-1), the next hand is number
        // 2, and seat 1, which won this hand, opens it.
        match.apply(EstadoMano(1, 1, 30, listOf(0, 30), false))
        match.snapshot().let { assertEquals(listOf(false, -1, 2, 1), listOf(it.partidaTerminada, it.indiceEquipoGanador, it.numeroMano, it.indiceQueEmpiezaMano)) }
        match.apply(EstadoMano(-1, -1, 0, listOf(5, 5), true)) // a tied tranque scores nothing; seat 0 opens next
        match.snapshot().let { assertEquals(listOf(0, 30), it.puntosEquipo.take(2)); assertNull(it.indiceQueEmpiezaMano) }
        match.apply(EstadoMano(0, 0, 45, listOf(0, 45), false))
        assertFalse(match.snapshot().partidaTerminada)
        // Team 1 goes from 30 to 50 and reaches the target exactly, so the match ends with team 1
        // as winner at 45 to 50.
        match.apply(EstadoMano(1, 1, 20, listOf(20, 0), false))
        match.snapshot().let { assertEquals(listOf(true, 1, 45, 50), listOf(it.partidaTerminada, it.indiceEquipoGanador, it.puntosEquipo[0], it.puntosEquipo[1])) }
    }
}
