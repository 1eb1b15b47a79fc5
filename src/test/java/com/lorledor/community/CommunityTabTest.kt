/*
 * Robolectric tests drive the community screens inside a Host activity against a local
 * BackendServer. Each test seeds users and dynamics through CommunityApi and switches the acting
 * user with users.use. It then opens a screen through Navigator and polls the main looper with
 * idleUntil until the fragment or view-model state it waits for appears. The init block resets
 * ApiUtils so that MineDouble, MessageDouble and CommunityExport answer, and it starts the app's
 * content provider. texts and edits walk a view tree to collect the strings to assert on and the
 * input fields to type into.
 */
package com.lorledor.community

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.lorledor.community_service.entity.Comment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.community.api.CommunityApi
import app.network2.getService
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.MainActivity
import com.lorledor.community.R
import com.lorledor.community.export.CommunityExport
import com.lorledor.community.ui.fragment.CommunityFragment
import com.lorledor.community.ui.fragment.DynamicDetailFragment
import com.lorledor.community.ui.fragment.DynamicListFragment
import com.lorledor.community.ui.fragment.DynamicPublishFragment
import com.lorledor.community.ui.fragment.InteractiveFragment
import com.lorledor.community.ui.fragment.UserDynamicFragment
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi
import com.zenvinex.navigation.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community tab under the app's navigation host, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityTabTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    /**
     * Calls go out as whichever user users.use selected last.
     */
    private val api = CommunityApi::class.java.getService()

    /** The common nav host; screens of modules not built yet become plain Fragments. */
    class Host : MainActivity() {
        // Any fragment destination outside the community package gets plain Fragment as its class,
        // so routes into other modules still resolve to something that can be created.
        override fun getNavigationRule(): ((NavGraph, NavDestination) -> Unit) = { _, d ->
            (d as? FragmentNavigator.Destination)?.takeIf { !it.className.startsWith("com.lorledor.community.") }
                ?.setClassName(Fragment::class.java.name)
        }
    }

    init {
        MineDouble.server = server
        // Reflection reaches ApiUtils' private singleton and its map of already-made services.
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        val made = ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>
        // Made instances of these two api types are dropped so that the next lookup can go through
        // the doubles registered below.
        listOf(MineApi::class.java, IMessageExport::class.java).forEach { made.remove(it) }
        ApiUtils.register(MineDouble::class.java)
        ApiUtils.register(MessageDouble::class.java)
        ApiUtils.register(CommunityExport::class.java)
        // the app's provider that starts Fresco, as the system starts it with the app
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls until done is true: it idles the main looper, checks, then sleeps 20 ms so backend
     * threads can answer, for up to 20 s of wall time.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    /**
     * Collects every TextView's text in the tree in depth order; EditTexts and buttons count as
     * TextViews.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun edits(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** M1, M3, M4: the tab shows the newest dynamic first, a tap on its like area likes it, a tap opens its detail, where a comment is sent and shown. */
    @Test
    // real text measuring: the long row's lines (legacy graphics breaks no line of Chinese text)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun tabShowsTheFeedAndOpensTheDetail() {
        // Both users are created up front; the first one authors the dynamics and the second one
        // reads and likes them.
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        // Created first, so with newest first it lands at position 3: twenty short lines.
        runBlocking { api.createDynamic((1..20).joinToString("\n") { "第${it}行" }, "", 0) }
        // Lands at position 2: one 1000-character line.
        runBlocking { api.createDynamic("长".repeat(1000), "", 0) }
        // The last one created is expected at position 0, and the one before it at position 1.
        runBlocking { api.createDynamic("第一条", "", 0); api.createDynamic("第二条", "", 0) }
        users.use("乙")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        Navigator.navigate(activity.navController(), "http://community/community")
        idleUntil { activity.supportFragmentManager.fragments.any { it is CommunityFragment } }
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
        idleUntil { tab.childFragmentManager.fragments.any { it is DynamicListFragment } }
        val list = tab.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single()
        val rows = list.recyclerView
        idleUntil { (rows.adapter?.itemCount ?: 0) >= 2 }
        // Giving the list an exact 1080 by 1920 size and laying it out makes it bind rows, which
        // findViewHolderForAdapterPosition needs.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(true, texts(first).contains("第二条"))

        // M3: a tap on the like area likes the dynamic
        first.findViewById<View>(R.id.likeClickArea).performClick()
        // like_num becomes 1 only after the request completes, hence the polling.
        idleUntil { list.viewModel.items[0].like_num == 1 }
        assertEquals(1, server.store.dynamics.first { it.content == "第二条" }.likes.size)
        // a like on another row rebinds every row at the same size: the long one stays cut with …全部
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.likeClickArea).performClick()
        // Liking row 1 rebinds the rows; the asserts below check that the long rows stay cut
        // afterwards.
        idleUntil { list.viewModel.items[1].like_num == 1 }
        // a row further down is read once the list is scrolled to it
        fun row(position: Int): View {
            // Rows past the first screen have no holder until the list scrolls to them and binds
            // them.
            rows.scrollToPosition(position)
            idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
            return rows.findViewHolderForAdapterPosition(position)!!.itemView
        }
        assertEquals(true, texts(row(2)).any { it.endsWith("…全部") })
        // so is one of many short lines
        assertEquals(true, texts(row(3)).any { it.endsWith("…全部") })

        // A tap on row 0 opens the detail of the newest dynamic over the tab.
        row(0).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is DynamicDetailFragment } }
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<DynamicDetailFragment>().single()
        idleUntil { detail.viewModel.items.size == 2 }
        // With no comments yet, the second item is the "empty view" marker.
        assertEquals("empty view", detail.viewModel.items[1])

        // M4: the comment entry opens the input dialog; sending posts the comment and shows it
        detail.binding.dialogCommentInput.root.performClick()
        // Advancing 100 ms of looper time lets the dialog show before its window is searched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // single() requires the dialog to hold exactly one EditText.
        val input = edits((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).single()
        input.setText("好")
        // The IME send action is what sends the comment; nothing else is tapped.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The new comment replaces the empty marker at index 1.
        idleUntil { detail.viewModel.items.getOrNull(1) is Comment }
        assertEquals("好", (detail.viewModel.items[1] as Comment).content)
    }

    /**
     * Writes a 40 by 40 green PNG into the cache dir and returns its path for addImages.
     */
    private fun photo(name: String) = java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name).also { file ->
        val bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GREEN) }
        java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /** M5: the publish page caps the text at 1000 characters and publishes it with the photos. */
    @Test
    fun publishPageCapsTheTextAndPublishesWithPhotos() {
        users.add("甲", "13700000001"); users.use("甲")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        Navigator.navigate(activity.navController(), "http://community/publish")
        idleUntil { activity.supportFragmentManager.fragments.any { it is DynamicPublishFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DynamicPublishFragment>().single()
        // 0.5 alpha marks the publish button as inactive while the text is empty.
        assertEquals(0.5f, page.binding.publishButton.alpha)

        // One character more than the cap, so the field has to trim it to 1000.
        page.binding.inputEditText.setText("春".repeat(1001))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1000, page.binding.inputEditText.text!!.length)
        assertEquals(1f, page.binding.publishButton.alpha)
        page.viewModel.addImages(photo("x.png"))
        page.viewModel.addImages(photo("y.png"))
        page.binding.publishButton.performClick()
        idleUntil { server.store.dynamics.isNotEmpty() }
        // The server receives exactly the capped text, so the trimming also holds for what is
        // sent.
        assertEquals(1000, server.store.dynamics.single().content.length)
        assertEquals(2, server.store.dynamics.single().images.size)
    }

    /** M2, M6: another user's dynamics page lists that user's dynamics; the author's interactive page lists the like. */
    @Test
    fun userDynamicsAndInteractivePages() {
        val author = users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        // The author's only dynamic is read back to get its id.
        val id = runBlocking { api.createDynamic("我的动态", "", 0); api.listDynamics(1, 2, "").dynamics!!.single().dynamic_id }
        users.use("乙")
        // The like comes from the second user, so the author gets an interactive notice for it.
        runBlocking { api.likeDynamic(id, 1) }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        Navigator.navigate(activity.navController(), "http://community/my_dynamic", androidx.core.os.bundleOf("user_id" to author))
        idleUntil { activity.supportFragmentManager.fragments.any { it is UserDynamicFragment } }
        val dynamics = activity.supportFragmentManager.fragments.filterIsInstance<UserDynamicFragment>().single()
        idleUntil { dynamics.recyclerView.adapter?.itemCount == 1 }
        // Another user's page shows no camera button.
        assertEquals(null, dynamics.cameraButton)

        // The interactive page lists notices for the acting user, so the author is selected again.
        users.use("甲")
        Navigator.navigate(activity.navController(), "http://community/interactive")
        idleUntil { activity.supportFragmentManager.fragments.any { it is InteractiveFragment } }
        val notices = activity.supportFragmentManager.fragments.filterIsInstance<InteractiveFragment>().single()
        idleUntil { notices.viewModel.items.size == 1 }
        assertEquals(1, notices.viewModel.items.single().type)
    }

    /** M3 right after the login, 我的 not opened: the main screen loads the own home, so a row's ♥ on 广场 is sent. */
    @Test
    fun likeOnTheSquareRightAfterTheLoginIsSent() {
        // The app's real mine service is registered, so the main screen loads the own home through
        // it.
        ApiUtils.register(com.lorledor.mine.MineApiIml::class.java)
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        runBlocking { api.createDynamic("第一条", "", 0) }
        users.use("乙")
        // Creates the manifest's providers as a device would at process start.
        com.lorledor.signal.AppHost.installProviders()
        val main = Robolectric.buildActivity(com.lorledor.signal.ui.activity.MainActivity::class.java).setup()
        try {
            // Slot 2 is the community tab in MainActivity.tabIndex.
            main.get().tabBar.selectTab(2)
            idleUntil { main.get().supportFragmentManager.fragments.any { it is CommunityFragment } }
            val tab = main.get().supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
            idleUntil { tab.childFragmentManager.fragments.any { it is DynamicListFragment } }
            val list = tab.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single()
            idleUntil { list.viewModel.items.isNotEmpty() }
            val rows = list.recyclerView
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.likeClickArea).performClick()
            // Passes only once the like has reached the server's store.
            idleUntil { server.store.dynamics.single().likes.size == 1 }
        } finally {
            // The activity is torn down even when an assertion fails, so it cannot outlive the
            // test.
            main.pause().stop().destroy()
        }
    }
}
