/*
 * Tests the JSON envelope converter: code 0 unwraps data into the target type, and other codes
 * become ServicesException. convert wraps a JSON string in a ResponseBody and runs it through
 * JsonResponseBodyConverter. errorCode expects a throw and returns the exception's code and
 * message.
 */
package app.network2

import com.blankj.utilcode.util.ApiUtils
import com.garvenix.feature.network.ServicesException
import com.lorledor.app_service.AppMockExport
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonResponseBodyConverterTest {

    data class User(val name: String, val age: Int)

    private fun <T> convert(type: Class<T>, json: String): T =
        JsonResponseBodyConverter<T>(type).convert(json.toResponseBody())

    private fun errorCode(json: String): Pair<Int, String?> = try {
        convert(User::class.java, json)
        /**
         * Reaching this line means nothing was thrown. fail raises an AssertionError, which the
         * catch below does not take, so the test fails.
         */
        fail("no error for $json")
        0 to null
    } catch (e: ServicesException) {
        e.errorCode to e.message
    }

    @Test
    fun codeZeroUnwrapsData() {
        assertEquals(User("ann", 30), convert(User::class.java, """{"code":0,"msg":"","data":{"name":"ann","age":30}}"""))
        // string targets get the raw data text
        assertEquals("""{"a":1}""", convert(String::class.java, """{"code":0,"data":{"a":1}}"""))
    }

    @Test
    fun errorCodesBecomeServicesExceptions() {
        ApiUtils.register(AppMockExport::class.java)
        assertEquals(1001 to "名字太长", errorCode("""{"code":1001,"msg":"名字太长"}"""))
        assertEquals(1002 to "服务器繁忙", errorCode("""{"code":1002}"""))
        // Codes 4443 and 4401 come out with a null message even when msg is present. A missing
        // code is reported as 400 with the default text. Data that doesn't fit the type under code
        // 0 is reported as 2000.
        assertEquals(4443 to null, errorCode("""{"code":4443,"msg":"logged out"}"""))
        assertEquals(4401 to null, errorCode("""{"code":4401,"msg":"x"}"""))
        assertEquals(400 to "服务器繁忙", errorCode("""{"data":{}}"""))
        assertEquals(2000, errorCode("""{"code":0,"data":{"name":[1]}}""").first)
    }
}
