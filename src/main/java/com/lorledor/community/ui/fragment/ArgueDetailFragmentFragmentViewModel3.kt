/*
 * Returns the fragment's own ViewModelStore on each call, so view models are scoped to that
 * fragment.
 */
package com.lorledor.community.ui.fragment

import androidx.lifecycle.ViewModelStore


class ArgueDetailFragmentFragmentViewModel3(private val fragment: ArgueDetailFragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.viewModelStore
}
