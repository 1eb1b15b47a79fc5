/*
 * Signs every outgoing request. It finds a token, computes an MD5 hex signature over the token,
 * the Unix time in seconds and a salt that depends on the build, and adds these with fixed client
 * headers before passing the request on.
 */
package app.network2

import com.blankj.utilcode.util.ApiUtils
import com.lorledor.login_service.ILoginService
import home.badge.AppServiceHolder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.security.MessageDigest

class SignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The !! throws if no ILoginService is registered.
        var token = ApiUtils.getApi(ILoginService::class.java)!!.getToken()
        val body = request.body
        // without a stored token, use the one sent in the form body or the query
        if (token.isEmpty()) {
            if (body is FormBody) {
                for (i in 0 until body.size) {
                    if (body.name(i) == "t") {
                        token = body.value(i)
                    }
                }
            } else {
                token = request.url.queryParameter("t").orEmpty()
            }
        }

        val timeStamp = System.currentTimeMillis() / 1000
        // Example: token abc at second 1000 signs the text abc|1000| followed by the salt.
        val originSign = "$token|$timeStamp|${if (isDebug()) "DEBUG_SIGN_SALT_PLACEHOLDER" else "SIGN_SALT_PLACEHOLDER"}"
        val digest = MessageDigest
            .getInstance("MD5")
            .digest(originSign.toByteArray())
        // Masking with 0xff turns signed bytes into 0..255, and padding keeps two hex digits per
        // byte. So a byte 0x0a becomes 0a, and the 16-byte digest always gives 32 characters.
        val sign = digest.joinToString("") {
                it.toInt().and(0xff).toString(16).padStart(2, '0')
            }

        val builder: Request.Builder = request.newBuilder()
            .addHeader("t", token)
            .addHeader("d", "fdsf")
            .addHeader("v", versionCode().toString())
            .addHeader("c", "0")
            .addHeader("ts", timeStamp.toString())
            .addHeader("p", AppServiceHolder.platform())
            .addHeader("s", sign)
            .url(request.url)
        // Any request with a body is resent as POST with that body. Requests without a body keep
        // their method.
        body?.let { builder.method("POST", body) }
        return chain.proceed(builder.build())
    }
}
