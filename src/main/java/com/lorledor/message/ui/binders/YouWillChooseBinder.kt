/*
 * Shows a two-option choice message in a conversation and lets the receiving side answer it once.
 * createContentBinding inflates the item and registers both option views for child clicks.
 * bindContent styles the bubble by direction and, once an option is recorded on the message, shows
 * the sender's portrait next to that option. onChildClick turns a tapped option into "a" or "b"
 * and asks the view model to record it. Only in that call's callback does it mark the message and
 * send a reply message.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.lorledor.message.R
import com.lorledor.message.database.DbHelper
import com.lorledor.message.databinding.ItemYouWillChooseBinding
import com.lorledor.message.im.msg.YouWillChooseMessage
import com.lorledor.message.im.msg.YouWillChooseReplyMessage
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.lorledor.message.ui.viewmodel.targetSelected as hasTargetOption
import com.lorledor.message.ui.viewmodel.selectArgueOptionFor
import com.lorledor.message.ui.viewmodel.setTargetOption
import com.garvenix.feature.utils.Compat
import ext.dp2px
import app.base.util.ext.loadImage as loadUri
import io.rong.imlib.model.Message

class YouWillChooseBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemYouWillChooseBinding, YouWillChooseMessage>(viewModel, true) {

    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: Message,
        position: Int
    ) {
        super.onChildClick(holder, view, data, position)
        // Only the two option views map to a choice; any other child view stops here, after the
        // base class has handled the click.
        val opt = when (view.id) {
            R.id.tv_option_a -> "a"
            R.id.tv_option_b -> "b"
            else -> return
        }
        // Only received messages without a chosen option can be answered
        if (data.messageDirection == Message.MessageDirection.SEND) return
        // A message that already carries a chosen option is ignored, so each received message can
        // be answered at most once.
        if (data.hasTargetOption) return
        val message = (data.content as YouWillChooseMessage)
        // Marking the message and sending the reply happen only inside this callback, never
        // directly from the click.
        viewModel.selectArgueOptionFor(message.argue_id, opt) {
            data.setTargetOption(opt)
            // The reply links back through the source message's uId. It carries the chosen letter,
            // the text of that option (option_a for "a", otherwise option_b) and the original
            // message's selectOpt.
            val msg = YouWillChooseReplyMessage(
                sourceMsgId = data.uId,
                selectOpt = opt,
                selectArgueOptionContent = if (opt == "a") message.option_a else message.option_b,
                argueOptionContent = message.selectOpt
            )
            // The reply goes to the same target and conversation type as the message being
            // answered.
            viewModel.sendMessage(Message.obtain(data.targetId, data.conversationType, msg))
        }

    }


    override fun bindContent(
        binding: ItemYouWillChooseBinding,
        holder: BaseViewHolder,
        content: YouWillChooseMessage,
        data: Message
    ) {
        val isSend = data.messageDirection == Message.MessageDirection.SEND
        binding.apply {
            // The first two radii are always 20dp. The last two are swapped by direction: a sent
            // bubble gets 20dp then 5dp, a received one 5dp then 20dp.
            container.background = DrawableCreator.Builder()
                .setSolidColor(Compat.getColor(R.color.white))
                .setCornersRadius(
                    20.dp2px,
                    20.dp2px,
                    if (isSend) 20.dp2px else 5.dp2px,
                    if (!isSend) 20.dp2px else 5.dp2px,
                ).build()
            val hasTarget = data.hasTargetOption
            targetSelected = hasTarget
            avatar.visibility = if (hasTarget) View.VISIBLE else View.GONE
            avatar.apply {
                val layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    if (hasTarget) {
                        // Any selectOpt other than "a" anchors the avatar to option b.
                        val selectId =
                            if (content.selectOpt == "a") {
                                R.id.tv_option_a
                            } else {
                                R.id.tv_option_b
                            }
                        topToTop = selectId
                    }
                }
                if (hasTarget) {
                    this@apply.loadUri(
                        DbHelper.getUserInfo(data.senderUserId)?.portraitUri
                            ?.toString()
                    )
                }
                // Assigning layoutParams back applies the changed top constraint to the view.
                this.layoutParams = layoutParams
            }
        }
    }

    override fun createContentBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemYouWillChooseBinding {
        val binding = ItemYouWillChooseBinding.inflate(inflater, parent, false)
        // These ids must be registered for onChildClick to receive taps on the two options.
        addChildClickViewIds(R.id.tv_option_a, R.id.tv_option_b)
        return binding
    }


}
