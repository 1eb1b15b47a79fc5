/*
 * Checks that SignInterceptor signs requests. send runs a request through an OkHttp client whose
 * second interceptor captures the signed request and answers a canned 200, so no network is used.
 * The test recomputes the expected signature from the captured ts header and compares it with s.
 */
package app.network2

import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.AppUtils
import com.lorledor.app_service.AppMockExport
import com.lorledor.login.useLoginService
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SignInterceptorTest {

    /** The login module's service is not built yet: a session without a stored token. */
    private fun send(request: Request): Request {
        useLoginService()
        var sent: Request? = null
        // Application interceptors run in the order added, so the capturing one sees the request
        // after SignInterceptor has changed it.
        val client = OkHttpClient.Builder().addInterceptor(SignInterceptor()).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // execute runs the chain synchronously, so sent is filled by the time close releases the
        // canned body.
        client.newCall(request).execute().close()
        return sent!!
    }

    @Test
    fun signsWithTheFormTokenAndPostsBodies() {
        val body = FormBody.Builder().add("t", "tok-1").add("x", "1").build()
        // The form's t differs from the query's t, so the t header shows the form value is used.
        // The request is a PUT, so the POST assertion shows the method is rewritten.
        val sent = send(Request.Builder().url("http://127.0.0.1/user/info?t=query-token").put(body).build())

        val ts = sent.header("ts")!!
        val salt = if (AppUtils.isAppDebug()) "DEBUG_SIGN_SALT_PLACEHOLDER" else "SIGN_SALT_PLACEHOLDER"
        // The expected s header is the lowercase hex MD5 of the token, ts and the build's salt,
        // joined with '|'.
        val md5 = MessageDigest.getInstance("MD5").digest("tok-1|$ts|$salt".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals("tok-1", sent.header("t"))
        assertEquals(md5, sent.header("s"))
        // ts is in seconds and must be within 5 s of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - ts.toLong()) <= 5)
        assertEquals("POST", sent.method)
    }
}
