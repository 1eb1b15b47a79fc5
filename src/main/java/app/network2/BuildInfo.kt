package app.network2

import com.blankj.utilcode.util.AppUtils

fun isDebug() = AppUtils.isAppDebug()

fun versionCode() = AppUtils.getAppVersionCode()
