/*
 * Tests the my page and MineApi of the mine module in a Robolectric host activity against an
 * in-process backend, and defines the idle, lastToast and Host helpers the other mine tests share.
 * Host reuses MainActivity's navigation but turns each fragment destination whose class
 * Class.forName cannot load into a plain Fragment, so a route is never blocked by a missing page
 * class. Each instance starts its own server and stops it after the test. MineApiIml is registered
 * and the content provider is set up in init, before any page opens.
 */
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
import org.robolectric.shadows.ShadowToast

/** Runs the main looper [times] times, letting the backend answer in between. */
fun idle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

/** The text of the last toast (Compat.toast shows blankj's own text view). */
fun lastToast(): String = ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(android.R.id.message).text.toString()

/** P1 my page and P23 MineApi, with a signed-in user of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    /** The common nav host; pages not built yet become plain Fragments. */
    class Host : MainActivity() {
        /**
         * Applied to each destination of the graph: only fragment destinations whose class fails
         * to load are changed, and all others keep their declared class.
         */
        override fun getNavigationRule(): ((NavGraph, NavDestination) -> Unit) = { _, d ->
            (d as? FragmentNavigator.Destination)?.takeIf { runCatching { Class.forName(it.className) }.isFailure }
                ?.setClassName(Fragment::class.java.name)
        }
    }

    // Started when the instance is made; JUnit 4 makes one instance per test, so each test gets a
    // fresh server.
    private val server = BackendServer.start()
    private val users = Users(server)

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java) // Fresco, as at the app's start
    }

    @After
    fun stop() = server.stop()

    // Five looper passes with 100 ms pauses, about half a second for the backend to answer.
    private fun idle() = idle(5)

    @Test
    fun myPageShowsTheNicknameAndTheLikeCounts() {
        val me = users.add("小明", "13700000001")
        users.add("小红", "13700000002")
        users.use("小红")
        // The second user likes the first, so the first user's fans count later reads 1.
        server.store.like(users.ids.getValue("小红"), me)
        // Switching back makes the page load as the first user.
        users.use("小明")

        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/mine")
        idle()
        // single fails unless the page was opened exactly once.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val binding = page.binding
        assertEquals("小明", binding.nameText.text.toString())
        assertEquals("1", binding.fansCount.totalText.text.toString())
        // the loaded home is what MineApi hands the other modules
        assertEquals(me, MineApi.get().userHome.value!!.user_id)
        assertEquals(View.VISIBLE, binding.divider.visibility)
    }

    @Test
    fun mineApiOpensPagesAndChecksTheCachedHome() {
        users.add("小明", "13700000001")
        users.use("小明")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val nc = activity.navController()!!
        val api = MineApi.get()
        // onHide and onShow each navigate, to the self home and the liked list routes; idle(3)
        // lets each navigation finish before the destination is read.
        api.onHide()
        idle(3)
        assertEquals(Navigator.destId("http://mine/self_home"), nc.currentDestination?.id)
        api.onShow()
        idle(3)
        assertEquals(Navigator.destId("http://mine/be_liked_list"), nc.currentDestination?.id)

        // the home cached by onUserHomeLoaded decides the checks
        val home = com.google.gson.Gson().fromJson(
            "{\"user_id\":\"1\",\"verify_info\":3,\"auth\":{\"id\":2,\"job\":0,\"edu\":0,\"house\":0,\"car\":0}}",
            com.lorledor.mine_service.entity.UserHome::class.java
        )
        // With verify_info 3 and auth id 2, real-name auth is refused with a toast and no failure
        // callback, and the info check is refused with its own toast.
        api.onUserHomeLoaded(home)
        var failed = false
        assertFalse(api.checkRealNameAuth { failed = true })
        assertEquals("实名认证审核中，请耐心等候", lastToast())
        assertFalse(failed)
        assertFalse(api.checkVerifyInfo())
        assertEquals("资料审核未通过，请核对后重新提交", lastToast())
        // The checks see changes made to home after it was cached: auth id 0 is refused through
        // the callback, and auth id 1 with verify_info 1 passes both checks.
        home.auth.id = 0
        assertFalse(api.checkRealNameAuth { failed = true })
        assertTrue(failed)
        home.auth.id = 1
        home.verify_info = 1
        assertTrue(api.checkRealNameAuth { } && api.checkVerifyInfo())
    }

    @Test
    fun theRedDotStateFollowsTheProfileMarks() {
        val noAuth = Auth(0, 0, 0, 0, 0)
        // infoMark gives 0 with no marks, 1 when the second mark is 1, and 2 once the third is 2.
        assertEquals(0, UserInfoRedDotModel.infoMark(Mark(0, 0, 0, 0, 0), noAuth))
        assertEquals(1, UserInfoRedDotModel.infoMark(Mark(0, 1, 0, 0, 0), noAuth))
        assertEquals(2, UserInfoRedDotModel.infoMark(Mark(0, 1, 2, 0, 0), noAuth))
        // a refused auth counts only while one of its items is refused
        assertEquals(0, UserInfoRedDotModel.infoMark(Mark(2, 0, 0, 0, 0), noAuth))
        assertEquals(2, UserInfoRedDotModel.infoMark(Mark(2, 0, 0, 0, 0), Auth(1, 3, 0, 0, 0)))
    }
}
