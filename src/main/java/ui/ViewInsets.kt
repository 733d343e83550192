package ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Pads the bottom of [paddingBottom] by the navigation bar's height as insets reach this view. */
fun View.applyInsets(paddingBottom: View) {
    val initial = paddingBottom.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        paddingBottom.updatePadding(bottom = initial + bars.bottom)
        insets
    }
}
