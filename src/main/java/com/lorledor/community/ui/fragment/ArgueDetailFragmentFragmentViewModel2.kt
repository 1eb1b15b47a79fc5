/*
 * Builds a new ViewModelProvider.Factory on each call, and its create passes the requested class
 * straight to the fragment's createViewModel.
 */
package com.lorledor.community.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider


class ArgueDetailFragmentFragmentViewModel2(private val fragment: ArgueDetailFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(clz: Class<T>): T = fragment.createViewModel(clz)
    }
}
