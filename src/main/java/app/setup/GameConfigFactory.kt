package app.setup

import app.model.GameConfig
import app.model.GameMode

/**
 * The CPU game's default table: four players in two teams (you and CPU 2 against CPU 1 and CPU 3),
 * double six, 7 tiles each or 5 with the pozo. GameViewModel starts from it until configure gives the
 * chosen table; the practice route's team game builds the same table (GameScreenBuilder calls it
 * `AppDatabaseCompanion.createConfig(puntos, usaPozo)`).
 */
object GameConfigFactory {
    @JvmStatic
    fun create(puntosParaGanar: Int, usaPozo: Boolean): GameConfig = GameConfig(
        4, if (usaPozo) 5 else 7, 4,
        listOf(0), listOf(1, 2, 3), listOf(0, 1, 0, 1),
        listOf("Tú", "CPU 1", "CPU 2", "CPU 3"), listOf("Nosotros", "Ellos"),
        usaPozo, if (usaPozo) GameMode.CON_POZO else GameMode.CLASICO, puntosParaGanar,
    )
}
