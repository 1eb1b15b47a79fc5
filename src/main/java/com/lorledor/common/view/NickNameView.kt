/*
 * Inflates a name text view and a VIP icon into this LinearLayout and forwards text styling to the
 * name. The icon's visibility comes from setVip, which also reads the flag set by setNoVipVisible.
 */
package com.lorledor.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorledor.common.R
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.binding.onClick as click

/**
 * 昵称控件，附带 VIP 图标
 */
class NickNameView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attr, def) {

    private var tvName: TextView? = null
    private var ivVip: ImageView? = null
    /**
     * When true, setVip keeps the icon shown even for a zero or negative vip.
     */
    private var noVipVisible = false

    init {
        LayoutInflater.from(context).inflate(R.layout.nick_name_view, this, true)
        tvName = findViewById(R.id.tv_nick_name)
        ivVip = findViewById(R.id.iv_vip)
    }

    /**
     * Views are looked up in init and again here once inflation from XML finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        tvName = findViewById(R.id.tv_nick_name)
        ivVip = findViewById(R.id.iv_vip)
    }

    fun setBold(boolean: Boolean) {
        tvName?.typeface = if (boolean) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }

    /**
     * Only true acts at once; false just clears the flag and leaves the icon as is until the next
     * setVip.
     */
    fun setNoVipVisible(boolean: Boolean) {
        noVipVisible = boolean
        if (boolean) {
            ivVip?.let { Compat.run { it.visible(boolean) } }
        }
    }

    fun setShadow(boolean: Boolean) {
        // false does nothing, so an earlier shadow stays.
        if (boolean) tvName?.setShadowLayer(6f, 0f, 0f, Compat.getColor(R.color.black_80))
    }

    fun setText(text: CharSequence?) {
        tvName?.text = text
    }

    /**
     * vip 0 with the flag off gives GONE; vip 3 marks the icon selected and visible.
     */
    fun setVip(vip: Int) {
        ivVip?.isSelected = vip > 0
        ivVip?.visibility = if (noVipVisible || vip > 0) {
            VISIBLE
        } else GONE
    }

    fun setVipClick(click: View.OnClickListener) {
        ivVip?.click { click.onClick(it) }
    }

    /**
     * Size is in raw pixels, not sp.
     */
    fun setTextSize(size: Float) {
        tvName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTextColor(color: Int) {
        tvName?.setTextColor(color)
    }

    /**
     * Throws if the layout has no tv_nick_name view.
     */
    fun getTextColor() = tvName!!.currentTextColor

    fun getText(): CharSequence? = tvName?.text

    /**
     * Like getTextColor, these throw when tv_nick_name is missing.
     */
    fun getTypeface(): Typeface = tvName!!.typeface

    fun getTextSize(): Float = tvName!!.textSize
}
