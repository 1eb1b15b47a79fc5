/*
 * Turns a response body into the requested type after checking the server's envelope. A JSON
 * object must carry code, and a non-zero code becomes a ServicesException. For a GenericHolder
 * target the whole object is parsed. Otherwise a present, non-null data field replaces the text to
 * be parsed. JSON syntax errors are rethrown as ServicesException with code 2000.
 */
package app.network2

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garvenix.feature.network.ServicesException
import home.badge.AppServiceHolder
import app.ui.scope.GenericHolder
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class JsonResponseBodyConverter<T>(private val mType: Type) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // string() reads the whole body at once, and a body can be consumed only once.
        var json: String = value.string()
        var obj: Any? = json
        try {
            // Empty text skips the envelope check and goes straight to Gson.
            if (TextUtils.isEmpty(json)) {
                return Gson().fromJson(json, mType)
            }
            var objJs = JSONTokener(json).nextValue()
            if (objJs is JSONObject) {
                if (objJs.has("code")) {
                    val firstCode = objJs.getInt("code")
                    if (firstCode != 0) {
                        // Code 4443 also logs out before failing. 4401 fails with no message.
                        // Other codes use msg when present, or else a fixed fallback message.
                        if (firstCode == 4443) {
                            AppServiceHolder.logout()
                            throw ServicesException(firstCode, null)
                        }
                        if (firstCode == 4401) {
                            throw ServicesException(firstCode, null)
                        }
                        if (objJs.has("msg")) {
                            throw ServicesException(firstCode, objJs.getString("msg"))
                        }
                        throw ServicesException(firstCode, "服务器繁忙")
                    }
                    // Example: for GenericHolder<String>, data {"a":1} is rewritten to the string
                    // "{\"a\":1}" before Gson parses the whole envelope.
                    if (mType is ParameterizedType) {
                        if (mType.rawType == GenericHolder::class.java) {
                            val temp = mType.actualTypeArguments
                            // store non-null data as text so Gson reads it as a JSON string
                            if (temp[0] == String::class.java && !objJs.isNull("data")) {
                                objJs.put("data", objJs["data"].toString())
                            }
                            return Gson().fromJson(objJs.toString(), mType)
                        }
                    }
                    // Example: {"code":0,"data":{"x":1}} leaves json as {"x":1}. A missing or null
                    // data keeps the whole envelope text.
                    if (objJs.has("data") && !objJs.isNull("data")) {
                        json = objJs.optString("data")
                        obj = json
                    }
                } else {
                    // Only JSON objects are checked here. Arrays and plain values skip the
                    // envelope and are parsed as they are.
                    throw ServicesException(400, "服务器繁忙")
                }
            }
            if (mType != String::class.java) {
                obj = Gson().fromJson(json, mType)
            }
            // For a String target, obj is the raw text or the data string. The cast is unchecked.
            return obj as T
        } catch (e: JSONException) {
            throw ServicesException(2000, "数据解析错误" + e.localizedMessage)
        } catch (e: JsonSyntaxException) {
            throw ServicesException(2000, "数据解析错误" + e.localizedMessage)
        }
    }

}
