package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the app's endpoints rest on, over real HTTP with the app's signing (SignInterceptor). */
class BackendRulesTest {
    private val server = BackendServer.start()
    private val http = OkHttpClient()

    @After
    fun stop() = server.stop()

    private fun post(path: String, stored: String = "", vararg fields: Pair<String, Any>, body: RequestBody? = null): JsonObject {
        // as SignInterceptor: the stored token, else the form field t
        val token = stored.ifEmpty { fields.firstOrNull { it.first == "t" }?.second?.toString().orEmpty() }
        val ts = (System.currentTimeMillis() / 1000).toString()
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url(System.getProperty("signal.api.url") + path).post(body ?: form)
            .header("t", token).header("ts", ts).header("s", BackendServer.md5("$token|$ts|SIGN_SALT_PLACEHOLDER")).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun data(reply: JsonObject): JsonElement {
        assertEquals(reply.toString(), 0, reply["code"].asInt)
        return reply["data"]
    }

    private fun login(phone: String): String {
        val code = data(post("common/getVerifyCode", "", "phoneNum" to phone, "type" to "LOGIN")).asString
        return data(post("user/loginByCode", "", "code" to code, "phoneNum" to phone)).asJsonObject["token"].asString
    }

    /** A user through the login steps: SMS login, then profile steps 1 and 2. */
    private fun register(phone: String, nick: String, sex: Int): String {
        val token = login(phone)
        data(post("user/setUserInfoByStep1", "", "name_nick" to nick, "img_url_head" to "", "t" to token))
        data(post("user/setUserInfoByStep2", "", "prov" to "浙江", "city" to "杭州", "birthday" to "1995-01-01", "sex" to sex, "t" to token))
        return token
    }

    @Test
    fun smsLoginChecksTheIssuedCodeAndCompletesAfterTheProfileSteps() {
        val phone = "13812345678"
        val code = data(post("common/getVerifyCode", "", "phoneNum" to phone, "type" to "LOGIN")).asString
        val wrong = if (code == "0000") "1111" else "0000"
        assertNotEquals(0, post("user/loginByCode", "", "code" to wrong, "phoneNum" to phone)["code"].asInt)
        val first = data(post("user/loginByCode", "", "code" to code, "phoneNum" to phone)).asJsonObject
        assertEquals(0, first["status_info"].asInt)
        // a code serves once
        assertNotEquals(0, post("user/loginByCode", "", "code" to code, "phoneNum" to phone)["code"].asInt)

        val token = first["token"].asString
        data(post("user/setUserInfoByStep1", "", "name_nick" to "小林", "img_url_head" to "", "t" to token))
        data(post("user/setUserInfoByStep2", "", "prov" to "浙江", "city" to "杭州", "birthday" to "1995-01-01", "sex" to 1, "t" to token))
        val home = data(post("user/getUserInfoBySelfHome", token)).asJsonObject
        assertEquals("小林", home["name_nick"].asString)
        assertEquals(1, home["verify_info"].asInt)
        assertEquals(1, data(post("user/loginByCode", "", "code" to data(post("common/getVerifyCode", "", "phoneNum" to phone, "type" to "LOGIN")).asString, "phoneNum" to phone)).asJsonObject["status_info"].asInt)
    }

    @Test
    fun unknownReplacedOrLoggedOutTokensGetTheLogoutCodeAndBadSignaturesAreRefused() {
        assertEquals(4443, post("user/getUserInfoBySelfHome", "no-such-token")["code"].asInt)
        val old = login("13900000001")
        val current = login("13900000001")
        assertEquals(4443, post("user/getUserInfoBySelfHome", old)["code"].asInt)
        data(post("user/logout", current))
        assertEquals(4443, post("user/getUserInfoBySelfHome", current)["code"].asInt)

        val request = Request.Builder().url(System.getProperty("signal.api.url") + "sys/checkVersion")
            .post(FormBody.Builder().add("version", "1").build()).header("t", "").header("ts", "1").header("s", "bad").build()
        assertEquals(4401, http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asInt })
    }

