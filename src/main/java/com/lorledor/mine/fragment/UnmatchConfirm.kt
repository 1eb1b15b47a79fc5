/*
 * Confirm handler for the unmatch dialog; it clears the matched flag on the fragment's view model
 * and returns false.
 */
package com.lorledor.mine.fragment

import android.content.DialogInterface

internal class UnmatchConfirm(private val outer: UnmatchDialogAction) :
    (DialogInterface) -> Boolean {
    override fun invoke(it: DialogInterface): Boolean {
        outer.outer.fragment.viewModel.setMatched(false)
        return false
    }
}
