package audio

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import java.io.IOException

/** The chat's voice clip player: one clip at a time, played from its file (MediaPlayer). */
object VoicePlayer {

    private var player: MediaPlayer? = null

    /** Stops any clip playing and plays the one at [path]; [onDone] runs when it has played to its end. */
    fun play(path: String, onDone: () -> Unit) {
        stop()
        val next = MediaPlayer()
        player = next
        try {
            next.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            next.setDataSource(path)
            next.setOnCompletionListener { onDone() }
            next.prepare()
            next.start()
        } catch (e: IOException) {
            LogUtils.e("VoicePlayer", "cannot play $path", e)
            stop()
            onDone()
        }
    }

    /** Stops the clip playing, if any, and lets its player go. */
    fun stop() {
        val current = player ?: return
        player = null
        if (current.isPlaying) current.stop()
        current.release()
    }
}
