package com.lorledor.mine

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.MainActivity
import com.lorledor.common.entity.Mark
import com.lorledor.community.Users
import com.lorledor.mine.fragment.MineFragment
import com.lorledor.mine.model.UserInfoRedDotModel
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.Auth
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** P1 my page and P23 MineApi, with a signed-in user of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    /** The common nav host; pages not built yet become plain Fragments. */
    class Host : MainActivity() {
        override fun getNavigationRule(): ((NavGraph, NavDestination) -> Unit) = { _, d ->
            (d as? FragmentNavigator.Destination)?.takeIf { !it.className.startsWith("com.lorledor.mine.") }
                ?.setClassName(Fragment::class.java.name)
        }
    }

    private val server = BackendServer.start()
    private val users = Users(server)

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java) // Fresco, as at the app's start
    }

    @After
    fun stop() = server.stop()

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    @Test
    fun myPageShowsTheNicknameAndTheLikeCounts() {
        val me = users.add("小明", "13700000001")
        users.add("小红", "13700000002")
        users.use("小红")
        server.store.like(users.ids.getValue("小红"), me)
        users.use("小明")

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/mine")
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val binding = page.binding
        assertEquals("小明", binding.ageText.text.toString())
        assertEquals("1", binding.fansCount.totalText.text.toString())
        // the loaded home is what MineApi hands the other modules
        assertEquals(me, MineApi.get().userHome.value!!.user_id)
        assertEquals(View.VISIBLE, binding.divider.visibility)
    }

    @Test
    fun theRedDotStateFollowsTheProfileMarks() {
        val noAuth = Auth(0, 0, 0, 0, 0)
        assertEquals(0, UserInfoRedDotModel.infoMark(Mark(0, 0, 0, 0, 0), noAuth))
        assertEquals(1, UserInfoRedDotModel.infoMark(Mark(0, 1, 0, 0, 0), noAuth))
        assertEquals(2, UserInfoRedDotModel.infoMark(Mark(0, 1, 2, 0, 0), noAuth))
        // a refused auth counts only while one of its items is refused
        assertEquals(0, UserInfoRedDotModel.infoMark(Mark(2, 0, 0, 0, 0), noAuth))
        assertEquals(2, UserInfoRedDotModel.infoMark(Mark(2, 0, 0, 0, 0), Auth(1, 3, 0, 0, 0)))
    }
}
