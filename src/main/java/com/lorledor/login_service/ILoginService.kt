package com.lorledor.login_service

import android.os.Environment
import com.blankj.utilcode.util.PermissionUtils
import g.e.a.d.b
import g.e.a.d.g_2
import g.e.a.d.p_2
import g.e.a.d.z
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException

abstract class ILoginService : b.c() {

    abstract fun getLoginPath(): String

    abstract fun logout()

    open fun onLoginChanged(callback: ((Boolean) -> Unit)? = null) {
    }


    val userFilePath: String = Environment.getExternalStorageDirectory().path + "/Documents/com.lorledor.login/user.dat"

    open fun readToken(): String {
        val file = z.c(userFilePath)
        var bytes: ByteArray? = null
        if (z.h(file)) {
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
            if (z.j(null)) {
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

    open fun saveLoginJson(loginJson: String) {
        val pair = PermissionUtils.b("STORAGE")
        var granted = pair.second.isEmpty()
        if (granted) {
            for (permission in pair.first) {
                if (!PermissionUtils.c(permission)) {
                    granted = false
                    break
                }
            }
        }
        if (granted) {
            try {
                val file = z.c(userFilePath)
                g_2.a(file, loginJson, false)
            } catch (e: Exception) {
            }
        }
    }

    fun isLoggedIn(): Boolean {
        val packageName = p_2.I().packageName
        return !packageName.contains("login") && readToken().isNotEmpty()
    }

    companion object {

        val service: ILoginService
            get() = b.a(ILoginService::class.java) as ILoginService

        fun <T> runIfLoggedIn(value: T, autoLogin: Boolean, block: (T) -> Unit) {
            if (service.isLoggedIn()) {
                block(value)
            } else if (autoLogin) {
                service.onLoginChanged()
            }
        }
    }

}
