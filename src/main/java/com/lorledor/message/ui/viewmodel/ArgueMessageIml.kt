/*
 * Sends an argue option through the model's api and calls result only after selectOption returns
 * without throwing.
 */
package com.lorledor.message.ui.viewmodel

class ArgueMessageIml constructor(val viewModel: ConversationViewModel) {

    fun selectArgueOption(argueId: String, option: String, result: () -> Unit) {
        viewModel.launch({
            viewModel.model().api.selectOption(argueId,option)
            result()
        })
    }

}
