package app.common.media

import android.media.MediaPlayer

object PlayerHolder {

    /**
     * Shared across the process; callers must release and clear it themselves.
     */
    var player: MediaPlayer? = null

    /** Plays [path] on a new shared player (releasing the one before); [onComplete] runs at its end. */
    fun play(path: String, onComplete: (() -> Unit)?) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(path)
            setOnCompletionListener(PlayerCompletionListener(path, onComplete))
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }
}
