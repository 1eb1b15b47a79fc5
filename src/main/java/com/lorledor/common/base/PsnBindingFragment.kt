package com.lorledor.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.garvenix.feature.model.BaseModel
import app.ui.refresh.BindingInflater
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 * Fragment whose view comes from a data binding. createView is final, so subclasses supply the
 * layout through binding().
 */
abstract class PsnBindingFragment<B : ViewDataBinding, M : BaseViewModel<out BaseModel>> :
    PsnFragment<M>(), IPsnUI<M>, BindingInflater<B> {

    lateinit var binding: B

    /** The binding as the layout's binding class (the auth pages share one base). */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    final override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflate(inflater, container)
        // The lifecycle owner is the fragment itself, not viewLifecycleOwner.
        binding.lifecycleOwner = this
        // 19 is the data binding variable id of the view model
        binding.setVariable(19, viewModel)
        return binding.root
    }

}
