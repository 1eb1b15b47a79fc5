/*
 * Passes the reason index chosen in the report dialog to the view model's complain call.
 */
package com.lorledor.message.ui.fragment

internal class ConversationMoreClickComplain(private val fragment: ConversationFragment) :
    ((Int) -> Unit) {

    override fun invoke(reasonIndex: Int) {
        fragment.viewModel.complain(reasonIndex)
    }
}
