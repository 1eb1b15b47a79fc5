/*
 * Once the permission request is granted, sets up the shared recorder held in RecorderHolder,
 * creating it on first use. It records mono AAC in an MPEG-4 file at 44100 Hz and 192000 bit/s,
 * writes to a file in the app's external "voice" directory, starts recording and then runs the
 * callback. On denial nothing happens.
 */
package app.common.media

import android.media.MediaRecorder
import android.text.format.DateFormat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import java.util.Calendar

class RecordStartCallback(private val callback: () -> Unit) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        with(callback) {
            var recorder = RecorderHolder.recorder
            if (recorder == null) {
                recorder = MediaRecorder()
                RecorderHolder.recorder = recorder
            }
            // This path is kept so that a failed start can put it back, leaving outputPath
            // pointing at the last recording that did start.
            val previousPath = RecorderHolder.outputPath

            try {
                // 设置声音录制的音频来源为麦克风
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                //设置录制输出文件的格式为 MPEG_4，必须在 setAudioEncoder() 之前设置
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                //设置录制的音频编码为 AAC
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioChannels(1)
                recorder.setAudioSamplingRate(44100)
                recorder.setAudioEncodingBitRate(192000)

                // The name holds only a date and no time of day, so every recording made on the
                // same day gets the same file name.
                val formatter = "yMMdd"

                val currentTime = DateFormat.format(formatter, Calendar.getInstance())
                    .toString() + ".m4a"

                val externalFilesDir = Utils.getApp().getExternalFilesDir("voice")
                FileUtils.createOrExistsDir(externalFilesDir)


                RecorderHolder.outputPath = "${externalFilesDir?.path}/$currentTime"

                //设置录制输出文件的路径和文件名
                recorder.setOutputFile(RecorderHolder.outputPath)
                //准备录制
                recorder.prepare()
                //开始录音
                recorder.start()

                // The callback runs only after start() succeeds; any exception skips it, resets
                // the recorder and is logged.
                invoke()

            } catch (e: Exception) {
                // reset returns the recorder to its idle state, so the next onGranted can set the
                // source and format again on the same object.
                recorder.reset()
                RecorderHolder.outputPath = previousPath
                e.printStackTrace()
            }
        }
    }

    override fun onDenied() {

    }
}
