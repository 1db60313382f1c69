package app.model

/**
 * The ranking's criterion: what orders the list (the `p_criterio` of the ranking RPCs) and what each row shows. By
 * percentage of victories a minimum of played matches is required (HelpSection: "El ranking por porcentaje de
 * victoria exige un mínimo de partidas jugadas"); the rows carry how many are missing (`faltan_partidas`).
 */
enum class RankingOptions(val criterio: String, val titulo: String) {
    VICTORIAS("victorias", "Victorias"),
    PORCENTAJE("porcentaje", "% de victoria"),
}
