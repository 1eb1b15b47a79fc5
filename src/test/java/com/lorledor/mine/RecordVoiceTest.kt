/*
 * Tests the voice recording page as it is reached from personal info. open adds a user with a
 * height and a note already stored, fills the shared user info, opens the info page and taps its
 * voice row. It returns both the info page and the RecordVoiceFragment that opens. record drives
 * the record view's click, progress and click cycle. The tests then either upload the recording
 * and save it through the info page, or check that a short recording is dropped.
 */
package com.lorledor.mine

import android.Manifest
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.profile.listener.PersonInfoSaveListener
import backend.BackendServer
import backend.MineRoutes
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.lastToast
import com.lorledor.mine.fragment.PersonInfoFragment
import com.lorledor.mine.fragment.RecordVoiceFragment
import com.lorledor.mine.model.MineModel
import com.lorledor.mine.viewmodel.UserInfoShareViewModel
import com.zenvinex.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** P7 record voice: opened from the personal info page, recorded, uploaded and handed back to it. */
@RunWith(RobolectricTestRunner::class)
class RecordVoiceTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String

    init {
        MineTesting.services()
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
        // Granted up front, so the recording page has the microphone permission without a prompt.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() = server.stop()

    private fun open(): Pair<PersonInfoFragment, RecordVoiceFragment> {
        me = users.add("小明同学", "13700000001")
        users.use("小明同学")
        // Stored before the info is fetched, so the info page opens with a height and a note long
        // enough for its save.
        server.store.users.getValue(me).info.apply {
            addProperty("stature", "172")
            addProperty("note", "希望找到一个能一起旅行一起做饭的人，互相理解。")
        }
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        ViewModelProvider(activity)[UserInfoShareViewModel::class.java].userInfo.value =
            runBlocking { MineModel().api.getSelfUserInfo() }
        Navigator.navigate(activity.navController()!!, "http://mine/person_info")
        idle(8)
        val info = activity.supportFragmentManager.fragments.filterIsInstance<PersonInfoFragment>().single()
        // no voice yet: the voice row opens the recording page
        info.binding.tvTags.performClick()
        idle(8)
        return info to activity.supportFragmentManager.fragments.filterIsInstance<RecordVoiceFragment>().single()
    }

    /** Starts a recording and stops it after [seconds]. */
    private fun RecordVoiceFragment.record(seconds: Int) {
        // The first click starts recording; the record view's progress is set to seconds before
        // the second click stops it, and the page takes that value as the length.
        binding.recordView.performClick()
        assertEquals("点击完成", binding.titleText.text.toString())
        binding.recordView.progress = seconds.toFloat()
        binding.recordView.performClick()
    }

    @Test
    fun recordedVoiceIsUploadedAndSaved() {
        val (info, page) = open()
        // The prompt shown is one of the backend's VOICE_TEXTS.
        assertTrue(MineRoutes.VOICE_TEXTS.any { it.second == page.binding.contentText.text.toString() })
        page.record(6)
        assertEquals("点击试听", page.binding.titleText.text.toString())
        // the recorder's output (the shadow recorder writes no audio)
        File(page.viewModel.voicePath!!).writeBytes(ByteArray(64) { it.toByte() })
        // leftImage sends the file; the info page then gets the uploaded url and the duration, 6
        // from record(6).
        page.binding.leftImage.performClick()
        idleUntil { !info.viewModel.voiceUrl.get().isNullOrEmpty() }
        assertEquals(6, info.viewModel.voiceTime.get())

        // the page saves the voice with the rest of the personal info
        PersonInfoSaveListener(info).onClick(null)
        idleUntil { server.store.users.getValue(me).str("voice_url").isNotEmpty() }
        assertEquals(info.viewModel.voiceUrl.get(), server.store.users.getValue(me).str("voice_url"))
        // The store keeps the url the info page got, and the time as the string 6.
        assertEquals("6", server.store.users.getValue(me).str("voice_time"))
    }

    @Test
    fun aRecordingUnderFiveSecondsIsDropped() {
        val (_, page) = open()
        // Three seconds is under the five-second minimum, so the page refuses it, returns to its
        // starting title and shows the minimum hint.
        page.record(3)
        assertEquals("录音时间不能少于5秒", lastToast())
        assertEquals("点击录制", page.binding.titleText.text.toString())
        assertEquals("录制时间不得少于5s", page.binding.timeText.text.toString())
    }
}
