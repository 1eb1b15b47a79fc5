/*
 * Shows each Ad as one rounded image and passes its link to a caller-supplied callback on tap.
 * createView builds the image view in code, convert loads the ad's image into it, and onClick
 * forwards linkUrl to call.
 */
package com.lorledor.mine.binders

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.entity.Ad
import com.lorledor.mine.R
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat

class AdItemBinder(val call: (String) -> Unit) : BaseRecyclerItemBinder<Ad>() {

    override fun convert(holder: BaseViewHolder, data: Ad) {
        // The item view is the SimpleDraweeView built in createView, so this cast matches it.
        val view = holder.itemView as SimpleDraweeView
        view.setImageURI(data.imgUrl)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Ad, position: Int) {
        call(data.linkUrl)
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        return SimpleDraweeView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            hierarchy.apply {
                setPlaceholderImage(ColorDrawable(Compat.getColor2(R.color.window_color)))
                // 10dp converted to pixels, applied to all four corners.
                val radius = Compat.dpToPxFloat(10)
                roundingParams = RoundingParams().apply {
                    setCornersRadius(radius)
                }
            }
        }
    }

}
