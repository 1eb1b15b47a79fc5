/*
 * Fills the dialog options with the unmatch-and-delete-conversation question and a confirm button
 * that passes the dialog to UnmatchConfirm.
 */
package com.lorledor.mine.fragment

import app.dialog.DialogOptions

internal class UnmatchDialogAction(val outer: ViewClickHandler) : (DialogOptions) -> Unit {
    override fun invoke(options: DialogOptions) {
        options.title = "确定要解除匹配并删除对话吗？"
        options.setConfirmButton("解除匹配") {
            UnmatchConfirm(this@UnmatchDialogAction)(it)
        }
    }
}
