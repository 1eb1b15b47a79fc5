/*
 * Builds a Retrofit implementation of any service interface. It uses an OkHttp client with fixed
 * timeouts, a disk cache, signing and logging interceptors, and a base URL taken from a system
 * property or the app channel. Each call to getService builds a new client, cache and Retrofit
 * instance.
 */
package app.network2

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import home.badge.AppServiceHolder
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

fun <T> Class<T>.getService(): T {
    val loggingInterceptor = HttpLoggingInterceptor()
    // bodies are logged in debug builds only
    loggingInterceptor.level = if (isDebug()) {
        HttpLoggingInterceptor.Level.BODY
    } else {
        HttpLoggingInterceptor.Level.NONE
    }
    // SignInterceptor is added first, so the logger sees the signed request; this keeps the token
    // header t out of the log.
    loggingInterceptor.redactHeader("t")
    val cacheFile = File(Utils.getApp().cacheDir, "cache")
    // 1024 * 1024 * 100 = 104857600 bytes, which is 100 MiB, stored in a cache folder under the
    // app cache directory.
    val cache = Cache(cacheFile, 1024 * 1024 * 100)
    val temp = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(SignInterceptor())
        .addInterceptor(loggingInterceptor)
        .cache(cache)
        .build()
    // Only the beta channel uses the local host; the setting signal.api.url (the backend stand-in) comes first.
    val baseUrl = System.getProperty("signal.api.url") ?: if (AppServiceHolder.channel() == "beta") {
        "http://local.api.service.example"
    } else {
        "https://api.service.example"
    }
    // Retrofit asks converter factories in the order they are added. JsonConverterFactory returns
    // a converter for every type, so it handles all bodies and the Gson factory is never reached.
    val retrofit = Retrofit.Builder()
        .client(temp)
        .baseUrl(baseUrl)
        .addConverterFactory(JsonConverterFactory(Gson()))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
    return retrofit.create(this)
}
