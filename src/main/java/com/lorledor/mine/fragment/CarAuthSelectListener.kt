/*
 * Picker callback that reads the chosen item as a numeric index, then stores that index and its
 * car label from Info in the parent's EditBaseInfoViewModel.
 */
package com.lorledor.mine.fragment

import com.lorledor.common.entity.Info
import com.lorledor.mine.viewmodel.EditBaseInfoViewModel

class CarAuthSelectListener(private val parent: EditBaseInfoFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val index = (item as Number).toInt()
        (parent.requireViewModel() as EditBaseInfoViewModel).run {
            carText.set(Info.getCarStr(index))
            carIndex = index
        }
    }
}
