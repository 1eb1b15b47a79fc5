/*
 * Wraps a ViewStubProxy so a recent-dynamics section is inflated only when first used, then sets
 * up its list and fills it. Any access to binding inflates the stub, so inflate, setData and
 * setTitle can each be the first call. Taps on the section root and on list items share one
 * handler. That handler runs ILoginService.checkLogin and then calls the callback that setData
 * stored last, so taps before setData do nothing after the login check.
 */
package com.lorledor.mine.view

import android.view.View
import androidx.databinding.ViewStubProxy
import com.lorledor.common.entity.RecentDynamic
import com.lorledor.login_service.ILoginService
import com.lorledor.mine.binders.RecentArgueBinder
import com.lorledor.mine.binders.RecentDynamicBinder
import com.lorledor.mine.databinding.MergeRecentDynamicBinding
import com.garvenix.feature.binding.setItemBinders
import com.garvenix.feature.binding.setItemSpacing
import com.garvenix.feature.binding.setItems
import display.DensityUtil

class RecentDynamicStubView(
    private val stubProxy: ViewStubProxy
) {

    /**
     * The safe call skips inflating when the proxy no longer holds a stub, and the binding is then
     * read from the proxy.
     */
    val binding: MergeRecentDynamicBinding by lazy {
        stubProxy.viewStub?.inflate()
        stubProxy.binding as MergeRecentDynamicBinding
    }

    private var clickCallback: (() -> Unit)? = null

    fun inflate(isArgue: Boolean) {
        // Built once so the root and whichever item binder is chosen run the same login check and
        // callback.
        val function: (View) -> Unit = { view -> ILoginService.checkLogin(binding, true) { clickCallback?.invoke() } }

        binding.root.setOnClickListener { function(it) }

        setItemSpacing(binding.recyclerDynamic,
            spacing = DensityUtil.dp2px(6))

        setItemBinders(binding.recyclerDynamic,
            mutableListOf(
                if (isArgue) RecentArgueBinder(function) else RecentDynamicBinder(function))
        )
    }

    fun setData(totalSize: Int, list: List<RecentDynamic>?, click: () -> Unit) {
        clickCallback = click
        var size = list?.size ?: 0
        if (list != null && size > 0) {
            // Only entries with an image URL are kept. For example, seven entries of which five
            // have images, with totalSize 12, become five entries plus the placeholder, six in
            // all.
            val dynamicList = list.filter { !it.img_url.isNullOrEmpty() }.toMutableList()
            // A trailing placeholder item when there are more dynamics than the five shown
            if (dynamicList.isNotEmpty() && dynamicList.size == 5 && totalSize > 5) {
                dynamicList.add(RecentDynamic(null, ""))
            }
            size = dynamicList.size
            setItems(binding.recyclerDynamic, dynamicList)
        }
        // A null or empty list leaves the adapter's items untouched and only hides the list.
        binding.recyclerDynamic.visibility = if (size <= 0) View.GONE else View.VISIBLE
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
