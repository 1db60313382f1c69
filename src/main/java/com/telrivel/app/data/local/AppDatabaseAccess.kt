package com.telrivel.app.data.local

import android.content.Context
import androidx.room.Room
import app.util.LocalDatabaseHandle

/**
 * The one AppDatabase of the app, as its callers reach it (`AppDatabase.getInstance(context)`):
 * built once under the companion's LOCK, with the migrations from version 1 to 6.
 */
fun AppDatabase.Companion.getInstance(context: Context): AppDatabase =
    INSTANCE ?: synchronized(LOCK) {
        INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "telrivel.db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6)
            .build()
            .also { INSTANCE = it }
    }

/** The DAO of `cache_local`, under the name the cache's callers give it. */
fun AppDatabase.cacheLocalDao(): LocalDatabaseHandle = getPartidaDao()

/** A cached value by its key (SalaSyncTask's `cacheDao().getValue`). */
suspend fun LocalDatabaseHandle.getValue(clave: String): String? = leerJson(clave)
