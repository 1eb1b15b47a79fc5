package com.lorledor.login

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.media.FaceDetector
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.login.databinding.InputVerifyCodeFragmentBinding
import com.lorledor.login.databinding.PerfectInfoStepOneFragmentBinding
import com.lorledor.login.databinding.PerfectInfoStepSecondFragmentBinding
import com.lorledor.login.databinding.PerfectInfoStepSecondFragmentBindingImpl
import com.lorledor.login.ui.fragment.PerfectInfoStepOneFragment
import java.io.File
import java.io.FileOutputStream
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.lorledor.login.ui.activity.LoginActivity
import com.lorledor.login_service.ILoginService
import com.lorledor.signal.AppHost
import com.lorledor.signal.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L3 from the launcher through the real login screens, and L8's logout on a 4443 reply. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val server = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        AppHost.signOut()
        server.stop()
    }

    /**
     * L1-L3: agreement, number, SMS code (a wrong one first: refused and cleared, the app stays up): a user
     * with a profile is logged in and the main screen opens.
     */
    @Test
    fun smsLoginThroughTheScreensOpensTheMainScreen() {
        server.store.login("13800138100").first.statusInfo = 1
        AppHost.useLoginService()
        AppHost.launch()
        AppHost.settle(2500)
        val login = AppHost.next() as LoginActivity
        AppHost.logIn(login, server, "13800138100") { screen ->
            AppHost.bindings(screen.window.decorView).filterIsInstance<InputVerifyCodeFragmentBinding>().singleOrNull()?.run {
                captchaInput.setText(server.store.codes.getValue("13800138100").first.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
                AppHost.settle(1000)
                assertEquals("", captchaInput.text.toString())
                // away to read the SMS and back: the countdown goes on
                AppHost.leaveAndReturn(screen)
                AppHost.settle(200)
                val shown = tvSubmit.text.toString()
                Thread.sleep(1500)
                AppHost.settle(200)
                assertNotEquals(shown, tvSubmit.text.toString())
            }
        }
        assertTrue(ILoginService.service.isLogin())
        // the session file is kept in the app's own files, not in shared storage
        assertTrue(File(app.filesDir, "com.lorledor.login/user.dat").exists())
        assertFalse(File(Environment.getExternalStorageDirectory(), "Documents/com.lorledor.login/user.dat").exists())
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** L8: a reply with code 4443 (the session was replaced by a login elsewhere) logs the app out. */
    @Test
    fun loggedOutReplyEndsTheSession() {
        AppHost.signIn(server, "小明", "13800138101")
        server.store.login("13800138101")
        AppHost.launch()
        AppHost.settle(2500)
        AppHost.next()
        AppHost.settle(2000)
        assertFalse(ILoginService.service.isLogin())
        assertEquals("", ILoginService.service.getToken())
        // the app's logout restarts its main screen over the others
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // the restarted main screen shows the login over its home tab and starts no other main screen
        // (its logged-out home tab waited for the login instead of answering 4443 and logging out again)
        Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        AppHost.settle(2000)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The device's face detection (native: Robolectric runs none) finds one face on the picked avatar. */
    @Implements(FaceDetector::class)
    class OneFace {
        @Implementation
        fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>) = 1
    }

    /** L5-L6: a new number goes from the phone screen through profile steps 1 and 2 to the main screen. */
    @Test
    @Config(shadows = [OneFace::class])
    fun newNumberGoesThroughTheProfileStepsToTheMainScreen() {
        AppHost.useLoginService()
        AppHost.launch()
        AppHost.settle(2500)
        val login = AppHost.next() as LoginActivity
        AppHost.logIn(login, server, "13800138102")
        assertFalse(ILoginService.service.isLogin())

        // step 1: an album photo, cropped, and a nickname
        val one = with(AppHost) { login.shown<PerfectInfoStepOneFragmentBinding>() }
        one.avatarView.performClick()
        AppHost.settle()
        fun list(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val sheet = list(ShadowDialog.getLatestDialog().window!!.decorView)!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tv_item)?.text == "相册" }.performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(app).nextStartedActivity.action)
        val photo = File(app.cacheDir, "me.png").apply {
            val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            FileOutputStream(this).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val page = FragmentManager.findFragment<PerfectInfoStepOneFragment>(one.root)
        page.onActivityResult(PhotoPicker.PICK_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = AppHost.next()
        crop.findViewById<View>(R.id.tv_confirm).performClick()
        page.onActivityResult(PhotoPicker.CROP_REQUEST_CODE, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        one.nickNameInput.setText("小红")
        one.nextButton.performClick()

        // step 2: gender, birthday and city from their pickers
        val two = with(AppHost) { login.shown<PerfectInfoStepSecondFragmentBinding>() }
        val user = server.store.userByPhone("13800138102")!!
        assertEquals("小红", user.nick)
        assertTrue(server.store.files.getValue(user.head.substringAfterLast('/')).bytes.isNotEmpty())
        val submit = { login.findViewById<View>(android.R.id.content).findViewWithTag<View>("submit").performClick() }
        two.genderGroup.check(R.id.radio_male)
        two.birthDayText.performClick()
        submit()
        two.cityText.performClick()
        // no location on this device: the city picker opens after its 3 s wait
        AppHost.settle(3500)
        submit()
        (two as PerfectInfoStepSecondFragmentBindingImpl).mboundView3.performClick()
        AppHost.settle(1000)

        assertTrue(ILoginService.service.isLogin())
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(1, user.statusInfo)
        assertEquals("1", user.str("sex"))
        assertEquals("1995-01-01", user.str("birthday"))
        assertEquals(CityChooseDialog.province[0], user.str("prov"))
    }
}
