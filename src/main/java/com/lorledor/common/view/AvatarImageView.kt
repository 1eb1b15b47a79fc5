/*
 * A circular avatar view with a 1dp border; the border color is red when setGender resolves to
 * FEMALE and blue for every other value.
 */
package com.lorledor.common.view

import android.content.Context
import android.util.AttributeSet
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.R
import com.lorledor.common.constant.Gender
import com.garvenix.feature.utils.Compat

class AvatarImageView(context: Context, attrs: AttributeSet?) :
        SimpleDraweeView(context, attrs, 0) {

    init {
        hierarchy.apply {
            roundingParams = RoundingParams().apply {
                setRoundAsCircle(true)
                val borderWidth = Compat.dpToPxFloat(1)
                // the setter rejects negative widths
                setBorderWidth(borderWidth)
            }
        }
    }

    fun setGender(value: Int) {
        hierarchy.let {
            val params = it.roundingParams
            // The init block always installs rounding params, so this null check only matters if
            // they are cleared elsewhere; when null, the call does nothing.
            if (params != null) {
                // Only a value equal to the ordinal of one of the first three Gender entries is
                // used directly; any other value, such as -1 or 5, falls back to OTHER and gets
                // the blue border.
                val gender = if (Gender.values().take(3).toTypedArray().any { it.ordinal == value }) {
                    Gender.values()[value]
                } else Gender.OTHER
                if (gender == Gender.FEMALE) {
                    params.setBorderColor(Compat.getColor2(R.color.red_ed7474))
                } else {
                    params.setBorderColor(Compat.getColor2(R.color.blue_57a7ed))
                }
                // The params are assigned back so the hierarchy applies the changed border color.
                it.roundingParams = params
            }
        }
    }

}
