package app.im.core

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.DrawableRes
import com.lorledor.message.R

/** The emoji of the chat input's emoji panel: each emoji's code point and its panel picture. */
object EmojiCategory {

    class Emoji(val code: Int, @DrawableRes val drawableRes: Int)

    val emojis: List<Emoji> = listOf(
        0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
        0x1F60A, 0x1F60B, 0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F622, 0x1F62D,
        0x1F621, 0x1F631, 0x1F44D, 0x1F44F, 0x1F64F, 0x1F496, 0x1F339, 0x1F389
    ).map { Emoji(it, R.drawable.message_emoji) }

    /** [text] (an emoji's characters) sized to the text it goes into, [size] in px. */
    fun emojiSpan(text: String, size: Float): CharSequence = SpannableString(text).apply {
        setSpan(AbsoluteSizeSpan(size.toInt()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
