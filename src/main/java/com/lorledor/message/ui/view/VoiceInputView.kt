/*
 * A press-and-hold text view that records a voice clip while the finger is down and passes the
 * duration in seconds and the file path to a registered callback. ACTION_DOWN requests microphone
 * permission and starts VoiceRecorder. ACTION_MOVE switches cancel mode on or off by how far the
 * finger is dragged up. ACTION_UP or ACTION_CANCEL stops the recording. While recording, a
 * runnable repeats every 100 ms to update the dialog's countdown and volume icon, and it stops the
 * recording when MAX is reached. Clips of 1000 ms or less, and clips released in cancel mode, are
 * deleted instead of sent.
 */
package com.lorledor.message.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.PermissionUtils
import com.noober.background.view.BLTextView
import com.lorledor.message.R
import com.lorledor.message.databinding.DialogVoiceVolunmBinding
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.FileUtils as FileHelper
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil
import kotlin.math.min
import recorder.VoiceRecorder

class VoiceInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Clips must last longer than this many milliseconds to be sent, because stopRecord uses a
         * strict greater-than, so exactly 1000 ms is still too short.
         */
        private const val MIN_RECORD_TIME = 1000

        /**
         * Recording cap in milliseconds; updateCountdown calls stopRecord once the elapsed time
         * reaches it.
         */
        const val MAX = 60_000
    }

    /**
     * When false, ACTION_DOWN shows a toast and returns false, so no recording starts and the rest
     * of the gesture is not delivered here.
     */
    var voiceEnable: Boolean = false

    private var downY: Float = 0f

    /**
     * True while the finger is dragged above the button; it makes the stopped file be deleted and
     * stops volume icon updates.
     */
    private var inReleaseToCancel: Boolean = false

    private var recordStartTime: Long = 0

    private var inRecording: Boolean = false

    private var recordCallback: ((Pair<Int, String>) -> Unit)? = null

    private var startCallback: (() -> Unit)? = null

    /**
     * Holds the last gesture phase so that a permission grant arriving after the finger lifts does
     * not start recording.
     */
    private var actionState: Int = 0

    private val slideUpToCancelHint = "手指上滑，取消发送"
    private val releaseToCancelHint = "松开手指，取消发送"

    private val volumeIcons = arrayOf(
        R.drawable.rc_ic_volume_0,
        R.drawable.rc_ic_volume_1,
        R.drawable.rc_ic_volume_2,
        R.drawable.rc_ic_volume_3,
        R.drawable.rc_ic_volume_4,
        R.drawable.rc_ic_volume_5,
        R.drawable.rc_ic_volume_6,
        R.drawable.rc_ic_volume_7,
        R.drawable.rc_ic_volume_8
    )
    private val interpolator = AccelerateInterpolator(1f)

    private val volumeRunnable = VolumeRefreshRunnable()

    private val recordTime: Long
        get() {
            return if (inRecording) {
                System.currentTimeMillis() - recordStartTime
            } else 0L
        }

    private val dialogBinding by lazy {
        DialogVoiceVolunmBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog by lazy {
        AlertDialog.Builder(context, R.style.bottomDialog)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create().apply {
                setCanceledOnTouchOutside(false)
                window?.run {
                    setDimAmount(0f)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    addFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    )
                }
            }
    }

    /**
     * Removing the runnable first stops the countdown from calling back in, and the inRecording
     * guard makes a second call, such as ACTION_UP after an auto-stop, do nothing.
     */
    private fun stopRecord() {
        removeCallbacks(volumeRunnable)
        if (!inRecording) {
            return
        }
        var delay = 0L
        val sendRecord = recordTime > MIN_RECORD_TIME

        if (!sendRecord) {
            dialogBinding.volumeIcon.setImageResource(
                R.drawable.rc_ic_volume_wraning
            )
            dialogBinding.topLimit = MAX
            dialogBinding.tipText.setText("录音时间太短")
            // Keeps the warning on screen for one second before the dialog closes; otherwise it
            // closes at once.
            delay = 1000L
        }

        // The duration is sent in whole seconds, so 4700 ms gives 4.
        VoiceRecorder.stopRecord {
            if (!sendRecord || inReleaseToCancel) {
                FileHelper.delete(it)
            } else {
                if (FileHelper.isFileExists(it)) {
                    recordCallback?.invoke((recordTime / 1000).toInt() to it!!)
                }
            }
        }

        inRecording = false
        postDelayed(
            {
                dialog.dismiss()
            }, delay
        )
    }

    private fun showCancelHint() {
        inReleaseToCancel = true
        // In the last 10 seconds the countdown display wins, so the cancel icon is only shown
        // before then.
        if (!updateCountdown()) {
            dialogBinding.volumeIcon.setImageResource(
                R.drawable.rc_ic_volume_cancel
            )
        }
        dialogBinding.tipText.setText(releaseToCancelHint)
    }

    private fun showSlideUpHint() {
        inReleaseToCancel = false
        dialogBinding.tipText.setText(slideUpToCancelHint)
    }

    private fun startRecord() {
        PermissionUtils.permission("MICROPHONE").callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // The grant can arrive after the finger has lifted; in that case recording is
                // skipped.
                if (actionState == MotionEvent.ACTION_CANCEL) {
                    return
                }

                // Ends any earlier recording before a new one starts.
                VoiceRecorder.stopRecord { }
                VoiceRecorder.startRecord(false) {
                    startCallback?.invoke()
                    recordStartTime = System.currentTimeMillis()
                    inRecording = true
                    dialog.show()
                    post(volumeRunnable)
                }
            }

            override fun onDenied() {}
        }).request()
    }

    /**
     * Shows the remaining seconds rounded up (59,001 ms left shows 60) and returns true in the
     * last 10 seconds so callers skip their icon updates.
     */
    private fun updateCountdown(): Boolean {
        val time = MAX - recordTime
        dialogBinding.topLimit = ceil(time.toDouble() / 1000).toInt()
        if (time <= 0L) { // 超过限制时间,自动发送
            stopRecord()
        }
        return time <= 10_000L
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
                if (voiceEnable) {
                    actionState = MotionEvent.ACTION_DOWN
                    startRecord()
                } else {
                    Compat.toast("你已打过招呼，请耐心等待对方回复")
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // rawY decreases as the finger moves up, so cancel mode starts once the finger is
                // more than one view height above the touch-down point.
                if (event.rawY - downY < -measuredHeight) {
                    showCancelHint()
                } else {
                    showSlideUpHint()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                stopRecord()
                // Marks the gesture as over so that a late permission grant is ignored.
                actionState = MotionEvent.ACTION_CANCEL
            }
        }
        return true
    }

    fun setRecordCallbacks(
        start: () -> Unit,
        call: (Pair<Int, String>) -> Unit
    ) {
        startCallback = start
        recordCallback = call
    }

    /**
     * Reschedules itself every 100 ms until stopRecord removes it.
     */
    inner class VolumeRefreshRunnable : Runnable {
        override fun run() {
            if (!updateCountdown() && !inReleaseToCancel) {
                val ratio = VoiceRecorder.getVolumeDb()
                // The volume is divided by 100, squared by the factor-1 accelerate curve, and
                // scaled by 10, so a value of 80 gives 0.64 and level 6; levels above 8 use the
                // last icon.
                val fraction = interpolator.getInterpolation((ratio / 100).toFloat())
                val level = (fraction * 10).toInt()
                val res = volumeIcons[min(volumeIcons.size - 1, level)]
                dialogBinding.volumeIcon.setImageResource(res)
            }
            postDelayed(this, 100L)
        }
    }

}
