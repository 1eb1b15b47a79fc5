/*
 * Drives another user's home page and its nested info panel under Robolectric, against a backend
 * server started in the same process. open() adds two users to the backend store, lets a test
 * change their state through its before hook, signs in as the first and opens the second's home
 * through MineApi. It then waits until the page's view model holds the loaded user and the info
 * panel has joined. Each test acts on the page, its view model or its bindings, then polls with
 * idleUntil until the effect shows in the view model or the server store.
 */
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
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.home.dialog.MatchSuccessDialog
import com.lorledor.mine_service.entity.UserHome
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** P3 another user's home and P4 its info panel, opened as the other modules open it. */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    /**
     * A new backend per test instance; stop() shuts it down after each test, so no likes,
     * complaints or visits carry over.
     */
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String
    private lateinit var other: String

    /**
     * The mine and home API implementations and the common content provider are registered at
     * construction, before any MineApi.get() call or page creation needs them.
     */
    init {
        ApiUtils.register(MineApiIml::class.java)
        ApiUtils.register(HomeExport::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * Both users exist before before() runs, so the hook can seed likes or profile fields keyed by
     * their ids; signing in afterwards makes the page's first load see that seeded state.
     */
    private fun open(from: FROM = FROM.WHO_CARE, before: () -> Unit = {}): UserHomeFragment {
        me = users.add("小明", "13700000001")
        other = users.add("小红", "13700000002", sex = 2)
        before()
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        MineApi.get().openUserHome(activity.navController()!!, other, from)
        idle(3)
        // single() fails if the navigation added no home page or added two, so this also checks
        // that openUserHome opened exactly one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<UserHomeFragment>().single()
        // The user loads asynchronously from the server, so the test waits on userInfo rather than
        // on a fixed delay.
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

        // The same button likes and then unlikes; each click waits for isLiked to flip before
        // reading the store, because the request finishes off the main looper.
        page.binding.likedButton.performClick()
        idleUntil { page.viewModel.isLiked.get() }
        assertTrue(server.store.likes(me, other))

        page.binding.likedButton.performClick()
        idleUntil { !page.viewModel.isLiked.get() }
        assertFalse(server.store.likes(me, other))
    }

    /** The texts of a view and its children. */
    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The options of the last bottom menu, tapped by its text. */
    private fun tapMenu(text: String) {
        idle(2)
        // Depth-first search that returns the first RecyclerView under v, or null when none is
        // found.
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Robolectric does not lay out the dialog's list on its own; measuring it and laying it
        // out in a fixed 1000 by 2000 box creates its item views, so one can be found by its text.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
        idle(2)
    }

    @Test
    fun theMoreMenuUnmatchesAMatch() {
        // Both directions of the like are stored before the page opens, so the first load already
        // reports match 3.
        val page = open {
            server.store.like(me, other)
            server.store.like(other, me)
        }
        assertEquals(3, page.viewModel.userInfo.value!!.match)
        // MineApi is handed the signed-in user's home, parsed from JSON with verify_info 1, before
        // the more button is tapped.
        MineApi.get().onUserHomeLoaded(com.google.gson.Gson().fromJson("{\"verify_info\":1}", UserHome::class.java))
        page.viewClick(page.binding.moreButton)
        tapMenu("解除匹配")
        // the confirm dialog the page shows for it
        val options = app.dialog.DialogOptions().apply(page.viewModel.builders().value!!)
        assertEquals("确定要解除匹配并删除对话吗？", options.title)
        // Calling the confirm listener directly stands for the tap on confirm; the store is then
        // polled until the like is gone and the match value falls below 3.
        options.confirmListener!!(ShadowDialog.getLatestDialog())
        idleUntil { !server.store.likes(me, other) }
        assertTrue(server.store.matchOf(me, other) < 3)
    }

    @Test
    fun theMoreMenuReportsAndBlocksTheUser() {
        val page = open()
        MineApi.get().onUserHomeLoaded(com.google.gson.Gson().fromJson("{\"verify_info\":1}", UserHome::class.java))
        page.viewClick(page.binding.moreButton)
        // The first pick opens a second menu of reasons, and the second pick sends the report; the
        // store then holds one complaint and a block from me to other.
        tapMenu("举报并拉黑")
        tapMenu("不友善行为")
        idleUntil { server.store.complaints.isNotEmpty() }
        assertEquals(Triple(me, other, 1), server.store.complaints.single())
        assertTrue(server.store.blocked(me, other))
    }

    @Test
    fun messagingWantsARealNameThenGreetsAnUnmatchedUser() {
        val page = open()
        // A home whose auth id is 0 makes messageClick raise needRealAuth instead of opening a
        // chat.
        MineApi.get().onUserHomeLoaded(com.google.gson.Gson().fromJson("{\"auth\":{\"id\":0}}", UserHome::class.java))
        page.viewModel.messageClick()
        assertEquals(true, page.viewModel.needRealAuth.value)
        // the real-name notice sheet: its title, sub-titles, ticks and button all say something
        idle(2)
        // The sheet's texts are collected from the parent of its title view; all six must be
        // non-blank, so no label is left empty.
        val sheet = texts(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_title).parent as View)
        assertEquals(6, sheet.size)
        assertTrue("请先完成实名认证" in sheet && sheet.none { it.isBlank() })

        // With auth id 1 in the home and an ID verification of status 1 in the store, the same
        // click gets past the real-name check and loads infoLive.
        MineApi.get().onUserHomeLoaded(com.google.gson.Gson().fromJson("{\"auth\":{\"id\":1}}", UserHome::class.java))
        server.store.users.getValue(me).verify["ID"] = JsonObject().apply { addProperty("status", 1) }
        page.viewModel.messageClick()
        idleUntil { page.viewModel.infoLive.value != null }
        idle(2)
        // not matched: the greeting dialog; sending reports the greeting
        val dialog = page.parentFragmentManager.fragments.filterIsInstance<MatchSuccessDialog>().single()
        // The visit count is taken before sending, so the wait below passes only on the new
        // record.
        val visits = server.store.visits.size
        dialog.onSendCallback!!()
        idleUntil { server.store.visits.size > visits }
        assertEquals(me to other, server.store.visits.last().let { it.from to it.to })
    }

    @Test
    fun likingAUserWhoLikedMeShowsTheMatchDialog() {
        // Only the other user's like is stored, so this click completes the match.
        val page = open { server.store.like(other, me) }
        // the window shown (Robolectric leaves it hidden, so the like animation would wait for it)
        ReflectionHelpers.callInstanceMethod<Any>(page.requireActivity().window.decorView.parent, "handleAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        page.binding.likedButton.performClick()
        idleUntil { server.store.matchOf(me, other) == 3 }
        // the like animation plays, then the match dialog shows
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page.parentFragmentManager.fragments.any { it is MatchSuccessDialog }
        }
    }

    @Test
    fun infoPanelJoinsAgeHeightAndCity() {
        // A stature of 165 is stored before the page opens; the intro joins the age from the
        // store, "165cm" and the city the backend gives the user, separated by " · ".
        val page = open { server.store.users.getValue(other).info.addProperty("stature", "165") }
        val info = page.childFragmentManager.fragments.filterIsInstance<UserHomeInfoFragment>().single()
        val age = server.store.users.getValue(other).age
        assertEquals("${age}岁 · 165cm · 杭州", info.viewModel.intro.get())
        // No signature is stored, so the panel shows its default text.
        assertEquals("Ta还没想好想说的话。", info.viewModel.signature.get())
        // another user's home gets no "add a label" placeholder
        assertTrue(info.viewModel.labelList.isEmpty())
    }

    @Test
    fun infoPanelShowsTheUsersRecentPhotos() {
        val page = open {
            // A one-byte file saved as an image is enough for the dynamic's photo, since the strip
            // only needs a stored file to bind.
            val photo = server.store.saveFile("image", ByteArray(1))
            server.store.dynamics += backend.Dynamic(server.store.nextId(), other, "", listOf(photo), false, System.currentTimeMillis())
        }
        val info = page.childFragmentManager.fragments.filterIsInstance<UserHomeInfoFragment>().single()
        val strip = (info.binding.stubRecentDynamic.binding
            as com.lorledor.mine.databinding.MergeRecentDynamicBinding).dynamicRecycler
        // The strip is measured and laid out by hand so that its first child exists to be checked.
        strip.measure(0, 0)
        strip.layout(0, 0, 1000, 300)
        assertTrue(strip.getChildAt(0) is com.facebook.drawee.view.SimpleDraweeView)
    }

    @Test
    fun authIconsShowEachItemsStatusAndATapOnAnUncertifiedOneSaysSo() {
        val page = open {
            // ID, JOB and EDU get statuses 1, 2 and 3; HOUSE and CAR get none.
            mapOf("ID" to 1, "JOB" to 2, "EDU" to 3).forEach { (kind, status) ->
                server.store.users.getValue(other).verify[kind] = JsonObject().apply { addProperty("status", status) }
            }
        }
        val binding = page.childFragmentManager.fragments.filterIsInstance<UserHomeInfoFragment>().single().binding
        val icons = binding.run { listOf(iconIdView, iconJobView, iconEduView, iconHouseView, iconCarView) }
        // Each icon's drawable level equals the stored status, and unverified kinds are at level
        // 0, e.g. ID gives 1 and HOUSE gives 0.
        assertEquals(listOf(1, 2, 3, 0, 0), icons.map { it.drawable.level })
        // the shown image follows the level: passed is the item's own icon, the others a state colour
        fun colour(v: android.widget.ImageView) = (v.drawable.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // Only four colours are compared, because the car icon is at the same level 0 as the house
        // icon.
        assertEquals(listOf(0xFF7058A0, 0xFFF5C25B, 0xFFE85D5D, 0xFFD8D8D8).map { it.toInt() }, icons.take(4).map { colour(it) })

        // The house is unverified, so tapping its icon only shows a toast.
        binding.iconHouseView.performClick()
        assertEquals("房产未认证", lastToast())
    }

    @Test
    fun aLikedUserOpensLikedAndADynamicVisitorCannotLike() {
        // A like stored before opening makes isLiked true on the first load.
        val page = open { server.store.like(me, other) }
        assertTrue(page.viewModel.isLiked.get())
        // Changing the source to DYNAMIC and rebinding the same userInfo recomputes canLike
        // without a reload.
        page.viewModel.from = FROM.DYNAMIC
        page.viewModel.bindUserInfo(page.viewModel.userInfo.value!!)
        assertFalse(page.viewModel.canLike.get())
    }
}
