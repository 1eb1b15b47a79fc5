/*
 * Lists the given strings through showOptions, passes default to setSelectOptions inside
 * onSelected, and hands only the first option index of each selection to call.
 */
package com.lorledor.common.picker

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

object SingleOptionPicker {

    fun show(
        context: Context,
        item: List<String>,
        default: Int = 0,
        call: (index: Int) -> Unit,
    ) {
        context.showOptions {
            options = item
            onSelected = { setSelectOptions(default) }
            listener = OnOptionsSelectListener { index, _, _, _ -> call(index) }
        }
    }
}
