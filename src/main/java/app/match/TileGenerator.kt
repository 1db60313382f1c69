package app.match

import app.model.EstadoMano
import app.model.EstadoPartida

/**
 * The score of a CPU match, hand after hand, up to [pointsToWin]. Teams are numbered by the seats'
 * entries in GameConfig.teamPerPlayer, so four totals cover every table (two teams, or up to four
 * players on their own). GameViewModel.resetBoard zeroes [scores] in place and sets [round] back to 1.
 */
class TileGenerator(private val pointsToWin: Int) {
    @JvmField val scores: ArrayList<Int> = arrayListOf(0, 0, 0, 0)

    /** Number of the hand being played, from 1. */
    @JvmField var round = 1

    /** The last hand scored; its winner opens the next hand. */
    @JvmField var lastResult: EstadoMano? = null

    /** Adds the hand's points to the winning team (none on a tied tranque) and moves to the next hand. */
    fun apply(hand: EstadoMano) {
        val team = hand.indiceEquipoGanador
        if (team in scores.indices) scores[team] = scores[team] + hand.puntosGanados
        lastResult = hand
        round++
    }

    /**
     * The match as the screens show it. It is over once a team reaches [pointsToWin]; the winner is
     * the team with most points. The next hand is opened by the last hand's winner (null: seat 0).
     */
    fun snapshot(): EstadoPartida {
        val best = scores.indices.maxByOrNull { scores[it] } ?: 0
        val over = scores[best] >= pointsToWin
        val opener = lastResult?.indiceGanador?.takeIf { it >= 0 }
        return EstadoPartida(ArrayList(scores), pointsToWin, round, opener, over, if (over) best else -1)
    }
}
