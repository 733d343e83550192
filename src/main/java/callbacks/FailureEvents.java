package callbacks;

/**
 * Marker for listeners of connection failures (ListenerRegistry.FailureListener); nothing calls a
 * member of it yet.
 */
public interface FailureEvents {
}
