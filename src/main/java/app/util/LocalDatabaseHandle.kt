package app.util

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase

/** The DAO of the local tables `cache_local` and `preferencias_push` (AppDatabase.getPartidaDao). */
@Dao
abstract class LocalDatabaseHandle(val database: RoomDatabase) {
    /** The JSON stored in `cache_local` for [clave]; null when there is none. */
    @Query("SELECT json FROM cache_local WHERE clave = :clave LIMIT 1")
    abstract suspend fun leerJson(clave: String): String?

    /** Empties `cache_local` (the logout's `limpiarCache`). */
    @Query("DELETE FROM cache_local")
    abstract suspend fun clearAll()

    /** The table-alert preference; null while it was never set. */
    @Query("SELECT activo FROM preferencias_push WHERE clave = 'avisos_mesas' LIMIT 1")
    abstract suspend fun avisosMesas(): Boolean?

    @Query("INSERT OR REPLACE INTO preferencias_push (clave, activo) VALUES ('avisos_mesas', :activo)")
    abstract suspend fun guardarAvisosMesas(activo: Boolean)
}
