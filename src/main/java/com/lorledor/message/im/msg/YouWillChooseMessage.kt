/*
 * Models a two-option choice chat message: an id, a title, options a and b, and the local choice.
 * The choice drives an observable flag and resolves to the chosen option's text. Instances are
 * rebuilt from a byte payload or from a Parcel, whose write and read orders must match.
 */
package com.lorledor.message.im.msg

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import kotlinx.parcelize.Parceler

import io.rong.imlib.MessageTag

import org.json.JSONException

/**
 * The flags mark the message as counted and persisted.
 */
@MessageTag(value = "SL:YouWillChoose", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class YouWillChooseMessage(
    var argue_id: String = "",
    var title: String = "",
    var option_a: String = "",
    var option_b: String = ""
) : BaseMessageEntity() {

    @Throws(IllegalAccessException::class, JSONException::class)
    constructor(data: ByteArray) : this() {
        // Fields are filled by the inherited decode, and its exceptions reach the caller.
        decode(data)
    }

    // Setting a non-empty option marks the message as answered.
    var selectOpt: String? = null
        set(value) {
            field = value
            isSelected.set(!value.isNullOrEmpty())
        }

    val isSelected = ObservableBoolean()

    /**
     * Only "a" or "b" resolves to text. Null, empty or any other value yields "".
     */
    val optionStr: String
        get() = when (selectOpt) {
            "a" -> option_a
            "b" -> option_b
            else -> ""
        }

    override fun getListContent(): String {
        // This is fixed text that does not depend on any field.
        return "你会选？"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Entering Companion's scope makes its extension write callable on this instance.
        with(Companion) { this@YouWillChooseMessage.write(out, flags) }
    }

    companion object : Parceler<YouWillChooseMessage> {
        override fun YouWillChooseMessage.write(
            parcel: Parcel,
            flags: Int
        ) {
            // Fields are written in the order create reads them. Reordering one side would shift
            // every later value.
            parcel.writeString(this.argue_id)
            parcel.writeString(this.title)
            parcel.writeString(this.option_a)
            parcel.writeString(this.option_b)
            parcel.writeString(this.selectOpt)
        }

        override fun create(parcel: Parcel): YouWillChooseMessage {
            val message = YouWillChooseMessage()
            message.argue_id = parcel.readString().orEmpty()
            message.title = parcel.readString().orEmpty()
            message.option_a = parcel.readString().orEmpty()
            message.option_b = parcel.readString().orEmpty()
            // A null read becomes "", so an unanswered message returns with selectOpt "" and
            // isSelected false.
            message.selectOpt = parcel.readString().orEmpty()
            return message
        }

        @JvmField
        val CREATOR: Parcelable.Creator<YouWillChooseMessage> =
            object : Parcelable.Creator<YouWillChooseMessage> {
                override fun createFromParcel(parcel: Parcel): YouWillChooseMessage {
                    return create(parcel)
                }

                override fun newArray(size: Int): Array<YouWillChooseMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
