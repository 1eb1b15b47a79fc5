/*
 * Fragment base that builds its view through data binding. createView inflates through the
 * subclass's inflate, makes the fragment the lifecycle owner and puts the view model into the
 * layout.
 */
package com.garvenix.feature.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.refresh.BindingInflater
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

abstract class BaseBindingFragment<B : ViewDataBinding, VM : BaseViewModel<out BaseModel>> : BaseFragment<VM>(),
    BindingInflater<B> {
    lateinit var binding: B

    final override fun createView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        binding = inflate(layoutInflater, parent)
        // Without an owner, LiveData used in layout expressions would not update the views.
        binding.lifecycleOwner = this
        // data binding variable of the view model
        binding.setVariable(19, requireViewModel())
        return binding.root
    }
}
