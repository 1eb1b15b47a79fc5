/*
 * Backend stand-in (see BackendServer): start, common, session and login endpoints
 * (app/network/ApiService, app/login/api/LoginApi, user part of app/common/media/ApiService).
 */
package backend

import backend.BackendServer.Companion.BAD_PARAM
import backend.BackendServer.Companion.REFUSED
import com.google.gson.JsonParser
import java.util.Random

object AccountRoutes {
    private val random = Random()
    private const val CODE_LIFE = 5 * 60 * 1000L
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    fun register(server: BackendServer) = with(server) {
        route("common/getVerifyCode") { call ->
            val phone = call.str("phoneNum")
            if (!PHONE.matches(phone)) throw ApiError(BAD_PARAM, "手机号码格式错误")
            val code = "%04d".format(random.nextInt(10000))
            call.store.codes[phone] = code to System.currentTimeMillis() + CODE_LIFE
            // no SMS gateway here: the code comes back in the reply (the non-"pro" app toasts it)
            code
        }
        route("user/loginByCode") { call ->
            val phone = call.str("phoneNum")
            val (code, expires) = call.store.codes[phone] ?: throw ApiError(REFUSED, "请先获取验证码")
            if (expires < System.currentTimeMillis()) {
                call.store.codes.remove(phone)
                throw ApiError(REFUSED, "验证码已过期")
            }
            if (code != call.str("code")) throw ApiError(REFUSED, "验证码错误")
            call.store.codes.remove(phone)
            loginToken(call.store, phone)
        }
        route("user/loginByFast") { call ->
            val phone = call.store.carrierTokens.remove(call.str("token")) ?: throw ApiError(REFUSED, "一键登录失败，请使用验证码登录")
            loginToken(call.store, phone)
        }
        route("user/setUserInfoByStep1") { call ->
            val user = call.user
            val nick = call.str("name_nick").trim()
            if (nick.isEmpty() || nick.length > 20) throw ApiError(BAD_PARAM, "昵称长度为1-20个字符")
            user.info.addProperty("name_nick", nick)
            user.info.addProperty("img_url_head", call.str("img_url_head"))
            if (user.statusInfo == 0) user.statusInfo = 2
            ""
        }
        route("user/setUserInfoByStep2") { call ->
            val user = call.user
            val birthday = call.str("birthday")
            if (runCatching { synchronized(Store.DAY) { Store.DAY.parse(birthday) } }.isFailure) throw ApiError(BAD_PARAM, "生日格式错误")
            user.info.addProperty("birthday", birthday)
            if ((user.age ?: 0) < 18) throw ApiError(BAD_PARAM, "未满18岁").also { user.info.remove("birthday") }
            user.info.addProperty("prov", call.str("prov"))
            user.info.addProperty("city", call.str("city"))
            user.info.addProperty("sex", if (call.int("sex") == 1) 1 else 0)
            user.statusInfo = 1
            null
        }
        route("user/logout") { call ->
            call.user
            call.store.logout(call.token)
            ""
        }
        route("user/getUserInfoBySelfHome") { call -> selfHome(call.store, call.user) }
        route("user/getUserInfoByConf") { call ->
            val conf = call.user.conf
            mapOf("status_show_info" to conf[0], "status_sys_msg" to conf[1], "status_chat_msg" to conf[2])
        }
        route("user/setUserInfoByConf") { call ->
            val type = call.int("type")
            if (type !in 0..2) throw ApiError(BAD_PARAM, "配置类型错误")
            call.user.conf[type] = call.int("value")
            ""
        }
        route("common/uploadFiles") { call ->
            call.user
            val success = LinkedHashMap<String, String>()
            val failed = ArrayList<String>()
            call.files.forEach {
                val key = it.fileName?.takeIf { n -> n.isNotEmpty() } ?: it.name
                if (it.bytes.isEmpty()) failed += key else success[key] = call.store.saveFile(it.type, it.bytes)
            }
            if (call.files.isEmpty()) throw ApiError(BAD_PARAM, "没有上传文件")
            mapOf("success" to success, "failed" to failed)
        }
        route("common/uploadImg") { call ->
            call.user
            val file = call.files.firstOrNull()?.takeIf { it.bytes.isNotEmpty() } ?: throw ApiError(BAD_PARAM, "没有上传文件")
            call.store.saveFile(file.type, file.bytes)
        }
        route("common/getFilterTextList") { FILTER_WORDS }
        route("common/reportShare") { call ->
            synchronized(call.store.shares) { call.store.shares += call.user.id }
            ""
        }
        route("sys/checkVersion") { call ->
            val current = call.int("version", 0)
            val release = call.store.release
            val version = (release?.get("version") as? Int) ?: current
            mapOf(
                "version" to version, "file_url" to release?.get("file_url"), "type" to "android",
                "remark" to (release?.get("remark") ?: ""),
                // is_update: 1 a newer release is offered, 2 it must be installed, 0 up to date
                "is_update" to when {
                    version <= current -> 0
                    release?.get("force") == true -> 2
                    else -> 1
                },
            )
        }
        route("sys/feedback") { call ->
            val content = call.str("content").trim()
            if (content.isEmpty()) throw ApiError(BAD_PARAM, "请输入详细的问题描述")
            val images = runCatching { JsonParser.parseString(call.opt("img_urls", "[]")).asJsonArray.map { it.asString } }
                .getOrElse { call.opt("img_urls").split(',').filter { it.isNotBlank() } }
            synchronized(call.store.feedback) { call.store.feedback += Triple(call.user.id, content, images) }
            "反馈已提交"
        }
        route("ad/getAdByPoskey") { call ->
            synchronized(call.store.ads) { call.store.ads[call.str("posKey")]?.toList() ?: emptyList() }
        }
    }

