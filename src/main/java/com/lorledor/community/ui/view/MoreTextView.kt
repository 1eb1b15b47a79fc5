/*
 * Displays text cut to collapseLines lines, ending in an ellipsis and a clickable "全部" label; when
 * expanded is true it shows the full text, with a clickable "...收起" label only if the text was
 * longer than the limit. rawText holds the caller's text, and every recomputation in
 * updateCollapsedText rebuilds the shown text from it. The cut is measured with a StaticLayout at
 * measuredWidth, so it only happens after layout; onSizeChanged triggers it. Callers that change
 * expanded or the limits must call updateCollapsedText themselves. Clicks on the label reach
 * clickableSpan through a ClickableLinkMovement instance shared by all views.
 */
package com.lorledor.community.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.community.ui.span.ClickableLinkMovement
import app.community.ui.span.MoreTextClickableSpan
import kotlin.math.min

class MoreTextView constructor(context: Context, set: AttributeSet?) :
    AppCompatTextView(context, set, 0) {

    /**
     * Only setText calls with a value that is not a SpannableStringBuilder update this, so the
     * spannable text this view sets on itself never replaces the source.
     */
    private var rawText: CharSequence? = null

    internal var collapseBold = false

    var expanded = false

    /**
     * Computed only in the collapsed branch and reused when expanded. Expanding before any
     * collapsed measurement therefore shows no "收起" label.
     */
    private var lineCount = 0

    internal var collapseColor = Color.LTGRAY

    /**
     * Overwritten in init with getMaxLines(); Int.MAX_VALUE means the text is never cut.
     */
    var collapseLines = Int.MAX_VALUE

    private var moreText = "全部"

    private var collapseEnable = true

    private val ellipsis = "…"

    internal var moreClickAction: ((View) -> Unit)? = null

    private val clickableSpan by lazy {
        MoreTextClickableSpan(this)
    }

    init {
        // The movement method is created once and then reused by every instance.
        if (ClickableLinkMovement.instance == null) {
            ClickableLinkMovement.instance = ClickableLinkMovement()
        }
        movementMethod = ClickableLinkMovement.instance
        isClickable = true
        collapseLines = getMaxLines()
    }

    fun updateCollapsedText() {
        if (!collapseEnable) {
            return
        }
        if (expanded) {
            text = if (lineCount > collapseLines) {
                SpannableStringBuilder.valueOf("$rawText...收起").apply {
                    setSpan(clickableSpan, rawText!!.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                rawText
            }
        } else {
            val trim = rawText?.toString()?.trim()
            var trueIndex = -1
            val w = paint.measureText("全部")
            // With empty text or zero width, trueIndex stays -1 and the trimmed text is shown
            // unchanged.
            if (!trim.isNullOrEmpty() && measuredWidth != 0) {
                val staticLayout = StaticLayout(
                    trim, paint, measuredWidth,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true
                )
                lineCount = staticLayout.lineCount

                // Clamps to the real line count so getLineWidth never reads past the last line.
                val lastLine = min(collapseLines, staticLayout.lineCount)
                val lastLineWidth = staticLayout.getLineWidth(lastLine - 1)
                if (staticLayout.lineCount <= collapseLines) {
                    trueIndex = -1
                } else {
                    // Starting at minus the label width makes the sum the pixel space left for
                    // text across all visible lines. Example: width 300, limit 2, line widths 290
                    // and 280, label 30, ellipsis 10. Then 280+30+10=320 > 300, so breakText fits
                    // 290+280-30-10=530px of text measured as one run.
                    var allLineWidth = -w
                    for (i in 0 until lastLine) {
                        allLineWidth += staticLayout.getLineWidth(i)
                    }
                    // When the last visible line can also hold the ellipsis and the label, cuts at
                    // that line's end.
                    trueIndex = if (lastLineWidth + w + paint.measureText(ellipsis) > measuredWidth) {
                        paint.breakText(trim, true, allLineWidth - paint.measureText(ellipsis), null)
                    } else {
                        // Example: if the second line is 200px wide, 200+30+10=240 ≤ 300, so the
                        // cut is that line's visible end.
                        staticLayout.getLineVisibleEnd(lastLine - 1)
                    }
                }
            }
            if (trueIndex == -2) {
                moreText = "部"
            } else {
                moreText = "全部"
            }
            var tempText: String? = null
            if (trueIndex > 0) {
                // The prefix before the cut gets the ellipsis and the label appended.
                tempText = trim?.substring(0, trueIndex)?.plus(ellipsis)
                tempText = tempText?.plus(moreText)
            } else if (trueIndex == -2) {
                tempText = "$trim\n$moreText"
            } else {
                tempText = trim
            }
            tempText?.let {
                // The span covers only the label appended at the end, if one was appended.
                val startWith = if (trueIndex > 0 || trueIndex == -2) it.length - moreText.length else -1
                // Example: "abc…全部" has length 6 and the label has length 2, so the span runs from
                // 4 to 6.
                text = if (startWith > -1) {
                    SpannableStringBuilder.valueOf(it).apply {
                        setSpan(clickableSpan, startWith, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    it
                }
            }
        }
    }

    fun setMoreClick(action: (View) -> Unit) {
        moreClickAction = action
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The cut depends on measuredWidth, so a width change must redo it.
        updateCollapsedText()
    }

    fun setCollapseBold(bold: Boolean) {
        collapseBold = bold
    }

    fun setCollapseColor(color: Int) {
        collapseColor = color
    }

    fun setCollapseEnable(enable: Boolean) {
        // Collapses again on the next updateCollapsedText; the text is not refreshed here.
        collapseEnable = enable
        expanded = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (text !is SpannableStringBuilder) {
            rawText = text
        }
    }

}
