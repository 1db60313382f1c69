package app.match

/** How a hand ended: [winner] dropped the last tile (DOMINO), or nobody could play (TRANQUE). */
class RoundResult(@JvmField val kind: Kind, @JvmField val winner: Int) {
    /** GameViewModel.applyRoundResult scores by ordinal: 0 with dropPlayerRound, 1 with computeRoundResult. */
    enum class Kind { DOMINO, TRANQUE }
}
