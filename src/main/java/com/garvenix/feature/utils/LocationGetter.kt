package com.garvenix.feature.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import app.support.LocationPermissionCallback
import app.support.OneShotLocationListener
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * One-shot location: asks for the location permission, then takes the first fix of the best
 * enabled provider and turns it into an address (null when none is known or the permission is
 * refused).
 */
object LocationGetter {

    @SuppressLint("MissingPermission")
    fun requestLocation(call: (Address?) -> Unit) {
        PermissionUtils.permission("LOCATION").callback(LocationPermissionCallback {
            val context = Utils.getApp()
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val provider = manager.getProviders(true).firstOrNull { it != LocationManager.PASSIVE_PROVIDER }
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) || provider == null) {
                call(null)
                return@LocationPermissionCallback
            }
            manager.requestLocationUpdates(provider, 0L, 0f, OneShotLocationListener({ location ->
                call(
                    runCatching {
                        Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.latitude, location.longitude, 1)
                            ?.firstOrNull()
                    }.getOrNull()
                )
            }, manager))
        }).request()
    }
}
