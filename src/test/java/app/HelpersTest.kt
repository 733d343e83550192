/*
 * Robolectric tests of helpers that need Android. They cover how the context holder delivers to
 * its listeners, the exception messages, breadcrumb logging, analytics events, and the password
 * generator's length and character rules.
 */
package app

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import org.robolectric.RuntimeEnvironment
import app.analytics.AnalyticsLogger
import app.analytics.PasswordGenerator
import app.breadcrumbs.BreadcrumbSource
import app.breadcrumbs.LoggingBreadcrumbsHandler
import app.context.ContextHolder
import app.playservices.ApiException
import app.playservices.MissingFeatureException
import app.serialization.CorruptDataException
import app.serialization.InvalidDataException
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The helper classes that need Android. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun contextHolderDeliversTheContextToListeners() {
        val holder = ContextHolder()
        val early = mutableListOf<Context>()
        // A listener added before any context is held waits; setContext then delivers to it.
        holder.addListener { early += it }
        assertTrue(early.isEmpty())
        holder.setContext(context)
        assertEquals(listOf(context), early)

        val late = mutableListOf<Context>()
        // Once a context is held, a new listener receives it at once.
        holder.addListener { late += it }
        assertEquals(listOf(context), late)

        // After clearContext, new listeners wait again, while the next setContext reaches every
        // listener, early ones included, so early ends up with both contexts.
        holder.clearContext()
        val afterClear = mutableListOf<Context>()
        holder.addListener { afterClear += it }
        assertTrue(afterClear.isEmpty())
        val next = ContextWrapper(context)
        holder.setContext(next)
        assertEquals(listOf(context, next), early)
        assertEquals(listOf<Context>(next), afterClear)
    }

    @Test
    fun exceptionsCarryTheirMessages() {
        // The message is the status code, a colon and a space, then the status text; with no text
        // it ends right after the space.
        assertEquals("7: network down", ApiException(Status(7, "network down")).message)
        assertEquals("8: ", ApiException(Status(8)).message)
        // Only the prefix and the feature name are checked, so the rest of the wording may vary.
        assertTrue(MissingFeatureException(Feature("maps", 3)).message!!.startsWith("Missing "))
        assertTrue(MissingFeatureException(Feature("maps", 3)).message!!.contains("maps"))
        val corrupt: SerializationException = CorruptDataException("bad bytes")
        val invalid: SerializationException = InvalidDataException("bad field")
        assertEquals("bad bytes", corrupt.message)
        assertEquals("bad field", invalid.message)
    }

    @Test
    fun breadcrumbsHandlerLogsThatItCannotRegister() {
        LoggingBreadcrumbsHandler().register(object : BreadcrumbSource {})
        // Reads only the last log line, so nothing may log between register and this call.
        val log = ShadowLog.getLogs().last()
        assertEquals(Log.ERROR, log.type)
        assertEquals("Could not register handler for breadcrumbs events.", log.msg)
    }

    @Test
    fun analyticsLoggerSendsOneStringParameterAndDropsNulls() {
        val analytics = FirebaseAnalytics.getInstance(context)
        // Counts the earlier events, so only those from this test are compared.
        val before = analytics.loggedEvents.size
        val logger = AnalyticsLogger(analytics)
        logger.logPageOpen("Home")
        logger.logCustomEvent("Saved")
        // Null names log nothing: only two events follow, and the custom event carries just its
        // event_name key.
        logger.logPageOpen(null)
        logger.logCustomEvent(null)
        val events = analytics.loggedEvents.drop(before)
        assertEquals(listOf("page_open", "custom_event"), events.map { it.first })
        assertEquals("Home", events[0].second.getString("page_name"))
        assertEquals(setOf("event_name"), events[1].second.keySet())
        assertEquals("Saved", events[1].second.getString("event_name"))
    }

    @Test
    fun generatorKeepsTheLengthAndUsesEveryTickedClassOnly() {
        val generator = PasswordGenerator.instance
        val all = generator.generatePassword(true, true, true, true, 30)
        assertEquals(30, all.length)
        // Each ticked class must appear at least once in the 30 characters; the message shows the
        // password on failure.
        assertTrue(all, all.any { it.isUpperCase() } && all.any { it.isLowerCase() } && all.any { it.isDigit() })
        assertTrue(all, all.any { it in "!@#$%^&*()_-+=<>?/{}~|" })

        val digitsAndSymbols = generator.generatePassword(false, false, true, true, 12)
        assertEquals(12, digitsAndSymbols.length)
        // With only digits and symbols ticked, every character must come from those two sets and
        // both sets must appear.
        assertTrue(digitsAndSymbols, digitsAndSymbols.all { it.isDigit() || it in "!@#$%^&*()_-+=<>?/{}~|" })
        assertTrue(digitsAndSymbols, digitsAndSymbols.any { it.isDigit() } && digitsAndSymbols.any { !it.isDigit() })
    }

    @Test
    fun generatorRaisesTheLengthToTheTickedClassesAndNeedsOne() {
        // A length below the number of ticked classes is raised to it, here 2 to 4 and 0 to 1;
        // with no class ticked the result is null.
        assertEquals(4, PasswordGenerator.instance.generatePassword(true, true, true, true, 2).length)
        assertEquals(1, PasswordGenerator.instance.generatePassword(true, false, false, false, 0).length)
        assertNull(PasswordGenerator.instance.generatePassword(false, false, false, false, 10))
    }
}
