/*
 * Robolectric tests of two list UI pieces. The first binds a RecyclerListAbility to a view model
 * whose pages come from a map the test can change. It cuts the network and waits for the view
 * model's empty state to become -2. It then reads the message in the adapter's empty layout and
 * taps that layout's text to reload once page 1 exists. The second hosts a binder adapter with one
 * item and checks that one tap on the row reaches the binder's onItemClick. Work posted to the
 * main thread runs only when the tests idle the shadow main looper.
 */
package com.garvenix.feature.ui.ability

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.refresh2.RefreshEmptyView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.R
import com.garvenix.feature.databinding.HolderBinding
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.ui.ability.list.RecyclerListAbility
import com.garvenix.feature.viewmodel.BaseListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The list abilities (generation 2): the empty view over a list view model, and item clicks. */
@RunWith(RobolectricTestRunner::class)
class ListAbilityTest {

    /**
     * The map is shared with the test, which adds pages after construction. A page missing from it
     * makes loadPage throw, so a refresh before page 1 is stored cannot load items.
     */
    class PagesViewModel(val pages: MutableMap<Int, List<String>>) : BaseListViewModel<String, BaseModel>() {
        override suspend fun loadPage(page: Int): List<String> = pages[page] ?: error("no page $page")
    }

    /**
     * idleFor(Duration.ZERO) runs the main-looper tasks that are already due without moving the
     * clock, so delayed posts stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)

    @Test
    fun recyclerAbilityShowsNoNetworkAndItsButtonReloads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The id lets the ability find this list inside root; the test later reads the adapter the
        // ability put on it.
        val list = RecyclerView(activity).apply { id = R.id.base_recyclerView }
        val root = FrameLayout(activity).apply { addView(list) }
        activity.setContentView(root)
        val pages = mutableMapOf<Int, List<String>>()
        val vm = PagesViewModel(pages)
        val ability = RecyclerListAbility()
        ability.bindViewModel(vm, activity, null)
        ability.onViewCreated(root, true, null)

        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the load fail as a no-network case, which the view model
        // reports as empty state -2.
        shadowOf(cm).setActiveNetworkInfo(null)
        vm.refresh()
        val end = System.currentTimeMillis() + 10_000
        // The empty state arrives later than refresh returns, so this polls every 20 ms, idling
        // the looper each time. It gives up after 10 seconds, and the assertion below then fails
        // instead of the test hanging.
        while (vm.emptyState.value != -2 && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        // The empty view is the first child of the adapter's empty layout; the !! and casts fail
        // the test if the ability installed none.
        val emptyView = (list.adapter as BaseQuickAdapter<*, *>).emptyLayout!!.getChildAt(0) as RefreshEmptyView
        // Data binding applies values lazily, so pending bindings run before the message text is
        // read.
        emptyView.binding.executePendingBindings()
        assertEquals("网络未连接", ((emptyView.binding.root as ViewGroup).getChildAt(1) as TextView).text.toString())

        // Page 1 is stored only now, so the reload that the tap starts can succeed.
        pages[1] = listOf("back")
        emptyView.binding.emptyTextView.performClick(); idle()
        // The check follows a single idle, so the reload must finish within the main-looper tasks
        // already due.
        assertEquals(listOf("back"), vm.items.toList())
    }

    @Test
    fun firstTapOnABindingItemRunsItsClick() {
        val clicked = mutableListOf<String>()
        // The binder inflates HolderBinding for each row, binds nothing and records every clicked
        // item.
        val binder = object : BaseItemBindingBinder<HolderBinding, String>() {
            override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = HolderBinding.inflate(inflater, parent, false)
            override fun bindItem(binding: HolderBinding, holder: BaseViewHolder, item: String) = Unit
            override fun onItemClick(binding: HolderBinding, view: View, item: String, position: Int) { clicked += item }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // String items are routed to this binder by their class.
        list.adapter = BaseBinderAdapter().apply { addItemBinder(String::class.java, binder); setList(listOf("a")) }
        activity.setContentView(list)
        // Measuring and laying out at 480 by 800 makes the RecyclerView create its row views;
        // without this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        list.getChildAt(0).performClick()
        assertEquals(listOf("a"), clicked)
    }
}
