/*
 * Checks VoiceInputView's hold-to-talk under Robolectric, sending real touch events with
 * wall-clock sleeps between them. A hold of more than a second must hand over a clip, whose length
 * and file are checked. A zero-length hold must hand over nothing and leave the recorder's folder
 * with the same number of files.
 */
package com.lorledor.message

import android.Manifest
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.lorledor.message.ui.view.VoiceInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** I3: the chat's hold-to-talk button keeps clips of a second and more (the recorder's file, whole seconds). */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {

    /**
     * Down and up events both carry the current time, since the button times the hold by itself.
     * Idling runs whatever the button posts before the next step.
     */
    private fun press(button: VoiceInputView, action: Int) {
        button.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0))
        ShadowLooper.idleMainLooper()
    }

    /** Held for [millis] (the button times the clip by the wall clock): the clip handed over, if any. */
    private fun hold(millis: Long): Pair<Int, String>? {
        // RECORD_AUDIO is granted before each press, and a new activity and button are made for
        // every hold.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val button = VoiceInputView(activity).apply { voiceEnable = true }
        var clip: Pair<Int, String>? = null
        // The second callback receives the seconds and the file path; clip stays null when the
        // recording is dropped.
        button.setRecordCallbacks({}, { clip = it })
        press(button, MotionEvent.ACTION_DOWN)
        Thread.sleep(millis)
        press(button, MotionEvent.ACTION_UP)
        return clip
    }

    @Test
    fun clipsUnderASecondAreDropped() {
        val clip = hold(1300)!!
        // whole seconds of the hold (more than 1 when the machine is slow to hand the touches on)
        assertTrue(clip.first in 1..60)
        val folder = File(clip.second).parentFile!!
        val kept = folder.listFiles()!!.size

        // A zero hold gives no callback, and the file count is unchanged, so a dropped recording
        // leaves no file behind.
        assertNull(hold(0))
        assertEquals(kept, folder.listFiles()!!.size)
    }
}
