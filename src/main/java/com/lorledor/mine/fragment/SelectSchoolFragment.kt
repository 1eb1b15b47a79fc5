/*
 * A school-search page. loadData takes the search name from the "name" argument, feeds it to the
 * view model's search handling and warns by toast when offline. The view model's emptyState codes
 * drive the list adapter's empty layout: 0 shows a no-results message, -1 a network-unavailable
 * view, and -100 hides the layout. The empty view's model is resolved lazily on first use, and
 * that also binds the empty view into the list, so the adapter must already be set on schoolList
 * by then.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.common.media.CommonRes
import app.im.emptyViewHolder
import app.ui.refresh2.RefreshEmptyView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentSelectSchoolBinding
import com.lorledor.mine.viewmodel.SelectSchoolViewModel
import com.garvenix.feature.binding.bindEmptyView
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel

class SelectSchoolFragment : PsnBindingFragment<FragmentSelectSchoolBinding, SelectSchoolViewModel>() {

    // view model of the adapter's empty view, if the empty layout holds one
    private val emptyViewModel: RefreshEmptyViewModel? by lazy {
        val mAdapter = binding.schoolList.adapter as BaseQuickAdapter<*, *>
        // the app's empty view (RefreshEmptyView) goes into the adapter's empty layout, as on the list pages
        binding.schoolList.bindEmptyView(requireContext().emptyViewHolder())
        // If emptyLayout itself is null, null == 0 is false, so the else branch runs, getChildAt
        // yields null, and the result is still null.
        if (mAdapter.emptyLayout?.childCount == 0) {
            null
        } else {
            val emptyView = mAdapter.emptyLayout?.getChildAt(0)
            // Only a RefreshEmptyView supplies a view model; any other first child gives null.
            if (emptyView is RefreshEmptyView) {
                emptyView.getViewModel()
            } else null
        }
    }

    override fun loadData() {
        val name = arguments?.getString("name")
        viewModel.schoolName.set(name)
        // Passes the name to the text watcher as though it had been typed, so the initial value
        // goes through the same handling as user input.
        viewModel.textWatcher.onTextChanged(name, 0, 0, 0)
        // Only warns; the search set up above still proceeds when offline.
        if (!NetworkUtils.isConnected()) {
            Compat.toast("网络连接失败")
        }
    }

    override fun initEvents() {
        viewModel.emptyState.observe(this) {
            // Shown first for every code, so -100 briefly shows the layout and then hides it.
            // Unlisted codes leave it visible with its previous content.
            setEmptyViewVisible(true)
            when (it) {
                // With no empty view model, the layout is made visible but nothing is written into
                // it.
                0 -> emptyViewModel?.builder {
                    this.icon = Compat.instance.getDrawable(CommonRes.empty_icon_empty)
                    this.title = "没有找到相关的学校"
                }
                -1 -> emptyViewModel?.showNetUnavailable {}
                -100 -> setEmptyViewVisible(false)
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectSchoolBinding {
        return FragmentSelectSchoolBinding.inflate(inflater, container, false)
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Does nothing when the adapter has no empty layout; the cast requires the list adapter to
         * be a BaseQuickAdapter.
         */
        private fun SelectSchoolFragment.setEmptyViewVisible(b: Boolean) {
            val mAdapter = binding.schoolList.adapter as BaseQuickAdapter<*, *>
            mAdapter.emptyLayout?.isVisible = b
        }
    }
}
