/*
 * Location listener that passes the first fix it receives to the callback through
 * Helpers.dispatchLocation. It then unregisters itself from the given LocationManager.
 */
package app.support

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import common.util.Helpers

class OneShotLocationListener(private val callback: (Location) -> Unit, private val locationManager: LocationManager) : LocationListener{
    override fun onLocationChanged(location: Location) {
        Helpers.dispatchLocation(location, callback)
        // Removing itself after dispatching means later fixes need a new registration.
        locationManager.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

}
