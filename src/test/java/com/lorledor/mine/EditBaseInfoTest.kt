/*
 * Tests the base-info edit page against a local BackendServer. Each test adds and signs in a user,
 * optionally seeds stored info fields, opens the page through the navigator in a host activity,
 * and saves through EditBaseInfoSaveListener. The shared UserInfoShareViewModel must be filled
 * before navigation, since the page reads from it when it opens. Saves are checked by a fresh
 * getSelfUserInfo request, by the server store, and by the toasts that rejected saves show.
 */
package com.lorledor.mine

import androidx.lifecycle.ViewModelProvider
import app.profile.listener.EditBaseInfoSaveListener
import backend.BackendServer
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.entity.Info
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.lastToast
import com.lorledor.mine.fragment.EditBaseInfoFragment
import com.lorledor.mine.model.MineModel
import com.lorledor.mine.viewmodel.UserInfoShareViewModel
import com.zenvinex.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** P5 base info: the page edits a copy of the shared user info and saves it through its checks. */
@RunWith(RobolectricTestRunner::class)
class EditBaseInfoTest {
    /**
     * Started at construction; JUnit builds a new test instance per test, so each test gets its
     * own server and store.
     */
    private val server = BackendServer.start()
    private val users = Users(server)
    /**
     * Set by open(), which must run before anything reads the store by this id.
     */
    private lateinit var me: String

    init {
        MineTesting.services()
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun open(vararg stored: Pair<String, Any>): Pair<EditBaseInfoFragment, UserInfoShareViewModel> {
        me = users.add("小明同学", "13700000001")
        users.use("小明同学")
        // Each seeded value is written as a string through toString, so status_marry 0 is stored
        // as "0".
        stored.forEach { (k, v) -> server.store.users.getValue(me).info.addProperty(k, v.toString()) }
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        // the profile page fills the shared user info before it opens this page
        val shared = ViewModelProvider(activity)[UserInfoShareViewModel::class.java]
        // runBlocking makes the fetch finish before navigation, so the shared info is already
        // filled when the page reads it.
        shared.userInfo.value = runBlocking { MineModel().api.getSelfUserInfo() }
        Navigator.navigate(activity.navController()!!, "http://mine/base_info")
        idle(8)
        // single() fails the test if the page did not open, or opened twice.
        return activity.supportFragmentManager.fragments.filterIsInstance<EditBaseInfoFragment>().single() to shared
    }

    @Test
    fun editedBaseInfoIsSavedAndReadBack() {
        val (page, shared) = open("comp" to "旧公司有限公司", "status_marry" to 0)
        val form = page.viewModel
        assertEquals("旧公司有限公司", page.binding.inputName.text.toString())
        // The seeded status_marry 0 is shown as 未婚.
        assertEquals("未婚", page.binding.textFive.text.toString())
        page.binding.inputName.setText("腾讯科技")
        page.binding.nicknameEdit.setText("程序员")
        // the pickers' results, as their callbacks store them
        form.cityText.set("浙江-杭州")
        form.maritalKey = 1
        form.maritalText.set(Info.getMaritalText(1))
        // The key is taken from Info.educationKeys and compared with the saved value as it is, not
        // as a literal.
        form.educationKey = Info.educationKeys[2]
        form.educationText.set(Info.getEducationText(form.educationKey))
        form.incomeKey = 3
        form.incomeText.set(Info.getIncomeStr(3))
        form.estateKey = 0
        form.estateText.set(Info.getEstateStr(0))
        EditBaseInfoSaveListener(page).onClick(null)
        // saveResult is set only by the save's reply, so waiting on it keeps the read-back from
        // running before the save lands.
        idleUntil { page.viewModel.saveResult.value != null }

        val saved = runBlocking { MineModel().api.getSelfUserInfo() }.info!!
        assertEquals("腾讯科技", saved.comp)
        assertEquals("程序员", saved.job)
        assertEquals("浙江", saved.prov_native)
        assertEquals("杭州", saved.city_native)
        assertEquals(1, saved.status_marry)
        assertEquals(form.educationKey, saved.education)
        assertEquals(3, saved.income_year)
        // "有房" is stored as 1
        assertEquals(1, saved.status_house)
        // After the save, the shared info's baseLabel is rebuilt, with income key 3 shown as
        // 18-24万.
        assertEquals(true, shared.userInfo.value!!.baseLabel!!.contains("年收入：18-24万"))
    }

    @Test
    fun fieldsNeverPickedAreSavedUnset() {
        val (page, _) = open()
        page.binding.inputName.setText("腾讯科技")
        page.binding.nicknameEdit.setText("程序员")
        EditBaseInfoSaveListener(page).onClick(null)
        // the form writes the shared entity before its request: wait for the save's own reply
        idleUntil { page.viewModel.saveResult.value != null }

        val saved = runBlocking { MineModel().api.getSelfUserInfo() }.info!!
        // Each picker left untouched is saved as -1: marriage, income, house and car.
        assertEquals(listOf(-1, -1, -1, -1), saved.run { listOf(status_marry, income_year, status_house, status_car) })
    }

    @Test
    fun saveChecks() {
        // Both stored values are seeded with status 0, which the save treats as rejected, as the
        // last checks show.
        val (page, _) = open("comp" to "旧公司有限公司", "job" to "设计师", "comp_status" to 0, "job_status" to 0)
        val save = EditBaseInfoSaveListener(page)
        // a CJK character counts two: "腾讯" is 4 of the 8 a company needs
        page.binding.inputName.setText("腾讯")
        save.onClick(null)
        assertEquals("公司名称太短了，请重新输入", lastToast())
        page.binding.inputName.setText("腾讯科技")
        // The company passes now, so the next check is on the job; two Latin letters are too
        // short.
        page.binding.nicknameEdit.setText("PM")
        save.onClick(null)
        assertEquals("职业名称太短了，请重新输入", lastToast())
        // rejected company and job must be changed
        page.binding.inputName.setText("旧公司有限公司")
        page.binding.nicknameEdit.setText("产品经理")
        save.onClick(null)
        // The job changed but the rejected company did not, so the save is refused.
        assertEquals("审核未通过的资料需修改", lastToast())
        page.binding.inputName.setText("新公司有限公司")
        page.binding.nicknameEdit.setText("设计师")
        save.onClick(null)
        // Now the company changed but the job was set back to its rejected value, which is refused
        // too.
        assertEquals("审核未通过的资料需修改", lastToast())
        idle(4)
        // After the refused saves settle, the store still holds the old company, so none of them
        // was sent.
        assertEquals("旧公司有限公司", server.store.users.getValue(me).str("comp"))
    }
}
