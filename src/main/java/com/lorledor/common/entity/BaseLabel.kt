/*
 * Holds four nullable string lists and turns each into one string joined by " · ", rebuilt on
 * every read of the matching Str property, so it follows later list changes; a null or empty list
 * gives null.
 */
package com.lorledor.common.entity

import android.text.SpannableStringBuilder
import android.text.SpannedString

class BaseLabel {
    var info: List<String>? = null
    var edu: List<String>? = null
    var job: List<String>? = null
    var asset: List<String>? = null

    private fun formatArrStr(list: List<String>?): String? {
        if (list.isNullOrEmpty()) {
            return null
        }

        return SpannableStringBuilder().run {
            list.forEachIndexed { index, item ->
                append(item)
                // The separator goes only between items, so ["a", "b", "c"] becomes "a · b · c".
                if (index < list.size - 1) {
                    append(" · ")
                }
            }
            SpannedString(this).toString()
        }
    }

    val infoStr: String? get() = formatArrStr(info)
    val eduStr: String? get() = formatArrStr(edu)
    val jobStr: String? get() = formatArrStr(job)
    val assetStr: String? get() = formatArrStr(asset)

}
