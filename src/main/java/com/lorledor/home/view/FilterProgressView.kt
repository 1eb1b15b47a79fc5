/*
 * Draws a two-thumb range slider, a label at the top left and the current "min-max" text at the
 * top right, and lets the user drag either thumb. minValue and maxValue are observable properties:
 * any real change calls the listener with both values and redraws. The rangeMin/rangeMax fields
 * and the width-based getters map values to x positions for both drawing and hit-testing, while
 * onTouchEvent maps finger x back to a value. Call setMax and setMin to define the range before
 * the view is drawn or touched, because outside edit mode the range starts as 0..0.
 */
package com.lorledor.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lorledor.homeLib.R
import kotlin.properties.Delegates
import com.garvenix.feature.utils.Compat as DensityUtil

@Suppress("UNUSED_PARAMETER", "unused")
class FilterProgressView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Preview mode shows a 0..100 range
    private var rangeMax = if (isInEditMode) 100 else 0
    private var rangeMin = 0

    private var onProgressListener: ((Int, Int) -> Unit)? = null

    //最小值
    var minValue: Int by Delegates.observable(rangeMin) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // The observable callback runs after the new value is stored, so minValue and maxValue
            // here already hold the updated pair.
            onProgressListener?.invoke(minValue, maxValue)
            invalidate()
        }
    }

    //最大值
    var maxValue: Int by Delegates.observable(rangeMax) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            onProgressListener?.invoke(minValue, maxValue)
            invalidate()
        }
    }

    private var label: String? = "年龄"
    private var valueSpace = 3
    private var labelBold = true

    /**
     * These are converted once at construction; startX, stopX and lineWidth below are getters so
     * they track the current width.
     */
    private val startPadding = toDp(15)
    private val baseLine = toDp(44)
    private val lineY = toDp(63)
    private val radius = toDp(6)

    /**
     * Read on each use, so they follow the laid-out width.
     */
    private val startX: Float get() =
        startPadding + radius

    private val stopX: Float get() =
        width - startPadding - radius
    /**
     * Removing one more radius means a thumb at rangeMax sits one radius short of stopX. For
     * example, with width 400, padding 30 and radius 12, startX is 42, stopX is 358, lineWidth is
     * 304, and maxCx at rangeMax is 346.
     */
    private val lineWidth: Float get() =
        stopX - startX - radius

    private val progressLen: Int
        get() = rangeMax - rangeMin

    /**
     * Pixels per value unit. With lineWidth 200px and a range of 0..100 it is 2px per unit.
     */
    private val valuePerPx: Float get() =
        lineWidth / progressLen

    /**
     * These are shared by the hit tests and drawCircle; onDraw also recomputes the same formula
     * into locals for the lines.
     */
    private val minCx: Float
        get() = startX + (minValue - rangeMin) * valuePerPx

    private val maxCx: Float
        get() = startX + (maxValue - rangeMin) * valuePerPx

    private var paintColor = ContextCompat.getColor(context, R.color.color_primary)
    private var paintBgColor = ContextCompat.getColor(context, R.color.gray_f8f8f8)

    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                color = paintColor
                strokeCap = Paint.Cap.ROUND
                strokeWidth = toDp(4)
            }
    }

    private val textColor = ContextCompat.getColor(context, R.color.gray_353535)
    private val textDisableColor = ContextCompat.getColor(context, R.color.gray_d9d9d9)

    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            typeface = Typeface.DEFAULT_BOLD
            textSize = if (isInEditMode) 32f else DensityUtil.spToPx(14).toFloat()
        }
    }

    private var downX = 0f
    private var dragMin = false
    private var dragMax = false

    private fun toDp(value: Int): Float {
        return if (isInEditMode) 2f * value else DensityUtil.dpToPxFloat(value)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Reset on every draw, because a disabled pass below switches the paint to the grey text
        // colour.
        textPaint.color = textColor
        label?.let {
            textPaint.typeface = if (labelBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textPaint.textSize = toDp(16)
            canvas.drawText(it, startPadding, baseLine, textPaint)
        }

        "$minValue-$maxValue".let {
            val width = textPaint.measureText(it)
            if (!isEnabled) {
                textPaint.color = textDisableColor
            }
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.textSize = toDp(14)
            canvas.drawText(
                it,
                this.width - startPadding - width,
                baseLine, textPaint
            )
        }

        val minCx = startX + (minValue - rangeMin) * valuePerPx
        val maxCx = startX + (maxValue - rangeMin) * valuePerPx
        paint.color = paintBgColor
        // The grey background segments are drawn only when a thumb has moved away from its end of
        // the range.
        if (minValue - rangeMin > 0) {
            canvas.drawLine(startX, lineY, minCx, lineY, paint)
        }
        if (rangeMax - maxValue > 0) {
            canvas.drawLine(maxCx, lineY, stopX, lineY, paint)
        }

        // When disabled, the selected segment and the thumbs take the background grey, so only the
        // text colour and this colour show the state.
        paint.color = if (isEnabled) paintColor else paintBgColor
        canvas.drawLine(minCx, lineY, maxCx, lineY, paint)

        canvas.drawCircle(this.minCx, lineY, radius, paint)
        canvas.drawCircle(this.maxCx, lineY, radius, paint)

    }

    /**
     * The hit box is a square extending 2 * radius each way from the thumb centre. With a radius
     * of 12px, that is a 48px square.
     */
    private fun hitsMinThumb(x: Float, y: Float): Boolean {
        return x <= minCx + 2 * radius &&
                x >= minCx - 2 * radius &&
                y <= lineY + 2 * radius &&
                y >= lineY - 2 * radius
    }

    private fun hitsMaxThumb(x: Float, y: Float): Boolean {
        return x <= maxCx + 2 * radius &&
                x >= maxCx - 2 * radius &&
                y <= lineY + 2 * radius &&
                y >= lineY - 2 * radius
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // If both thumbs overlap, both flags are set. The first move direction picks one in ACTION_MOVE.
                dragMin = hitsMinThumb(event.x, event.y)
                dragMax = hitsMaxThumb(event.x, event.y)
                downX = event.x
                if (dragMin || dragMax) {
                    // This stops a scrolling parent from taking over the drag once a thumb is
                    // grabbed.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
                // Returning false here means this view gets no further events for the gesture.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val slideX = event.x - downX
                if (dragMin && dragMax && slideX != 0f) {
                    dragMin = slideX < 0
                    dragMax = slideX > 0
                }
                // This converts finger x to a value, truncated toward zero. With startX 42,
                // valuePerPx 3.04 and x 194, it gives rangeMin + 50.
                val rate = rangeMin + ((event.x - startX) / valuePerPx).toInt()
                if (dragMin) {
                    // Moving left is always allowed, and moving right is allowed only while the
                    // gap exceeds valueSpace. The clamp holds minValue between rangeMin and
                    // maxValue - valueSpace; for example, with maxValue 60, valueSpace 3 and rate
                    // 70, minValue becomes 57.
                    if (slideX < 0 || minValue + valueSpace < maxValue) {
                        minValue = rangeMin.coerceAtLeast(rate).coerceAtMost(maxValue - valueSpace)
                        // downX advances only on accepted moves, so slideX is measured from the
                        // last applied position.
                        downX = event.x
                    }
                } else if (dragMax) {
                    if (slideX > 0||(maxValue - valueSpace > minValue)) {
                        maxValue = rangeMax.coerceAtMost(rate).coerceAtLeast(minValue + valueSpace)
                        downX = event.x
                    }
                }
            }
            else -> {
            }
        }
        // Because ACTION_DOWN returned true, later events of the gesture still reach this view
        // despite this false.
        return false
    }

    fun setLabelBold(bold: Boolean) {
        labelBold = bold
        invalidate()
    }

    /**
     * This sets the range floor and moves the min thumb to it, which fires the listener if the
     * value changed.
     */
    fun setMin(min: Int) {
        rangeMin = min
        minValue = min
    }

    fun setMax(max: Int) {
        rangeMax = max
        maxValue = max
    }

    /**
     * The new space applies only to later drags and does not adjust the current values.
     */
    fun setValueSpace(space: Int) {
        valueSpace = space
    }

    /**
     * There is no invalidate here, so the new label appears on the next redraw.
     */
    fun setLabel(label: String) {
        this.label = label
    }

    fun setOnProgressChangedListener(listener: (Int, Int) -> Unit) {
        onProgressListener = listener
    }

}
