/*
 * Activity base that builds its content from a data binding instead of a layout id. getLayoutId
 * returns 0, and createContentView inflates the binding, gives it the activity as lifecycle owner
 * and passes it the view model.
 */
package com.lorledor.common.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.garvenix.feature.model.BaseModel
import app.ui.refresh.BindingInflater
import com.garvenix.feature.viewmodel.BaseViewModel

abstract class PsnBindingActivity<B : ViewDataBinding, M : BaseViewModel<out BaseModel>>
    : PsnActivity<M>(), IPsnUI<M>,
    BindingInflater<B> {

    lateinit var binding: B

    override fun getLayoutId() = 0

    override fun createContentView(): View {
        binding = inflate(layoutInflater, null)
        binding.lifecycleOwner = this
        // 19 is the data binding variable id of the view model
        binding.setVariable(19, viewModel)
        return binding.root
    }

}
