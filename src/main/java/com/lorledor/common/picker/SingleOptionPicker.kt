package com.lorledor.common.picker

import android.content.Context

object SingleOptionPicker {

    fun show(
        context: Context,
        item: List<String>,
        default: Int = 0,
        call: (index: Int) -> Unit,
    ) {
        optionsBuilder(context) {
            items(item)
            // The default index preselects an option when the picker opens; it is 0 if not given.
            config { selectOption(default) }
            // Only the first index from onSelect is passed on; the other values are dropped.
            onSelect { index, _, _, _ -> call(index) }
        }
    }
}
