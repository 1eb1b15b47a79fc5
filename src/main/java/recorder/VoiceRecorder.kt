/*
 * A singleton holds the MediaRecorder and its output path between startRecord and stopRecord.
 * startRecord creates a timestamped .m4a file, configures and starts the recorder, then stores the
 * path and runs the callback. stopRecord takes the recorder, stops and releases it, and hands the
 * path to its callback. getVolumeDb reads the live recorder's peak amplitude.
 */
package recorder

import android.media.MediaRecorder
import com.blankj.utilcode.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10

/**
 * The chat's voice recorder: one clip at a time, AAC at 44.1 kHz into the app's "voice" folder
 * (getExternalFilesDir("voice"), the app's files folder when there is no external storage).
 */
object VoiceRecorder {

    private var recorder: MediaRecorder? = null
    private var path: String? = null

    /** Starts a new clip; [started] runs once the microphone records. [hq] asks for a higher bit rate. */
    fun startRecord(hq: Boolean, started: () -> Unit) {
        val app = Utils.getApp()
        val dir = (app.getExternalFilesDir("voice") ?: File(app.filesDir, "voice")).apply { mkdirs() }
        val file = File(dir, SimpleDateFormat("yyMMddHHmmssSSS", Locale.US).format(Date()) + ".m4a").apply { createNewFile() }
        // MediaRecorder needs this order: source, output format, encoder settings, output file,
        // prepare, start. If prepare or start throws, the exception leaves before recorder and
        // path are assigned, and started never runs.
        @Suppress("DEPRECATION")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            setAudioEncodingBitRate(if (hq) 128_000 else 64_000)
            setOutputFile(file.path)
            prepare()
            start()
        }
        path = file.path
        started()
    }

    /** Stops the clip being recorded and hands over its file path; does nothing when none is. */
    fun stopRecord(done: (String?) -> Unit) {
        val current = recorder ?: return
        // The field is cleared first, so a second stopRecord returns at once and getVolumeDb
        // reports 0.
        recorder = null
        try {
            current.stop()
        } catch (e: RuntimeException) {
            // stop() right after start() has no audio: the file is empty
        }
        current.release()
        // path is cleared only after done has received it.
        done(path)
        path = null
    }

    /** The microphone's level since the last call, in dB (0 when silent or not recording). */
    fun getVolumeDb(): Double {
        val amplitude = recorder?.maxAmplitude ?: 0
        // Peak amplitude is converted with 20·log10: 1000 gives 60 dB. Amplitudes of 0 and 1 both
        // give 0.
        return if (amplitude > 1) 20 * log10(amplitude.toDouble()) else 0.0
    }
}
