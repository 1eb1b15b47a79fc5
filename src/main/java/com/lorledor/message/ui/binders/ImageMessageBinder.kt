/*
 * Binds an image message into its chat row. BaseMessageBinder inflates the content layout through
 * createContentBinding, then calls bindContent for each item. bindContent only tells the layout
 * which side the message came from.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemImageMessageBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import io.rong.message.ImageMessage
import io.rong.imlib.model.Message

/** Shows an image message (its thumbnail), on the sender's or the receiver's side. */
class ImageMessageBinder(viewModel: ConversationViewModel) : BaseMessageBinder<ItemImageMessageBinding, ImageMessage>(viewModel, true) {

    override fun bindContent(binding: ItemImageMessageBinding, holder: BaseViewHolder, content: ImageMessage, item: Message) {
        // fromSender is true only for SEND; RECEIVE and any other direction give false, so the
        // image sits on the other side.
        binding.setFromSender(item.messageDirection == Message.MessageDirection.SEND)
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemImageMessageBinding =
        ItemImageMessageBinding.inflate(inflater, parent, false)
}
