/*
 * A ConstraintLayout that sets its own elevation in init, whatever attributes it is inflated with.
 */
package com.lorledor.common.view.shadow

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvenix.feature.utils.Compat

/** A ConstraintLayout card raised over the page by a small shadow (its elevation). */
class ShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // elevation is in pixels, hence the dp conversion.
        elevation = Compat.dpToPxFloat(2)
    }
}
