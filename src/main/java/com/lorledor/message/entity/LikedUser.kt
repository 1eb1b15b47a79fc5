package com.lorledor.message.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A matched user as signal/likedListByChat and user/getUserInfoByRCUserID return it. type_msg is
 * the chat step (signal/msgOpt), match the match state (4 = the unmatch countdown runs), and
 * unmatch_time the seconds left of it, counted from base, the time the user was loaded.
 * status 0 means the account is banned.
 */
data class LikedUser(
    val user_id: String = "",
    val name_nick: String = "",
    val img_url_head: String = ""
) : Parcelable {

    var base: Long = System.currentTimeMillis()
    var type_msg: Int = 0
    var unmatch_time: Int = 0
    var match: Int = 0
    var status: Int = 1

    fun inCounting() = match == 4 && unmatch_time - (System.currentTimeMillis() - base) / 1000 > 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user_id)
        dest.writeString(name_nick)
        dest.writeString(img_url_head)
        dest.writeLong(base)
        dest.writeInt(type_msg)
        dest.writeInt(unmatch_time)
        dest.writeInt(match)
        dest.writeInt(status)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LikedUser> {
        override fun createFromParcel(source: Parcel) =
            LikedUser(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "").apply {
                base = source.readLong()
                type_msg = source.readInt()
                unmatch_time = source.readInt()
                match = source.readInt()
                status = source.readInt()
            }

        override fun newArray(size: Int) = arrayOfNulls<LikedUser>(size)
    }
}
