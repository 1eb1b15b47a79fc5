package com.lorledor.community

import app.community.api.ArgueApi
import app.network2.getService
import backend.BackendServer
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.ui.fragment.ArguePagerFragment
import com.lorledor.community.ui.fragment.ArguePagerItemFragment
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.signal.AppHost
import com.lorledor.signal.ui.activity.MainActivity
import com.zenvinex.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The argue tab (slot 1) of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArgueTabTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private val api = ArgueApi::class.java.getService()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        main?.destroy()
        AppHost.signOut()
        server.stop()
    }

    /**
     * M7: the tab pages through the argues; the card's bubbles show the newest comments first, a tap on a bubble
     * agrees with it (once), a tap on a side picks it on the server and the card shows both sides' shares.
     */
    @Test
    fun argueTabPicksASide() {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("乙")
        val argue = runBlocking {
            api.getArgumentList(1).first().also { api.selectArgument(it.argue_id, "b"); api.comment(it.argue_id, "一"); api.comment(it.argue_id, "二") }
        }
        users.use("甲")
        AppHost.installProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        main.tabBar.selectTab(1)
        val tab = main.supportFragmentManager.findFragmentByTag(Navigator.destId("http://community/argue").toString()) as ArguePagerFragment
        fun card() = tab.childFragmentManager.fragments.filterIsInstance<ArguePagerItemFragment>()
            .firstOrNull { it.binding.bean?.argue_id == argue.argue_id }
        idleUntil { card() != null }
        assertEquals(0, card()!!.binding.bean!!.options.status_select)
        val bubbles = card()!!.binding.flipperView
        idleUntil { bubbles.childCount == 2 }
        assertEquals(listOf("二", "一"), (bubbles.adapter as BaseBinderAdapter).data.map { (it as ArgueComment).content })
        repeat(2) { bubbles.getChildAt(0).performClick() }
        val comments = server.store.argues.first { it.id == argue.argue_id }.comments
        idleUntil { comments.any { it.votes.isNotEmpty() } }
        assertEquals(listOf(mapOf(users.ids["甲"] to 1), emptyMap<String, Int>()), comments.sortedByDescending { it.time }.map { it.votes })

        card()!!.binding.leftOption.root.performClick()
        idleUntil { card()!!.binding.bean!!.options.status_select == 1 }
        assertEquals("a", server.store.argues.first { it.id == argue.argue_id }.sides[users.ids["甲"]])
        val options = card()!!.binding.bean!!.options
        assertEquals(listOf("a", 50, 50), listOf(options.select, options.optionAPercent, options.optionBPercent))
    }
}
