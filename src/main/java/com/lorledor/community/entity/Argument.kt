/*
 * Carries one argue between screens. As a Parcelable it writes itself as a single Gson JSON string
 * and is rebuilt from that string. Two copies count as the same argue when their argue_id matches,
 * whatever their other fields hold.
 */
package com.lorledor.community.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * An argue (debate) with its two sides in options and its latest comments (the bubbles).
 * It travels in a Bundle as its JSON form.
 */
class Argument(
    val argue_id: String,
    val title: String,
    val title2: String?,
    val img_url: String,
    val content: String?,
    val cat_name: String?,
    val options: Options,
    val comment: MutableList<ArgueComment>?,
) : Parcelable {

    /**
     * Writes only the JSON text, so createFromParcel must read back exactly this one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    /** One argue whatever copy of it (the server answers a pick with a fresh one). */
    override fun equals(other: Any?) = other is Argument && other.argue_id == argue_id

    override fun hashCode() = argue_id.hashCode()

    companion object CREATOR : Parcelable.Creator<Argument> {
        override fun createFromParcel(parcel: Parcel): Argument = Gson().fromJson(parcel.readString(), Argument::class.java)

        override fun newArray(size: Int) = arrayOfNulls<Argument>(size)
    }
}
