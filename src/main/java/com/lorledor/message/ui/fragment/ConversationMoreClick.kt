/*
 * Handles picks from the conversation's more menu by option id. Id 1 opens an unmatch
 * confirmation, id 2 opens the report dialog whose choice goes to ConversationMoreClickComplain,
 * and any other id is ignored.
 */
package com.lorledor.message.ui.fragment

import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.picker.ReportDialog

internal class ConversationMoreClick(private val fragment: ConversationFragment) :
    ((Int, MenuSheetDialog.Option) -> Unit) {

    override fun invoke(position: Int, option: MenuSheetDialog.Option) {
        when (option.id) {

            1 -> {
                fragment.configureViewModel(ConversationMoreClickUnmatch(fragment))
            }
            2 -> {
                ReportDialog.show(
                    fragment.requireContext(),
                    ConversationMoreClickComplain(fragment)
                )
            }
        }
    }
}
