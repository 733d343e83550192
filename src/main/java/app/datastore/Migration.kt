package app.datastore

/** One step of MigrationRunner: migrates the data when shouldMigrate says so, then cleans up. */
internal interface Migration {
  suspend fun shouldMigrate(data: Any?): Boolean

  suspend fun migrate(data: Any?): Any?

  suspend fun cleanUp()
}

/** Hands the stored data to transform and stores what it returns. */
internal fun interface MigrationScope {
  suspend fun migrate(transform: suspend (Any?) -> Any?)
}
