/*
 * Tracks which elements of a serial descriptor have been read, by wrapping an ElementMarker. The
 * marker calls back through ReadIfAbsentFunction into computeReadIfAbsent, which stores each
 * answer so that getLastReadResult can return it. setCurrentIndex marks an index, and
 * getCurrentIndex asks the marker for its next unmarked index on every call.
 */
package app.serialization;

import kotlinx.serialization.internal.ElementMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OptionalFieldTracker {
    private boolean lastReadResult;
    private final ElementMarker reader;

    public OptionalFieldTracker(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.reader = new ElementMarker(descriptor, new ReadIfAbsentFunction(this));
    }

    public static final boolean readIfAbsent(OptionalFieldTracker tracker, SerialDescriptor descriptor, int index) {
        return tracker.computeReadIfAbsent(descriptor, index);
    }

    private final boolean computeReadIfAbsent(SerialDescriptor descriptor, int index) {
        boolean result;
        // For example, a required element with a nullable type gives true, while an optional
        // element or a non-nullable one gives false.
        if (descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable()) {
            result = false;
        } else {
            result = true;
        }
        this.lastReadResult = result;
        return result;
    }

    public final boolean getLastReadResult() {
        return this.lastReadResult;
    }

    public final void setCurrentIndex(int value) {
        this.reader.mark(value);
    }

    public final int getCurrentIndex() {
        return this.reader.nextUnmarkedIndex();
    }
}
