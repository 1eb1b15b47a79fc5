/*
 * Binds a text message into its chat row. BaseMessageBinder inflates the content layout through
 * createContentBinding, then calls bindContent for each item. bindContent sets the side the bubble
 * sits on.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemTextMessageBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import io.rong.message.TextMessage
import io.rong.imlib.model.Message

/** Shows a text message, on the sender's or the receiver's side. */
class TextMessageBinder(viewModel: ConversationViewModel) : BaseMessageBinder<ItemTextMessageBinding, TextMessage>(viewModel, true) {

    override fun bindContent(binding: ItemTextMessageBinding, holder: BaseViewHolder, content: TextMessage, item: Message) {
        // fromSender is true only for SEND; a received message, or any other direction, gives
        // false.
        binding.setFromSender(item.messageDirection == Message.MessageDirection.SEND)
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTextMessageBinding =
        ItemTextMessageBinding.inflate(inflater, parent, false)
}
