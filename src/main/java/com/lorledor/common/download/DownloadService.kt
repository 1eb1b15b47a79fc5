package com.lorledor.common.download

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import receiver.DownloadCompleteReceiver

/**
 * 后台下载
 */
class DownloadService : IntentService("DownloadService") {

    override fun onHandleIntent(intent: Intent?) {

        // Without a "url" extra nothing is enqueued; a null name is passed on to the destination
        // unchecked.
        val url = intent?.getStringExtra("url") ?: return
        val name = intent?.getStringExtra("name")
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
        receiver.setDownloadId(manager.enqueue(request))
        // Registered on the application context because the IntentService stops once this method
        // returns.
        applicationContext.registerReceiver(receiver, IntentFilter(
            DownloadManager.ACTION_DOWNLOAD_COMPLETE
        ))

    }
}
