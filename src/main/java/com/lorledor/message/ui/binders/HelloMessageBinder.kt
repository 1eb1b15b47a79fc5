/*
 * Plugs the greeting message into the conversation list. BaseMessageBinder calls
 * createContentBinding to build the content layout of a row, then calls bindContent for each item.
 * The layout reads everything from its bean, so bindContent stays empty.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemHelloTextMessageBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.lorledor.message.im.HelloMessage
import io.rong.imlib.model.Message

/** Shows the greeting sent on a match. */
class HelloMessageBinder(viewModel: ConversationViewModel) : BaseMessageBinder<ItemHelloTextMessageBinding, HelloMessage>(viewModel, true) {

    override fun bindContent(binding: ItemHelloTextMessageBinding, holder: BaseViewHolder, content: HelloMessage, item: Message) {
        // the content is bound as bean by BaseMessageBinder
    }

    /**
     * Passing the parent with false gives the root its layout params without attaching it to the
     * parent.
     */
    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemHelloTextMessageBinding =
        ItemHelloTextMessageBinding.inflate(inflater, parent, false)
}
