/*
 * Fills in the unmatch-and-delete confirmation. The unmatch action is wired to the cancel-button
 * slot, and the confirm slot is labelled cancel.
 */
package com.lorledor.message.ui.fragment

import app.dialog.DialogOptions

internal class ConversationMoreClickUnmatch(val fragment: ConversationFragment) :
    ((DialogOptions) -> Unit) {

    override fun invoke(dialogOptions: DialogOptions) {
        with(dialogOptions) {
            title = "确定要解除匹配并删除对话吗？"
            setCancelButton("解除匹配", cancelListener = ConversationMoreClickUnmatchConfirm(fragment))
            setConfirmButton("取消")
        }
    }
}
