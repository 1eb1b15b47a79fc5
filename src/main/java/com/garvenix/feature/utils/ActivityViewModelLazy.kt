package com.garvenix.feature.utils

import androidx.lifecycle.ViewModelLazy
import app.support.FragmentViewModelFactory
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.viewmodel.BaseViewModel

object ActivityViewModelLazy {

    /**
     * The view model of class VM in the fragment's own store: the one already there, else a new one
     * with its model set up.
     */
    inline fun <reified VM : BaseViewModel<*>> fragmentViewModel(fragment: BaseFragment<*>): Lazy<VM> =
        ViewModelLazy(VM::class, { fragment.viewModelStore }, {
            FragmentViewModelFactory { VM::class.java.newInstance().apply { initModel() } }
        })
}
