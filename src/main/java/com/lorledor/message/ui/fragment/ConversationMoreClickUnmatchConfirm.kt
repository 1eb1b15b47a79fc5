/*
 * Starts the unmatch in the view model when its dialog button is pressed, then returns false.
 */
package com.lorledor.message.ui.fragment

import android.content.DialogInterface

internal class ConversationMoreClickUnmatchConfirm(private val fragment: ConversationFragment) :
    ((DialogInterface) -> Boolean) {

    override fun invoke(dialogInterface: DialogInterface): Boolean {
        fragment.viewModel.unMatch()
        return false
    }
}
