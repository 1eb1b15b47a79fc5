package com.lorledor.community.ui.fragment

import androidx.lifecycle.ViewModelStore
import com.garvenix.feature.ui.BaseFragment

class ArgueDetailFragmentFragmentViewModel1(private val fragment: BaseFragment) : Function0<ViewModelStore> {
    /**
     * Uses the fragment's own store, so ViewModels are scoped to this fragment rather than its
     * activity.
     */
    override fun invoke() = fragment.viewModelStore
}
