package app.ui.refresh

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.options.RefreshOptions
import app.ui.refresh2.EmptyViewModelHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.viewmodel.BaseViewModel

interface RefreshHost {

    /**
     * Null when the host supplies no adapter.
     */
    val adapter: BaseQuickAdapter<Any, BaseViewHolder>?

    fun isRefreshEnabled(): Boolean

    /**
     * May return null when the host has no refresh or empty view.
     */
    fun createRefreshView(context: Context): EmptyViewModelHolder?

    fun createOptions(code: Int): RefreshOptions.() -> Unit

    /**
     * Binds a view model to an item view for the given owner's lifecycle.
     */
    fun bindViewModel(viewModel: BaseViewModel<*>, owner: LifecycleOwner, itemView: View)

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager
}
