package app.permission

import com.blankj.utilcode.util.PermissionUtils

/**
 * Asks for permissions (permission names or blankj PermissionConstants groups such as "CAMERA",
 * "STORAGE", "LOCATION"): onAllow gets the granted ones when all are granted, onDenied the refused
 * ones otherwise.
 */
class PermissionRequester {

    fun request(
        permissions: Array<String>,
        onAllow: (Array<String>) -> Unit,
        onDenied: (Array<String>) -> Unit
    ) {
        PermissionUtils.permission(*permissions)
            .callback(PermissionResultListener(onAllow, onDenied))
            .request()
    }
}
