/*
 * Holds the token data returned at sign-in, made Parcelable so it can travel in intents and
 * bundles. The companion stores the raw JSON in shared preferences under one key and parses it
 * back with Gson on each read.
 */
package com.lorledor.login.entity

import android.os.Parcelable
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginToken(
    val type: String,
    val token: String,
    @SerializedName(
        alternate = ["status_info"],
        value = "infoStatus"
            )
    val status_info: Int,
    val unLockTime: String?,
    val jpush_id: String?,
    val rongcloud_token: String?
) : Parcelable {
    /**
     * Not a constructor property, so Parcelize does not write it, and it is "code" again after
     * unparceling.
     */
    var provider = "code"

    companion object {
        fun cache(json: String) {
            SPUtils.getInstance().put(
                "login_token", json
            )
        }

        fun getToken(): LoginToken? {
            val json = SPUtils.getInstance().getString("login_token")
            return Gson().fromJson(json, LoginToken::class.java)
        }
    }
}
