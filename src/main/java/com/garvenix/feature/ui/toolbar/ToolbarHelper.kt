package com.garvenix.feature.ui.toolbar

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.garvenix.feature.binding.addStatusBarMarginTop

/** The toolbar binding adapters of the list and pager layouts. */
object ToolbarHelper {
    /** A page's own toolbar: kept below the status bar. */
    @JvmStatic
    fun bindToolbar(view: View, belowStatusBar: Boolean) = view.addStatusBarMarginTop(belowStatusBar)

    /** The toolbar title's style: bold or plain. */
    @JvmStatic
    fun applyTextStyle(view: TextView, bold: Boolean) {
        view.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
