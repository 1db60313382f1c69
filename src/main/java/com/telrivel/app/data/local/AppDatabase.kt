/*
 * Room database exposing two DAO accessors. Its companion holds a volatile singleton slot, a lock
 * object, and migrations chaining schema versions 1 through 6.
 */
package com.telrivel.app.data.local

import androidx.room.RoomDatabase
import app.util.LocalDatabaseHandle
import dao.SalaDao
import db.AppDatabaseCompanion
import migrations.SchemaMigration

abstract class AppDatabase : RoomDatabase() {
    abstract fun getPartidaDao(): LocalDatabaseHandle
    abstract fun getSalaDao(): SalaDao

    companion object {
        @Volatile var INSTANCE: AppDatabase? = null

        val LOCK = AppDatabaseCompanion(19)

        /**
         * Each migration advances exactly one version, so any stored schema from 1 to 5 can step
         * forward to 6.
         */
        val MIGRATION_1_2 = SchemaMigration(1, 2, 0)

        val MIGRATION_2_3 = SchemaMigration(2, 3, 1)

        val MIGRATION_3_4 = SchemaMigration(3, 4, 2)

        val MIGRATION_4_5 = SchemaMigration(4, 5, 3)

        val MIGRATION_5_6 = SchemaMigration(5, 6, 4)
    }
}
