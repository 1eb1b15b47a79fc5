/*
 * Binds one dated group of liked entries, each row holding a nested photo list. All rows share one
 * inner binder list and one spacing decoration. Tapping the row's "all" view opens the liked
 * detail page for that date, unless the view model loads from cache, which shows a toast instead.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.R
import com.lorledor.mine.databinding.RecycleItemLikedListBinding
import com.lorledor.mine.entity.LikedList
import com.lorledor.mine.viewmodel.LikedListViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.utils.Compat
import app.ui.refresh2.SpacingItemDecoration
import app.core.common.util.AppContext

internal class LikedItemBinder(
    val viewModel: LikedListViewModel
) : BaseItemBindingBinder<RecycleItemLikedListBinding, LikedList>() {

    /**
     * These are created once per outer binder and shared by every row's nested list.
     */
    private val itemBinders = listOf(LikedItemItemBinder(viewModel))
    private val itemDecoration = SpacingItemDecoration(
        SpacingItemDecoration.SpacingBuilder()
            .apply { spacing = Compat.dpToPxInt(6) }
    )

    override fun onChildClick(holder: BaseViewHolder, view: View, data: LikedList, position: Int) {
        when (view.id) {
            R.id.tv_all -> {
                // When loading from cache the detail page is not opened; only the toast is shown.
                if (viewModel.loadFromCache) {
                    Compat.toast("该功能暂未正式对外提供服务，敬请期待")
                    return
                }
                val isBeLiked = viewModel.loadFromCache
                val title = if (isBeLiked) "喜欢我" else "我喜欢"
                AppContext.navigate(
                    viewModel,
                    "http://mine/liked_detail",
                    bundleOf(
                        "title" to title,
                        "isBeLiked" to isBeLiked,
                        "date" to data.date
                    )
                )
            }
        }
    }

    override fun bindItem(binding: RecycleItemLikedListBinding, holder: BaseViewHolder, data: LikedList) {
        binding.itemBinder = itemBinders
        // Each inner item records its outer row's adapter position so the inner binder can tell
        // which day it belongs to.
        data.list.forEach {
            it.parentPos = holder.adapterPosition
        }
        // Recycled rows already carry the decoration, so it is set only once; adding it again
        // would stack the 6dp spacing.
        if (binding.recyclerView.itemDecorationCount == 0)
            binding.itemDecoration = itemDecoration
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RecycleItemLikedListBinding {
        // Registering the view id routes its taps to onChildClick instead of the row click.
        return RecycleItemLikedListBinding.inflate(inflater, parent, false)
            .also { addChildClickViewIds(it.allText.id) }
            // the photos' list gets its binders (and so its adapter) before the first day's photos
            .also { it.itemBinder = itemBinders; it.executePendingBindings() }
    }
}
