package argueholder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * What a page's input component shows (set through com.lorledor.input.entity.Config): the length
 * cap of the text, the hint, and whether the emoji and photo buttons show.
 */
class ArgueDetailHolder {
    val inputLength = ObservableInt(Int.MAX_VALUE)
    val hintText = ObservableField<String>()
    val emojiVisible = ObservableBoolean(true)
    val photoVisible = ObservableBoolean(true)
}
