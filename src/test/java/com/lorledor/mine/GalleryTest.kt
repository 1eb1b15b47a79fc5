/*
 * Tests the user's own photo gallery, opened by navigating a host activity to self_home with a
 * user who has two stored photos. The page keeps nine slots, photos first and empty ones after.
 * The tests feed it picker results through onActivityResult and drag slots with synthetic touch
 * events on a laid-out grid. They read and tap the photo menu from the latest dialog, and press
 * the save bar item. Order and uploads are checked in the server store, where saved local files
 * become URLs under the server's files path.
 */
package com.lorledor.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.entity.Photo
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.fragment.UserHomeInfoFragment
import com.lorledor.mine.fragment.UserSelfHomeFragment
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** P2 the own photo gallery (self_home), with a signed-in user who has two photos. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * Started per test instance, so each test begins with only the two seeded photos.
     */
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String

    init {
        // Registers MineApiIml with ApiUtils before any page is built.
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun open(): UserSelfHomeFragment {
        me = users.add("小明", "13700000001")
        // Photos are added before sign-in and navigation, so the page's first load already sees
        // both.
        server.store.users.getValue(me).photos += listOf("http://photo/1.jpg" to 1, "http://photo/2.jpg" to 1)
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/self_home")
        var page: UserSelfHomeFragment? = null
        // Navigation completes on the looper, so the fragment is captured once it appears.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<UserSelfHomeFragment>().singleOrNull()?.also { page = it } != null }
        // Two photos are padded out to nine slots, so a size of nine means the load has been
        // applied.
        idleUntil { page!!.viewModel.photos.size == 9 }
        return page!!
    }

    /** The picker's answer with a local file; by default after a tap on the empty slot, which starts the picker. */
    private fun pick(page: UserSelfHomeFragment, name: String, emptySlot: Boolean = true): File {
        // With emptySlot, loadingEvent is set first, as it is after a tap on the empty slot; a
        // replace from the menu passes false and skips it.
        if (emptySlot) page.viewModel.loadingEvent.value = true
        val context: Context = ApplicationProvider.getApplicationContext()
        val local = File(context.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The result goes straight to the fragment under the picker's request code, as the picker
        // would return it.
        page.onActivityResult(PhotoPicker.PICK_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(local)))
        return local
    }

    /** The texts of the last bottom menu's options, and a tap on one of them. */
    private fun menu(tap: String? = null): List<String> {
        // Lets the dialog show before its view tree is searched.
        idle(2)
        // Depth-first search of the dialog's view tree for the first RecyclerView, which holds the
        // options.
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Measured and laid out by hand: a RecyclerView that has never been laid out has no child
        // views to read or click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // An option's text is the first TextView found depth-first in its row.
        fun text(v: View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        val items = (0 until list.childCount).map { list.getChildAt(it) }
        // first throws when no option has that text, which fails the test; the returned texts are
        // read from the rows captured before the tap.
        tap?.let { t -> items.first { text(it) == t }.performClick(); idle(2) }
        return items.mapNotNull { text(it) }
    }

    @Test
    fun aPickedPhotoFillsTheNextSlotAndTheGalleryIsSavedInOrder() {
        val page = open()
        // the info panel of the own page joins under the gallery
        idle(5)
        assertEquals("小明", page.childFragmentManager.fragments.filterIsInstance<UserHomeInfoFragment>().single().viewModel.nickName.get())

        val local = pick(page, "third.jpg")
        assertEquals("file://${local.path}", page.viewModel.photos[2].img_url)
        idleUntil { page.viewModel.getNonEmptyPhotos().size == 3 }
        save(page)
        idleUntil { server.store.users.getValue(me).photos.size == 3 }
        val saved = server.store.users.getValue(me).photos.map { it.first }
        assertEquals(listOf("http://photo/1.jpg", "http://photo/2.jpg"), saved.take(2))
        // The first two keep their URLs; the local file was uploaded and saved under server.url +
        // "files/".
        assertTrue(saved[2].startsWith(server.url + "files/"))
    }

    /** The page's photo grid, laid out, and a long-press drag of slot [from] onto slot [to]. */
    private fun grid(page: UserSelfHomeFragment): RecyclerView = page.binding.recyclerView.apply {
        // An exact 900x900 measure and layout gives the grid child views with real positions, for
        // view-holder lookup and touch coordinates.
        measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        layout(0, 0, 900, 900)
    }

    private fun drag(list: RecyclerView, from: Int, to: Int) {
        // Centre of the slot's view, as an (x, y) pair in the grid's coordinates.
        fun center(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.let { (it.left + it.right) / 2f to (it.top + it.bottom) / 2f }
        val (x0, y0) = center(from)
        // ItemTouchHelper swaps once the dragged slot has passed the target's edge: go 20px past its center
        val (x1, y1) = center(to).let { (x, y) -> x + Math.signum(x - x0) * 20 to y }
        // All events share one downTime t, and each event's time is an offset from it.
        val t = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float, at: Long) =
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + at, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, x0, y0, 0)
        // Holding one second on the main looper passes the long-press timeout, so the drag starts
        // before any move.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * it / 10, y0 + (y1 - y0) * it / 10, 1000L + it * 20) }
        touch(android.view.MotionEvent.ACTION_UP, x1, y1, 1300)
        idle(3)
    }

    /** A tap on the page's "保存" bar item. */
    private fun save(page: UserSelfHomeFragment) {
        // Searches the whole activity window for the first TextView reading 保存.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == "保存") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(page.requireActivity().window.decorView)!!.performClick()
    }

    /**
     * Reads the adapter's data, where empty slots have an empty img_url.
     */
    private fun slots(page: UserSelfHomeFragment) = page.viewModel.photoStore.data.map { (it as Photo).img_url }

    @Test
    fun aDragReordersThePhotosAndSaveSendsTheNewOrder() {
        val page = open()
        drag(grid(page), 1, 0)
        // Dragging slot 1 onto slot 0 swaps the two photos; the empty third slot stays where it
        // was.
        assertEquals(listOf("http://photo/2.jpg", "http://photo/1.jpg", ""), slots(page).take(3))
        // nothing drops onto the empty slot
        drag(grid(page), 1, 2)
        assertEquals(listOf("http://photo/2.jpg", "http://photo/1.jpg", ""), slots(page).take(3))

        save(page)
        // Save sends only the filled slots, in their new order.
        idleUntil { server.store.users.getValue(me).photos.map { it.first } == listOf("http://photo/2.jpg", "http://photo/1.jpg") }
    }

    @Test
    fun aReplacedPhotoKeepsItsSlotAfterADragAndIsUploadedOnSave() {
        val page = open()
        drag(grid(page), 1, 0)
        // the photo now first is tapped: the first photo can only be replaced
        grid(page).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_photo).performClick()
        // The first slot offers only 替换; tapping it leads to the picker.
        assertEquals(listOf("替换"), menu(tap = "替换"))
        // emptySlot is false because the picker was started from the menu, not from an empty slot.
        val local = pick(page, "replacement.jpg", emptySlot = false)
        idle(2)
        // The replacement takes slot 0 and the rest keep the dragged order.
        assertEquals(listOf("file://${local.path}", "http://photo/1.jpg", ""), slots(page).take(3))

        save(page)
        // The replacement is uploaded and saved first, and 1.jpg keeps its URL in second place.
        idleUntil { server.store.users.getValue(me).photos.first().first.startsWith(server.url + "files/") }
        assertEquals(listOf("http://photo/1.jpg"), server.store.users.getValue(me).photos.drop(1).map { it.first })
    }

    @Test
    fun deleteIsOfferedFromTheSecondPhotoAndKeepsNineSlots() {
        val page = open()
        // photoEvent takes the photo whose menu then opens; slot 0 gets only 替换.
        page.viewModel.photoEvent.value = page.viewModel.photos[0]
        assertEquals(listOf("替换"), menu())
        ShadowDialog.getLatestDialog().dismiss()

        page.viewModel.photoEvent.value = page.viewModel.photos[1]
        menu(tap = "删除")
        // Deleting slot 1 removes 2.jpg, and the grid is padded back to nine slots.
        assertEquals(listOf("http://photo/1.jpg"), page.viewModel.photos.map { it.img_url }.filter { it.isNotEmpty() })
        assertEquals(9, page.viewModel.photos.size)

        // with one photo left nothing can be deleted
        page.viewModel.photoEvent.value = page.viewModel.photos[0]
        assertEquals(listOf("替换"), menu())
        ShadowDialog.getLatestDialog().dismiss()

        // a full grid (no empty slot) still offers delete
        (1..8).forEach { n ->
            pick(page, "full$n.jpg")
            // Eight picks fill slots 1 to 8, each waiting for n + 1 photos; after the eighth there
            // are 9 and no empty slot.
            idleUntil { page.viewModel.getNonEmptyPhotos().size == n + 1 }
        }
        page.viewModel.photoEvent.value = page.viewModel.photos[8]
        assertEquals(listOf("替换", "删除"), menu())
    }

    @Test
    fun leavingWithUnsavedChangesAsksFirst() {
        val page = open()
        pick(page, "new.jpg")
        idleUntil { page.viewModel.getNonEmptyPhotos().size == 3 }
        // A photo has been picked but not saved, so back shows the confirm dialog and the page
        // stays added.
        page.onBackPressed()
        idle(2)
        fun texts(v: View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue("确定要放弃此次编辑？" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue(page.isAdded)
    }
}
