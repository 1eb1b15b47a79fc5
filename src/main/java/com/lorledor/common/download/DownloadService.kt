package com.lorledor.common.download

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import app.download.DownloadReceiver as DownloadCompleteReceiver

/**
 * 后台下载
 */
class DownloadService : IntentService("DownloadService") {

    override fun onHandleIntent(intent: Intent?) {

        // Without a "url" extra nothing is enqueued; without a "name" the file takes the url's.
        val url = intent?.getStringExtra("url") ?: return
        val name = intent.getStringExtra("name") ?: Uri.parse(url).lastPathSegment
        val request = DownloadManager.Request(Uri.parse(url)).also {
            // The MIME type is guessed from the URL's file extension and is null when the
            // extension is unknown.
            it.setMimeType(
                MimeTypeMap
                    .getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
            )
            it.setDestinationInExternalFilesDir(
                applicationContext, Environment.DIRECTORY_DOWNLOADS, name
            )
        }
        val receiver = DownloadCompleteReceiver()
        val manager = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE)
                as DownloadManager
        // The receiver learns the id returned by enqueue before registration, so completion can be
        // matched to this download.
        receiver.downloadId = manager.enqueue(request)
        // Registered on the application context because the IntentService stops once this method
        // returns.
        // The completion broadcast comes from the system's download manager, so the receiver is
        // exported.
        ContextCompat.registerReceiver(applicationContext, receiver, IntentFilter(
            DownloadManager.ACTION_DOWNLOAD_COMPLETE
        ), ContextCompat.RECEIVER_EXPORTED)

    }
}
