/*
 * Signs users up against the backend server over HTTP the way the app does, matches them, and
 * gives each user an IM client of its own. The companion field current holds the active user, and
 * the Session and Me services registered with ApiUtils read it on every call, so use must run
 * before any code that needs a token or a profile. add sends the sign-up requests in order, stores
 * the user, switches to it, connects IM and idles the main looper so the connection callbacks
 * land. release must run when a test ends, or the services built for these users keep answering
 * later tests.
 */
package com.lorledor.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorledor.app_service.AppMockExport
import com.lorledor.login_service.ILoginService
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.UserHome
import io.rong.imlib.ImServer
import io.rong.imlib.RongIMClient
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowLooper

/**
 * Users of the backend stand-in, each on its own IM client (device); [use] makes one of them the
 * app's session (API token, IM token, own profile) and its client the current one.
 */
class ImUsers(private val server: BackendServer) {

    /**
     * The login service the app looks up through ApiUtils; its tokens are read from current at
     * call time and are empty when no user is active.
     */
    class Session : ILoginService() {
        override fun getLoginPath() = "login"
        override fun logout() = Unit
        override fun getToken() = current?.token ?: ""
        override fun getRongToken() = current?.imToken ?: ""
        override fun clearUserInfo() = Unit
        override fun finishRegister(finished: Boolean) = Unit
    }

    /**
     * The profile service: each read of userHome wraps the current user's profile in a new
     * LiveData, so a switch of user changes what the next read sees, not what an earlier observer
     * holds.
     */
    class Me : MineApi() {
        override val userHome: LiveData<UserHome>
            get() = MutableLiveData(current?.home)

        override fun openUserHome(controller: androidx.navigation.NavController, uid: String, from: com.lorledor.common.constant.FROM) = Unit
        override fun showAuthDialog(context: android.content.Context) = Unit
    }

    class User(val id: String, val token: String, val imToken: String, val home: UserHome, val client: RongIMClient)

    private val http = OkHttpClient()
    val users = HashMap<String, User>()

    init {
        ApiUtils.register(Session::class.java)
        ApiUtils.register(Me::class.java)
        ApiUtils.register(AppMockExport::class.java)
        ApiUtils.register(MessageExport::class.java)
        // ApiUtils keeps the first service made in this JVM: drop them so that these serve
        release()
    }

    /** Drops the services made for these users, so that a later test's registrations serve. */
    fun release() {
        // Reflection reaches ApiUtils' private instance and its mApiMap, which is keyed by service
        // class; only the login, profile and message entries are removed, and the app service's
        // entry stays.
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>).apply {
            remove(ILoginService::class.java)
            remove(MineApi::class.java)
            remove(IMessageExport::class.java)
        }
    }

    /**
     * Posts a form and signs it with three headers: t is the token (empty before login), ts is
     * seconds since the epoch, and s is the MD5 of token, timestamp and a salt joined by bars. A
     * reply whose code is not 0 fails the test and shows the reply.
     */
    fun post(path: String, token: String, vararg fields: Pair<String, Any>): JsonObject {
        val ts = (System.currentTimeMillis() / 1000).toString()
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url(server.url + path).post(form).header("t", token).header("ts", ts)
            .header("s", BackendServer.md5("$token|$ts|SIGN_SALT_PLACEHOLDER")).build()
        // The response is closed by use once its body is read; a missing body throws.
        val reply = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(reply["code"].asInt == 0) { reply.toString() }
        return reply
    }

    /** Signs [nick] up with a profile; the user logs in on a device of its own (connects IM). */
    fun add(nick: String, phone: String, sex: Int): String {
        // The verify code is taken from the reply itself, and login by code returns both the API
        // token and the IM token; the two profile steps then run with that token.
        val code = post("common/getVerifyCode", "", "phoneNum" to phone, "type" to "LOGIN")["data"].asString
        val login = post("user/loginByCode", "", "code" to code, "phoneNum" to phone)["data"].asJsonObject
        val token = login["token"].asString
        post("user/setUserInfoByStep1", token, "name_nick" to nick, "img_url_head" to "")
        post("user/setUserInfoByStep2", token, "prov" to "浙江", "city" to "杭州", "birthday" to "1995-01-01", "sex" to sex)
        // The id comes from the server's store by token; the profile is built locally with every
        // auth flag at 0 and is not fetched.
        val id = server.store.userByToken(token)!!.id
        val home = Gson().fromJson("""{"user_id":"$id","name_nick":"$nick","img_url_head":"","auth":{"id":1,"job":0,"edu":0,"house":0,"car":0}}""", UserHome::class.java)
        // Adding a nick again replaces its entry with a new IM client.
        users[nick] = User(id, token, login["rongcloud_token"].asString, home, ImServer.newClient())
        use(nick)
        // connect runs on the client just switched to, so the IM login belongs to this user;
        // idling the looper delivers its callbacks.
        IMessageExport.instance.connect()
        ShadowLooper.idleMainLooper()
        return id
    }

    fun id(nick: String) = users.getValue(nick).id

    /**
     * Switches the app's session and the current IM client together; getValue throws
     * NoSuchElementException for an unknown nick.
     */
    fun use(nick: String) {
        current = users.getValue(nick)
        ImServer.switchTo(current!!.client)
    }

    /** Both like each other: a match. */
    fun match(a: String, b: String) {
        // Two likes of type 1, first A's and then B's; each post fails the test if the backend
        // refuses it.
        post("signal/likeOpt", users.getValue(a).token, "user_id" to id(b), "type" to 1)
        post("signal/likeOpt", users.getValue(b).token, "user_id" to id(a), "type" to 1)
    }

    companion object {
        /**
         * Volatile so that a switch made on the test thread is seen by services read on other
         * threads.
         */
        @Volatile
        var current: User? = null
    }
}
