/*
 * Tests the liked lists reached from the user's own page: whom the user likes, who likes them, and
 * one day's detail. The data comes from a local BackendServer, where store.like(a, b) records that
 * a likes b. Pages open in a host activity through the navigator, their view models are polled
 * until items load, and rows are clicked through their data bindings. The last test drives
 * LikedListViewModel directly: items are grouped by day, and curItem names a day and a row for
 * removeCurrentUser.
 */
package com.lorledor.mine

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.mine.databinding.RecycleItemLikedListBinding
import com.lorledor.mine.entity.LikedList
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.fragment.BeLikedListFragment
import com.lorledor.mine.fragment.LikedDetailFragment
import com.lorledor.mine.fragment.LikedListFragment
import com.lorledor.mine.fragment.MineFragment
import com.lorledor.mine.viewmodel.LikedDetailViewModel
import com.lorledor.mine.viewmodel.LikedListViewModel
import com.zenvinex.navigation.Navigator
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** P14: the lists of whom I like and who likes me, opened from my page, and a day's detail. */
@RunWith(RobolectricTestRunner::class)
class LikedListsTest {
    /**
     * Started per test instance, so the likes of one test never reach another.
     */
    private val server = BackendServer.start()
    private val users = Users(server)

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * Flattens every day's group to nicknames and sorts them, so the order of days and rows does
     * not matter.
     */
    private fun names(vm: LikedListViewModel) = vm.items.flatMap { group: LikedList -> group.list.map { it.name_nick } }.sorted()

    @Test
    fun myPageOpensWhomILikeAndWhoLikesMeAndADaysDetail() {
        val me = users.add("小明", "13700000011")
        val red = users.add("小红", "13700000012", sex = 0)
        val lan = users.add("小兰", "13700000013", sex = 0)
        server.store.like(red, me)
        server.store.like(lan, me)
        server.store.like(me, red)
        users.use("小明")

        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        val nc = activity.navController()!!
        Navigator.navigate(nc, "http://mine/mine")
        idleUntil { activity.supportFragmentManager.fragments.any { it is MineFragment } }
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

        mine.binding.followCount.root.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is LikedListFragment } }
        val liked = activity.supportFragmentManager.fragments.filterIsInstance<LikedListFragment>().single()
        val likedVm = liked.requireViewModel<LikedListViewModel>()
        idleUntil { likedVm.items.isNotEmpty() }
        assertEquals(listOf("小红"), names(likedVm))

        // "全部" of a day opens that day's detail
        val row = liked.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // allText is the row's 全部 link; the row comes from the first day group in the list.
        DataBindingUtil.findBinding<RecycleItemLikedListBinding>(row)!!.allText.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is LikedDetailFragment } }
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<LikedDetailFragment>().single()
        val detailVm = detail.requireViewModel<LikedDetailViewModel>()
        idleUntil { detailVm.items.isNotEmpty() }
        assertEquals(listOf("小红"), detailVm.items.map { it.name_nick })

        Navigator.navigate(nc, "http://mine/be_liked_list")
        idleUntil { activity.supportFragmentManager.fragments.any { it is BeLikedListFragment } }
        val beLiked = activity.supportFragmentManager.fragments.filterIsInstance<BeLikedListFragment>().single()
        val beLikedVm = beLiked.requireViewModel<LikedListViewModel>()
        idleUntil { beLikedVm.items.isNotEmpty() }
        // Sorted, so the expected order is the sort order, not the list's.
        assertEquals(listOf("小兰", "小红"), names(beLikedVm))
        // who likes me has no day detail yet
        val beLikedRow = beLiked.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // On this list the same link shows a toast instead of opening a detail.
        assertEquals("该功能暂未正式对外提供服务，敬请期待", toastAfter {
            DataBindingUtil.findBinding<RecycleItemLikedListBinding>(beLikedRow)!!.allText.performClick()
        })
    }

    @Test
    fun whoLikesMeStaysHiddenUntilILikeThemBack() {
        val me = users.add("小明", "13700000014")
        val red = users.add("小红", "13700000015", sex = 0)
        val lan = users.add("小兰", "13700000016", sex = 0)
        server.store.like(red, me)
        server.store.like(lan, me)
        server.store.like(me, lan)
        users.use("小明")

        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, "http://mine/be_liked_list")
        idleUntil { activity.supportFragmentManager.fragments.any { it is BeLikedListFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<BeLikedListFragment>().single()
        val vm = page.requireViewModel<LikedListViewModel>()
        idleUntil { vm.items.isNotEmpty() }
        val shown = vm.items.single().list
        // visible follows liking back: 小兰 is shown and 小红 is hidden.
        assertEquals(mapOf("小兰" to true, "小红" to false), shown.associate { it.name_nick to it.visible })

        // a hidden one does not open
        val row = page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val photos = DataBindingUtil.findBinding<RecycleItemLikedListBinding>(row)!!.recyclerView
        // Position of the hidden user in the day's nested photo grid.
        val hidden = shown.indexOfFirst { !it.visible }
        // the photos' grid lays out on a later frame
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); photos.findViewHolderForAdapterPosition(hidden) != null }
        assertEquals("该功能暂未正式对外提供服务，敬请期待", toastAfter {
            photos.findViewHolderForAdapterPosition(hidden)!!.itemView.performClick()
        })
        // The navigator is still on be_liked_list, so the click opened nothing.
        assertEquals(Navigator.destId("http://mine/be_liked_list"), activity.navController()!!.currentDestination?.id)
    }

    @Test
    fun aUserRemovedOnTheirPageLeavesTheListAndAnEmptiedDayGoesToo() {
        // A row where only the nickname varies; every other field is fixed.
        fun item(nick: String) = LikedListItem("20", "", nick, nick, null, null, "2024-05-01", 0)
        val vm = LikedListViewModel()
        // Two days: a and b on 05-02, c on 05-01.
        vm.items += LikedList("2024-05-02", "05/02", arrayListOf(item("a"), item("b")), 0, "2024")
        vm.items += LikedList("2024-05-01", "05/01", arrayListOf(item("c")), 0, "2024")
        // nothing chosen yet: nothing is removed
        vm.removeCurrentUser()
        assertEquals(listOf("a", "b", "c"), names(vm))
        // curItem is (day index, row index): 0 to 1 is b on the first day.
        vm.curItem = 0 to 1
        vm.removeCurrentUser()
        assertEquals(listOf("a", "c"), names(vm))
        vm.curItem = 1 to 0
        // 1 to 0 is c, the only row of its day, so the whole day is removed and only 2024-05-02
        // remains.
        vm.removeCurrentUser()
        assertEquals(listOf("2024-05-02"), vm.items.map { it.date })
    }
}
