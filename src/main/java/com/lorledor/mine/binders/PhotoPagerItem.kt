/*
 * Binds a Photo into a pager page with a Fresco view. The ID-auth badge appears only on the page
 * at adapter position 0.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.entity.Photo
import com.lorledor.mine.R
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

class PhotoPagerItem : BaseRecyclerItemBinder<Photo>() {
  override fun convert(holder: BaseViewHolder, data: Photo) {
    holder.getView<SimpleDraweeView>(R.id.iv_photo)
        .also { iv ->
            iv.setImageURI(data.img_url)
            // Fresco option set on every bind, together with the image URI.
            iv.setLegacyVisibilityHandlingEnabled(true)
        }
    // The badge shows only on the first page: position 0 is true and any other position is false.
    holder.setVisible(R.id.iv_idAuth_tag,holder.adapterPosition == 0)
  }

  override fun createView(parent: ViewGroup, viewType: Int): View {
    return LayoutInflater.from(parent.context)
      .inflate(R.layout.pager_item_user_home, parent, false)
  }

}
