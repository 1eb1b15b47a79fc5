/*
 * Tests three home views on a bare Activity: FilterProgressView driven with synthetic touches,
 * SignalRippleView stopped mid-animation, and HomeCountDownView counting down. slider() builds an
 * 18 to 60 range with a minimum gap of 3, laid out at 1000×200 px because no window layout pass
 * runs. drag() sends a DOWN at fromX and a single MOVE to toX at a fixed y, with no UP, so the
 * thumb stays where the move left it.
 */
package com.lorledor.home.view

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.garvenix.feature.utils.Compat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeViewsTest {

    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun slider(): FilterProgressView = FilterProgressView(activity).apply {
        FrameLayout(activity).addView(this)
        setMax(60)
        setMin(18)
        setValueSpace(3)
        // The explicit measure and layout give the slider its 1000 px width, from which the thumb
        // positions follow.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 200)
    }

    private fun FilterProgressView.drag(fromX: Float, toX: Float) {
        val y = Compat.dpToPxFloat(63)
        val t = SystemClock.uptimeMillis()
        // DOWN and MOVE share the same downTime t; the MOVE comes 10 ms later.
        onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0))
    }

    /** H7 rule: the thumbs stay inside the range and at least the value space apart. */
    @Test
    fun filterSliderKeepsRangeAndGap() {
        val view = slider()
        val changes = mutableListOf<Pair<Int, Int>>()
        view.setOnProgressChangedListener { min, max -> changes += min to max }
        // The drag starts at startX, where the min thumb of an 18 value is grabbed. stopX is the
        // same offset measured from the right edge at 1000 px.
        val startX = Compat.dpToPxFloat(15) + Compat.dpToPxFloat(6)
        val stopX = 1000 - startX

        // the min thumb dragged past the max thumb stops valueSpace below it
        view.drag(startX, stopX + 50)
        // Dragged past the max of 60, the min thumb stops at 60 − 3 = 57.
        assertEquals(57, view.minValue)
        // The listener's last call reports the new pair (57, 60).
        assertEquals(57 to 60, changes.last())

        // the max thumb (drawn at the end of the line) dragged below the min thumb stops above it
        val lineEnd = stopX - Compat.dpToPxFloat(6)
        view.minValue = 18
        // The max thumb is dragged to x = 0, below the min thumb of 18.
        view.drag(lineEnd, 0f)
        // It stops at 18 + 3 = 21.
        assertEquals(21, view.maxValue)

        // a disabled slider (non-member height) ignores drags
        view.maxValue = 60
        view.isEnabled = false
        // A disabled slider returns false for DOWN, so the event is not consumed.
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, startX, Compat.dpToPxFloat(63), 0)))
        // Both values stay at 18 and 60 (max was reset to 60 just above).
        assertEquals(18 to 60, view.minValue to view.maxValue)
    }

    /** H1: stopping the first-load ripple runs the completion (that shows the list) and removes it. */
    @Test
    fun rippleStopRunsCompletion() {
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val ripple = SignalRippleView(activity, null)
        parent.addView(ripple, FrameLayout.LayoutParams(300, 300))
        // Lets the ripple start its animation before it is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        var done = 0
        ripple.stop { done++ }
        // Four seconds of looper time let the stop animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The completion runs exactly once.
        assertEquals(1, done)
        assertNull(ripple.parent)
    }

    /** H4 rule: the countdown reads hours:minutes:seconds from time + 2 seconds. */
    @Test
    fun countdownShowsHoursMinutesSeconds() {
        val view = HomeCountDownView(activity)
        var finished = 0
        view.onFinalCount { finished++ }
        val clock = view.findViewById<android.widget.TextView>(com.lorledor.home.R.id.chronometer)
        // Worked example: 3725 + 2 = 3727 s, which is 1 h, 2 min and 7 s, so the clock reads
        // "01:02:07".
        view.startCountDown(3725)
        val end = System.currentTimeMillis() + 5000
        // Polls the looper and sleeps in real time, because the first text shows up
        // asynchronously. Both loops share the same 5 s limit in end.
        while (clock.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("01:02:07", clock.text.toString())
        // A count of over an hour must not have finished.
        assertEquals(0, finished)

        // a new count replaces the running one
        view.startCountDown(-2)
        // With -2 + 2 = 0 the new count ends at once. The earlier count is replaced, and
        // onFinalCount fires only this once.
        while (finished == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // At zero the clock shows all zeros.
        assertEquals("00:00:00", clock.text.toString())
        assertEquals(1, finished)
    }
}
