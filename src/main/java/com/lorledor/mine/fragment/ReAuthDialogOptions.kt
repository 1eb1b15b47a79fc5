/*
 * Fills dialog options saying the user already passed the named authentication, with a
 * re-authenticate button that runs dialog.
 */
package com.lorledor.mine.fragment

import app.dialog.DialogOptions

class ReAuthDialogOptions(private val name: String, val dialog: () -> Unit) : (DialogOptions) -> Unit {
    override fun invoke(options: DialogOptions) {
        options.title = "你已通过「$name」，如需修改，请重新认证~"
        options.setConfirmButton("重新认证", confirmListener = ReAuthConfirmListener(this))
    }
}
