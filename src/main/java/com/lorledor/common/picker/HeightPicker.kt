/*
 * Shows a one-column height picker, preselects the given height and hands the chosen value to call
 * as an Int.
 */
package com.lorledor.common.picker

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

object HeightPicker {

    // 身高选项：140 到 220
    private val heightArr = Array(81) { (it + 140).toString() }

    fun show(
        context: Context,
        selectedHeight: Int,
        call: (Int) -> Unit
    ) {
        context.showOptions {
            linkageLevels = 1
            // Row 0 maps to 140 and row 80 to 220.
            listener = OnOptionsSelectListener { select, _, _, _ ->
                call(heightArr[select].toInt())
            }
            options = heightArr.toList()
            // A height outside 140 to 220 makes indexOf return -1.
            onSelected = {
                setLabels("cm", "", "")
                setSelectOptions(heightArr.indexOf(selectedHeight.toString()))
                setLineSpacingMultiplier(2.4f)
            }
        }
    }
}
