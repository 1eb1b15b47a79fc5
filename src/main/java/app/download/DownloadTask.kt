/*
 * Holds a download's url, its receiver and a callback taking a File.
 */
package app.download

import java.io.File

class DownloadTask(
    val call: (File) -> Unit
) {

    var url: String = ""

    lateinit var downloadReceiver: DownloadReceiver

}
