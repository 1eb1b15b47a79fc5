/*
 * Signs users up against the test server over OkHttp, following the app's login steps, and keeps
 * each nick's token and user id. use hands a stored token to the login service, so later app and
 * API calls run as that user. Nicks are map keys, so adding the same nick twice keeps only the
 * last sign-up.
 */
package com.lorledor.community

import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorledor.login.useLoginService
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** Users of the backend stand-in, signed up over HTTP; [use] makes one of them the app's session. */
class Users(private val server: BackendServer) {

    private val http = OkHttpClient()
    val tokens = HashMap<String, String>()
    val ids = HashMap<String, String>()

    init {
        useLoginService()
    }

    /**
     * Every request is signed. Header t carries the token (empty before login), ts the current
     * time in seconds, and s the server's md5 of token, ts and the fixed suffix string joined by
     * |. A reply whose code is not 0 fails with an IllegalStateException that shows the whole
     * reply.
     */
    private fun post(path: String, token: String, vararg fields: Pair<String, Any>): JsonObject {
        val ts = (System.currentTimeMillis() / 1000).toString()
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url(server.url + path).post(form).header("t", token).header("ts", ts)
            .header("s", BackendServer.md5("$token|$ts|SIGN_SALT_PLACEHOLDER")).build()
        val reply = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(reply["code"].asInt == 0) { reply.toString() }
        return reply
    }

    /** Signs up [nick] with a profile and returns its user id. */
    fun add(nick: String, phone: String, sex: Int = 1): String {
        val code = post("common/getVerifyCode", "", "phoneNum" to phone, "type" to "LOGIN")["data"].asString
        val login = post("user/loginByCode", "", "code" to code, "phoneNum" to phone)["data"].asJsonObject
        val token = login["token"].asString
        post("user/setUserInfoByStep1", token, "name_nick" to nick, "img_url_head" to "")
        post("user/setUserInfoByStep2", token, "prov" to "浙江", "city" to "杭州", "birthday" to "1995-01-01", "sex" to sex)
        tokens[nick] = token
        ids[nick] = server.store.userByToken(token)!!.id
        return ids[nick]!!
    }

    /** Makes [nick] the app's session (the real LoginService). */
    fun use(nick: String) = useLoginService(tokens.getValue(nick))
}
