package app.data

import app.model.GameConfig
import app.setup.GameConfigFactory

/** The name under which GameScreenBuilder builds the team practice table: GameConfigFactory's table. */
object AppDatabaseCompanion {
    @JvmStatic
    fun createConfig(puntosParaGanar: Int, usaPozo: Boolean): GameConfig = GameConfigFactory.create(puntosParaGanar, usaPozo)
}
