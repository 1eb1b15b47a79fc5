package com.garvenix.feature.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Text with links: in [template] the part between two marks {i} becomes a link of [color] that
 * runs links[i] (a () -> Unit) when tapped; the marks themselves are dropped.
 * "点击即同意{0}《用户协议》{0}和{1}《隐私政策》{1}" gives two links.
 */
object LinkTextUtils {
    @JvmStatic
    fun setLinkText(textView: TextView, color: Int, links: List<*>?, template: String) {
        val text = SpannableStringBuilder()
        var rest = template
        val mark = Regex("\\{(\\d+)\\}")
        while (true) {
            val open = mark.find(rest) ?: break
            val index = open.groupValues[1]
            val close = rest.indexOf("{$index}", open.range.last + 1)
            if (close < 0) break
            text.append(rest.substring(0, open.range.first))
            val start = text.length
            text.append(rest.substring(open.range.last + 1, close))
            @Suppress("UNCHECKED_CAST")
            val click = links?.getOrNull(index.toInt()) as? () -> Any?
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    click?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            rest = rest.substring(close + "{$index}".length)
        }
        text.append(rest)
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
