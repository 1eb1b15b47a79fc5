package com.app.mine.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of an ID number: digits, with X as the last character only, at most length.
 */
class IdCardFilter(private val length: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val out = StringBuilder()
        var size = dest.length - (dend - dstart)
        for (i in start until end) {
            val c = source[i]
            if (size >= length) break
            if (c.isDigit() || ((c == 'X' || c == 'x') && size == length - 1)) {
                out.append(c)
                size++
            }
        }
        return if (out.length == end - start) null else out
    }
}
