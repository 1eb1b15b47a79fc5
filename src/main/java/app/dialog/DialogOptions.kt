/*
 * Collects a two-button dialog's title, message, button texts, cancel colour and click callbacks.
 * It can be filled directly or through the two setters, and Navigator2 carries it as a
 * DialogOptions.() -> Unit builder.
 */
package app.dialog

import android.content.DialogInterface

import com.garvenix.feature.R
import com.garvenix.feature.utils.Compat

class DialogOptions {
    var title: String? = null
    var message: String? = null
    var cancelText: String = "取消"
    var confirmText: String = "确定"

    var cancelTextColor: Int = Compat.getColor2(R.color.gray_888888)

    init {
        // The confirm colour is looked up but not kept
        Compat.getColor2(R.color.color_primary)
    }

    var confirmListener: ((DialogInterface) -> Boolean)? = null
    var cancelListener: ((DialogInterface) -> Boolean)? = null

    /**
     * Every argument has a default, so calling setCancelButton() with none resets the text to "取消"
     * and the colour to the grey resource, and clears the listener instead of keeping earlier
     * values.
     */
    fun setCancelButton(
        cancelText: String = "取消",
        cancelTextColor: Int = Compat.getColor2(R.color.gray_888888),
        cancelListener: ((DialogInterface) -> Boolean)? = null
    ) {
        this.cancelText = cancelText
        this.cancelTextColor = cancelTextColor
        this.cancelListener = cancelListener
    }

    // textColor is accepted but not applied
    fun setConfirmButton(
        confirmText: String = "确定",
        textColor: Int = Compat.getColor2(R.color.color_primary),
        confirmListener: ((DialogInterface) -> Boolean)? = null
    ) {
        this.confirmText = confirmText
        this.confirmListener = confirmListener
    }
}
