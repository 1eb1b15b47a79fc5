package com.github.ixtelix.shadow.shadowing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import com.github.ixtelix.shadow.corner.RoundStatus

/**
 * Paints the shadow of a view's rounded outline, inset by the blur radius so the blur stays
 * inside the view's bounds.
 */
class ShadowDrawer(private val view: View, private var roundStatus: RoundStatus, config: ShadowConfig) {
    private var blurRadius = config.blurRadius
    private var offsetX = config.offsetX
    private var offsetY = config.offsetY
    private var shadowColor = config.color
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    fun drawShadow(canvas: Canvas) {
        if (blurRadius <= 0) return
        paint.color = shadowColor
        paint.setShadowLayer(blurRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
        canvas.drawPath(path, paint)
    }

    fun onMeasure() = updatePath(view.measuredWidth, view.measuredHeight)

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = updatePath(w, h)

    private fun updatePath(w: Int, h: Int) {
        path.reset()
        val b = blurRadius.toFloat()
        path.addRoundRect(RectF(b, b, w - b, h - b), roundStatus.toArray(), Path.Direction.CW)
    }

    private fun changed() {
        updatePath(view.width, view.height)
        view.invalidate()
    }

    fun getBlurRadius() = blurRadius
    fun getRoundStatus() = roundStatus
    fun getShadowColor() = shadowColor
    fun getShadowOffsetX() = offsetX
    fun getShadowOffsetY() = offsetY
    fun setBlurRadius(value: Int) { blurRadius = value; changed() }
    fun setRadius(value: RoundStatus) { roundStatus = value; changed() }
    fun setShadowColor(value: Int) { shadowColor = value; changed() }
    fun setShadowOffsetX(value: Int) { offsetX = value; changed() }
    fun setShadowOffsetY(value: Int) { offsetY = value; changed() }
}
