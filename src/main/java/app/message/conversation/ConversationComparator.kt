/*
 * Orders conversations newest first by the time of their latest message, with empty conversations
 * placed below them.
 */
package app.message.conversation

import com.lorledor.message.ui.viewmodel.MessageViewModel
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import java.util.Comparator

class ConversationComparator<T>(private val viewModel: MessageViewModel) : Comparator<T> {

    // 按最近消息时间倒序；没有有效消息时，isSystemUser 为 true 记为 1，否则记为 0
    override fun compare(o1: T, o2: T): Int {
        // o2 is read first and its time is passed first to compareValues, which reverses the
        // natural order. For example, if o1 has time 100 and o2 has time 200, the result is
        // positive, so o2 comes first.
        val message0 = o2 as Conversation
        // A missing latest message, or a text message with empty content, gets 1 for a system user
        // and 0 otherwise. Both rank below any real timestamp, and a system user stays above other
        // empty conversations.
        val time0 = when {
            message0.latestMessage == null -> {
                if (viewModel.isSystemUser(message0.targetId)) 1L
                else 0L
            }
            // Non-text messages always count by the later of their sent and received times.
            message0.latestMessage !is TextMessage -> Math.max(message0.sentTime, message0.receivedTime)
            (message0.latestMessage as TextMessage).content.isNullOrEmpty() -> {
                if (viewModel.isSystemUser(message0.targetId)) 1L
                 else 0L
            }
            else ->  Math.max(message0.sentTime, message0.receivedTime)
        }

        // The same ranking is applied to o1; any element that is not a Conversation fails this
        // cast.
        val message1 = o1 as Conversation
        val time1 = when {
            message1.latestMessage == null -> {
                if (viewModel.isSystemUser(message1.targetId)) 1L
                else 0L
            }
            message1.latestMessage !is TextMessage -> Math.max(message1.sentTime, message1.receivedTime)
            (message1.latestMessage as TextMessage).content.isNullOrEmpty() -> {
                if (viewModel.isSystemUser(message1.targetId)) 1L
                else 0L
            }
            else ->  Math.max(message1.sentTime, message1.receivedTime)
        }

        return compareValues(time0, time1)
    }

}
