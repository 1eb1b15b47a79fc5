/*
 * Binds a Label to an inflated tag item and shows its label_name, used directly and as the base of
 * the selectable and removable label binders.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.entity.Label
import com.lorledor.mine.R
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

open class LabelBinder : BaseRecyclerItemBinder<Label>() {

  override fun createView(parent: ViewGroup, viewType: Int): View {
    return LayoutInflater.from(parent.context)
        .inflate(R.layout.recycle_item_tag, parent, false)
  }

  override fun convert(holder: BaseViewHolder, data: Label) {
    // The tag is reset on every bind, so listeners set once when the view is created still read
    // the label currently shown.
    holder.itemView.tag = data
    holder.getView<TextView>(R.id.tv_lable).text = data.label_name
  }
}
