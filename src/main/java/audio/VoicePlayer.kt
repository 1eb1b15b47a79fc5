package audio

import app.common.media.PlayerHolder
import com.blankj.utilcode.util.LogUtils
import java.io.IOException

/** The chat's voice clip player: one clip at a time on the app's shared player (PlayerHolder). */
object VoicePlayer {

    /** Stops any clip playing and plays the one at [path]; [onDone] runs when it has played to its end. */
    fun play(path: String, onDone: () -> Unit) {
        stop()
        try {
            PlayerHolder.play(path, onDone)
        } catch (e: IOException) {
            LogUtils.e("VoicePlayer", "cannot play $path", e)
            stop()
            onDone()
        }
    }

    /** Stops the clip playing, if any, and lets its player go. */
    fun stop() {
        val current = PlayerHolder.player ?: return
        PlayerHolder.player = null
        if (current.isPlaying) current.stop()
        current.release()
    }
}
