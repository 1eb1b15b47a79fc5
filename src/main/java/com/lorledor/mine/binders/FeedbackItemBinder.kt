/*
 * Shows the feedback image picker as a grid of square tiles backed by viewModel.images, a list of
 * local file paths where an empty string marks the add slot. Tapping close removes a path, cancels
 * its upload and restores a trailing add slot. Tapping the add slot sets submitResult.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.mine.R
import com.lorledor.mine.viewmodel.FeedbackViewModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat

class FeedbackItemBinder(val viewModel: FeedbackViewModel) : BaseRecyclerItemBinder<String>() {

    override fun convert(holder: BaseViewHolder, data: String) {
        holder.getView<SimpleDraweeView>(R.id.img_feed).setImageURI("file://$data")
        // The add slot has no image to remove, so its close button is hidden.
        holder.getView<View>(R.id.iv_close).visibility =
            if (data.isNotEmpty()) View.VISIBLE
            else View.GONE
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: String, position: Int) {
        if (view.id == R.id.iv_close) {
            viewModel.images.removeAt(position)
                .let(viewModel.uploader::cancelUpload)

            // Adds an empty add slot at the end only when the last entry is not already one.
            if (viewModel.images.last() != "") {
                viewModel.images.add("")
            }
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: String, position: Int) {
        if (data.isEmpty()) {
            viewModel.submitResult.value = true
        }
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        addChildClickViewIds(R.id.iv_close)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.include_feedback_item, parent, false)
        // four square items per row
        val itemTargetWidth = (ScreenUtils.getScreenWidth() -
                Compat.dpToPxInt(30) -
                Compat.dpToPxInt(6) * 3) / 4

        // Width is the screen width minus 30dp and three 6dp gaps, split by four. At 1080px and
        // density 3: (1080 - 90 - 54) / 4 = 234px. Height equals width, so tiles are square.
        view.apply {
            layoutParams = layoutParams.apply {
                width = itemTargetWidth
                height = itemTargetWidth
            }
        }
        return view
    }
}
