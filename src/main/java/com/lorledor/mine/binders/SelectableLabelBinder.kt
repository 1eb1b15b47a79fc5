/*
 * A label binder that toggles selection on tap, keeping the view state, the Label's isSelect flag
 * and the model's selectedLabels in step.
 */
package com.lorledor.mine.binders

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.entity.Label
import com.lorledor.mine.model.PersonLabelModel
import com.garvenix.feature.utils.Compat

class SelectableLabelBinder(
    val model: PersonLabelModel
) : LabelBinder() {

    override fun onClick(holder: BaseViewHolder, view: View, data: Label, position: Int) {
        // The cap of 12 is checked before selecting; a tap on a selected label always deselects.
        if (!view.isSelected && model.selectedLabels.size >= 12) {
            Compat.toast("最多可选择12个标签")
            return
        }
        // The view state flips first, and the branch below then updates the model to match it.
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            setSelectedState(data)
        } else {
            model.unselectLabel(data)
        }
    }

    /**
     * Marks the label selected and adds it to selectedLabels only if it is absent, so repeated
     * taps never add it twice.
     */
    private fun setSelectedState(data: Label) = with(model) {
        data.apply {
            isSelect = true
            if (selectedLabels.contains(this).not()) {
                selectedLabels.add(data)
            }
        }
    }


    override fun convert(holder: BaseViewHolder, data: Label) {
        super.convert(holder, data)
        // Selection comes from the data, so a recycled view never keeps the previous label's
        // state.
        holder.itemView.isSelected = data.isSelect
    }
}
