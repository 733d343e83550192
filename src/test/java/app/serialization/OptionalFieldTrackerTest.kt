package app.serialization

import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.CompositeDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which unread element is reported next, and when an absent one counts as readable. */
class OptionalFieldTrackerTest {
    @Serializable
    private class Sample(val id: Int, val note: String?, val label: String? = null, val count: Int)

    @Test
    fun reportsOnlyNullableRequiredElementsAsReadableWhenAbsent() {
        val tracker = OptionalFieldTracker(Sample.serializer().descriptor)
        tracker.setCurrentIndex(0)
        assertEquals(1, tracker.currentIndex)
        assertTrue(tracker.lastReadResult)
        // label is optional and count is not nullable: neither is readable when absent
        assertEquals(CompositeDecoder.DECODE_DONE, tracker.currentIndex)
        assertFalse(tracker.lastReadResult)
    }
}
