/*
 * Helpers over IM messages: one passes a message's sender info to a block, and the other picks a
 * one-line text by content type. The type checks run from top to bottom, so content matching two
 * branches takes the first one. Null content, a null text and unlisted types all give an empty
 * string.
 */
package ext

import com.lorledor.message.im.HelloMessage
import com.lorledor.message.im.msg.BaseMessageEntity
import io.rong.imlib.model.Message
import io.rong.imlib.model.UnknownMessage
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

/** Runs block with the sender's user info when the content carries one. */
fun Message.withUserInfo(block: (UserInfo) -> Unit) {
    // Does nothing when the content or its user info is null.
    content?.userInfo?.let(block)
}

/** The notification text of a message: the same words the conversation list shows. */
fun pushContentOf(message: Message): String = when (val o = message.content) {
    is TextMessage -> o.content ?: ""
    is ImageMessage -> "[图片]"
    is VoiceMessage, is HQVoiceMessage -> "[语音]"
    is UnknownMessage -> "[暂不支持的消息]"
    is InformationNotificationMessage -> o.message ?: ""
    is HelloMessage -> o.message ?: ""
    is BaseMessageEntity -> o.getListContent()
    else -> ""
}
