/*
 * Process-wide slots for the shared recorder and the path of its current output file.
 */
package app.common.media

import android.media.MediaRecorder

object RecorderHolder {

    var recorder: MediaRecorder? = null
    var outputPath: String? = null
}
