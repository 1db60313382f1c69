package db

/** The lock that AppDatabase's companion holds while it builds the one database instance. */
class AppDatabaseCompanion(private val id: Int)
