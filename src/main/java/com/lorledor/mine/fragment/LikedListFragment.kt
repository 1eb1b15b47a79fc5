/*
 * Lists the people the user likes, with an empty-state title when there are none. It removes the
 * current user whenever REMOVE_USER becomes true in this back stack entry's saved state.
 */
package com.lorledor.mine.fragment

import android.os.Bundle
import android.view.View
import com.lorledor.common.base.PsnRefreshFragment
import com.lorledor.mine.viewmodel.LikedListViewModel
import app.state.RefreshOptions

class LikedListFragment : PsnRefreshFragment<LikedListViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController()?.currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>("REMOVE_USER")
                .observe(viewLifecycleOwner) {
                    if (it == true) {
                        // Clearing the flag first stops a re-delivered true value from removing
                        // another user.
                        entry.savedStateHandle["REMOVE_USER"] = false
                        requireViewModel<LikedListViewModel>().removeCurrentUser()
                    }
                }
        }
    }

    /**
     * The empty-state title says there is no one you like yet.
     */
    override fun setupEmptyView(viewType: Int): RefreshOptions.() -> Unit = {
        title = "还没有喜欢的人"
    }
}
