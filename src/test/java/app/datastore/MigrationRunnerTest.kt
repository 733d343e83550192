/*
 * Checks MigrationRunner.createMigrator using fake migrations that log each call into a shared
 * list, and a Store that passes its data through each transform. The first test checks three
 * things: migrations whose shouldMigrate returns true transform the data in list order, the others
 * are skipped, and clean-ups come after all migrations and only for those that ran. The second
 * test checks that a throwing clean-up does not stop later ones. It also checks that the first
 * throwable is rethrown with later ones attached as suppressed.
 */
package app.datastore

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Migrations run in list order, then the clean-ups of those that ran. Under Robolectric:
 * Kotlin's addSuppressed looks up android.os.Build, which needs Android's runtime.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationRunnerTest {
    /**
     * JUnit makes a new test-class instance per test, so this log starts empty in each test.
     */
    private val ran = mutableListOf<String>()

    /**
     * Each migration appends its name to the data, so "v0" becomes "v0+a". With failure set,
     * cleanUp logs before throwing, so the log still records the attempt.
     */
    private fun migration(name: String, applies: Boolean, failure: Throwable? = null) = object : Migration {
        override suspend fun shouldMigrate(data: Any?) = applies

        override suspend fun migrate(data: Any?): Any? {
            ran += "migrate $name"
            return "$data+$name"
        }

        override suspend fun cleanUp() {
            ran += "cleanUp $name"
            failure?.let { throw it }
        }
    }

    /**
     * MigrationScope whose migrate hands the current data to transform and keeps the result as the
     * new data.
     */
    private class Store(var data: Any?) : MigrationScope {
        override suspend fun migrate(transform: suspend (Any?) -> Any?) {
            data = transform(data)
        }
    }

    @Test
    fun runsInOrderAndCleansUpOnlyWhatRan() = runBlocking {
        val store = Store("v0")
        // b's shouldMigrate is false, so data goes v0, v0+a, v0+a+c, and b appears in neither the
        // migrate nor the cleanUp log.
        MigrationRunner.createMigrator(listOf(migration("a", true), migration("b", false), migration("c", true)))(store)
        assertEquals("v0+a+c", store.data)
        assertEquals(listOf("migrate a", "migrate c", "cleanUp a", "cleanUp c"), ran)
    }

    @Test
    fun firstCleanUpFailureIsRethrownWithLaterOnesSuppressed() = runBlocking {
        val first = IllegalStateException("first")
        val second = IllegalArgumentException("second")
        val store = Store("v0")
        try {
            MigrationRunner.createMigrator(listOf(migration("a", true, first), migration("b", true, second), migration("c", true)))(store)
            fail("expected the first clean-up failure")
        } catch (e: IllegalStateException) {
            assertSame(first, e)
            // Only the second failure is suppressed. c's clean-up ran without throwing, so it adds
            // nothing.
            assertEquals(listOf<Throwable>(second), e.suppressed.toList())
        }
        // All migrations finish before any clean-up, so the clean-up failures leave the data fully
        // migrated.
        assertEquals("v0+a+b+c", store.data)
        assertEquals(listOf("cleanUp a", "cleanUp b", "cleanUp c"), ran.filter { it.startsWith("cleanUp") })
    }
}
