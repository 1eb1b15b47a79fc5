package com.lorledor.message.im.msg

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * A system notice with its own title and body ("SL:Notification"); a notification shows them
 * instead of the sender's name and the message preview.
 */
@MessageTag(value = "SL:Notification", flag = MessageTag.ISPERSISTED)
class SLNotificationMessage() : MessageContent() {

    var title: String? = null
    var content: String? = null

    constructor(data: ByteArray) : this() {
        val json = JSONObject(String(data, Charsets.UTF_8))
        title = json.optString("title")
        content = json.optString("content")
    }

    override fun encode(): ByteArray =
        JSONObject().put("title", title).put("content", content).toString().toByteArray(Charsets.UTF_8)

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }

    override fun describeContents() = 0
}
