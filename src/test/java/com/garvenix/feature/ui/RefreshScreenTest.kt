/*
 * Exercises BaseRefreshFragment and its BaseListViewModel end to end. The companion pages map
 * supplies each page, and TextBinder shows each string in a TextView. Refresh and load more are
 * triggered by calling the SmartRefreshLayout's own listeners through reflection. The test then
 * lays the RecyclerView out at 480 by 800 and reads its children's texts.
 */
package com.garvenix.feature.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.refresh2.RefreshEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.R
import com.garvenix.feature.databinding.BaseRefreshListLayoutBinding
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.viewmodel.BaseListViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The refresh list screens: what the list and its empty view show for the view model's pages. */
@RunWith(RobolectricTestRunner::class)
class RefreshScreenTest {

    /** Pages given by the test; a missing page fails. */
    class PagesViewModel : BaseListViewModel<String, BaseModel>() {
        /**
         * error throws IllegalStateException, so removing a page from the map makes that page's
         * load fail.
         */
        override suspend fun loadPage(page: Int): List<String> = pages[page] ?: error("no page $page")
        override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out String>>) {
            // This is the only binder, so every String item is shown by TextBinder.
            binders.add(TextBinder())
        }
    }

    class TextBinder : BaseRecyclerItemBinder<String>() {
        /**
         * text1 is a framework id, so convert can find the view through setText without any layout
         * resource.
         */
        override fun createView(parent: ViewGroup, viewType: Int): View = TextView(parent.context).apply { id = android.R.id.text1 }
        override fun convert(holder: BaseViewHolder, data: String) {
            holder.setText(android.R.id.text1, data)
        }
    }

    class ListFragment : BaseRefreshFragment<PagesViewModel>()

    companion object {
        /**
         * The map is shared across tests through the companion, so each test clears and fills it
         * first.
         */
        val pages = mutableMapOf<Int, List<String>>()
    }

    /**
     * Runs everything due on the main looper after moving the clock ms forward; the default 0 only
     * drains what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun shownTexts(list: RecyclerView): List<String> {
        // Explicit measure and layout turn adapter changes into child views. Only TextView
        // children count, so the empty view's frame is skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? TextView)?.text?.toString() }
    }

    /** What a pull down (up) runs: the listener the screen gave the refresh layout. */
    private fun pull(layout: SmartRefreshLayout) {
        (listener(layout, "mRefreshListener") as OnRefreshListener).onRefresh(layout); idle()
    }

    private fun pushUp(layout: SmartRefreshLayout) {
        (listener(layout, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(layout); idle()
    }

    /**
     * Reads a private field of SmartRefreshLayout by name; a renamed field throws
     * NoSuchFieldException.
     */
    private fun listener(layout: SmartRefreshLayout, name: String) =
        SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(layout)

    private fun startScreen(): ListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListFragment()
        // commitNow attaches the fragment synchronously, so its view exists before idle runs any
        // posted work.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    @Test
    fun pullShowsPageOneAgainAndLoadMoreAddsTheNextPage() {
        pages.clear(); pages[1] = listOf("a", "b"); pages[2] = listOf("c")
        val fragment = startScreen()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.base_recyclerView)
        val layout = list.parent as SmartRefreshLayout

        pull(layout)
        assertEquals(listOf("a", "b"), shownTexts(list))
        pushUp(layout)
        assertEquals(listOf("a", "b", "c"), shownTexts(list))
        // Changing page 1 and pulling again shows that a refresh replaces the list instead of
        // appending to it.
        pages[1] = listOf("z")
        pull(layout)
        assertEquals(listOf("z"), shownTexts(list))
    }

    @Test
    fun emptyListAndNoNetworkShowTheEmptyViewWhoseButtonRetries() {
        pages.clear(); pages[1] = emptyList()
        val fragment = startScreen()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.base_recyclerView)
        val vm = fragment.viewModel
        pull(list.parent as SmartRefreshLayout)
        val emptyView = (list.adapter as BaseQuickAdapter<*, *>).emptyLayout!!.getChildAt(0) as RefreshEmptyView
        // Data binding changes stay pending until executed, so the empty view's bindings are run
        // before its visibility is read.
        emptyView.binding.executePendingBindings()
        // an empty list: the empty view alone, without a retry button
        assertEquals(emptyList<String>(), shownTexts(list))
        // The empty view's frame is the list's first child, so no item row comes before it.
        assertSame(emptyView.parent, list.getChildAt(0))
        assertEquals(View.GONE, emptyView.binding.emptyTextView.visibility)

        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        pages.remove(1)
        vm.refresh()
        val end = System.currentTimeMillis() + 10_000
        // The refresh completes asynchronously, so the test polls for up to 10 s, sleeping 20 ms
        // and idling the looper each round, until emptyState reaches -2.
        while (vm.emptyState.value != -2 && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        emptyView.binding.executePendingBindings()
        // The message is the empty view's second child, and the retry button, emptyTextView, is
        // now visible.
        assertEquals("网络未连接", ((emptyView.binding.root as ViewGroup).getChildAt(1) as TextView).text.toString())
        assertEquals(View.VISIBLE, emptyView.binding.emptyTextView.visibility)

        pages[1] = listOf("back")
        // Page 1 exists again, so tapping retry loads it and the list shows its single item.
        emptyView.binding.emptyTextView.performClick(); idle()
        assertEquals(listOf("back"), shownTexts(list))
    }

    @Test
    fun listBindingFromTheFeatureMapperShowsTheViewModelsItems() {
        pages.clear(); pages[1] = listOf("x", "y")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This test skips the fragment. It inflates the list layout itself, gives the list an
        // adapter and binds a PagesViewModel. Only the layout's own binding expressions can then
        // connect the view model's items to that adapter.
        val binding = BaseRefreshListLayoutBinding.inflate(android.view.LayoutInflater.from(context))
        val list = binding.includeRecycler.recyclerView
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(0) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(TextView(parent.context))
            override fun convert(holder: BaseViewHolder, item: String) { (holder.itemView as TextView).text = item }
        }
        val vm = PagesViewModel()
        binding.viewModel = vm
        // Pending bindings run here so the view model is attached to the list before the pull.
        binding.executePendingBindings()

        // The pull goes to the included refresh layout, whose listener must have come from the
        // binding.
        pull(binding.includeRecycler.refreshLayout)
        binding.executePendingBindings()
        assertEquals(listOf("x", "y"), shownTexts(list))
    }
}