    private fun loginToken(store: Store, phone: String): Map<String, Any?> {
        val (user, token) = store.login(phone)
        return mapOf(
            "type" to "code", "token" to token, "status_info" to user.statusInfo, "unLockTime" to null,
            "jpush_id" to null, "rongcloud_token" to user.imToken,
        )
    }

    /** mine_service.entity.UserHome of [user]. */
    fun selfHome(store: Store, user: User): Map<String, Any?> {
        val liked = synchronized(store.likes) { store.likes.filter { it.from == user.id } }
        val beLiked = synchronized(store.likes) { store.likes.filter { it.to == user.id } }
        return mapOf(
            "img_url_head" to user.head, "name_nick" to user.nick, "user_id" to user.id,
            "liked_num" to liked.size, "liked_add_num" to 0,
            "beliked_num" to beLiked.size, "beliked_add_num" to beLiked.count { it.time > user.lastBeLikedSeen },
            "phone_num" to user.phone, "mark" to mark(user), "auth" to authStatus(user),
            "unReadString" to "", "name" to (user.verify["ID"]?.get("name")?.asString ?: ""),
            // profile review: a completed profile is approved at once (no reviewer here)
            "verify_info" to if (user.statusInfo == 1) 1 else 0,
            "vip" to if (user.isVip) 1 else 0,
        )
    }

    /** The red dots: 1 where a part of the profile is still empty (common.entity.Mark). */
    fun mark(user: User) = mapOf(
        "auth" to if (user.verifyStatus("ID") == 0) 1 else 0,
        "base" to if (listOf("education", "income_year", "status_marry").all { (user.info.get(it)?.asInt ?: -1) < 0 }) 1 else 0,
        "info" to if (user.str("stature").isEmpty()) 1 else 0,
        "label" to if (user.labels.isEmpty()) 1 else 0,
        "self" to if (user.str("note").isEmpty()) 1 else 0,
        "photo_error_text" to null,
    )

    fun authStatus(user: User) = VERIFY_KINDS.associate { it.lowercase() to user.verifyStatus(it) }

    val VERIFY_KINDS = listOf("ID", "JOB", "EDU", "HOUSE", "CAR")

    /** Words the app filters out of what users type (common/getFilterTextList). */
    val FILTER_WORDS = listOf("微信号", "加微信", "QQ号", "转账", "赌博", "色情")
}
