package dao

import androidx.room.Dao
import androidx.room.RoomDatabase

/** AppDatabase's DAO of rooms, as its callers reach it: through its database. */
@Dao
abstract class SalaDao(val database: RoomDatabase)
