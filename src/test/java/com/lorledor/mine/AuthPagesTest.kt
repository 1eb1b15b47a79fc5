/*
 * Drives the auth center, the job, education and real-name pages by url navigation inside a host
 * activity, against a local backend whose per-user verify records the test writes directly. Each
 * test starts a server, signs up one user, registers the mine services and the common content
 * provider, then builds the host. Pages and dialogs are awaited with idleUntil. A record written
 * after the center has loaded is seen only after loadUserAuth runs again. Taps go through tap,
 * which first moves the clock past the debounce.
 */
package com.lorledor.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.google.gson.JsonObject
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBindingImpl
import com.lorledor.mine.databinding.FragmentAuthCenterBindingImpl
import com.lorledor.mine.databinding.FragmentIdAuthBindingImpl
import com.lorledor.mine.databinding.IncludeAuthItemBindingImpl
import com.lorledor.mine.fragment.ArtificialIdAuthFragment
import com.lorledor.mine.fragment.AuthCenterFragment
import com.lorledor.mine.fragment.EduAuthFragment
import com.lorledor.mine.fragment.IdAuthFragment
import com.lorledor.mine.fragment.JobAuthFragment
import com.noober.background.view.BLTextView
import com.zenvinex.navigation.Navigator
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** P11-P13 through the pages the app opens by url: the auth center, a certification, the real-name page. */
@RunWith(RobolectricTestRunner::class)
// the face SDK's entry class loads native libraries (absent on the JVM host): Robolectric's
// instrumentation turns System.loadLibrary into a no-op for the classes it instruments
@Config(instrumentedPackages = ["com.webank.facelight.api"])
class AuthPagesTest {
    /**
     * Photo files for the job page are made in this folder, and JUnit deletes them after each
     * test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private lateinit var userId: String
    private lateinit var activity: MinePageTest.Host

    @Before
    fun start() {
        server = BackendServer.start()
        // The user is added and made current; its id keys the records that record writes.
        userId = Users(server).run { add("auth", "13800000321").also { use("auth") } }
        MineTesting.services()
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
        activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    /**
     * Replaces the whole record for kind with the given string fields plus an integer status. Per
     * the center's tags, 1 shows as passed, 2 as pending and 3 as not passed.
     */
    private fun record(kind: String, status: Int, vararg fields: Pair<String, String>) {
        server.store.users.getValue(userId).verify[kind] = JsonObject().apply {
            fields.forEach { addProperty(it.first, it.second) }
            addProperty("status", status)
        }
    }

