/*
 * Binds PrePhoto items to pager pages: createView makes a full-size PhotoDraweeView, and convert
 * gives it a Fresco controller for url, a position-based transition name and a tap listener.
 */
package com.lorledor.common.ui.binder

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.widget.photo.PhotoDraweeLoadListener
import app.widget.photo.PhotoTapListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.lorledor.common.entity.PrePhoto
import me.relex.photodraweeview.PhotoDraweeView

/**
 * One zoomable page of the photo viewer. The page of the opening photo carries the shared element's
 * transition name and shows the thumb the list showed while the full image loads; a tap closes the
 * viewer.
 */
class PhotoViewItemBinder : BaseRecyclerItemBinder<PrePhoto>() {

    override fun createView(parent: ViewGroup, viewType: Int): View {
        return PhotoDraweeView(parent.context).apply {
            // MATCH_PARENT in both directions, so each page fills the pager.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun convert(holder: BaseViewHolder, data: PrePhoto) {
        val photoView = holder.itemView as PhotoDraweeView
        // Position 2 gives "transitionName:2"; the opening screen's shared view needs the same
        // name for the transition to find this page.
        photoView.transitionName = "transitionName:${holder.bindingAdapterPosition}"
        val builder = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse(data.url))
            .setOldController(photoView.controller)
            .setControllerListener(PhotoDraweeLoadListener(photoView))
        // Null or empty thumb: no low-res request is made, and only the full image is loaded.
        if (!data.thumb.isNullOrEmpty()) {
            builder.setLowResImageRequest(
                com.facebook.imagepipeline.request.ImageRequest.fromUri(data.thumb)
            )
        }
        photoView.controller = builder.build()
        photoView.setOnPhotoTapListener(PhotoTapListener(this, data, holder))
    }
}
