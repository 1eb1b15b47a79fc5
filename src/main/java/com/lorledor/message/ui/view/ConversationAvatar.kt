/*
 * Draws a circular avatar that can show a countdown ring. setUnMatchTime stores a time in seconds
 * and the moment it was set, and adds padding for the ring. onDraw works out the elapsed share of
 * a 600-second window, draws a faded and an opaque arc, and invalidates itself each frame. When
 * the share reaches 1 or the time is out of range, it clears the padding and stops.
 */
package com.lorledor.message.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.message.R
import com.garvenix.feature.utils.Compat

class ConversationAvatar(
    context: Context,
    attrs: AttributeSet?
) : SimpleDraweeView(context, attrs, 0) {

    private val duration: Int = 600
    private var unMatchTime = 0
    private var startTimeSeconds: Long = 0

    private val ringPaint: Paint
        get() = ringPaintLazy.value

    private val ringPaintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (isInEditMode) Color.parseColor("#F46968")
            else Compat.getColor2(R.color.red_F46968)
            style = Paint.Style.STROKE
            strokeWidth = if (isInEditMode) 6f else Compat.dpToPxFloat(2)
        }
    }

    init {
        hierarchy.roundingParams = RoundingParams().apply { setRoundAsCircle(true) }
        if (isInEditMode) {
            hierarchy.setPlaceholderImage(R.drawable.ic_launcher)
            setUnMatchTime(500)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val strokeWidth = ringPaint.strokeWidth
        val pastSec = System.currentTimeMillis() / 1000 - startTimeSeconds
        // Example: unMatchTime 500 with 0 s passed gives (0 + 600 − 500) / 600 ≈ 0.167. The ring
        // starts one sixth faded and the share reaches 1 after 500 s.
        val percent = ((pastSec + duration).toFloat() - unMatchTime) / duration

        // Returns without invalidate(), which ends the redraw loop.
        if (percent >= 1 || unMatchTime > duration || unMatchTime <= 0) {
            setPadding(0, 0, 0, 0)
            return
        }

        // Faded arc covers the elapsed share, the opaque arc the rest of the countdown
        ringPaint.alpha = 127
        val end = 360 * percent
        canvas.drawArc(
            strokeWidth / 2, strokeWidth / 2,
            width - strokeWidth / 2, height - strokeWidth / 2,
            -90f, end,
            false, ringPaint
        )
        ringPaint.alpha = 255
        // Sweeps 361 − end degrees, one more than the rest, so the opaque arc overlaps the start
        // of the faded one.
        canvas.drawArc(
            strokeWidth / 2, strokeWidth / 2,
            width - strokeWidth / 2, height - strokeWidth / 2,
            (-90 + end), 361 - end,
            false, ringPaint
        )

        // Asks for another frame every draw while the countdown runs.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the measure specs and is always a square of 50 dp, or 150 px in edit mode.
        val size = if (isInEditMode) 150 else Compat.dpToPxInt(50)
        setMeasuredDimension(size, size)
    }

    fun setUnMatchTime(time: Int) {
        when {
            time <= 0 -> setPadding(0, 0, 0, 0)
            else -> {
                val padding = if (isInEditMode) 12 else Compat.dpToPxInt(4)
                setPadding(padding, padding, padding, padding)
            }
        }
        // Every call restarts the countdown from now.
        unMatchTime = time
        startTimeSeconds = System.currentTimeMillis() / 1000
        invalidate()
    }
}
