package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics, which no registry here serves: it sends nothing anywhere, it
 * records each event it is given (name and parameters) and logs it.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** The events recorded so far, oldest first. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
