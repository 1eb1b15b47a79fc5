package com.lorledor.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.SignalRoutes
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.MainActivity
import com.lorledor.common.constant.FROM
import com.lorledor.message.ImUsers
import com.lorledor.message.MessageExport
import com.lorledor.message.conversations
import io.rong.imlib.ImServer
import io.rong.message.TextMessage
import com.lorledor.home.dialog.MatchSuccessDialog
import com.lorledor.home.entity.RecommendX
import com.lorledor.home.export.HomeExport
import com.lorledor.home.fragment.FilterFragment
import com.lorledor.home.fragment.HomeFragment
import com.lorledor.home.view.FilterProgressView
import com.lorledor.home_service.IHomeExport
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.UserHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home tab (H1-H7) on the common nav host, against the backend stand-in with a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /** The common nav host; the screens of modules not compiled yet become plain Fragments. */
    class Host : MainActivity() {
        override fun getNavigationRule(): ((NavGraph, NavDestination) -> Unit) = { _, d ->
            (d as? FragmentNavigator.Destination)?.takeIf { it.className != HomeFragment::class.java.name }
                ?.setClassName(Fragment::class.java.name)
        }
    }

    /** The mine module's service is not compiled yet: a verified user whose pages it records. */
    class Mine : MineApi() {
        override val userHome: LiveData<UserHome> = MutableLiveData(Gson().fromJson(
            """{"user_id":"me","img_url_head":"http://127.0.0.1/me.png","verify_info":1,"auth":{"id":1}}""", UserHome::class.java))

        override fun openUserHome(controller: NavController, uid: String, from: FROM) {
            opened += uid to from
        }

        override fun showAuthDialog(context: android.content.Context) = Unit

        override fun onShow() {
            likedListShown++
        }

        companion object {
            val opened = ArrayList<Pair<String, FROM>>()
            var likedListShown = 0
        }
    }

    private lateinit var server: BackendServer
    private lateinit var users: ImUsers
    private lateinit var me: String

    @Before
    fun setUp() {
        // the manifest's provider (Fresco, refresh header and footer)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
        server = BackendServer.start()
        users = ImUsers(server)
        saved = services.associateWith { impls[it] }
        services.forEach { cached.remove(it) }
        ApiUtils.register(Mine::class.java)
        ApiUtils.register(MessageExport::class.java)
        ApiUtils.register(HomeExport::class.java)
        Mine.opened.clear(); Mine.likedListShown = 0
        me = users.add("me", "13800000001", sex = 1)
    }

    private val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    private val cached = ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>
    @Suppress("UNCHECKED_CAST")
    private val impls = ApiUtils::class.java.getDeclaredField("mInjectApiImplMap").apply { isAccessible = true }.get(utils) as MutableMap<Class<*>, Class<*>?>
    private val services = listOf(MineApi::class.java, IMessageExport::class.java, IHomeExport::class.java)
    private var saved = emptyMap<Class<*>, Class<*>?>()

    @After
    fun tearDown() {
        // the other tests get the services they had
        services.forEach { cached.remove(it); saved[it]?.let { impl -> impls[it] = impl } ?: impls.remove(it) }
        SignalRoutes.BATCH_GAP = 3600 * 1000L
        host?.let { showWindow(false); idle(); it.pause().stop().destroy() }
        server.stop()
        ImServer.reset()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] (the backend answers on its own threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private var host: org.robolectric.android.controller.ActivityController<Host>? = null

    /** Shows the app window (Robolectric leaves its visibility GONE, so animations would wait for it). */
    private fun showWindow(shown: Boolean, activity: android.app.Activity = host!!.get()) = org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(
        activity.window.decorView.parent, "handleAppVisibility",
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, shown))

    private fun openHome(): HomeFragment {
        users.use("me")
        host = Robolectric.buildActivity(Host::class.java).setup()
        val activity = host!!.get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun HomeFragment.cards() = viewModel.items.map { it.name_nick }.toSet()

    private fun HomeFragment.card(nick: String): View {
        val position = viewModel.items.indexOfFirst { it.name_nick == nick }
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** H1: the tab loads the other users into the two-column grid, and the first-load ripple gives way to it. */
    @Test
    fun recommendedUsersFillTheGrid() {
        users.add("amy", "13800000002", sex = 0)
        users.add("bea", "13800000003", sex = 0)
        users.add("cal", "13800000004", sex = 1)
        val home = openHome()
        waitFor { home.viewModel.items.isNotEmpty() }

        assertEquals(setOf("amy", "bea"), home.cards())
        assertEquals(2, home.binding.recyclerView.adapter!!.itemCount)
        idle(4000)
        assertNull(home.binding.rippleView.parent)
    }

    /**
     * H2: liking a user who liked me back reaches signal/likeOpt, opens the match dialog (shown again after a
     * rotation), and the greeting goes out as IM text.
     */
    @Test
    fun likingAUserWhoLikedBackOpensTheMatchDialogAndSendsTheGreeting() {
        val amy = users.add("amy", "13800000002", sex = 0)
        server.store.like(amy, me)
        val home = openHome()
        waitFor { home.viewModel.items.isNotEmpty() }
        showWindow(true)

        home.card("amy").findViewById<View>(R.id.iv_like).performClick()
        waitFor { home.childFragmentManager.fragments.any { it is MatchSuccessDialog } }
        assertTrue(server.store.likes(me, amy))
        assertEquals(amy, home.childFragmentManager.fragments.filterIsInstance<MatchSuccessDialog>().single().user.user_id)

        // rotated while it shows: the restored dialog has no user and closes; the recreated tab shows the match again
        val restored = host!!.recreate().get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        idle()
        showWindow(true)
        val dialog = restored.childFragmentManager.fragments.filterIsInstance<MatchSuccessDialog>().single()
        assertEquals(amy, dialog.user.user_id)

        // the input sheet writes into the dialog's text and sends it
        dialog.binding.inputView.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        val views = sheet.window!!.decorView.all()
        views.filterIsInstance<EditText>().single().setText("你好呀")
        idle()
        val input = views.filterIsInstance<EditText>().single()
        (input.parent as View).all().filter { it is TextView && it !is EditText }.single().performClick()
        idle()

        assertEquals("你好呀", SPUtils.getInstance().getString("match_hi"))
        assertFalse(dialog.isAdded)
        // the welcome line and the greeting are in the chat with amy, and amy gets the greeting
        waitFor { (conversations().singleOrNull()?.latestMessage as? TextMessage)?.content == "你好呀" }
        assertEquals(amy, conversations().single().targetId)
        users.use("amy")
        assertEquals("你好呀", (conversations().single().latestMessage as TextMessage).content)
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** H3: a tap on a card's photo opens that user's home, from the home tab. */
    @Test
    fun tappingACardOpensThatUsersHome() {
        val amy = users.add("amy", "13800000002", sex = 0)
        val home = openHome()
        waitFor { home.viewModel.items.isNotEmpty() }

        home.card("amy").findViewById<View>(R.id.iv_photo).performClick()
        idle()
        assertEquals(listOf(amy to FROM.HOME), Mine.opened)
    }

    /** H4: with every user of the batch liked the countdown shows, and at zero the next batch loads. */
    @Test
    fun noUsersLeftShowsTheCountdownThenTheNextBatch() {
        SignalRoutes.BATCH_GAP = 4000
        users.add("amy", "13800000002", sex = 0)
        val home = openHome()
        waitFor { home.viewModel.items.isNotEmpty() }

        home.viewModel.doLike(com.lorledor.common.entity.Info("amy", 0, home.viewModel.items[0].user_id, null))
        waitFor { home.viewModel.items.isEmpty() && home.countDownView.findViewById<TextView>(R.id.chronometer).text.isNotEmpty() }
        assertEquals("本次推荐喜欢了 1 个人\n请等待下一次推荐", home.countDownView.findViewById<TextView>(R.id.tv_tip).text.toString())
        assertTrue(home.countDownView.findViewById<TextView>(R.id.chronometer).text.matches(Regex("00:00:0\\d")))

        users.add("bea", "13800000003", sex = 0)
        users.use("me")
        waitFor { home.viewModel.items.isNotEmpty() }
        assertEquals(setOf("bea"), home.cards())
    }

    /** H5: the first load lays the guide over the first card's like button once; a tap removes it. */
    @Test
    fun guideShowsOnceOverTheLikeButton() {
        SPUtils.getInstance().remove("show_home_guide")
        users.add("amy", "13800000002", sex = 0)
        val home = openHome()
        waitFor { home.viewModel.items.isNotEmpty() }
        home.card("amy")
        idle(4000)

        val root = home.view as ViewGroup
        val guide = root.all().single { it.parent === root && it.findViewById<View>(R.id.tv_bottom) != null }
        assertFalse(SPUtils.getInstance().getBoolean("show_home_guide", true))
        guide.performClick()
        assertNull(guide.parent)
    }

    /** H6: the own avatar shows and opens who liked me. */
    @Test
    fun ownAvatarOpensWhoLikedMe() {
        val home = openHome()
        idle()
        assertEquals("http://127.0.0.1/me.png", home.binding.userAvatar)

        val avatar = (home.binding.root as ViewGroup).getChildAt(0)
        avatar.performClick()
        assertEquals(1, Mine.likedListShown)
    }

    /** H7: the filter screen saves the age range it is given, and the next batch follows it. */
    @Test
    fun filterScreenSavesItsRangesAndTheNextBatchFollowsThem() {
        users.add("amy", "13800000002", sex = 0)
        val old = users.add("ola", "13800000003", sex = 0)
        server.store.users.getValue(old).info.addProperty("birthday", "1970-01-01")
        val home = openHome()
        waitFor { home.viewModel.items.size == 2 }

        val filter = FilterFragment()
        home.requireActivity().supportFragmentManager.beginTransaction().add(filter, "filter").commitNow()
        waitFor { filter.binding.filters != null }
        filter.binding.executePendingBindings()
        val age = filter.binding.root.all().filterIsInstance<FilterProgressView>().first()
        age.maxValue = 40
        val save = TextView(filter.requireContext())
        filter.viewModel.toolBarViewModel!!.menuItems.single().invoke(save)
        save.performClick()
        waitFor { server.store.users.getValue(me).filters.get("age_end")?.asInt == 40 }

        home.viewModel.refresh()
        waitFor { home.viewModel.items.size == 1 }
        assertEquals(setOf("amy"), home.cards())
    }

    /** H2 right after the login, 我的 not opened: the main screen loads the own home, so the ♥ on a card reaches signal/likeOpt. */
    @Test
    fun likeRightAfterTheLoginReachesTheBackend() {
        val amy = users.add("amy", "13800000002", sex = 0)
        impls[MineApi::class.java] = com.lorledor.mine.MineApiIml::class.java
        cached.remove(MineApi::class.java)
        SPUtils.getInstance().remove("userInfo") // a login clears the stored home
        users.use("me")
        val main = Robolectric.buildActivity(com.lorledor.signal.ui.activity.MainActivity::class.java).setup()
        try {
            val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            waitFor { home.viewModel.items.isNotEmpty() }
            showWindow(true, main.get())
            home.card("amy").findViewById<View>(R.id.iv_like).performClick()
            waitFor { server.store.likes(me, amy) }
        } finally {
            showWindow(false, main.get()); idle(); main.pause().stop().destroy()
        }
    }
}