    /** Opens [url] (if given) and waits for the page of type [T] to be resumed. */
    private inline fun <reified T : Fragment> open(url: String? = null): T {
        // With no url, an earlier action must have opened the page. The last resumed fragment of
        // type T is taken, so an older instance further back is ignored.
        url?.let { Navigator.navigate(activity.navController(), it) }
        var page: T? = null
        idleUntil { page = activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed }; page != null }
        return page!!
    }

    /** A tap on a debounced view (the same view takes one tap a second). */
    private fun tap(view: View) {
        // Advancing the main looper two seconds moves the clock past the one-second debounce, so
        // repeated taps on one view all count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * The five items in fixed order, as the first assertion shows: real name, job, education,
     * house, car.
     */
    private fun AuthCenterFragment.items() = (binding as FragmentAuthCenterBindingImpl).run {
        listOf(firstAuthItem, secondAuthItem, thirdAuthItem, fourthAuthItem, fifthAuthItem).map { it as IncludeAuthItemBindingImpl }
    }

    /**
     * All texts under a view, depth first; views that are not text views or groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * ShadowDialog is reset so the latest dialog is the one block opens; idleUntil waits until it
     * is showing.
     */
    private fun dialogAfter(block: () -> Unit): Dialog {
        ShadowDialog.reset()
        block()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The state dialog's "certify again" button. */
    private fun again(dialog: Dialog): View {
        // The first BLTextView in depth-first order is taken as the button; if the dialog has
        // none, the !! throws.
        fun find(v: View): View? = v as? BLTextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(dialog.window!!.decorView)!!
    }

    /**
     * mboundView4 is each item's state tag, while mboundView2 is its title.
     */
    private fun tags(center: AuthCenterFragment) = center.items().map { it.mboundView4.text.toString() }

    @Test
    fun authCenterListsTheItemsWithTheirStatesAndEachOpensItsPage() {
        record("EDU", 2, "education" to "2", "school_name" to "浙江大学")
        record("HOUSE", 3, "prov" to "浙江", "city" to "杭州")
        val center = open<AuthCenterFragment>("http://mine/auth_center")
        idleUntil { center.binding.bean != null }
        assertEquals(listOf("实名认证", "职业认证", "学历认证", "房产认证", "车辆认证"), center.items().map { it.mboundView2.text.toString() })
        // Real name and job have no record, education's status 2 shows as pending, house's status
        // 3 as not passed, and car has no record.
        assertEquals(listOf("去认证", "去认证", "审核中", "未通过", "去认证"), tags(center))

        // the other items wait for the real name
        assertEquals("请先完成实名认证哦~", toastAfter { center.items()[1].root.performClick() })
        // The job item needs the real name first, and the pending education item only shows a
        // toast.
        assertEquals("正在审核中，请耐心等候", toastAfter { center.items()[2].root.performClick() })

        // the real name passed: its item shows the state dialog; a passed job's dialog offers to certify
        // again and opens the job page
        record("ID", 1, "name" to "张三", "id_number" to "11010519491231002X")
        record("JOB", 1, "comp_name" to "杭州阿里巴巴网络科技有限公司", "post_name" to "工程师")
        // The two new records are seen only after this reload.
        center.viewModel.loadUserAuth()
        idleUntil { tags(center)[0] == "已认证" }
        val id = dialogAfter { center.items()[0].root.performClick() }
        assertTrue(texts(id.window!!.decorView).containsAll(listOf("已完成实名认证", "张三")))
        // The real-name dialog hides the certify-again button; the job dialog shows it, and a tap
        // on it closes the dialog and opens the job page.
        assertEquals(View.GONE, again(id).visibility)
        id.dismiss()
        val job = dialogAfter { center.items()[1].root.performClick() }
        assertTrue(texts(job.window!!.decorView).containsAll(listOf("已完成职业认证", "杭州阿里巴巴网络科技有限公司", "工程师")))
        again(job).performClick()
        assertTrue(!job.isShowing)
        open<JobAuthFragment>()
    }

    @Test
    fun aJobCertificationWithItsPhotoIsSubmittedAndPending() {
        record("ID", 1, "name" to "张三", "id_number" to "11010519491231002X")
        val center = open<AuthCenterFragment>("http://mine/auth_center")
        idleUntil { center.binding.bean != null }
        // With the real name passed, the job item opens the page directly.
        center.items()[1].root.performClick()
        val page = open<JobAuthFragment>()
        val binding = page.binding
        binding.etName.setText("杭州阿里巴巴网络科技有限公司")
        binding.etId.setText("工程师")
        // the first photo slot takes the picked photo
        tap(binding.sdvPhoto1)
        val photo = tmp.newFile("card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's result goes straight to the page, and the path fills only the first slot.
        page.onActivityResult(PhotoPicker.PICK_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(photo.path, page.viewModel.img1Url.get())
        assertNull(page.viewModel.img2Url.get())

        // The job page's binding is the artificial-ID layout's binding, and inputHintText submits.
        // Submitting uploads the photo: the file found by the last path segment of img_url_card
        // holds the picked bytes, and the record gets status 2.
        assertEquals("提交成功", toastAfter { tap((binding as FragmentArtificialIdAuthBindingImpl).inputHintText) })
        val job = server.store.users.getValue(userId).verify.getValue("JOB")
        assertEquals(2, job["status"].asInt)
        assertEquals("工程师", job["post_name"].asString)
        val stored = server.store.files.getValue(job["img_url_card"].asString.substringAfterLast('/')).bytes
        assertTrue(stored.contentEquals(byteArrayOf(1, 2, 3)))
        // back on the auth center the job item is being checked
        idleUntil { tags(center)[1] == "审核中" }
    }

    @Test
    fun theEducationPageShowsTheRecordsEducationNotItsStatus() {
        // The education code "1" shows as its label in etName and the school in etId, the remark
        // is kept, and status 3 does not replace the education.
        record("EDU", 3, "education" to "1", "school_name" to "浙江大学", "remark" to "照片不清晰")
        val page = open<EduAuthFragment>("http://mine/edu_auth")
        idleUntil { page.binding.etName.text.toString() == "大专" }
        assertEquals("浙江大学", page.binding.etId.text.toString())
        assertEquals("照片不清晰", page.viewModel.remark.get())
    }

    @Test
    fun realNameGoesThroughTheFaceCheckWhichStopsAtTheSdkRefusal() {
        val page = open<IdAuthFragment>("http://mine/face_id_auth")
        val binding = page.binding as FragmentIdAuthBindingImpl
        binding.mboundView1.setText("张三")
        // a number that cannot be an ID number: the ticket has no faceId
        binding.mboundView2.setText("110105194912310021")
        assertEquals("身份证与姓名不匹配", toastAfter { tap(binding.mboundView3) })
        // a valid one: the face SDK's login refuses (no credentials, licence check) and its error is shown
        binding.mboundView2.setText("11010519491231002X")
        assertTrue(toastAfter { tap(binding.mboundView3) }.startsWith("传入参数有误！"))
        // Neither attempt writes an ID record to the backend.
        assertNull(server.store.users.getValue(userId).verify["ID"])

        // the manual route carries the name and the number into their own fields; the page's own
        // record (none yet) leaves them there
        tap(binding.mboundView4)
        val manual = open<ArtificialIdAuthFragment>()
        // The page loads its bean asynchronously; the fields are checked only after it arrives, so
        // a load that overwrote them would show.
        idleUntil { manual.viewModel.beanLiveData.value != null }
        assertEquals("张三", manual.binding.etName.text.toString())
        assertEquals("11010519491231002X", manual.binding.etId.text.toString())
    }
}
