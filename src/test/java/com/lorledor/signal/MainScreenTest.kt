package com.lorledor.signal

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import com.google.android.material.badge.BadgeDrawable
import com.lorledor.common.constant.Module
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.signal.databinding.BottomTabViewBinding
import com.lorledor.signal.ui.activity.MainActivity
import com.zenvinex.navigation.Navigator
import home.badge.AppServiceHolder
import home.badge.Badge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** S2: the main screen of a signed-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val server = BackendServer.start()

    @Before
    fun signIn() {
        AppHost.installProviders()
        AppHost.signIn(server, "小明", "13800000031")
    }

    @After
    fun stop() {
        AppHost.signOut()
        server.stop()
    }

    /** Runs the main looper for [ms] of app time while the backend answers. */
    private fun settle(ms: Long = 500) {
        repeat((ms / 50).toInt()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle() }

    private fun MainActivity.tab(index: Int): BottomTabViewBinding =
        DataBindingUtil.findBinding((tabBar.binding.root as ViewGroup).getChildAt(index))!!

    private fun MainActivity.shownTab() = supportFragmentManager.primaryNavigationFragment?.tag

    /** S2: the tabs come from the graph, home first; a badge lands on its module's tab; module_index opens a tab. */
    @Test
    fun tabsBadgesAndModuleIndex() {
        val main = launch()
        assertEquals(listOf("推荐", "观点", "广场", "消息", "我的"), (0..4).map { main.tab(it).tvTab.text.toString() })
        assertEquals(Navigator.destId("http://home/home").toString(), main.shownTab())

        // the message module's count shows on the message tab (slot 3; Module.MESSAGE's ordinal is 2)
        AppServiceHolder.appService.configure(Badge(Module.MESSAGE, 5))
        settle()
        val badge = main.tab(3).root.getTag(R.id.tag_binding) as BadgeDrawable
        assertTrue(badge.isVisible)
        assertEquals(5, badge.number)
        assertFalse((main.tab(2).root.getTag(R.id.tag_binding) as BadgeDrawable).isVisible)

        // openModule (e.g. after publishing) comes back to the start destination with module_index
        AppServiceHolder.appService.openModule(Module.MINE, null)
        settle()
        assertEquals(4, main.tabBar.selectedItemId.get())
        assertEquals(Navigator.destId("http://mine/mine").toString(), main.shownTab())
        assertTrue(main.supportFragmentManager.findFragmentByTag(Navigator.destId("http://home/home").toString())!!.isHidden)
    }

    /** S2 after a configuration change (rotation): the recreated main screen has its tab bar again and switches tabs. */
    @Test
    fun recreatedMainScreenKeepsItsTabBar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }.recreate().get()
        settle()
        assertEquals("我的", main.tab(4).tvTab.text.toString())
        main.tabBar.selectTab(4)
        settle()
        assertEquals(Navigator.destId("http://mine/mine").toString(), main.shownTab())
    }

    /** S2: reselecting the home tab reloads it; its icon spins until the home module posts stop_refresh. */
    @Test
    fun reselectingHomeRefreshesIt() {
        val main = launch()
        main.tabBar.selectTab(0)
        assertTrue(main.tab(0).ivProgress.isShown)
        settle(2500)
        idleUntil { settle(100); !main.tab(0).ivProgress.isShown } // the reload's reply may come late under load
        assertFalse(main.tab(0).ivProgress.isShown)
        assertTrue(main.tab(0).lottieTab.isShown)
    }

    /** S4: a newer release from sys/checkVersion opens the upgrade dialog; its button starts the download. */
    @Test
    fun newerReleaseOpensTheUpgradeDialogAndDownloads() {
        val apk = server.store.saveFile("application/vnd.android.package-archive", ByteArray(64) { it.toByte() })
        server.store.release = mapOf("version" to 99999, "file_url" to apk, "remark" to "修复了一些问题")
        val main = launch()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // the body shows the release: its version and its notes
        settle()
        assertEquals("V99999", dialog.findViewById<TextView>(com.lorledor.common.R.id.tv_version).text.toString())
        assertEquals("修复了一些问题", dialog.findViewById<TextView>(com.lorledor.common.R.id.tv_remark).text.toString())
        dialog.findViewById<View>(com.lorledor.common.R.id.tv_upgrade).performClick()
        val started = shadowOf(main).nextStartedService
        assertEquals(apk, started.getStringExtra("url"))
    }
}
