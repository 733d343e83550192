/*
 * Sends page-open and custom events to Firebase Analytics, each carrying one string parameter in a
 * Bundle. The public methods log nothing for null input. A private helper builds the Bundle and
 * passes it to the wrapped FirebaseAnalytics instance.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    private final FirebaseAnalytics analytics;

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        // A null analytics instance is rejected when the object is built, not when the first event
        // is logged.
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    private final void logEvent(String name, Bundle bundle) {
        this.analytics.logEvent(name, bundle);
    }

    private final void logEventWithParam(String name, String paramKey, String paramValue) {
        Bundle bundle = new Bundle();
        bundle.putString(paramKey, paramValue);
        logEvent(name, bundle);
    }

    public final void logPageOpen(String page) {
        if (page != null) {
            logEventWithParam("page_open", "page_name", page);
        }
    }

    public final void logCustomEvent(String event) {
        if (event != null) {
            logEventWithParam("custom_event", "event_name", event);
        }
    }
}
