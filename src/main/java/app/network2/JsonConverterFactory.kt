/*
 * Supplies Retrofit with converters for any type. Request bodies are written as JSON through
 * Gson's adapter for the declared type. Response bodies go to JsonResponseBodyConverter, which
 * unwraps the server's code and data envelope.
 */
package app.network2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // The adapter is resolved once, when Retrofit asks for the converter, and is then reused
        // for each call.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return JsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The type is passed on unchanged, so the converter can tell whether the target is
        // GenericHolder, String or something else.
        return JsonResponseBodyConverter<Any?>(type)
    }

    companion object
}
