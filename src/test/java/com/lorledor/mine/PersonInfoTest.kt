/*
 * Tests the personal info page. open adds one user and fills the activity-scoped
 * UserInfoShareViewModel with that user's info, fetched straight from the backend. It then
 * navigates to the page and returns the page along with the shared model. Tests edit the binding
 * or the view model and trigger PersonInfoSaveListener. They then check the store and the shared
 * model, or the toast a refused save shows.
 */
package com.lorledor.mine

import androidx.lifecycle.ViewModelProvider
import app.profile.listener.PersonInfoSaveListener
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.fragment.PersonInfoFragment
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

/** P6 personal info: the page edits the shared user info and saves it through its checks. */
@RunWith(RobolectricTestRunner::class)
class PersonInfoTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun open(): Pair<PersonInfoFragment, UserInfoShareViewModel> {
        // me is set here, so store lookups use the id of the user just added.
        me = users.add("小明同学", "13700000001")
        users.use("小明同学")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        // the gallery page fills the shared user info before it opens this page
        val shared = ViewModelProvider(activity)[UserInfoShareViewModel::class.java]
        // runBlocking calls the API on the test thread; the value must be in place before
        // navigating, since the page reads it when it opens.
        shared.userInfo.value = runBlocking { MineModel().api.getSelfUserInfo() }
        Navigator.navigate(activity.navController()!!, "http://mine/person_info")
        idle(8)
        return activity.supportFragmentManager.fragments.filterIsInstance<PersonInfoFragment>().single() to shared
    }

    @Test
    fun editedInfoWithTheBirthdayIsSavedAndShared() {
        val (page, shared) = open()
        assertEquals("小明同学", page.binding.etName.text.toString())
        page.binding.etName.setText("小明明明")
        page.binding.etProfile.setText("希望找到一个能一起旅行一起做饭的人，互相理解。")
        page.viewModel.birthday.set("1994-05-06")
        page.viewModel.setHeight(175)
        PersonInfoSaveListener(page).onClick(null)
        idle(8)
        val saved = server.store.users.getValue(me)
        assertEquals("小明明明", saved.str("name_nick"))
        assertEquals("1994-05-06", saved.str("birthday"))
        assertEquals("175", saved.str("stature"))
        // The shared model is updated as well, so pages that read it see the new nickname without
        // reloading.
        assertEquals("小明明明", shared.userInfo.value!!.info!!.name_nick)
        assertEquals(2, shared.userInfo.value!!.info!!.name_nick_status)
    }

    @Test
    fun infoWithNoNoteIsSaved() {
        val (page, _) = open()
        page.binding.etName.setText("小明明明")
        page.viewModel.setHeight(175)
        PersonInfoSaveListener(page).onClick(null)
        // A save with no note still reaches the server.
        MineTesting.idleUntil { server.store.users.getValue(me).str("name_nick") == "小明明明" }
    }

    @Test
    fun saveChecks() {
        val (page, _) = open()
        val save = PersonInfoSaveListener(page)
        // A one-character nickname fails the length check before anything is sent.
        page.binding.etName.setText("小")
        save.onClick(null)
        assertEquals("昵称太短了，请重新输入", lastToast())
        page.binding.etName.setText("小明明明")
        page.binding.etProfile.setText("太短")
        save.onClick(null)
        assertEquals("理想爱情太短了，请重新输入", lastToast())
        // a refused nickname must be changed
        page.binding.etProfile.setText("")
        page.binding.etName.setText("小明同学")
        page.viewModel.nameEditable.set(true)
        save.onClick(null)
        assertEquals("审核未通过的资料需修改", lastToast())
        // The refused save leaves the stored nickname unchanged.
        assertEquals("小明同学", server.store.users.getValue(me).str("name_nick"))
    }
}
