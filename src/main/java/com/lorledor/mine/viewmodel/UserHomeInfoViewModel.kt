/*
 * Holds observable state for a user's home info screen, for data binding to read and update;
 * nothing here loads data itself. Profile fields and two label lists are filled from outside,
 * while the label list uses one LabelBinder and a 10 dp spacing decoration.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.entity.Auth
import com.lorledor.common.entity.Label
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.binders.LabelBinder
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.utils.Compat

class UserHomeInfoViewModel : PsnViewModel<MineModel>() {

    var isLoading = ObservableBoolean()

    var nickName = ObservableField<String>()

    /**
     * Starts with a fixed default text, so bindings show it until a real signature is set.
     */
    var signature = ObservableField("Ta还没想好想说的话。")

    val sex = ObservableInt()

    var location = ObservableField<String>()

    val blocked = ObservableField<Boolean>()

    val intro = ObservableField<String>()

    val labels: ObservableArrayList<Label> = ObservableArrayList()

    val labelBinders: ArrayList<LabelBinder> = arrayListOf(LabelBinder())

    /**
     * Dp values become pixels once, when the view model is built, so spacing between items and at
     * the bottom stays 10 dp.
     */
    val config: SpacingItemDecoration = SpacingItemDecoration(SpacingItemDecoration.SpacingBuilder().apply {
        spacing = Compat.dpToPxInt(10)
        bottomSpacing = Compat.dpToPxInt(10)
    })

    val auth = ObservableField<Auth>()

    val labelList = ObservableArrayList<Label>()
}
