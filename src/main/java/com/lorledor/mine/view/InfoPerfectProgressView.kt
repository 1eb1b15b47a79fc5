/*
 * Inflates its layout into itself and, once a percentage is set, moves a percent label along the
 * bar, sets the bar's level and puts a marker and tip at the next threshold, 60% or 90%. At 90%
 * and above the marker and tip are hidden. All measuring work waits for doOnPreDraw so widths are
 * laid out. The bar length is read once, on first use, and then reused.
 */
package com.lorledor.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import com.lorledor.mine.R
import com.garvenix.feature.binding.level as setLevel

class InfoPerfectProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the inflated views become children of this layout, which the
        // lazy findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.progress_info_perfect, this, true)
    }

    private val progressView: View by lazy { findViewById(R.id.progress) }
    private val percentThumb: TextView by lazy { findViewById(R.id.tv_thumb) }
    private val ivLock: ImageView by lazy { findViewById(R.id.iv_lock) }
    private val ivTip: TextView by lazy { findViewById(R.id.iv_tip) }
    /**
     * Cached on first access, so later changes to the bar's width do not move the label or marker.
     */
    private val progressLen by lazy { progressView.measuredWidth }

    private fun setTargetByProgress(progress: Float) {
        val res: Int
        val value: Float
        val tip: String
        // Example: 0.45 targets 60%, 0.75 targets 90%, and 0.95 falls into the hiding branch.
        if (progress < 0.6f) {
            value = 0.6f
            res = R.drawable.mine_ic_info_lock
            tip = "60%解锁推荐"
        } else if (!(progress < 0.9)) {
            ivTip.visibility = View.GONE
            ivLock.visibility = View.GONE
            return
        } else {
            value = 0.9f
            res = R.drawable.mine_ic_info_heart
            tip = "90%优先推荐"
        }
        // Place the marker at the next threshold along the progress bar
        val margin = progressLen * value
        ivTip.text = tip
        ivLock.setImageResource(res)
        ivLock.updateLayoutParams<LayoutParams> {
            marginStart = margin.toInt()
        }
        // Uses the widths from the current layout, so the offset depends on the tip text already
        // being measured.
        ivTip.translationX = ivTip.width * 0.27f - ivLock.width / 2f
    }

    fun setProgress(value: Int) {
        doOnPreDraw {
            percentThumb.text = "$value%"
            val progress = value / 100f
            // For value 50 on a 300 px bar, the label shifts 153 px.
            percentThumb.translationX = progressLen * progress + 3
            // Scales the percentage to 0..10000, so 50 becomes 5000.
            progressView.setLevel((10000 * progress).toInt())
            setTargetByProgress(progress)
        }
    }
}
