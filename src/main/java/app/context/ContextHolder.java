package app.context;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    private volatile Context context;
    /**
     * Copy-on-write lets a listener add another while setContext iterates. addListener and
     * setContext share one lock, so a listener added during a set is not missed.
     */
    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();

    public final synchronized void addListener(ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Read the volatile field once so the checked and delivered context match.
        Context context = this.context;
        // A listener added after setContext gets the current context immediately.
        if (context != null) {
            listener.onContext(context);
        }
        this.listeners.add(listener);
    }

    /**
     * Listeners stay registered and receive the next context set.
     */
    public final void clearContext() {
        this.context = null;
    }

    public final synchronized void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Iterator<ContextListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onContext(context);
        }
    }
}
