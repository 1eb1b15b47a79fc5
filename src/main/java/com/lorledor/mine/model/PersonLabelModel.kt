/*
 * Holds the chosen labels and a batch of 12 random labels from the api, keeping each random
 * label's isSelect flag in line with whether it appears in selectedLabels.
 */
package com.lorledor.mine.model

import androidx.databinding.ObservableArrayList
import com.lorledor.common.entity.Label

class PersonLabelModel : MineModel() {
    val selectedLabels: ObservableArrayList<Label> = ObservableArrayList()
    val randomLabels: ObservableArrayList<Label> = ObservableArrayList()

    suspend fun getRandomLabel() {
        val randomLabelResult = api.getRandomLabels(12)

        for (i in randomLabelResult) {
            if (selectedLabels.contains(i)) {
                i.isSelect = true
            }
        }
        randomLabels.clear()
        randomLabels.addAll(randomLabelResult)
    }

    /**
     * 从已选标签中移除
     *
     * @param label 标签
     */
    fun unselectLabel(label: Label) {
        selectedLabels.remove(label)
        val indexOf = randomLabels.indexOf(label)
        if (indexOf > -1) {
            label.isSelect = false
            // Replacing the entry at its index makes the observable list report a change, so bound
            // views redraw it.
            randomLabels.set(indexOf, label)
        }
    }
}
