/*
 * A Parcelable comment record that writeToParcel writes field by field and CREATOR reads back in
 * the same order, so it can travel inside a Parcel.
 */
package com.lorledor.community_service.entity

import android.os.Parcel
import android.os.Parcelable

open class Comment(
    val img_url_head: String,
    val name_nick: String,
    val comment_id: String,
    val constellation: String,
    val content: String,
    val created_at: Long,
    val sex: Int,
    val age: Int,
    val user_id: String,
    var createTimeStr: String? = null
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly; adding, removing or swapping a field on
     * one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img_url_head)
        parcel.writeString(name_nick)
        parcel.writeString(comment_id)
        parcel.writeString(constellation)
        parcel.writeString(content)
        parcel.writeLong(created_at)
        parcel.writeInt(sex)
        parcel.writeInt(age)
        parcel.writeString(user_id)
        parcel.writeString(createTimeStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Each !! read throws if that string comes back null; only createTimeStr, the last
            // field, may be null.
            return Comment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
