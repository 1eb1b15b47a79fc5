/*
 * Tests permission requests, one-shot location, keyboard hiding and toasts. A permission request
 * starts a separate screen; answerPermissionScreen builds that activity from the started intent,
 * reads the last request it made, and feeds back a grant or refusal. The location tests enable GPS
 * and simulate fixes through the shadow location manager, or refuse the permission. The keyboard
 * test sends touches inside and outside a focused input, and the toast test counts shown toasts.
 */
package com.lorledor.common

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.permission.PermissionRequester
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.utils.LocationGetter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** C6: permission requests and the one-shot location; C7: keyboard hiding and toasts. */
@RunWith(RobolectricTestRunner::class)
class PermissionLocationKeyboardTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The permission screen blankj's PermissionUtils starts: the user answers with [grant]. */
    private fun answerPermissionScreen(grant: Boolean) {
        // Idling first lets the requester's start of the permission screen be recorded.
        idle()
        // nextStartedActivity takes the most recent start off the shadow's queue; the !! below
        // fails if nothing was started.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val request = shadowOf(screen).lastRequestedPermission
        // Granting on the application shadow makes later permission checks agree with the answer
        // given.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same result.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    @Test
    fun permissionRequestAsksTheUserAndReportsTheGrant() {
        var granted: Array<String>? = null
        PermissionRequester().request(arrayOf("CAMERA"), onAllow = { granted = it }, onDenied = { })
        answerPermissionScreen(grant = true)
        // The short name "CAMERA" comes back as the full manifest name, so the requester expands
        // short names before asking.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), granted)
    }

    @Test
    fun refusedPermissionReachesOnDenied() {
        var denied: Array<String>? = null
        var granted = false
        PermissionRequester().request(arrayOf("CAMERA"), onAllow = { granted = true }, onDenied = { denied = it })
        answerPermissionScreen(grant = false)
        assertFalse(granted)
        // The comparison is made as a set, so the order of the denied names does not matter.
        assertEquals(setOf(Manifest.permission.CAMERA), denied!!.toSet())
    }

    @Test
    fun oneShotLocationAnswersOnTheFirstFixOnly() {
        // With both location permissions granted up front, no permission screen is started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val answers = mutableListOf<Address?>()
        LocationGetter.requestLocation { answers += it }
        idle()
        // nothing is answered before the first fix (Robolectric's geocoder knows no address)
        assertEquals(0, answers.size)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            // The fix carries the current wall time and elapsed realtime, so it is a fresh fix.
            latitude = 30.27; longitude = 120.15; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(manager).simulateLocation(fix)
        idle()
        assertEquals(1, answers.size)

        // the listener is gone after the first fix
        shadowOf(manager).simulateLocation(Location(fix).apply { latitude = 31.0 })
        idle()
        assertEquals(1, answers.size)
    }

    @Test
    fun refusedLocationPermissionAnswersNoAddress() {
        val answers = mutableListOf<Address?>()
        LocationGetter.requestLocation { answers += it }
        // No permission was granted in this test, so the permission screen appears; refusing it
        // gives a single null answer.
        answerPermissionScreen(grant = false)
        assertEquals(listOf<Address?>(null), answers)
    }

    @Test
    fun touchOutsideTheFocusedInputHidesTheKeyboard() {
        val activity = Robolectric.buildActivity(WebPageTest.Host::class.java).setup().get()
        val input = EditText(activity)
        // The input is 200 by 80, so offsets of (100, 40) from its corner hit its middle and (100,
        // 400) fall below it.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(input, ViewGroup.LayoutParams(200, 80))
        input.requestFocus()
        // Robolectric's activity reports the focused view it is told
        shadowOf(activity).setCurrentFocus(input)
        idle()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Showing the input method first lets the shadow report it visible before the touches.
        imm.showSoftInput(input, 0)
        val at = IntArray(2).also { input.getLocationOnScreen(it) }

        // a touch on the input keeps it open
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 100f, at[1] + 40f, 0))
        assertTrue(shadowOf(imm).isSoftInputVisible)
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 100f, at[1] + 400f, 0))
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun toastShowsTheMessageAndDropsAnEmptyOne() {
        Compat.toast("举报成功")
        idle()
        val shown = ShadowToast.getLatestToast()
        assertEquals("举报成功", shownText(shown.view))
        // An empty message shows no toast, so the count stays at 1.
        Compat.toast("")
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /**
     * Depth-first search for the first TextView under the toast view; returns null if there is
     * none.
     */
    private fun shownText(view: android.view.View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it)) }
        else -> null
    }
}
