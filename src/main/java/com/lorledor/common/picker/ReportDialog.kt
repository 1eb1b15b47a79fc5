/*
 * Shows a fixed menu of six report reasons and passes only the tapped position, 0 to 5, to the
 * caller.
 */
package com.lorledor.common.picker

import android.content.Context
import com.lorledor.common.dialog.MenuSheetDialog

object ReportDialog {

    fun show(context: Context, call: (index: Int) -> Unit) {
        MenuSheetDialog.show(context, listOf(
            "色情低俗",
            "不友善行为",
            "涉政敏感",
            "广告推销",
            "违法犯罪",
            "其他",
        )) { index, _ -> call(index) }
    }
}
