package app.match

/** Score of a blocked hand: the winning seat and team (-1 for none), the points it takes and each seat's pips. */
class RoundScore(
    @JvmField val winnerIndex: Int,
    @JvmField val winnerTeamIndex: Int,
    @JvmField val points: Int,
    @JvmField val pointsPerPlayer: List<Int>,
)
