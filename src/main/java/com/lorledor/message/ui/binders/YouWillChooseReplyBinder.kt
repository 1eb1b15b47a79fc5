/*
 * Binds the answer to a question message into a chat row, with true passed to the base binder like
 * the other bubbles. The layout reads the picked option's text from the YouWillChooseReplyMessage
 * set as its bean.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.databinding.ItemYouWillChooseReplyBinding
import com.lorledor.message.im.msg.YouWillChooseReplyMessage
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import io.rong.imlib.model.Message

/** Shows the answer to a "you will choose" question (the option picked). */
class YouWillChooseReplyBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemYouWillChooseReplyBinding, YouWillChooseReplyMessage>(viewModel, true) {

    /**
     * The layout reads optionStr, selectOpt and the other fields straight from the bean, so no
     * view is touched here.
     */
    override fun bindContent(binding: ItemYouWillChooseReplyBinding, holder: BaseViewHolder, content: YouWillChooseReplyMessage, item: Message) {
        // the content is bound as bean by BaseMessageBinder
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemYouWillChooseReplyBinding =
        ItemYouWillChooseReplyBinding.inflate(inflater, parent, false)
}
