/*
 * Defines the abstract login service that modules reach through ApiUtils, with subclasses
 * supplying the login path, logout, IM token and registration steps. The session is kept as a JSON
 * string in a file under the app's files directory. saveToken writes that string, getToken reads
 * it back and extracts its "token" field, and isLogin counts a non-empty token as logged in. The
 * companion resolves the registered implementation, and checkLogin uses it to gate an action on
 * login.
 */
package com.lorledor.login_service

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException

abstract class ILoginService : ApiUtils.BaseApi() {

    abstract fun getLoginPath(): String

    abstract fun logout()

    /** Logs out, then runs callback (the app's logout restarts its main screen there). */
    open fun logout(callback: () -> Unit) {
        logout()
        callback()
    }

    /**
     * The default does nothing and never invokes callback. checkLogin calls it with no callback
     * when autoLogin is set.
     */
    open fun login(callback: ((Boolean) -> Unit)? = null) {
    }

    /** The IM (RongCloud) token of the session. */
    abstract fun getRongToken(): String

    abstract fun clearUserInfo()

    /** Runs callback once the user has agreed to the terms (the agreement screen's agree button). */
    open fun onAgreed(callback: () -> Unit) = callback()

    /** Ends the registration that the profile steps began (callers: mine's introduction step). */
    abstract fun finishRegister(finished: Boolean)


    /** The session file, in the app's private files (no other app reads it). */
    val userFilePath: String = Utils.getApp().filesDir.path + "/com.lorledor.login/user.dat"

    /**
     * Reads the whole session file in 512 KiB chunks, decodes it with the platform default
     * charset, and returns its "token" field. A missing file, a read error, a non-JSON body or an
     * absent key all yield "". Example: a file holding {"token":"abc"} returns "abc".
     */
    open fun getToken(): String {
        val file = FileUtils.getFileByPath(userFilePath)
        var bytes: ByteArray? = null
        if (FileUtils.isFileExists(file)) {
            try {
                val input: InputStream = BufferedInputStream(FileInputStream(file), 512 * 1024)
                val bao = ByteArrayOutputStream()
                val buffer = ByteArray(1024 * 512)
                var len: Int
                try {
                    while (input.read(buffer, 0, 1024 * 512).also { len = it } != -1) {
                        bao.write(buffer, 0, len)
                    }
                    bytes = bao.toByteArray()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                } finally {
                    try {
                        input.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                    try {
                        bao.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        var result: String? = null
        var token = ""
        if (bytes != null) {
            // isSpace(null) is true, so this branch is the one taken.
            if (StringUtils.isSpace(null)) {
                result = String(bytes)
            } else {
                try {
                    result = java.lang.String(bytes, null as String?) as String
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    result = ""
                }
            }
        }
        if (result != null) {
            token = try {
                JSONObject(result).optString("token")
            } catch (e: Exception) {
                ""
            }
        }
        return token
    }

    /**
     * Writes only when every STORAGE permission is declared in the manifest and each one is
     * granted; a single undeclared permission blocks the write. The file is overwritten, not
     * appended to, and any write exception is swallowed without notice.
     */
    open fun saveToken(loginJson: String) {
        // first holds the STORAGE permissions the manifest declares, and second holds those it
        // lacks.
        val pair = PermissionConstants.getPermissions("STORAGE").toList().partition { it in PermissionUtils.getPermissions() }
        var granted = pair.second.isEmpty()
        if (granted) {
            for (permission in pair.first) {
                if (!PermissionUtils.isGranted(permission)) {
                    granted = false
                    break
                }
            }
        }
        if (granted) {
            try {
                val file = FileUtils.getFileByPath(userFilePath)
                FileIOUtils.writeFileFromString(file, loginJson, false)
            } catch (e: Exception) {
            }
        }
    }

    fun isLogin(): Boolean {
        val packageName = Utils.getApp().packageName
        // An app whose package name contains "login" is never reported as logged in, whatever the
        // file holds.
        return !packageName.contains("login") && getToken().isNotEmpty()
    }

    companion object {

        /**
         * Looks up the registered implementation through ApiUtils on every access, with no cached
         * reference.
         */
        val service: ILoginService
            get() = ApiUtils.getApi(ILoginService::class.java) as ILoginService

        fun instance() = service

        @JvmStatic
        fun <T> checkLogin(value: T, autoLogin: Boolean, block: (T) -> Unit) {
            if (service.isLogin()) {
                block(value)
            } else if (autoLogin) {
                service.login()
            }
        }
    }

}
