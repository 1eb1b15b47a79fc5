/*
 * Relays a MediaPlayer's end of playback to an optional callback, and does nothing when that
 * callback is null.
 */
package app.common.media

import android.media.MediaPlayer

class PlayerCompletionListener(path: String?, private val callback: (() -> Unit)?) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        callback?.invoke()
    }
}
