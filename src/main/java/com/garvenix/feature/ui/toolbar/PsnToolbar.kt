package com.garvenix.feature.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garvenix.feature.databinding.PsnToolbarBinding
import com.garvenix.feature.viewmodel.ToolBarViewModel

/**
 * The page toolbar: layout psn_toolbar bound to a ToolBarViewModel (back icon, title, menu items,
 * background). Its title goes to the view model, so destination labels and bar configs meet there.
 */
class PsnToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: PsnToolbarBinding = PsnToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /** True while the toolbar's background is light, so its icons should be dark. */
    var isLight = false
        private set

    var title: CharSequence?
        get() = binding.viewModel?.title?.get()
        set(value) {
            binding.viewModel?.title?.set(value)
        }

    fun setViewModel(viewModel: ToolBarViewModel) {
        binding.viewModel = viewModel
    }

    fun setLightMode(light: Boolean) {
        isLight = light
    }
}
