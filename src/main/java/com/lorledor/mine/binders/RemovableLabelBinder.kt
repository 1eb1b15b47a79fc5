/*
 * A label binder whose items always appear selected, with a corner button that removes the bound
 * label from the model.
 */
package com.lorledor.mine.binders

import android.view.View
import android.view.ViewGroup
import com.lorledor.common.entity.Label
import com.lorledor.mine.R
import com.lorledor.mine.model.PersonLabelModel

class RemovableLabelBinder(
  val model: PersonLabelModel
) : LabelBinder() {

  override fun createView(parent: ViewGroup, viewType: Int): View {
    return super.createView(parent, viewType)
      .also { item ->
        item.isSelected = true
        val ivCorner = item.findViewById<View>(R.id.iv_corner)
        ivCorner.visibility = View.VISIBLE
        ivCorner.setOnClickListener {
          // The label comes from the tag that LabelBinder.convert sets, so this listener, attached
          // once, stays correct after the view is recycled.
          model.unselectLabel(item.tag as Label)
        }
      }
  }

}