    @Test
    fun aMutualLikeMakesAMatchAndLikedUsersLeaveTheRecommendations() {
        val he = register("13700000001", "阿杰", 1)
        val she = register("13700000002", "小雨", 0)
        register("13700000003", "小美", 0)
        val herId = data(post("user/getUserInfoBySelfHome", she)).asJsonObject["user_id"].asString
        val hisId = data(post("user/getUserInfoBySelfHome", he)).asJsonObject["user_id"].asString

        val before = data(post("signal/recommendList", he, "re" to 0)).asJsonObject
        assertEquals(2, before["num"].asInt)
        val liked = data(post("signal/likeOpt", he, "user_id" to herId, "type" to 1, "source" to 1)).asJsonObject
        assertEquals(2, liked["match"].asInt)
        val after = data(post("signal/recommendList", he, "re" to 1)).asJsonObject
        assertEquals(1, after["num"].asInt)
        assertEquals(1, after["liked_num"].asInt)
        assertTrue(after["recommend_list"].asJsonArray.none { it.asJsonObject["user_id"].asString == herId })

        assertEquals(1, data(post("signal/recommendList", she, "re" to 0)).asJsonObject["beliked_list"].asJsonObject["total_num"].asInt)
        val matched = data(post("signal/likeOpt", she, "user_id" to hisId, "type" to 1, "source" to 1)).asJsonObject
        assertEquals(3, matched["match"].asInt)
        assertEquals(0, matched["type_msg"].asInt)
        assertEquals(hisId, data(post("signal/likedListByChat", she)).asJsonArray.single().asJsonObject["user_id"].asString)

        // a greeting starts the reply countdown on the other side; the reply opens the chat for both
        data(post("signal/msgOpt", he, "user_id_away" to herId, "type" to 3))
        assertEquals(5, data(post("user/getUserInfoByRCUserID", she, "rcUserId" to hisId)).asJsonObject["type_msg"].asInt)
        data(post("signal/msgOpt", she, "user_id_away" to hisId, "type" to 1))
        val counting = data(post("user/getUserInfoByRCUserID", she, "rcUserId" to hisId)).asJsonObject
        assertEquals(4, counting["match"].asInt)
        assertTrue(counting["unmatch_time"].asInt in 590..600)
        data(post("signal/msgOpt", she, "user_id_away" to hisId, "type" to 2))
        assertEquals(3, data(post("user/getUserInfoByRCUserID", he, "rcUserId" to herId)).asJsonObject["match"].asInt)

        // a complaint blocks: the match ends and no new like gets through
        data(post("signal/complain", she, "user_id" to hisId, "type" to 2))
        assertEquals(0, data(post("signal/likedListByChat", she)).asJsonArray.size())
        assertNotEquals(0, post("signal/likeOpt", he, "user_id" to herId, "type" to 1)["code"].asInt)
    }

    @Test
    fun uploadedPhotosAreServedBackAndSavedToTheProfile() {
        val token = register("13600000001", "阿明", 1)
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("files[]", "uploadName", bytes.toRequestBody("image/jpeg".toMediaType())).build()
        val uploaded = data(post("common/uploadFiles?type=PHOTO", token, body = parts)).asJsonObject
        assertEquals(0, uploaded["failed"].asJsonArray.size())
        val url = uploaded["success"].asJsonObject["uploadName"].asString
        val served = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertTrue(bytes.contentEquals(served))

        data(post("user/setUserPhoto", token, "imgUrls" to "[\"$url\"]"))
        val info = data(post("user/getUserInfoBySelf", token)).asJsonObject
        assertEquals(url, info["photo"].asJsonArray.single().asJsonObject["img_url"].asString)
        assertEquals(url, info["info"].asJsonObject["img_url_head"].asString)
    }

