package app.common.media

import android.media.MediaPlayer

object PlayerHolder {

    /**
     * Shared across the process; callers must release and clear it themselves.
     */
    var player: MediaPlayer? = null
}
