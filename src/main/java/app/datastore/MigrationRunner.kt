/*
 * Builds a suspend migrator that threads data through a list of migrations inside one
 * scope.migrate call, then runs the clean-up of each migration that changed the data, after that
 * call has returned.
 */
package app.datastore

internal abstract class MigrationRunner {
  internal companion object {
    fun createMigrator(
      migrations: List<Migration>
    ): suspend (MigrationScope) -> Unit = { scope ->
      migrateSteps(migrations, scope)
    }

    private suspend fun migrateSteps(
      migrations: List<Migration>,
      scope: MigrationScope
    ) {
      val steps = mutableListOf<suspend () -> Unit>()
      // Each migration sees the output of the one before it, and clean-ups are only queued here,
      // not run.
      scope.migrate { startingData ->
        migrations.fold(startingData) { data, migration ->
          if (migration.shouldMigrate(data)) {
            steps += { migration.cleanUp() }
            migration.migrate(data)
          } else {
            data
          }
        }
      }

      // Run every clean-up step; the first failure is rethrown with the later ones suppressed
      var failure: Throwable? = null
      steps.forEach { step ->
        try {
          step()
        } catch (throwable: Throwable) {
          failure?.addSuppressed(throwable) ?: run { failure = throwable }
        }
      }
      failure?.let { throw it }
    }
  }
}
