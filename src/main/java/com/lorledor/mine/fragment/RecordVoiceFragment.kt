/*
 * Drives a voice record-and-playback screen. The custom record view reports progress, start, stop,
 * reset and completion through lambdas set in initView. The recorder and player live in the shared
 * RecorderHolder and PlayerHolder, so every path that ends recording or playback (onStop,
 * resetRecord, onDestroy) stops, releases and nulls them before the next use. The recorded file
 * path moves from RecorderHolder.outputPath into viewModel.voicePath on stop, and onStart reads it
 * back for playback, so a stop must come before a play.
 */
package com.lorledor.mine.fragment

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentRecordVoiceBinding
import com.lorledor.mine.viewmodel.RecordVoiceViewModel
import com.garvenix.feature.utils.Compat
import app.common.media.PlayerCompletionListener
import app.common.media.PlayerHolder
import app.common.media.PreparedListener
import com.lorledor.mine.R
import app.common.media.RecordStartCallback
import app.common.media.RecorderHolder

class RecordVoiceFragment : PsnBindingFragment<FragmentRecordVoiceBinding, RecordVoiceViewModel>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentRecordVoiceBinding {
        return FragmentRecordVoiceBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The recorded path is not needed when the screen goes away
        val stopCall: (String) -> Unit = { }
        // A null outputPath throws at the !!, and the empty catch lets teardown go on, so the
        // player below is still released.
        try {
            RecorderHolder.recorder?.apply {
                stop()
                release()
                RecorderHolder.recorder = null
            }
            stopCall(RecorderHolder.outputPath!!)
        } catch (e: Exception) {
        }
        PlayerHolder.player?.apply {
            stop()
            release()
            PlayerHolder.player = null
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.recordView.apply {
            // Receives the elapsed seconds and shows them as a red suffix, so 7 becomes "·7s".
            onProgress = {
                binding.groupDefault.visibility = View.INVISIBLE
                binding.timeText.visibility = View.VISIBLE
                binding.titleText.text = "点击完成"
                SpanUtils.with(binding.timeText)
                    .append("·${it}s")
                    .setForegroundColor(Compat.getColor2(R.color.red_ed7474))
                    .create()
            }

            // Plays the last recorded file synchronously, because prepare() blocks until the
            // player is ready. The player is kept in PlayerHolder so later stop paths can release
            // it. voicePath!! throws if nothing has been recorded yet.
            onStart = {
                binding.groupDefault.visibility = View.VISIBLE
                binding.timeText.visibility = View.INVISIBLE
                binding.titleText.text = "点击暂停"
                val path = viewModel.voicePath!!
                val player = MediaPlayer()
                player.setDataSource(path)
                player.setOnCompletionListener(PlayerCompletionListener(path, null))
                player.setOnPreparedListener(PreparedListener)
                player.prepare()
                player.start()
                PlayerHolder.player = player
            }
            onStop = {
                binding.groupDefault.visibility = View.VISIBLE
                binding.timeText.visibility = View.INVISIBLE
                binding.titleText.text = "点击试听"
                val onRecordResult: (String) -> Unit = { path ->
                    Compat.logDebug(path)
                    viewModel.voicePath = path
                }
                try {
                    RecorderHolder.recorder?.apply {
                        // The finally releases and clears the recorder even if stop() throws, so a
                        // failed stop does not leave the recorder held in RecorderHolder.
                        try {
                            stop()
                        } finally {
                            release()
                            RecorderHolder.recorder = null
                        }
                    }
                    // Copies the recorder's output path into the view model, where onStart and
                    // save read it.
                    onRecordResult(RecorderHolder.outputPath!!)
                } catch (e: Exception) {
                }
                PlayerHolder.player?.apply {
                    stop()
                    release()
                    PlayerHolder.player = null
                }
            }
            // Recording starts only after microphone permission is granted through
            // RecordStartCallback. The start lambda then zeroes the progress and savedProgress,
            // sets state 1, stamps startTime and swaps in the stop icon.
            onReset = {
                val start: () -> Unit = {
                    onProgress?.let { it(0) }
                    savedProgress = 0F
                    state = 1
                    startTime = System.currentTimeMillis()
                    setImageResource(R.drawable.mine_ic_record_stop)
                }
                PermissionUtils.permission("MICROPHONE")
                    .callback(RecordStartCallback(start))
                    .request()
            }
        }
        binding.recordView.also {
            // A recording shorter than 5 seconds shows a toast and triggers a full reset. The
            // duration is stored on the view model in either case.
            it.recordComplete = { time ->
                if (time < 5) {
                    Compat.toast("录音时间不能少于5秒")
                    resetRecord()
                }
                viewModel.duration = time
            }
        }
    }

    /**
     * Returns the screen to its pre-record state. Any playback is torn down, and the view gets the
     * record icon and state 99.
     */
    fun resetRecord() {
        PlayerHolder.player?.apply {
            stop()
            release()
            PlayerHolder.player = null
        }
        binding.recordView.apply {
            setImageResource(R.drawable.mine_ic_record_record)
            state = 99
        }
        binding.groupDefault.visibility = View.INVISIBLE
        binding.timeText.visibility = View.VISIBLE
        binding.titleText.text = "点击录制"
        binding.timeText.text = "录制时间不得少于5s"
    }

    /**
     * rightImage discards the take through resetRecord, while leftImage hands it to
     * viewModel.save().
     */
    override fun viewClick(view: View) {
        when (view) {
            binding.rightImage -> {
                resetRecord()
            }
            binding.leftImage -> {
                viewModel.save()
            }
        }
    }
}
