/*
 * Sets up a RecyclerView list for a view model and its lifecycle owner. attachViewModel must run
 * first to store both, since the other methods read them. On first creation only, onViewCreated
 * then sets the layout manager, adapter, item binders and spacing decoration, and wires an empty
 * view. Hooks come from host, which is the owner when it implements the list ability and this
 * instance otherwise. The empty view then follows viewModel.emptyState.
 */
package com.garvenix.feature.ui.ability.list

import app.state.RefreshOptions as EmptyViewBuilder
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.refresh2.SpacingItemDecoration as DecorationConfig
import com.garvenix.feature.R
import com.garvenix.feature.binding.bindDecoration
import com.garvenix.feature.binding.bindEmptyView
import com.garvenix.feature.binding.bindItemBinders
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.viewmodel.BaseListViewModel
import com.garvenix.feature.ui.ability.list.IListAbility as ListAbility

class RecyclerListAbility : ListAbility {
    private lateinit var viewModel: BaseListViewModel<*, out BaseModel>
    private lateinit var owner: LifecycleOwner

    /**
     * Resolved on every read, so it throws if attachViewModel has not set owner yet.
     */
    private val host: ListAbility
        get() {
            return owner as? ListAbility ?: this
        }

    override fun attachViewModel(
        viewModel: BaseListViewModel<*, out BaseModel>,
        owner: LifecycleOwner,
        bundle: Bundle?
    ) {
        this.viewModel = viewModel
        this.owner = owner
    }

    override fun onViewCreated(view: View, firstCreate: Boolean, bundle: Bundle?) {
        if (firstCreate) {
            // Falls back to base_recyclerView inside the given view when the host supplies none.
            val recyclerView = host.getRecyclerView() ?: view
                .findViewById<RecyclerView>(R.id.base_recyclerView)
            // Inside run, createLayoutManager, adapter, addItemBinders, refreshBuilder and the
            // empty-view hooks resolve on host first.
            host.run {

                recyclerView.layoutManager =
                    createLayoutManager(view.context)
                recyclerView.adapter = adapter
                val itemBinders = ArrayList<BaseRecyclerItemBinder<out Any>>()
                // The host fills the list before it is bound at the end of this block.
                addItemBinders(itemBinders)
                val configBuilder = DecorationConfig.SpacingBuilder()
                // Lets the host adjust the spacing builder before it is built into a decoration.
                refreshBuilder.invoke(configBuilder)
                recyclerView.bindDecoration(configBuilder.build())
                recyclerView.bindItemBinders(itemBinders)
            }

            setEmptyView(recyclerView, view.context)
        }
    }

    private fun setEmptyView(recyclerView: RecyclerView, context: Context) {
        host.run {
            // When no refresh view is created, no observer is registered and emptyViewModel is
            // left unchanged.
            createRefreshView(context)?.let { refreshEmptyView ->
                val refreshEmptyViewModel = recyclerView.bindEmptyView(refreshEmptyView)
                // Assigned only when binding returns non-null, yet the observer below is still
                // registered.
                refreshEmptyViewModel?.let { viewModel.emptyViewModel = it }
                // Tied to owner, so updates stop with the owner's lifecycle.
                viewModel.emptyState.observe(owner, Observer<Int> {
                    when (it) {
                        -2 -> {
                            // Codes -2 and -1 call showNoNet and showNetUnavailable, and the
                            // action passed to each reloads the view model.
                            refreshEmptyViewModel?.showNoNet {
                                viewModel.reload()
                            }
                        }

                        -1 -> {
                            refreshEmptyViewModel?.showNetUnavailable {
                                viewModel.reload()
                            }
                        }

                        else -> {
                            val builder = EmptyViewBuilder().apply {
                                // Any other code, for example 0, is passed to the host's
                                // getEmptyViewBuilder to fill the builder.
                                getEmptyViewBuilder(it).invoke(this)
                                // Without a title or icon the empty view offers a retry
                                if (title == null && icon == null) {
                                    retryAction = {
                                        viewModel.reload()
                                    }
                                }
                            }
                            refreshEmptyViewModel?.configure(builder)
                        }
                    }
                    (refreshEmptyView as View?)?.measure(
                        recyclerView.measuredWidth,
                        recyclerView.measuredHeight
                    )
                })
            }
        }
    }

}
