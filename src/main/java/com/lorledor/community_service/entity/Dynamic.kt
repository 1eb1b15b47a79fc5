/*
 * `Dynamic` holds one community post: author fields, content, images, like and comment counts, and
 * an optional comment list. Identity rests on `dynamic_id` alone. Two display getters turn the
 * counts into text. `writeToParcel` and `Creator.createFromParcel` must read and write the fields
 * in the same order.
 */
package com.lorledor.community_service.entity

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.NumberUtils as NumberFormatter
import java.math.BigDecimal

data class Dynamic(
    val age: Int,
    val comment_num: Int,
    val constellation: String,
    val content: String,
    val dynamic_id: String,
    val img_url_head: String,
    val img_urls: List<String>?,
    var is_like: Int,
    var like_num: Int,
    val name_nick: String,
    val sex: Int,
    val user_id: String,
    val comment_list: List<Comment>?,
    var isDelete:Boolean = false,
    var img_url: String?=null
) : Parcelable {
    /**
     * Only `dynamic_id` is compared, so copies that differ in like state, `isDelete` or anything
     * else still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Dynamic && other.dynamic_id == dynamic_id
    }

    // The returned hash depends only on dynamic_id, matching equals.
    override fun hashCode(): Int {
        return dynamic_id.hashCode()
    }

    /**
     * Counts of zero or less show the "赞" label. Counts above 9999 are shown in units of 10000
     * with exactly one decimal, rounded half-up; for example, 12345 gives 1.2345, which is shown
     * as "1.2万". Counts up to 9999 stay as plain digits.
     */
    val likeStr: String
        get() = when {
            like_num <= 0 -> "赞"
            like_num > 9999 -> {
                val result = like_num / 10000f
                // Going through the float's string form keeps the short decimal 1.2345, instead of
                // the longer value that widening the float straight to double would produce.
                val value = BigDecimal(result.toString()).toDouble()
                val format = NumberFormatter.format(value, false, 1, 1, true)
                "${format}万"
            }
            else -> "$like_num"
        }

    /**
     * Counts of zero or less fall back to the "评论" label.
     */
    val commentNumStr: String
        get() = when {
            comment_num > 0 -> "$comment_num"
            else -> "评论"
        }

    /**
     * The `!!` reads throw if a non-null string field arrives as null.
     */
    class Creator : Parcelable.Creator<Dynamic> {
        override fun createFromParcel(parcel: Parcel) = Dynamic(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) {
                // The comment list is encoded as a presence flag, then a size, then each comment
                // in turn.
                val size = parcel.readInt()
                val list = ArrayList<Comment>(size)
                repeat(size) {
                    list.add(Comment.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            },
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Dynamic>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dynamic> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(age)
        writeInt(comment_num)
        writeString(constellation)
        writeString(content)
        writeString(dynamic_id)
        writeString(img_url_head)
        writeStringList(img_urls)
        writeInt(is_like)
        writeInt(like_num)
        writeString(name_nick)
        writeInt(sex)
        writeString(user_id)
        // The presence flag lets the reader restore null as distinct from an empty list.
        if (comment_list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comment_list.size)
            comment_list.forEach { it.writeToParcel(this, 0) }
        }
        // Parcel has no boolean write here, so `isDelete` travels as 1 or 0 and is read back as
        // `!= 0`.
        writeInt(if (isDelete) 1 else 0)
        writeString(img_url)
    }

    /**
     * The value 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
