package callbacks;

/**
 * Marker for listeners of connection events (ListenerRegistry.ConnectionListener); nothing calls a
 * member of it yet.
 */
public interface ConnectionEvents {
}
