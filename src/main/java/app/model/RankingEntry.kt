package app.model

/**
 * One line of the ranking as `RankingRow.toRankingEntry` builds it: the percentage parsed to a number (0 when it is
 * not one), the position (null when the row has none) and whether the line is the signed-in user's ([esPropia]; the
 * own position that `mi_posicion_ranking_v2` returns is marked with `copy(esPropia = true)`).
 */
data class RankingEntry(
    val username: String,
    val partidasJugadas: Int,
    val partidasGanadas: Int,
    val porcentaje: Double,
    val posicion: Int?,
    val faltanPartidas: Int,
    val esPropia: Boolean,
)
