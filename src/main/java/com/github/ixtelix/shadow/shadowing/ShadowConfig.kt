package com.github.ixtelix.shadow.shadowing

import com.github.ixtelix.shadow.corner.RoundStatus

/** Blur radius and offsets in px, colour as ARGB. */
class ShadowConfig(val blurRadius: Int, val offsetX: Int, val offsetY: Int, val color: Int) {

    class ShadowConfigBuilder {
        private var blurRadius = 0
        private var offsetX = 0
        private var offsetY = 0
        private var color = 0xFF000000.toInt()

        fun blurRadius(value: Int) = apply { blurRadius = value }
        fun offsetX(value: Int) = apply { offsetX = value }
        fun offsetY(value: Int) = apply { offsetY = value }
        fun color(value: Int) = apply { color = value }
        fun build() = ShadowConfig(blurRadius, offsetX, offsetY, color)

        companion object {
            @JvmStatic
            fun builder() = ShadowConfigBuilder()
        }
    }
}

/** A view that paints a shadow of its rounded outline. */
interface ShadowView {
    fun getBlurRadius(): Int
    fun getRoundStatus(): RoundStatus
    fun getShadowColor(): Int
    fun getShadowOffsetX(): Int
    fun getShadowOffsetY(): Int
    fun setBlurRadius(blurRadius: Int)
    fun setRadius(radius: RoundStatus)
    fun setShadowColor(shadowColor: Int)
    fun setShadowOffsetX(offsetX: Int)
    fun setShadowOffsetY(offsetY: Int)
}
