/*
 * Callback that is handed an Android Context through onContext.
 */
package app.context;

import android.content.Context;

public interface ContextListener {
    void onContext(Context context);
}
