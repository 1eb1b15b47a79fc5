/*
 * Holds a two-option poll with vote counts and voter lists, a comment count and status flags, and
 * derives percentages and formatted totals for display. It travels between Android components as a
 * Parcelable: writeToParcel and CREATOR.createFromParcel must handle the twelve constructor fields
 * in the same order.
 */
package com.lorledor.community.entity

import android.os.Parcel
import android.os.Parcelable

import com.garvenix.feature.utils.Compat

import format.formatAmount

import kotlin.math.roundToInt

data class Options(
    val comment_content: String,
    var comment_num: String,
    val comment_status_anonym: Int,
    var comment_status: Int,
    val option_a: String,
    var option_a_num: Int,
    val option_a_users: List<String>,
    val option_b: String,
    var option_b_num: Int,
    val option_b_users: List<String>,
    var select: String?,
    var status_select: Int
) : Parcelable {
    /**
     * comment_num is stored as text, so it is parsed to an Int before formatting.
     */
    val commentAmountStr get() = Compat.parseInt(comment_num).formatAmount()
    val optionsAmount get() = option_a_num + option_b_num
    /**
     * Each side is rounded on its own, so the pair may not sum to 100: votes 1 and 7 give 12.5→13
     * and 87.5→88.
     */
    val optionBPercent get() = (option_b_num * 100f / optionsAmount).roundToInt()
    val optionAPercent get() = (option_a_num * 100f / optionsAmount).roundToInt()
    val optionsAmountStr get() = optionsAmount.formatAmount()

    /**
     * Write order must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment_content)
        parcel.writeString(comment_num)
        parcel.writeInt(comment_status_anonym)
        parcel.writeInt(comment_status)
        parcel.writeString(option_a)
        parcel.writeInt(option_a_num)
        parcel.writeStringList(option_a_users)
        parcel.writeString(option_b)
        parcel.writeInt(option_b_num)
        parcel.writeStringList(option_b_users)
        // select may be null; the matching readString keeps it nullable.
        parcel.writeString(select)
        parcel.writeInt(status_select)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field by name.
     */
    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            // The !! reads rely on writeToParcel having written these non-null fields.
            return Options(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
