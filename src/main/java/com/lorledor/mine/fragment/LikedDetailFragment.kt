/*
 * Shows a list for one date, built from the isBeLiked and date navigation arguments, with padding
 * on top. When REMOVE_USER turns true in this entry's saved state, the view model's current item
 * is removed from its items.
 */
package com.lorledor.mine.fragment

import android.os.Bundle
import android.view.View
import com.lorledor.common.base.PsnRefreshFragment
import com.lorledor.mine.viewmodel.LikedDetailViewModel
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel

class LikedDetailFragment : PsnRefreshFragment<LikedDetailViewModel>() {

    override fun initView(view: View) {
        super.initView(view)
        // Only the top edge is padded, by 15dp converted to pixels.
        recyclerView.setPadding(
            0,
            Compat.dpToPxInt(15),
            0,
            0
        )
    }

    override fun createViewModel(modelClass: Class<LikedDetailViewModel>): LikedDetailViewModel {
        // Missing arguments fall back to false and an empty date.
        val isBeLiked = arguments?.getBoolean("isBeLiked") ?: false
        val likedDate = arguments?.getString("date") ?: ""
        // The model is constructed directly rather than through super.createViewModel, so the two
        // arguments reach its constructor.
        return LikedDetailViewModel(isBeLiked, likedDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController()?.currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>("REMOVE_USER")
                .observe(viewLifecycleOwner) {
                    if (it == true) {
                        // Clearing the flag first stops a re-delivered true value from removing
                        // another item.
                        entry.savedStateHandle["REMOVE_USER"] = false
                        requireViewModel<LikedDetailViewModel>().apply {
                            items.remove(item)
                        }
                    }
                }
        }
    }
}
