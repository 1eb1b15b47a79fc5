/*
 * Tests paging in BaseRefreshViewModel through a subclass whose requestPage answers from an
 * in-memory map. A stored page goes to onLoaded and a missing one goes to onFailed. Refresh must
 * replace the items, loadNextPage must append, and an empty page must end paging without advancing
 * the page indicator. Failures map to error events: 0 for an empty first page, -2 with no active
 * network, and -1 when the probe host cannot be reached. Items and load status are checked right
 * after each call, but the failure codes arrive later and are polled.
 */
package com.garvenix.feature.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.callback.LoadCallback
import com.garvenix.feature.binding.LoadStatus
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseRefreshViewModelTest {

    /** A list whose pages are given by the test; a missing page fails. */
    class PagesViewModel : BaseRefreshViewModel<String, BaseModel>() {
        val pages = mutableMapOf<Int, List<String>>()
        /**
         * The callback is called at once on the caller's thread, so items and load status are
         * final when refresh or loadNextPage returns.
         */
        override fun requestPage(page: Int, callback: LoadCallback<List<String>>) {
            pages[page]?.let { callback.onLoaded(page, it) } ?: callback.onFailed(page)
        }

        /**
         * No binders are collected, since no view shows these items.
         */
        override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out String>>) = Unit
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms, because a failure's error
     * code arrives after the load status. Returns null if no code came.
     */
    private fun awaitErrorEvent(vm: PagesViewModel): Int? {
        val end = System.currentTimeMillis() + 10_000
        while (vm.errorEvent.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return vm.errorEvent.value
    }

    @Test
    fun refreshReplacesAndLoadMoreAppends() {
        val vm = PagesViewModel()
        vm.pages[1] = listOf("a", "b")
        vm.pages[2] = listOf("c")
        vm.pages[3] = emptyList()

        vm.refresh()
        // Refresh loads page 1 and the next page appends page 2: ["a","b"] plus ["c"] gives
        // ["a","b","c"].
        vm.loadNextPage()
        assertEquals(listOf("a", "b", "c"), vm.items.toList())
        assertEquals(LoadStatus.FINISH_LOAD_SUCCESS, vm.loadStatus.get())

        // Page 3 is empty, so the load reports no more, and the indicator stays at 2, the last
        // page that had items.
        vm.loadNextPage()
        assertEquals(LoadStatus.FINISH_LOAD_NO_MORE, vm.loadStatus.get())
        assertEquals(2, vm.pageIndicator.page)

        vm.pages[1] = listOf("z")
        // A second refresh starts again at page 1, drops the earlier items and resets the
        // indicator to 1.
        vm.refresh()
        assertEquals(listOf("z"), vm.items.toList())
        assertEquals(1, vm.pageIndicator.page)
    }

    @Test
    fun emptyFirstPageReportsZero() {
        val vm = PagesViewModel()
        vm.pages[1] = emptyList()
        vm.refresh()
        // An empty first page reports 0 and is read at once, without polling.
        assertEquals(0, vm.errorEvent.value)
    }

    @Test
    fun failureWithoutConnectionReportsNoNetwork() {
        val cm = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network and no stored pages: the refresh fails, and the view model reports -2.
        shadowOf(cm).setActiveNetworkInfo(null)
        val vm = PagesViewModel()
        vm.refresh()
        assertEquals(LoadStatus.FINISH_REFRESH_FAILED, vm.loadStatus.get())
        assertEquals(-2, awaitErrorEvent(vm))
    }

    @Test
    fun failureWithUnreachableProbeReportsNetworkUnavailable() {
        // The probe settings are static and shared by every view model, so they are saved here and
        // restored in finally for the other tests.
        val host = BaseRefreshViewModel.probeHost
        val address = BaseRefreshViewModel.probeAddress
        // Names under the .invalid top-level domain never resolve, so the probe fails even though
        // a network is active.
        BaseRefreshViewModel.probeHost = "unreachable.invalid"
        BaseRefreshViewModel.probeAddress = "unreachable.invalid"
        try {
            val vm = PagesViewModel()
            vm.pages[1] = listOf("a")
            vm.refresh()
            // Page 2 is missing, so the failure comes from loading more and gives
            // FINISH_LOAD_FAILED, not the refresh failure status.
            vm.loadNextPage()
            assertEquals(LoadStatus.FINISH_LOAD_FAILED, vm.loadStatus.get())
            assertEquals(-1, awaitErrorEvent(vm))
        } finally {
            BaseRefreshViewModel.probeHost = host
            BaseRefreshViewModel.probeAddress = address
        }
    }
}
