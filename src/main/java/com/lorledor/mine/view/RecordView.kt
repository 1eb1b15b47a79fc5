/*
 * Draws a round record button whose outer ring fills clockwise with elapsed seconds, and moves it
 * through reset, recording, finished and playing states on taps. A click only changes the state,
 * icon and timestamps and fires the callbacks. onDraw works out progress from startTime, reports
 * each new whole second, ends the session past the limit and keeps invalidating itself while
 * recording or playing. No code here assigns STATE_RECORDING; state and startTime are public, so
 * the owner sets them, for example after onReset. finish() is the one place that reports a
 * recorded length, through recordComplete.
 */
package com.lorledor.mine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorledor.mine.R
import com.garvenix.feature.utils.Compat
import kotlin.math.floor

class RecordView(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(
    context,
    attrs,
    0
) {

    private val strokeWidth: Float = if (isInEditMode) 6f
    else Compat.dpToPxFloat(2)

    private val progressBgPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (isInEditMode) {
                Color.parseColor("#aaaaef")
            } else {
                Compat.getColor(R.color.blue_aaaaef)
            }
            style = Paint.Style.STROKE
            strokeWidth = this@RecordView.strokeWidth
        }
    }

    private val progressPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (isInEditMode) {
                Color.parseColor("#404080")
            } else {
                Compat.getColor(R.color.colorPrimary)
            }
            strokeWidth = this@RecordView.strokeWidth
        }
    }

    var progress = 0f
    var savedProgress = 0f
    var startTime = 0L

    var onProgress: ((Int) -> Unit)? = null
    /**
     * Must be assigned before a recording ends, because finish() calls it directly and an unset
     * lateinit throws.
     */
    lateinit var recordComplete: (Int) -> Unit

    var onReset: (() -> Unit)? = null

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null

    private var maxDuration = 60
    var state: Int = STATE_RESET

    fun setMax(max: Int) {
        maxDuration = max
    }

    fun finish() {
        // The prior state is kept so that only the end of a recording calls recordComplete, not
        // the end of playback; savedProgress then holds the length of whatever just ran.
        val s = state
        state = STATE_FINISH
        savedProgress = progress
        setImageResource(R.drawable.mine_ic_record_play)
        onStop?.invoke()
        if (s == STATE_RECORDING) {
            recordComplete(progress.toInt())
        }
    }

    init {
        scaleType = ScaleType.CENTER
        setImageResource(R.drawable.mine_ic_record_record)
        state = STATE_RESET
        setOnClickListener {
            // a tap records, stops the recording, plays it back or stops the playback
            when (state) {
                // This only notifies; the state stays STATE_RESET unless the listener changes it.
                STATE_RESET -> onReset?.invoke()
                STATE_RECORDING -> finish()
                STATE_FINISH -> {
                    // Playback counts from zero, and startTime is the reference that onDraw
                    // subtracts from the clock.
                    progress = 0f
                    startTime = System.currentTimeMillis()
                    state = STATE_PLAYING
                    setImageResource(R.drawable.mine_ic_record_stop)
                    onStart?.invoke()
                }
                STATE_PLAYING -> {
                    // Stopping playback early puts progress back to the length that finish()
                    // stored.
                    progress = savedProgress
                    state = STATE_FINISH
                    setImageResource(R.drawable.mine_ic_record_play)
                    onStop?.invoke()
                }
            }
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Width serves for both axes, so the disc and ring assume a square view; edit mode uses
        // fixed pixel values instead.
        val size = if (isInEditMode) 270f else width.toFloat()

        progressPaint.style = Paint.Style.FILL
        val gap = if (isInEditMode) 15f else Compat.dpToPxFloat(5).toFloat()
        // The filled disc is inset by half the stroke plus the gap, so it clears the ring.
        canvas.drawCircle(
            size / 2,
            size / 2,
            size / 2 - (strokeWidth / 2 + gap),
            progressPaint
        )

        // Reset and finished show only the disc and icon, with no ring and no redraw loop.
        if (state == STATE_RESET || state == STATE_FINISH) {
            super.onDraw(canvas)
            return
        }

        val oldProgress = progress
        // Past the early return, only recording (1) and playing (2) reach this point, since reset
        // is 99 and finished is 3.
        if (state <= STATE_PLAYING) {
            progress = (System.currentTimeMillis() - startTime).toFloat() / 1000
        }

        // This fires once for each whole second crossed. For example, 2.98 then 3.01 floor to 2
        // and 3, giving onProgress(3).
        if (state == STATE_RECORDING && floor(progress) > floor(oldProgress)) {
            onProgress?.invoke(progress.toInt())
        }

        // a finished recording limits playback to its own length
        val maxDuration = if (savedProgress > 0) {
            savedProgress.toInt()
        } else {
            this.maxDuration
        }

        // A 12.7 s recording gives a limit of 12, so playback stops once progress passes 12. With
        // no saved length, a recording at 60.02 s of 60 ends with recordComplete(60).
        if (state != STATE_FINISH && progress > maxDuration) {
            finish()
        }

        progressPaint.style = Paint.Style.STROKE
        // The sweep scales by the maxDuration field, not the local limit: 15 s of 60 gives 90
        // degrees, clockwise from the top (-90).
        val angle = progress / this.maxDuration * 360
        // Both arcs are inset by half the stroke so the stroke stays inside the view.
        canvas.drawArc(
            strokeWidth / 2, strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2,
            -90f, angle, false, progressPaint
        )

        // The background arc covers the rest of the circle, starting where the progress arc ends.
        canvas.drawArc(
            strokeWidth / 2, strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2,
            -90f + angle, 360f - angle, false, progressBgPaint
        )

        super.onDraw(canvas)
        // If finish() ran above, the state is now finished, so the loop stops after this frame.
        if (state <= STATE_PLAYING) {
            invalidate()
        }
    }

    private companion object {
        const val STATE_RECORDING = 1
        const val STATE_PLAYING = 2
        const val STATE_FINISH = 3
        const val STATE_RESET = 99
    }

}
