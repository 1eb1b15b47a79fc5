/*
 * Binds the photo grid on the publish screen. viewModel.images holds local file paths, and an
 * empty entry stands for the add-photo slot. Tapping the empty slot asks the view model to pick
 * photos, and tapping a photo opens a viewer over every non-empty path. Closing a photo removes it
 * from images and cancels its upload.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils.getScreenWidth as screenWidth
import com.lorledor.community.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.ui.fragment.PhotoViewFragment
import com.lorledor.community.ui.viewmodel.DynamicPublishViewModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat

class PublishItemBinder(val viewModel: DynamicPublishViewModel) :
    BaseRecyclerItemBinder<String>() {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<SimpleDraweeView>(R.id.img_feed).setImageURI("file://$item")
        // The close button appears only on real photos and never on the add slot.
        holder.getView<View>(R.id.iv_close).visibility = if (item.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: String, position: Int) {
        if (view.id == R.id.iv_close) {
            val item = viewModel.images.removeAt(position)
            viewModel.uploadModel.cancelUpload(item)
            // If the last entry is now a photo, an empty entry is appended so the add slot comes
            // back.
            if (viewModel.images.last() != "") {
                viewModel.images.add("")
            }
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: String, position: Int) {
        if (data.isEmpty()) {
            viewModel.pickPhotoEvent.value = true
        } else {
            val data = adapter.data.filterIsInstance<String>()
                .filter { it.isNotEmpty() }
                .map {
                    "file://$it"
                }
            PhotoViewFragment.navigate(data, position, view)
        }
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        addChildClickViewIds(R.id.iv_close)
        return LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_publish, parent, false)
            .also {
                val layoutParams = it.layoutParams as ViewGroup.LayoutParams
                // Screen width minus 28 dp of margins and three 6 dp gaps, shared across four
                // square cells. For example, at 1080 px and 3x density: (1080 - 84 - 54) / 4 = 235
                // px.
                val size = (screenWidth() - Compat.dpToPxInt(28) - 3 * Compat.dpToPxInt(6)) / 4
                layoutParams.height = size
                layoutParams.width = size

                it.layoutParams = layoutParams
            }
    }
}
