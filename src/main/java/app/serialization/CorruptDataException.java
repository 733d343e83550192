/*
 * Serialization error for corrupt data; a null message is rejected after the superclass
 * constructor runs.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public final class CorruptDataException extends SerializationException {
    public CorruptDataException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
