/*
 * Draws one chat message row as a shared frame that holds a subclass's content view. createBinding
 * builds the frame and adds the content binding's root as the frame's first child. bindItem finds
 * that child again, sets the time header and the send-state icon, then hands the content to
 * bindContent. A tap on the row goes to bind, and a tap on the state icon passes the message to
 * viewModel.sendMessage.
 */
package com.lorledor.message.ui.binders

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.R
import com.lorledor.message.databinding.MessageParentBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder
import app.core.ext.view.AppContext
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

abstract class BaseMessageBinder<B : ViewDataBinding, T : MessageContent>(
        val viewModel: ConversationViewModel,
        val showStatus: Boolean
) : BaseItemBindingBinder<MessageParentBinding, Message>() {

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(
            binding: MessageParentBinding,
            holder: BaseViewHolder,
            data: Message
    ) {
        val parentBinding = binding
        val message = data
        val isSend = message.messageDirection == Message.MessageDirection.SEND
        // At the first row the index is -1, so getOrNull gives null and the previous time counts
        // as 0. Rows more than 180000 ms (3 minutes) apart get a header: 10:00:00 followed by
        // 10:02:30 is 150000 ms apart, so the second row gets no header.
        val preMessage = adapter.data.getOrNull(holder.adapterPosition - 1) as Message?
        val shouldShowTime = getMessageTime(message) -
                (preMessage?.run { getMessageTime(this) } ?: 0L) > 1000 * 60 * 3
        parentBinding.tvTime.isVisible = shouldShowTime
        if (shouldShowTime) {
            val time = getMessageTime(message)
            val todayStart = AppContext.todayStartMillis()
            var text: String
            // Today's messages show 24-hour hours and minutes, and yesterday's get the 昨天 prefix.
            // Older ones show only month and day, with no year.
            if (time >= todayStart) {
                text = String.format("%tR", time)
            } else if (time >= todayStart - 24 * 60 * 60 * 1000) {
                text = String.format(
                        "昨天 %tR", time)
            } else {
                text = DateFormat.format("MM-dd", time).toString()
            }
            parentBinding.tvTime.text = text
        }
        parentBinding.ivState.also {
            if (showStatus) {
                val lg = it.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 1f puts the icon at the end of the row for sent messages; 0f puts it
                // at the start for received ones.
                lg.horizontalBias = if (isSend) 1f else 0f
                it.layoutParams = lg
                // Sending shows the spinner and hides the icon while keeping its space. A failed
                // send shows the icon so it can be tapped. Every other case, including all
                // received messages, removes the icon from the layout.
                when {
                    isSend && message.sentStatus == Message.SentStatus.SENDING  -> {
                        parentBinding.progressBar.isVisible = true
                        it.isInvisible = true
                    }
                    isSend && message.sentStatus == Message.SentStatus.FAILED   -> {
                        parentBinding.progressBar.isVisible = false
                        it.isInvisible = false
                    }
                    else                                                        -> {
                        parentBinding.progressBar.isVisible = false
                        it.isGone = true
                    }
                }
            } else {
                val lg = it.layoutParams as ConstraintLayout.LayoutParams
                lg.horizontalBias = -1f
                it.layoutParams = lg
            }
        }
        val contentBinding = DataBindingUtil.getBinding<ViewDataBinding>(
                parentBinding.frameLayout.getChildAt(0))!!
        bindContent(contentBinding as B, holder, message.content as T, message)
        // only content bindings that declare mBean get the message content bound
        try {
            var clazz: Class<*>? = contentBinding::class.java.superclass
            if (clazz != null) {
                // getDeclaredField throws when the superclass lacks mBean, and the empty catch
                // then skips setVariable; any other failure here is swallowed too.
                val mBean = clazz.getDeclaredField("mBean")
            }
            contentBinding.setVariable(1, message.content)
            contentBinding.executePendingBindings()
        } catch (ignored: Exception) {
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): MessageParentBinding {
        val parentBinding = MessageParentBinding.inflate(inflater, parent, false)
        val contentBinding = createContentBinding(inflater, parentBinding.root as ViewGroup)
        parentBinding.frameLayout.addView(contentBinding.root)
        // Registering the icon's id is what routes its taps to onChildClick.
        addChildClickViewIds(parentBinding.ivState.id)
        return parentBinding
    }

    override fun onChildClick(
            holder: BaseViewHolder,
            view: View,
            data: Message,
            position: Int
    ) {
        if (view.id == R.id.iv_state) {
            viewModel.sendMessage(data)
        }
    }

    abstract fun bindContent(
            binding: B,
            holder: BaseViewHolder,
            content: T,
            item: Message
    )

    abstract fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): B

    /** A tap on a row goes to its content's [bind] (a voice row plays its clip). */
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(binding: MessageParentBinding, view: View, item: Message, position: Int) {
        val contentBinding = DataBindingUtil.getBinding<ViewDataBinding>(binding.frameLayout.getChildAt(0))!!
        bind(contentBinding as B, item.content as T, position, item)
    }

    /** The tapped row's content; rows that do nothing on a tap keep this. */
    open fun bind(binding: B, data: T, position: Int, message: Message) {
    }

    /** The content of the row at [position]. */
    @Suppress("UNCHECKED_CAST")
    fun getItemContent(position: Int): T = (adapter.data[position] as Message).content as T

    /**
     * A received voice clip was heard ([message]'s received status says listened); [row] is its
     * row. This version's row (message_parent) has no "not heard yet" mark to take away.
     */
    fun markAsRead(row: View, message: Message) {
    }

    /**
     * Sent messages use their send time and received ones their arrival time; both the 3-minute
     * gap and the header text come from this value.
     */
    fun getMessageTime(msg: Message) : Long {
        return if (msg.messageDirection == Message.MessageDirection.SEND)
            msg.sentTime else msg.receivedTime
    }

}
