/*
 * Stand-in for the app's backend (the server behind app/network2/ApiFactory's placeholder hosts).
 * A small HTTP server on loopback (JDK com.sun.net.httpserver) that keeps its state in memory and
 * answers the Retrofit interfaces of the app with the {code, msg, data} envelope the app unwraps
 * (JsonResponseBodyConverter): 0 ok, 4443 logged out, 4401 bad signature, 4405 real-name needed,
 * 4403 deleted, other codes with a message.
 *
 * BackendServer.start() binds 127.0.0.1 (port: system property signal.api.port, else ephemeral)
 * and sets the system property signal.api.url, which ApiFactory reads as the base URL.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.Executors

/** An answer other than ok: the app turns it into ServicesException(code, msg). */
class ApiError(val code: Int, msg: String) : Exception(msg)

/** A file part of a multipart request. */
class Upload(val name: String, val fileName: String?, val type: String?, val bytes: ByteArray)

/** One request as the routes see it: the form/query fields, the JSON body, the files and the user. */
class Call(
    val server: BackendServer,
    val params: Map<String, String>,
    val body: String?,
    val files: List<Upload>,
    val token: String,
) {
    val store get() = server.store
    private var resolved: User? = null

    /** The logged-in user of this call; an unknown, replaced or expired token answers 4443. */
    val user: User
        get() = resolved ?: store.userByToken(token)?.also { resolved = it }
            ?: throw ApiError(BackendServer.LOGGED_OUT, "登录已失效，请重新登录")

    fun has(name: String) = !params[name].isNullOrEmpty()
    fun str(name: String) = params[name] ?: throw ApiError(BackendServer.BAD_PARAM, "缺少参数$name")
    fun opt(name: String, default: String = "") = params[name] ?: default
    fun int(name: String, default: Int? = null): Int = params[name]?.toIntOrNull() ?: default
        ?: throw ApiError(BackendServer.BAD_PARAM, "参数${name}错误")

    fun json(): JsonObject = body?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        ?: throw ApiError(BackendServer.BAD_PARAM, "缺少请求体")
}

class BackendServer private constructor(private val http: HttpServer) {
    val store = Store(this)
    private val routes = HashMap<String, (Call) -> Any?>()
    val url: String = "http://127.0.0.1:${http.address.port}/"

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    /** Where an uploaded file is served back. */
    fun fileUrl(id: String) = "${url}files/$id"

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimStart('/')
            if (path.startsWith("files/")) {
                val file = store.files[path.removePrefix("files/")]
                if (file == null) return send(ex, 404, "text/plain", "not found".toByteArray())
                return send(ex, 200, file.type ?: "application/octet-stream", file.bytes)
            }
            val reply = JsonObject()
            try {
                val handler = routes[path] ?: throw ApiError(404, "接口不存在:$path")
                reply.add("data", gson.toJsonTree(handler(read(ex))))
                reply.addProperty("code", OK)
                reply.addProperty("msg", "success")
            } catch (e: ApiError) {
                reply.addProperty("code", e.code)
                reply.addProperty("msg", e.message)
            }
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(reply).toByteArray())
        } catch (e: Throwable) {
            send(ex, 500, "text/plain", e.toString().toByteArray())
        }
    }

    private fun read(ex: HttpExchange): Call {
        val params = HashMap<String, String>()
        parseForm(ex.requestURI.rawQuery, params)
        val contentType = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val files = ArrayList<Upload>()
        var body: String? = null
        if (contentType.startsWith("multipart/")) {
            val boundary = contentType.toMediaTypeOrNull()?.parameter("boundary") ?: throw ApiError(BAD_PARAM, "缺少boundary")
            MultipartReader(ex.requestBody.source().buffer(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1).orEmpty()
                    val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (fileName == null) params[name] = String(bytes)
                    else files += Upload(name, fileName, part.headers["Content-Type"], bytes)
                }
            }
        } else {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(text, params) else body = text
        }
        // SignInterceptor: header t is the stored token, or else the form/query t; s = md5(t|ts|salt)
        val token = ex.requestHeaders.getFirst("t")?.takeIf { it.isNotEmpty() } ?: params["t"].orEmpty()
        val ts = ex.requestHeaders.getFirst("ts").orEmpty()
        val sign = ex.requestHeaders.getFirst("s").orEmpty()
        if (SALTS.none { md5("$token|$ts|$it") == sign }) throw ApiError(BAD_SIGN, "签名错误")
        return Call(this, params, body, files, token)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    fun stop() {
        http.stop(0)
        if (running === this) running = null
    }

    companion object {
        const val OK = 0
        const val LOGGED_OUT = 4443
        const val BAD_SIGN = 4401
        const val DELETED = 4403
        const val REAL_NAME_NEEDED = 4405
        const val BAD_PARAM = 4000
        const val REFUSED = 4001

        /** The salts of SignInterceptor (debug and release builds). */
        val SALTS = listOf("DEBUG_SIGN_SALT_PLACEHOLDER", "SIGN_SALT_PLACEHOLDER")

        val gson: Gson = GsonBuilder().serializeNulls().create()

        /** The server the app is pointed at (the last one started). */
        @Volatile
        @JvmStatic
        var running: BackendServer? = null
            private set

        /** Starts a server with fresh state and points the app's base URL (signal.api.url) at it. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = Integer.getInteger("signal.api.port", 0)): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            val server = BackendServer(http)
            http.createContext("/") { server.handle(it) }
            AccountRoutes.register(server)
            SignalRoutes.register(server)
            CommunityRoutes.register(server)
            MineRoutes.register(server)
            ArgueRoutes.register(server)
            MemberRoutes.register(server)
            http.start()
            // messages: the IM stand-in knows a user by the rongcloud_token issued at login
            io.rong.imlib.ImServer.setTokenResolver { server.store.userByImToken(it)?.id }
            System.setProperty("signal.api.url", server.url)
            running = server
            return server
        }

        fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun parseForm(text: String?, into: MutableMap<String, String>) {
            text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val i = it.indexOf('=')
                val key = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
                into[key] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
            }
        }
    }
}
