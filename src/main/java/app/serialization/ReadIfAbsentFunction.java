/*
 * Wraps OptionalFieldTracker.readIfAbsent as a two-argument Kotlin function bound to one tracker,
 * so that ElementMarker can call it. invoke casts the first argument to a descriptor and unboxes
 * the second from any Number. An argument of the wrong type fails with ClassCastException.
 */
package app.serialization;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ReadIfAbsentFunction extends FunctionReferenceImpl implements Function2 {
    ReadIfAbsentFunction(Object receiver) {
        super(2, receiver, OptionalFieldTracker.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        return readBoolean((SerialDescriptor) p1, ((Number) p2).intValue());
    }

    public final Boolean readBoolean(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // receiver is the tracker that was passed to the constructor.
        return OptionalFieldTracker.readIfAbsent((OptionalFieldTracker) this.receiver, descriptor, index);
    }
}
