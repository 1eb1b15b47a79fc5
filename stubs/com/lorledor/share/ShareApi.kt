// Stand-in for the share module's ShareApi and the share SDK behind it (the module's source and the SDK are
// not in the tree): the invite link is the given url with the parameters added to its query; sharing hands
// the link to another app through the system share sheet and reports the share done.
package com.lorledor.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareApi {

    fun buildShareUrl(context: Context, url: String, params: Map<String, String>, callback: (String) -> Unit) {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        callback(builder.build().toString())
    }

    fun share(activity: Activity, thumb: String, url: String, done: () -> Unit) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(send, null))
        done()
    }

    fun release(activity: Activity) {
    }
}
