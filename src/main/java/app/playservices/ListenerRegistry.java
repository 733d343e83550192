/*
 * Groups the connection and failure listener interfaces, and holds a static set whose entries may
 * vanish once nothing else strongly references them.
 */
package app.playservices;

import callbacks.ConnectionEvents;
import callbacks.FailureEvents;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {
    private static final Set weakListeners = Collections.newSetFromMap(new WeakHashMap());

    public interface ConnectionListener extends ConnectionEvents {
    }

    public interface FailureListener extends FailureEvents {
    }
}
