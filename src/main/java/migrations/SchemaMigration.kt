package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One step of AppDatabase's schema, from [inicio] to [fin] (`paso` 0 is 1 -> 2, ... 4 is 5 -> 6).
 * The first commit keeps only the schema of version 6 (the tables `cache_local` and
 * `preferencias_push`), so each step makes sure the tables of that schema exist and keeps the
 * rows already stored.
 */
class SchemaMigration(inicio: Int, fin: Int, private val paso: Int) : Migration(inicio, fin) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(CREAR_CACHE_LOCAL)
        if (paso >= 3) db.execSQL(CREAR_PREFERENCIAS_PUSH)
    }

    companion object {
        const val CREAR_CACHE_LOCAL =
            "CREATE TABLE IF NOT EXISTS `cache_local` (`clave` TEXT NOT NULL, `json` TEXT NOT NULL, `actualizadoEn` INTEGER NOT NULL, PRIMARY KEY(`clave`))"
        const val CREAR_PREFERENCIAS_PUSH =
            "CREATE TABLE IF NOT EXISTS `preferencias_push` (`clave` TEXT NOT NULL, `activo` INTEGER NOT NULL, PRIMARY KEY(`clave`))"
    }
}
