/*
 * Resolves a device identifier through a callback, trying the phone device id, then the OAID from
 * UMConfigure, then the Android ID. Each step runs only when the one before gave null or an empty
 * string, and call receives one non-null value.
 */
package com.lorledor.signal

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.blankj.utilcode.util.PhoneUtils as PhoneInfo

object DeviceUtils {

    private fun readDeviceId(call: (String?) -> Unit) {
        // Without READ_PHONE_STATE granted, the id is never read and the null result sends
        // getDeviceId on to the OAID step.
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            call(null)
            return
        }
        call(PhoneInfo.getDeviceId())
    }

    private fun getOaid(listener: OnGetOaidListener) {
        UMConfigure.getOaid(Utils.getApp(), listener)
    }

    // Falls back to the OAID, then to the Android ID, when no device id is available
    fun getDeviceId(call: (String) -> Unit) {
        readDeviceId { deviceId ->
            if (deviceId.isNullOrEmpty()) {
                getOaid { oaid ->
                    call(
                        if (oaid.isNullOrEmpty()) {
                            // Last fallback, taken when the OAID is null or empty.
                            com.blankj.utilcode.util.DeviceUtils.getAndroidID()
                        } else {
                            oaid
                        }
                    )
                }
            } else call(deviceId)
        }
    }
}
