package com.lorledor.facelive

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.lorledor.community.Users
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** P13: the real-name face step (FaceLiveSdk.openIdLiveService) against the backend and the face SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
// the SDK's entry class loads its native libraries (absent on the JVM host): Robolectric's
// instrumentation turns System.loadLibrary into a no-op for the classes it instruments
@Config(instrumentedPackages = ["com.webank.facelight.api"])
class FaceVerifyTest {
    private lateinit var server: BackendServer
    private lateinit var userId: String

    @Before
    fun start() {
        server = BackendServer.start()
        userId = Users(server).run { add("face", "13800000311").also { use("face") } }
        ShadowToast.reset()
    }

    @After
    fun stop() = server.stop()

    private fun lastToast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        shadowOf(Looper.getMainLooper()).idle()
        return text(ShadowToast.getLatestToast()?.view) ?: ShadowToast.getTextOfLatestToast()
    }

    private fun toastAfter(block: () -> Unit): String {
        ShadowToast.reset()
        block()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            lastToast()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no toast")
    }

    @Test
    fun theFaceStepStopsAtTheSdkRefusalAndAWrongNumberGetsNoTicket() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = FaceLiveViewModel().apply { initModel() }
        var answered = false
        // a number that cannot be an ID number: the ticket has no faceId
        assertEquals("身份证与姓名不匹配", toastAfter {
            with(FaceLiveSdk) { vm.openIdLiveService(activity, userId, "张三", "110105194912310021") { answered = true } }
        })
        // a valid one: the SDK's login refuses (no credentials, licence check), its error is shown
        val refused = toastAfter {
            with(FaceLiveSdk) { vm.openIdLiveService(activity, userId, "张三", "11010519491231002X") { answered = true } }
        }
        assertEquals("传入参数有误！", refused.take(7))
        assertFalse(answered)
        assertNull(server.store.users.getValue(userId).verify["ID"])
    }
}
