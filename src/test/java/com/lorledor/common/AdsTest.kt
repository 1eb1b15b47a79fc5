/*
 * Runs the my page against a local backend server. A user is added and selected, and ads are
 * stored under two position keys. The page is then opened through the navigator. The test polls
 * until the page's view model has ads, checks that only the ads under the page's own key arrive,
 * and checks that the view pager shows exactly one. JUnit makes a new instance per test, so each
 * test starts its own server, and it is stopped after the test.
 */
package com.lorledor.common

import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.entity.Ad
import com.lorledor.community.Users
import com.lorledor.mine.MineApiIml
import com.lorledor.mine.MinePageTest
import com.lorledor.mine.fragment.MineFragment
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** X3: the ads the backend keeps for a position key show on the screen that asks for them. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val server = BackendServer.start()
    private val users = Users(server)

    init {
        // Registers the mine API implementation so that ApiUtils can find it when the page looks
        // it up.
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java) // Fresco, as at the app's start
    }

    @After
    fun stop() = server.stop()

    @Test
    fun myPageShowsTheAdsStoredForItsPosition() {
        users.add("小明", "13700000041")
        users.use("小明")
        // The ad map is changed only while holding its monitor, since the server may read it while
        // the test runs.
        synchronized(server.store.ads) {
            server.store.ads["MY"] = mutableListOf(mapOf("imgUrl" to "http://127.0.0.1/ad/vip.png", "linkUrl" to "http://mine/vip"))
            // The HOME entry must not reach the my page; the assertion below expects only the MY
            // ad.
            server.store.ads["HOME"] = mutableListOf(mapOf("imgUrl" to "http://127.0.0.1/ad/home.png", "linkUrl" to "http://home/filter"))
        }

        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/mine")
        val page = activity.supportFragmentManager.let { fm ->
            shadowOf(Looper.getMainLooper()).idle()
            fm.fragments.filterIsInstance<MineFragment>().single()
        }
        val end = System.currentTimeMillis() + 10_000
        // The ads arrive from the server later, so the loop idles the looper every 20 ms for up to
        // 10 seconds.
        while (page.viewModel.adList.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(listOf(Ad("http://127.0.0.1/ad/vip.png", "http://mine/vip")), page.viewModel.adList.toList())
        // Pending bindings are applied so the pager's adapter reflects the loaded list; one item
        // stands for the single MY ad.
        page.binding.executePendingBindings()
        assertEquals(1, page.binding.viewPager.adapter!!.itemCount)
    }
}
