/*
 * A helper for handing location fixes to the main thread.
 */
package common.util

import android.location.Location
import android.os.Handler
import android.os.Looper

object Helpers {

    /** Hands a location fix to callback on the main thread. */
    fun dispatchLocation(location: Location, callback: (Location) -> Unit) {
        // On the main thread the callback runs at once; otherwise it is posted and runs after this
        // method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback(location)
        } else {
            Handler(Looper.getMainLooper()).post { callback(location) }
        }
    }
}
