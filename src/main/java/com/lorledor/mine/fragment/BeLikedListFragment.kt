/*
 * Lists the people who liked the user, using LikedListViewModel with cache loading turned on. It
 * drops the current user when REMOVE_USER turns true in this back stack entry's saved state.
 */
package com.lorledor.mine.fragment

import android.os.Bundle
import android.view.View
import com.lorledor.common.base.PsnRefreshFragment
import com.lorledor.mine.viewmodel.LikedListViewModel
import app.state.RefreshOptions
import com.garvenix.feature.viewmodel.BaseViewModel

class BeLikedListFragment : PsnRefreshFragment<LikedListViewModel>() {

    override fun createViewModel(modelClass: Class<LikedListViewModel>): LikedListViewModel {
        return super.createViewModel(modelClass).apply {
            // Set on the new model before it is returned, so it is in place before any loading the
            // model does.
            loadFromCache = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController()?.currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>("REMOVE_USER")
                .observe(viewLifecycleOwner) {
                    if (it == true) {
                        // Resetting to false stops the removal from running again when LiveData
                        // re-delivers the stored true to a new observer, for example after the
                        // view is recreated.
                        entry.savedStateHandle["REMOVE_USER"] = false
                        requireViewModel<LikedListViewModel>().removeCurrentUser()
                    }
                }
        }
    }

    /**
     * The empty-state title says the people who like you are on their way.
     */
    override fun setupEmptyView(viewType: Int): RefreshOptions.() -> Unit = {
        title = "喜欢你的人正在赶来的路上"
    }
}
