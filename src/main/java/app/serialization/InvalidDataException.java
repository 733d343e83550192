/*
 * Serialization error for invalid data; a null message is rejected after the superclass
 * constructor runs.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public final class InvalidDataException extends SerializationException {
    public InvalidDataException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
