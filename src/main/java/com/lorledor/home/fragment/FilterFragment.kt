/*
 * Binds itself as ui so the layout's sliders call the two listeners, which write straight into
 * viewModel.userFilters. The filters LiveData rebinds the sliders, and the bar's save menu sends
 * the edited filters.
 */
package com.lorledor.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.decor.RefreshItem
import com.garvenix.feature.binding.onClick
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.home.viewmodel.FilterViewModel
import com.lorledor.homeLib.databinding.FragmentFilterBinding

/**
 * The recommendation filter screen (fragment_filter): the age and height sliders write into the
 * loaded filters; 保存 sends them and closes the screen, and the next batch follows them.
 */
class FilterFragment : PsnBindingFragment<FragmentFilterBinding, FilterViewModel>() {

    val ageProgressListener: (Int, Int) -> Unit = { min, max ->
        viewModel.userFilters?.apply {
            age_begin = min
            age_end = max
        }
    }

    val statureProgressListener: (Int, Int) -> Unit = { min, max ->
        viewModel.userFilters?.apply {
            stature_begin = min
            stature_end = max
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterBinding {
        return FragmentFilterBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The layout reaches the listeners and save through this binding variable.
        binding.ui = this
    }

    override fun initEvents() {
        viewModel.filters.observe(this) {
            // the setter, not the binding's public field of the same name: it rebinds the sliders
            binding.setFilters(it)
        }
    }

    override fun getBarConfig(): RefreshItem.() -> Unit = {
        title = "筛选"
        addMenu {
            text = "保存"
            onClick { save() }
        }
    }

    /** Sends the filters, then closes the screen. */
    fun save() {
        // finishPage runs only in save's callback, after the filters are sent.
        viewModel.save {
            viewModel.finishPage()
        }
    }
}
