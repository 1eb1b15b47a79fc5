/*
 * Looks up the download whose id is in downloadId through DownloadManager each time a broadcast
 * arrives, and reacts to its status. On success it unregisters itself and then calls onFinished.
 * On failure it only unregisters. Paused, pending and running states are just logged, so the
 * receiver stays registered for later broadcasts.
 */
package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvenix.feature.utils.Compat

class DownloadReceiver : BroadcastReceiver() {

    var onFinished: (() -> Unit)? = null
    /**
     * Must be set before a broadcast arrives, because the query filters by this id only.
     */
    var downloadId: Long = 0L

    override fun onReceive(context: Context, intent: Intent?) {
        val filter = DownloadManager.Query()
        filter.setFilterById(downloadId)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = manager.query(filter)
        // An empty cursor, meaning no download with this id, is ignored and the receiver stays
        // registered.
        if (cursor.moveToFirst()) {
            val pos = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val ret = cursor.getInt(pos)
            when (ret) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    with(Compat) { ">>>下载完成".logDebug() }
                    // Unregistering comes before the callback, so onFinished runs with no further
                    // broadcasts delivered to this receiver.
                    context.unregisterReceiver(this)
                    onFinished?.invoke()
                }
                DownloadManager.STATUS_FAILED -> {
                    with(Compat) { ">>>下载失败".logDebug() }
                    context.unregisterReceiver(this)
                }
                DownloadManager.STATUS_PAUSED -> {
                    with(Compat) { ">>>下载暂停".logDebug() }
                }
                DownloadManager.STATUS_PENDING -> {
                    with(Compat) { ">>>下载延迟".logDebug() }
                }
                DownloadManager.STATUS_RUNNING -> {
                    with(Compat) { ">>>正在下载".logDebug() }
                }
            }
        }
    }
}
