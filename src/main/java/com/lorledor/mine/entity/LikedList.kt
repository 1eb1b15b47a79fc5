/*
 * One liked-list date group whose display text is built from dateStr and year.
 */
package com.lorledor.mine.entity

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.lorledor.mine.R
import com.garvenix.feature.utils.Compat
import java.util.Calendar

data class LikedList(
    val date: String,
    var dateStr: String? = null,
    val list: ArrayList<LikedListItem>,
    val mark_year: Int,
    val year: String,
) {
    val sameYear: Boolean
        get() {
            // Compares the device's current year, as text, with the year string.
            return Calendar.getInstance().get(Calendar.YEAR).toString() == year
        }

    /**
     * Splits at the first "/". For example, "3/15" gives "3" in black 16sp and "/15" in gray 11sp.
     * When the year is not the current one, the year and a line break are prepended. A null
     * dateStr, or one without a slash, is returned unchanged.
     */
    val dateFormat: CharSequence?
        get() {
            val index = dateStr?.indexOf("/") ?: -1
            return if (index > -1) {
                SpanUtils().apply {
                    val month = dateStr!!.substring(0, index)
                    if (!sameYear) {
                        append(year)
                        append("\n")
                    }
                    append(month)
                    // SpanUtils applies these styles to the most recently appended segment, so
                    // each one follows its own append.
                    setFontSize(Compat.spToPx(16))
                    setForegroundColor(Color.BLACK)
                    append(dateStr!!.substring(index))
                    setForegroundColor(Compat.getColor2(R.color.gray_b2b2b2))
                    setFontSize(Compat.spToPx(11))
                }.create()
            } else {
                dateStr
            }
        }


}
