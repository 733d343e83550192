/*
 * Checks StateHolder.updateState, which returns the state held after the call. Initial and Loading
 * give way to anything, a Success gives way only to a Success with a higher second argument, and
 * an Error stays once set. assertSame shows the holder keeps the exact object passed in, or the
 * old one.
 */
package app.datastore

import org.junit.Assert.assertSame
import org.junit.Test

/** The ranking rules of StateHolder.updateState. */
class StateHolderTest {
    @Test
    fun initialAndLoadingYieldToAnything() {
        val holder = StateHolder()
        val loading = Loading(5)
        assertSame(loading, holder.updateState(loading))
        val success = Success("data", 1)
        assertSame(success, holder.updateState(success))
        assertSame(success, holder.currentState())
    }

    @Test
    fun successYieldsOnlyToAHigherRank() {
        val holder = StateHolder()
        val success = Success("v2", 2)
        holder.updateState(success)
        assertSame(success, holder.updateState(Success("v1", 1)))
        // A Loading with the same value 2 does not replace the held Success.
        assertSame(success, holder.updateState(Loading(2)))
        val newer = Success("v3", 3)
        assertSame(newer, holder.updateState(newer))
    }

    @Test
    fun errorIsFinal() {
        val holder = StateHolder()
        holder.updateState(Success("v", 1))
        val error = Error(IllegalStateException("broken"))
        assertSame(error, holder.updateState(error))
        // Not even Int.MAX_VALUE as the rank replaces an Error.
        assertSame(error, holder.updateState(Success("v", Int.MAX_VALUE)))
        assertSame(error, holder.updateState(Loading(0)))
    }
}
