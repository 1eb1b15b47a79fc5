/*
 * Holds a dialog's texts, button colours and flags as data-binding observables, so bound views
 * update when a field is set. visible and singleBtn start false, and title and message start null.
 */
package app.dialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.garvenix.feature.R
import com.garvenix.feature.utils.Compat

class DialogState {
    var title = ObservableField<String>()
    var message = ObservableField<String>()

    var cancelText = ObservableField("取消")
    var confirmText = ObservableField("确定")

    var cancelTextColor = ObservableInt(Compat.getColor2(R.color.gray_888888))
    var confirmTextColor = ObservableInt(Compat.getColor2(R.color.color_primary))

    var visible = ObservableBoolean()

    var singleBtn = ObservableBoolean()
}
