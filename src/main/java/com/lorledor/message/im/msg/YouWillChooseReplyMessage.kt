/*
 * Carries the answer to a question message between chat clients: the base entity's encode and
 * decode turn the message into bytes and back. The ByteArray constructor rebuilds a received reply
 * from those bytes, and writeToParcel sends the same encoded bytes through a Parcel.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import io.rong.imlib.MessageTag

/**
 * The answer to a "you will choose" question ([YouWillChooseMessage], its uId in [sourceMsgId]):
 * the option picked ("a"/"b") with its text, and the asker's own pick.
 */
@MessageTag(value = "SL:YouWillChooseReply", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class YouWillChooseReplyMessage(
    var sourceMsgId: String = "",
    var selectOpt: String = "",
    var selectArgueOptionContent: String = "",
    var argueOptionContent: String? = null
) : BaseMessageEntity() {

    constructor(data: ByteArray) : this() {
        decode(data)
    }

    /** The text of the option picked. */
    val optionStr: String
        get() = selectArgueOptionContent

    /**
     * The same fixed text comes back for every reply, whatever option was picked.
     */
    override fun getListContent(): String = "你会选？"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(encode())
    }

    override fun describeContents() = 0
}
