/*
 * Caps input by width units: filter sums the units of the text that stays, then copies source
 * characters until the next one would pass maxLength.
 */
package com.lorledor.common.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the profile and auth forms: at most maxLength units, where a character above
 * U+00FF counts two units when doubleWidth is set; spaces are dropped unless allowSpace.
 * minLength is the fewest units a complete entry has (the pages check it when saving).
 */
class TextFilter(
    val maxLength: Int,
    val doubleWidth: Boolean = false,
    val allowSpace: Boolean = true,
    val minLength: Int = 0
) : InputFilter {

    private fun units(c: Char) = if (doubleWidth && c > '\u00ff') 2 else 1

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var used = 0
        // Only text outside dstart..dend stays, so the characters being replaced free their units.
        for (i in dest.indices) if (i < dstart || i >= dend) used += units(dest[i])
        val out = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (!allowSpace && c.isWhitespace()) continue
            // Stops at the first character that doesn't fit: with maxLength 4 and doubleWidth,
            // dest "ab" uses 2 units, and typing two CJK characters keeps only the first.
            if (used + units(c) > maxLength) break
            used += units(c)
            out.append(c)
        }
        return if (out.length == end - start) null else out
    }
}
