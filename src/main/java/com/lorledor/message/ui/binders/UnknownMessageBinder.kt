/*
 * Gives messages of unrecognised types a row of their own in the chat list, so they are not
 * dropped. It passes false to the base binder, like the notice binder. Everything shown comes from
 * the layout's bean.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemUnknownMessageBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import io.rong.imlib.model.UnknownMessage
import io.rong.imlib.model.Message

/** Shows a message of a type this version does not know. */
class UnknownMessageBinder(viewModel: ConversationViewModel) : BaseMessageBinder<ItemUnknownMessageBinding, UnknownMessage>(viewModel, false) {

    /**
     * There is no content field to read, so nothing is set beyond what the base binder does.
     */
    override fun bindContent(binding: ItemUnknownMessageBinding, holder: BaseViewHolder, content: UnknownMessage, item: Message) {
        // the content is bound as bean by BaseMessageBinder
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemUnknownMessageBinding =
        ItemUnknownMessageBinding.inflate(inflater, parent, false)
}
