/*
 * Confirm handler for the re-authentication prompt: it runs the options' dialog callback and
 * returns false.
 */
package com.lorledor.mine.fragment

import android.content.DialogInterface

class ReAuthConfirmListener(private val parent: ReAuthDialogOptions) : (DialogInterface) -> Boolean {
    override fun invoke(it: DialogInterface): Boolean {
        parent.dialog()
        return false
    }
}
