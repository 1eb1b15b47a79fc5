package com.lorledor.community

import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorledor.app_service.AppMockExport
import com.lorledor.login_service.ILoginService
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** Users of the backend stand-in, signed up over HTTP; [use] makes one of them the app's session. */
class Users(private val server: BackendServer) {

    /** The app's login service for these tests: the session of the user last chosen. */
    class Session : ILoginService() {
        override fun getLoginPath() = "login"
        override fun logout() = Unit
        override fun getToken() = token
        override fun getRongToken() = ""
        override fun clearUserInfo() = Unit
        override fun finishRegister(finished: Boolean) = Unit
    }

    private val http = OkHttpClient()
    val tokens = HashMap<String, String>()
    val ids = HashMap<String, String>()

    init {
        ApiUtils.register(Session::class.java)
        ApiUtils.register(AppMockExport::class.java)
        // ApiUtils keeps the first login service made in this JVM: drop it so that Session serves
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>)
            .remove(ILoginService::class.java)
    }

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

    fun use(nick: String) {
        token = tokens.getValue(nick)
    }

    companion object {
        @Volatile
        var token = ""
    }
}
