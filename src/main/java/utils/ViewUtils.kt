package utils

import android.text.TextUtils
import android.view.View
import java.util.Locale

object ViewUtils {
    /** Lays the views out in the reading direction of the current locale (right to left or not). */
    fun applyDirectionLayout(vararg views: View) {
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        views.forEach { it.layoutDirection = direction }
    }
}