    @Test
    fun dynamicsPageLikesAndCommentsNotifyTheAuthorAndOnlyTheAuthorDeletes() {
        val author = register("13500000001", "阿海", 1)
        val reader = register("13500000002", "小云", 0)
        repeat(CommunityRoutes.PAGE + 3) { data(post("dynamic/create", author, "content" to "第${it}条", "img_urls" to "[]", "status_anonym" to 0)) }
        val page1 = data(post("dynamic/list2", reader, "page" to 1, "type" to 1, "user_id" to "")).asJsonObject["dynamics"].asJsonArray
        val page2 = data(post("dynamic/list2", reader, "page" to 2, "type" to 1, "user_id" to "")).asJsonObject["dynamics"].asJsonArray
        assertEquals(CommunityRoutes.PAGE, page1.size())
        assertEquals(3, page2.size())
        val id = page1[0].asJsonObject["dynamic_id"].asString

        data(post("dynamic/likeOpt", reader, "dynamic_id" to id, "type" to 1))
        data(post("dynamic/comment", reader, "dynamic_id" to id, "content" to "写得好"))
        val detail = data(post("dynamic/detail", reader, "dynamic_id" to id)).asJsonObject
        assertEquals(1, detail["like_num"].asInt)
        assertEquals(1, detail["is_like"].asInt)
        assertEquals("写得好", detail["comment_list"].asJsonArray.single().asJsonObject["content"].asString)
        val notices = data(post("dynamic/msgList", author, "page" to 1)).asJsonArray
        assertEquals(listOf(2, 1), notices.map { it.asJsonObject["type"].asInt })

        assertNotEquals(0, post("dynamic/del", reader, "dynamic_id" to id)["code"].asInt)
        data(post("dynamic/del", author, "dynamic_id" to id))
        assertEquals(4403, post("dynamic/detail", reader, "dynamic_id" to id)["code"].asInt)
    }

    @Test
    fun anArgueCountsSidesAndSwitchingSidesDropsTheOldComment() {
        val me = register("13400000001", "阿伟", 1)
        val other = register("13400000002", "小芳", 0)
        val id = data(post("argue/list", me, "page" to 1)).asJsonArray[0].asJsonObject["argue_id"].asString
        assertNotEquals(0, post("argue/comment", me, "argue_id" to id, "content" to "先表态")["code"].asInt)
        data(post("argue/select", me, "argue_id" to id, "option" to "a"))
        val commented = data(post("argue/comment", me, "argue_id" to id, "content" to "各付各的更轻松")).asJsonObject
        val commentId = commented["comment_new"].asJsonObject["comment_id"].asString
        data(post("argue/select", other, "argue_id" to id, "option" to "a"))
        data(post("argue/commentOpt", other, "comment_id" to commentId, "type" to 1))
        assertNotEquals(0, post("argue/commentOpt", other, "comment_id" to commentId, "type" to 2)["code"].asInt)
        val options = data(post("argue/detail", other, "argue_id" to id)).asJsonObject["options"].asJsonObject
        assertEquals(2, options["option_a_num"].asInt)
        assertEquals("1", options["comment_num"].asString)

        val switched = data(post("argue/select", me, "argue_id" to id, "option" to "b")).asJsonObject["options"].asJsonObject
        assertEquals(1, switched["option_b_num"].asInt)
        assertEquals("0", switched["comment_num"].asString)
    }

    @Test
    fun ordersStayUnpaidUntilPaidAndUnlocksCostCoinsUnlessAfterAnAd() {
        val me = register("13300000001", "阿亮", 1)
        val visitor = register("13300000002", "小静", 0)
        val myId = data(post("user/getUserInfoBySelfHome", me)).asJsonObject["user_id"].asString
        val visitorId = data(post("user/getUserInfoBySelfHome", visitor)).asJsonObject["user_id"].asString
        data(post("user/getUserInfo", visitor, "user_id" to myId))
        val seen = data(post("user/visitorList", me, "page" to 1)).asJsonArray[0].asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(1, seen["img_dim"].asInt)

        val order = data(post("pay/createAlipayOrder", me, "id" to "coin60")).asJsonObject["order_id"].asString
        assertEquals(0, data(post("pay/checkAliPayResult", me, "order_id" to order)).asJsonObject["status"].asInt)
        assertNotEquals(0, post("user/unlock", me, "type" to 1, "user_id" to visitorId, "key" to "random")["code"].asInt)
        data(post("user/unlock", me, "type" to 1, "user_id" to visitorId, "key" to BackendServer.md5("1${visitorId}${myId}unlock").uppercase()))
        assertEquals(0, data(post("user/visitorList", me, "page" to 1)).asJsonArray[0].asJsonObject["list"].asJsonArray[0].asJsonObject["img_dim"].asInt)

        server.store.pay(order)
        assertEquals(60, data(post("pay/checkAliPayResult", me, "order_id" to order)).asJsonObject["balance"].asInt)
    }
}
