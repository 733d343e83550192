package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps this screen clear of the system bars: the status bar's height goes above [toolbar], the
 * navigation bar's below this view's content.
 */
fun View.addSystemBarSpacer(toolbar: View) {
    val toolbarTop = toolbar.paddingTop
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        toolbar.updatePadding(top = toolbarTop + bars.top)
        updatePadding(bottom = bottom + bars.bottom)
        insets
    }
}
