/*
 * Serializes a request value to JSON through a Gson TypeAdapter. It writes into an in-memory Okio
 * buffer and wraps the bytes as a RequestBody with a UTF-8 JSON content type.
 */
package app.network2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the JsonWriter and the OutputStreamWriter into the buffer. Reading the
        // bytes before this could miss buffered characters.
        jsonWriter.close()
        return buffer
            .readByteString()
            .toRequestBody(MEDIA_TYPE)
    }

    companion object {
        /**
         * toMediaTypeOrNull gives null only for a malformed string. This literal parses, so the
         * body carries this content type.
         */
        private val MEDIA_TYPE: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private val UTF_8: Charset = Charset.forName("UTF-8")
    }

}
