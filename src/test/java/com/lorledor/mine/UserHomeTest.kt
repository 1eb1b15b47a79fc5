package com.lorledor.mine

import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.constant.FROM
import com.lorledor.community.Users
import com.lorledor.home.export.HomeExport
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.fragment.UserHomeFragment
import com.lorledor.mine.fragment.UserHomeInfoFragment
import com.lorledor.mine_service.MineApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** P3 another user's home and P4 its info panel, opened as the other modules open it. */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String
    private lateinit var other: String

    init {
        ApiUtils.register(MineApiIml::class.java)
        ApiUtils.register(HomeExport::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun open(from: FROM = FROM.WHO_CARE): UserHomeFragment {
        me = users.add("小明", "13700000001")
        other = users.add("小红", "13700000002", sex = 2)
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        MineApi.get().openUserHome(activity.navController()!!, other, from)
        idle(3)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<UserHomeFragment>().single()
        idleUntil { page.viewModel.userInfo.value != null }
        // the info panel joins 300 ms after the page's view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return page
    }

    @Test
    fun userHomeShowsTheUserAndLikesAndUnlikes() {
        val page = open()
        val info = page.childFragmentManager.fragments.filterIsInstance<UserHomeInfoFragment>().single()
        assertEquals("小红", info.viewModel.nickName.get())
        assertTrue(page.viewModel.canLike.get())
        assertFalse(page.viewModel.isLiked.get())

        page.binding.likedButton.performClick()
        idleUntil { page.viewModel.isLiked.get() }
        assertTrue(server.store.likes(me, other))

        page.binding.likedButton.performClick()
        idleUntil { !page.viewModel.isLiked.get() }
        assertFalse(server.store.likes(me, other))
    }
}
