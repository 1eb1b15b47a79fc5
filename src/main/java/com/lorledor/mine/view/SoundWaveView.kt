/*
 * Draws a rounded chip with animated bars, a seconds countdown and a play or stop icon, and on a
 * tap plays the audio at path through the shared PlayerHolder. setPlaying drives playback: it
 * either starts the player, or stops and releases PlayerHolder.player, and in both cases it clears
 * the countdown start. onDraw advances the bar phase and counts length down from the first frame
 * after the switch. It keeps invalidating while playing and calls setPlaying(false) once the count
 * drops below zero. Playback completion also turns playing off, and the player is released when
 * the view leaves the window.
 */
package com.lorledor.mine.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.common.media.PlayerHolder
import com.lorledor.mine.R
import com.garvenix.feature.utils.Compat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sin

class SoundWaveView(
    context: Context,
    attrs: AttributeSet
) : View(
    context,
    attrs,
    0
) {

    var barCount: Int = 5

    var barWidth: Float

    private var playing: Boolean = false

    private val minBarHeight: Float

    private val maxBarHeight: Float

    var path: String? = null

    var barSpacing: Float

    init {
        // One unit (2dp) sets the spacing, the width and both heights, so bars swing between 2
        // units (4dp) and 6 units (12dp) tall.
        val unit = if (isInEditMode) 6f
        else Compat.dpToPxFloat(2)
        barSpacing = unit
        barWidth = unit
        minBarHeight = 6f * unit
        maxBarHeight = 2f * unit
    }

    /**
     * Clip length in seconds, used as the starting value of the countdown.
     */
    private var length = 0

    fun setLen(length: Int) {
        this.length = length
    }

    /**
     * Zero means the countdown start has not been captured yet; onDraw fills it in on its next
     * frame.
     */
    private var _startTime = 0L

    private val barPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = barWidth
            color =
                ContextCompat.getColor(context, R.color.gray_d9d9d9)
        }
    }

    private val textPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = if (isInEditMode) 33f
            else Compat.dpToPxFloat(11)
            color = ContextCompat.getColor(context, R.color.gray_b2b2b2)
        }
    }

    private val playIcon: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mine_ic_voice_play)
    }

    private val stopIcon: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.mine_ic_voice_stop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Fixed 70x22dp size, overriding whatever super measured from the specs.
        setMeasuredDimension(
            if (isInEditMode) 210 else Compat.dpToPxInt(70),
            if (isInEditMode) 66 else Compat.dpToPxInt(22)
        )
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        _startTime = 0L
        if (playing) {
            // A null or empty path plays nothing, yet playing stays true, so the countdown still
            // runs and ends the playing state after the length passes.
            path?.let {
                if (it.isNotEmpty()) {
                    // Completion turns the view off, which also stops and releases the player.
                    PlayerHolder.play(it) {
                        setPlaying(false)
                    }
                }
            }
        } else {
            PlayerHolder.player?.stop()
            PlayerHolder.player?.release()
            PlayerHolder.player = null
        }
        invalidate()
    }

    private var phase = 0.0

    init {
        // Padding puts the icon 5 units in and 4 units down; the text's right edge uses
        // paddingEnd.
        val padding = if (isInEditMode) 3 else Compat.dpToPxInt(1)
        setPadding(padding * 5, padding * 4, padding * 5, padding * 4)
        setOnClickListener {
            setPlaying(!playing)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releasing here keeps the shared player from running on after the view is detached.
        PlayerHolder.player?.stop()
        PlayerHolder.player?.release()
        PlayerHolder.player = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // textPaint doubles as the background paint, so its color is set back to the text color
        // before the text is drawn.
        textPaint.color = ContextCompat.getColor(context, R.color.gray_f5f5f5)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), 30f, 30f, textPaint)

        val startPx = width / 2 - (barWidth * barCount + (barSpacing * barCount - 1)) / 2

        // Saved before the per-bar translate so that restoreToCount undoes every shift.
        val count = canvas.save()
        for (i in 0 until barCount) {
            val x = startPx + barSpacing * (i + 1)
            // height follows |sin| of the phase, shifted 45 degrees per bar
            val barHeight = (minBarHeight - maxBarHeight) *
                    abs(sin(Math.toRadians((phase + i * 45).toDouble()))).toFloat() +
                    maxBarHeight
            val y = (height - barHeight) / 2
            canvas.drawLine(
                x, y, x, y + barHeight, barPaint
            )
            canvas.translate(barSpacing, 0f)
        }
        // The phase advances 4 degrees per frame. At phase 0, bar 0 is 2 units tall (|sin 0| = 0)
        // and bar 2 is 6 units tall (|sin 90| = 1).
        phase += 4
        canvas.restoreToCount(count)

        val endTime = System.currentTimeMillis()
        if (_startTime == 0L) {
            _startTime = endTime
        }
        // Length 10 with 3.4 s elapsed gives 10 - 3 = 7, shown as 7 with a trailing quote mark.
        val length = if (playing) {
            this.length - ((endTime - _startTime) / 1000).toInt()
        } else this.length

        // Negative counts show as 0, so the frame that triggers the stop reads 0.
        val text = "${max(0, length)}\""
        textPaint.color = ContextCompat.getColor(context, R.color.gray_b2b2b2)
        val fontMetrics = textPaint.fontMetrics
        // Subtracting the mean of top and bottom centers the glyphs vertically on height / 2.
        val baseline =
            (height / 2) - fontMetrics.top / 2 - fontMetrics.bottom / 2
        canvas.drawText(
            text,
            width - paddingEnd - textPaint.measureText(text),
            baseline,
            textPaint
        )

        val icon = if (playing) stopIcon else playIcon
        canvas.drawBitmap(
            icon,
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            null
        )

        if (playing) {
            invalidate()
        }

        // This runs after drawing, so the frame that reached a negative count is shown first;
        // setPlaying(false) then redraws once with the full length.
        if (length < 0) {
            setPlaying(false)
        }
    }

}
