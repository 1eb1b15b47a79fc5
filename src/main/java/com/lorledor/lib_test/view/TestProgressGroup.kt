/*
 * A LinearLayout whose init forces vertical orientation after the attributes are read, so the
 * result bars always stack top to bottom.
 */
package com.lorledor.lib_test.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The group of result bars on the test result page (fragment_test_result); the bars are its
 * children, stacked vertically.
 */
class TestProgressGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
