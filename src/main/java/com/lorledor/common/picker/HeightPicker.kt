package com.lorledor.common.picker

import android.content.Context

object HeightPicker {

    // 身高选项：140 到 220
    private val heightArr = Array(81) { (it + 140).toString() }

    fun show(
        context: Context,
        selectedHeight: Int,
        call: (Int) -> Unit
    ) {
        context.showOptions {
            columnCount = 1
            setOnOptionsSelectListener { select, _, _, _ ->
                call(heightArr[select].toInt())
            }
            items(heightArr.toList())
            optionLabelConfig {
                labels("cm", "", "")
                // Height is matched as text, so a value outside 140..220 gives index -1 here.
                selectedPosition = heightArr.indexOf(selectedHeight.toString())
                lineSpacing = 2.4f
            }
        }
    }
}
