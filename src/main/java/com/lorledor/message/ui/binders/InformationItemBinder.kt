/*
 * Binds a notice message into the chat list. It passes false as the base binder's second argument,
 * where the bubble binders for text, image and greeting pass true. The layout reads the notice
 * from its bean, so bindContent adds nothing of its own.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemInformationMessageBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import io.rong.message.InformationNotificationMessage
import io.rong.imlib.model.Message

/** Shows a notice line (the welcome text); it has no send state. */
class InformationItemBinder(viewModel: ConversationViewModel) : BaseMessageBinder<ItemInformationMessageBinding, InformationNotificationMessage>(viewModel, false) {

    override fun bindContent(binding: ItemInformationMessageBinding, holder: BaseViewHolder, content: InformationNotificationMessage, item: Message) {
        // the content is bound as bean by BaseMessageBinder
    }

    /**
     * The parent only supplies layout params here; with false the view is not attached to it.
     */
    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemInformationMessageBinding =
        ItemInformationMessageBinding.inflate(inflater, parent, false)
}
