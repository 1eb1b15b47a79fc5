/*
 * Shows a countdown as hh:mm:ss text in an inflated layout. A global coroutine updates the text
 * once per second on the main thread and then invokes the callback set through onFinalCount.
 * Restarting or detaching the view cancels the running countdown. The view also shows a like-count
 * tip and serves as an empty view.
 */
package com.lorledor.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.refresh2.EmptyViewModelHolder as EmptyView
import com.lorledor.homeLib.databinding.HomeCountDownBinding
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Formatter
import java.util.Locale

class HomeCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
):FrameLayout(context, attrs, defStyleAttr),EmptyView{
    private val binding = HomeCountDownBinding.inflate(LayoutInflater.from(context), this, true)

    private var countDownJob: Job? = null

    /**
     * Must be set through onFinalCount before a countdown reaches zero, because reading it unset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var finalCountCall: () -> Unit

    fun onFinalCount(call: () -> Unit) {
        finalCountCall = call
    }

    // Shows the remaining seconds (time + 2 down to 0) and calls finalCountCall at zero.
    fun startCountDown(time: Int) {
        countDownJob?.cancel()
        countDownJob = GlobalScope.launch {
            for (i in 0..time + 2) {
                withContext(Dispatchers.Main) {
                    // With time = 3, the text goes 00:00:05, 00:00:04 … 00:00:00 over six ticks,
                    // one second apart.
                    binding.chronometer.text = formatElapsed((time + 2 - i).toLong())
                    if (i == time + 2){
                        // Cancellation only takes effect at the next suspension, so the callback
                        // below still runs and the following delay then ends the loop.
                        countDownJob?.cancel()
                        finalCountCall.invoke()
                    }
                }
                delay(1000)
            }
        }
    }

    // The countdown ends with its view: a view taken off the screen reloads nothing later.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownJob?.cancel()
    }

    /**
     * Splits the seconds into hours, minutes and seconds, so 3725 becomes 01:02:05; hours are not
     * capped at 24.
     */
    private fun formatElapsed(elapsedSeconds: Long): String {
        var elapsedSeconds = elapsedSeconds
        val secondsPerMinute: Long = 60
        val secondsPerHour = 60 * 60
        var hours: Long =0
        var minutes: Long =0
        if (elapsedSeconds >= secondsPerHour) {
            hours = elapsedSeconds / secondsPerHour
            elapsedSeconds -= hours * secondsPerHour
        }
        if (elapsedSeconds >= secondsPerMinute) {
            minutes = elapsedSeconds / secondsPerMinute
            elapsedSeconds -= minutes * secondsPerMinute
        }
        val seconds: Long = elapsedSeconds
        val formatBuilder = StringBuilder(8)
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        return formatter.format("%1\$02d:%2\$02d:%3\$02d", hours, minutes, seconds).toString()
    }

    var likeCount: Int = 0
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            // Each assignment rewrites the tip text with the new count.
            binding.tvTip.text = "本次推荐喜欢了 $value 个人\n请等待下一次推荐"
        }

    override fun getViewModel(): RefreshEmptyViewModel = RefreshEmptyViewModel()

    /**
     * The passed view model is ignored.
     */
    override fun setViewModel(viewModel: RefreshEmptyViewModel) {

    }

}
