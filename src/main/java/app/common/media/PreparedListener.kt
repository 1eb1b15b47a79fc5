/*
 * A prepared listener that does nothing when a player finishes preparing.
 */
package app.common.media

import android.media.MediaPlayer

object PreparedListener : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {

    }

}
