/*
 * Fills a PickerParams from the block, builds an OptionsPickerBuilder with the listener and fixed
 * button texts, lets onSelected adjust it, then builds, loads the options and shows the picker.
 */
package com.lorledor.common.picker

import android.content.Context
import app.picker.PickerParams
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * Shows a one- or two-level wheel picker described by a PickerParams block: options (and
 * subOptions, one list per option, when linkageLevels is 2), the select listener, and builder
 * settings in onSelected.
 */
fun Context.showOptions(block: PickerParams.() -> Unit) {
    val params = PickerParams().apply(block)
    val builder = OptionsPickerBuilder(this, params.listener)
        .setCancelText("取消")
        .setSubmitText("完成")
    // Runs after the default texts are set, so it can replace them.
    params.onSelected?.invoke(builder)
    val picker = builder.build<String>()
    // Null options give an empty picker.
    val options = params.options ?: emptyList()
    if (params.linkageLevels > 1) {
        picker.setPicker(options, params.subOptions ?: emptyList())
    } else {
        picker.setPicker(options)
    }
    picker.show()
}
