/*
 * Backend stand-in (see BackendServer): profiles, photos, labels, schools, verification records and
 * the profile endpoints of app/common/media/ApiService.
 */
package backend

import backend.AccountRoutes.authStatus
import backend.AccountRoutes.mark
import backend.BackendServer.Companion.BAD_PARAM
import backend.BackendServer.Companion.REFUSED
import backend.BackendServer.Companion.gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Registers handlers for profiles and verification: viewing a profile (a visit is recorded when it
 * is someone else's), editing fields, labels and photos, catalogue lookups, and per-kind records
 * in User.verify. userInfo builds the profile map and, for other viewers, drops the phone number
 * and every verification detail but the statuses. A submission is refused while its kind has
 * status 1 or 2. ID records get status 1 or 3 at once from the check digit, and other kinds get 2.
 * A face ticket stores a pending FACE entry that setByFace consumes, writing an accepted ID record
 * when the ticket held a name and number.
 */
object MineRoutes {
    const val MAX_PHOTOS = 9
    const val MAX_LABELS = 12

    /** The label catalogue (common/getLabelListByRand). */
    val LABELS = listOf(
        "旅行", "摄影", "健身", "跑步", "游泳", "读书", "电影", "音乐", "唱歌", "美食", "烘焙", "咖啡",
        "猫", "狗", "徒步", "滑雪", "篮球", "足球", "羽毛球", "桌游", "游戏", "动漫", "绘画", "书法",
    ).mapIndexed { i, name -> (i + 1).toString() to name }

    /** The school catalogue (common/getSchoolListByName). */
    val SCHOOLS = listOf(
        "北京大学", "清华大学", "复旦大学", "上海交通大学", "浙江大学", "南京大学", "武汉大学", "中山大学",
        "四川大学", "厦门大学", "南开大学", "山东大学", "吉林大学", "同济大学", "北京师范大学", "华中科技大学",
    ).mapIndexed { i, name -> (i + 1).toString() to name }

    /** Texts to read aloud for the voice introduction (common/getVoiceTextByRand). */
    val VOICE_TEXTS = listOf(
        "说说你的周末" to "一个理想的周末，你会怎么度过？和谁一起？",
        "介绍你的家乡" to "你的家乡有什么好吃的、好玩的？最想带喜欢的人去哪里？",
        "最近的开心事" to "最近一件让你开心的小事是什么？",
    )

    private val EDUCATION = listOf("大专以下", "大专", "本科", "硕士", "博士")
    private val INCOME = listOf("6万以下", "6-12万", "12-18万", "18-24万", "24-36万", "36-50万", "50-100万", "100万以上")
    private val MARITAL = listOf("未婚", "离异无孩", "离异有孩", "丧偶")

    /** The fields user/setUserBaseInfo takes from the posted Info. */
    private val BASE_FIELDS = listOf(
        "prov_native", "city_native", "status_marry", "education", "school", "school_id", "school_show",
        "comp", "comp_show", "job", "income_year", "status_house", "status_car",
    )

    /** Submitted fields and image fields per verification kind (user/verify/setBy*). */
    private val VERIFY_FIELDS = mapOf(
        "ID" to listOf("name", "id_number", "img_url_front", "img_url_love"),
        "JOB" to listOf("comp_name", "post_name", "img_url_card", "img_url_ncard"),
        "EDU" to listOf("education", "school_name", "school_id", "img_url_degree", "img_url_graduate"),
        "HOUSE" to listOf("prov", "city", "img_url_cert", "img_url_contract"),
        "CAR" to listOf("brand_name", "img_url_car"),
    )
    private val VERIFY_PATHS = mapOf("ID" to "ID", "JOB" to "Job", "EDU" to "Edu", "HOUSE" to "House", "CAR" to "Car")

    fun register(server: BackendServer) = with(server) {
        route("user/getUserInfoBySelf") { call -> userInfo(call.store, call.user, call.user) }
        route("user/getUserInfo") { call ->
            val me = call.user
            val user = call.store.userOrFail(call.str("user_id"))
            if (call.store.blocked(me.id, user.id)) throw ApiError(REFUSED, "对方已被拉黑")
            if (user.id != me.id) synchronized(call.store.visits) { call.store.visits += Like(me.id, user.id, System.currentTimeMillis()) }
            userInfo(call.store, me, user)
        }
        route("user/getUserInfoByAuth") { call -> authRecords(call.user, true) }
        route("user/setUserInfo") { call ->
            val user = call.user
            val nick = call.str("name_nick").trim()
            if (nick.isEmpty() || nick.length > 20) throw ApiError(BAD_PARAM, "昵称长度为1-20个字符")
            val stature = call.opt("stature").toIntOrNull()
            if (stature != null && stature !in 140..220) throw ApiError(BAD_PARAM, "身高超出范围")
            if (call.opt("note").length > 400) throw ApiError(BAD_PARAM, "内容过长")
            user.info.addProperty("name_nick", nick)
            stature?.let { user.info.addProperty("stature", it.toString()) }
            listOf("prov", "city", "note", "voice_url").filter { call.has(it) }.forEach { user.info.addProperty(it, call.str(it)) }
            if (call.has("voice_time")) user.info.addProperty("voice_time", call.int("voice_time"))
            if (call.has("birthday")) {
                val birthday = call.str("birthday")
                if (runCatching { synchronized(Store.DAY) { Store.DAY.parse(birthday) } }.isFailure) throw ApiError(BAD_PARAM, "生日格式错误")
                user.info.addProperty("birthday", birthday)
            }
            ""
        }
        route("user/setUserBaseInfo") { call ->
            val user = call.user
            val posted = call.json()
            BASE_FIELDS.filter { posted.has(it) }.forEach { user.info.add(it, posted.get(it)) }
            ""
        }
        route("user/setUserLabel") { call ->
            val labels = JsonParser.parseString(call.str("labels")).asJsonArray.map {
                val o = it.asJsonObject
                mapOf("label_id" to o.get("label_id")?.asString, "label_name" to o.get("label_name")?.asString)
            }
            if (labels.size > MAX_LABELS) throw ApiError(BAD_PARAM, "最多选择${MAX_LABELS}个标签")
            call.user.labels = labels
            ""
        }
        route("user/setUserPhoto") { call ->
            val user = call.user
            val urls = JsonParser.parseString(call.str("imgUrls")).asJsonArray.map { it.asString }
            if (urls.isEmpty() || urls.size > MAX_PHOTOS) throw ApiError(BAD_PARAM, "照片数量为1-${MAX_PHOTOS}张")
            synchronized(user.photos) {
                val old = user.photos.toMap()
                user.photos.clear()
                urls.forEach { user.photos += it to (old[it] ?: 1) }
            }
            // the first photo is the avatar
            user.info.addProperty("img_url_head", urls.first())
            ""
        }
        route("common/getLabelListByRand") { call ->
            LABELS.shuffled().take(call.int("num", MAX_LABELS)).map { mapOf("label_id" to it.first, "label_name" to it.second) }
        }
        route("common/getSchoolListByName") { call ->
            val name = call.opt("name").trim()
            if (name.isEmpty()) emptyList() else SCHOOLS.filter { it.second.contains(name) }.map { mapOf("id" to it.first, "name" to it.second) }
        }
        route("common/getVoiceTextByRand") { VOICE_TEXTS.random().let { mapOf("title" to it.first, "content" to it.second) } }
        VERIFY_PATHS.forEach { (kind, suffix) ->
            route("user/verify/getBy$suffix") { call ->
                val record = call.user.verify[kind]?.copyOf() ?: JsonObject().apply { addProperty("status", 0) }
                if (kind == "EDU" && !record.has("education")) record.addProperty("education", "")
                if (kind == "HOUSE") listOf("prov", "city").filter { !record.has(it) }.forEach { record.addProperty(it, "") }
                record
            }
            route("user/verify/setBy$suffix") { call -> verify(call, kind) }
        }
        // face verification (facelive: faceapi.FaceLiveApi): a ticket per check, then the face image
        route("user/verify/getFaceTicket") { call -> faceTicket(call.user, null, null) }
        route("user/verify/getIdFaceTicket") { call ->
            val name = call.str("name").trim()
            val number = call.str("id_number").trim()
            // a name and number that cannot belong together get a ticket without faceId
            if (name.length < 2 || !idNumberValid(number)) mapOf("faceId" to "", "agreementNo" to "", "openApiNonce" to "", "openApiSign" to "")
            else faceTicket(call.user, name, number)
        }
        route("user/verify/setByFace") { call ->
            val user = call.user
            val ticket = user.verify.remove("FACE") ?: throw ApiError(REFUSED, "请先进行人脸识别")
            val image = call.str("img_url")
            if (ticket.has("name")) {
                user.verify["ID"] = JsonObject().apply {
                    addProperty("name", ticket.get("name").asString)
                    addProperty("id_number", ticket.get("id_number").asString)
                    addProperty("img_url_front", image)
                    addProperty("img_url_love", "")
                    addProperty("date", Store.day(System.currentTimeMillis()))
                    addProperty("status", 1)
                }
            }
            "认证成功"
        }
    }

    /** A face check order for [user] (with the name and number of a real-name check); one open at a time. */
    private fun faceTicket(user: User, name: String?, number: String?): Map<String, String> {
        val faceId = java.util.UUID.randomUUID().toString().replace("-", "")
        val order = "F" + System.currentTimeMillis()
        val nonce = java.util.UUID.randomUUID().toString().replace("-", "")
        user.verify["FACE"] = JsonObject().apply {
            addProperty("faceId", faceId)
            name?.let { addProperty("name", it) }
            number?.let { addProperty("id_number", it) }
        }
        val sign = BackendServer.md5(listOf(faceId, order, nonce, user.id).sorted().joinToString(""))
        return mapOf("faceId" to faceId, "agreementNo" to order, "openApiNonce" to nonce, "openApiSign" to sign)
    }

    private fun JsonObject.copyOf(): JsonObject = gson.fromJson(this, JsonObject::class.java)

    private fun verify(call: Call, kind: String): String {
        val user = call.user
        if (user.verifyStatus(kind) == 1 || user.verifyStatus(kind) == 2) throw ApiError(REFUSED, "认证已提交")
        val fields = VERIFY_FIELDS.getValue(kind)
        val record = JsonObject()
        fields.forEach { record.addProperty(it, call.opt(it)) }
        val images = fields.filter { it.startsWith("img_url") }.map { call.opt(it) }.filter { it.isNotEmpty() }
        if (images.isEmpty()) throw ApiError(BAD_PARAM, "请上传认证照片")
        record.addProperty("date", Store.day(System.currentTimeMillis()))
        if (kind == "ID") {
            // the ID number is checked at once (GB 11643 check digit); the others wait for review
            val ok = call.opt("name").trim().length >= 2 && idNumberValid(call.opt("id_number"))
            record.addProperty("status", if (ok) 1 else 3)
            if (!ok) record.addProperty("remark", "姓名与身份证号码不匹配")
        } else {
            record.addProperty("status", 2)
        }
        user.verify[kind] = record
        return "提交成功"
    }

    fun idNumberValid(id: String): Boolean {
        if (!Regex("^\\d{17}[\\dXx]$").matches(id)) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    /** common.entity.UserInfoEntity of [user] as [me] sees it. */
    fun userInfo(store: Store, me: User, user: User): Map<String, Any?> {
        val own = me.id == user.id
        val info = user.info.copyOf().apply {
            addProperty("age", user.age?.toString())
            addProperty("constellation", CommunityRoutes.constellation(user.str("birthday")))
            if (!own) remove("phone_num")
        }
        val liked = synchronized(store.likes) { store.likes.filter { it.from == user.id } }
        val beLiked = synchronized(store.likes) { store.likes.filter { it.to == user.id } }
        val dynamics = synchronized(store.dynamics) { store.dynamics.filter { it.userId == user.id && (own || !it.anonymous) }.sortedByDescending { it.time } }
        fun int(name: String) = user.info.get(name)?.takeIf { !it.isJsonNull }?.asInt ?: -1
        val baseLabel = listOfNotNull(
            EDUCATION.getOrNull(int("education")), INCOME.getOrNull(int("income_year")),
            // house and car are stored as the app's picker index xor 1: 1 有房 / 有车, 0 暂无
            "有房".takeIf { int("status_house") == 1 }, "有车".takeIf { int("status_car") == 1 },
            MARITAL.getOrNull(int("status_marry")),
        )
        return linkedMapOf(
            "auth" to authRecords(user, own), "info" to info, "label" to user.labels,
            "photo" to synchronized(user.photos) { user.photos.map { mapOf("img_url" to it.first, "status" to it.second) } },
            "mark" to mark(user),
            "statistics" to mapOf(
                "beLiked" to mapOf("add_num" to beLiked.count { it.time > user.lastBeLikedSeen }, "total_num" to beLiked.size.toString()),
                "liked" to mapOf("add_num" to 0, "total_num" to liked.size.toString()),
            ),
            "baseLabel" to baseLabel, "match" to if (own) 0 else store.matchOf(me.id, user.id),
            "dynamic_list" to dynamics.take(6).map { mapOf("dynamic_id" to it.id, "content" to it.content, "img_url" to it.images.firstOrNull(), "img_urls" to it.images) },
            "dynamic_num" to dynamics.size,
            // like_show: 0 no like control (own page), 1 not liked yet, 2 liked
            "like_show" to if (own) 0 else if (store.likes(me.id, user.id)) 2 else 1, "sendmsg_show" to if (own) 0 else 1,
        )
    }

    /** common.entity.Auth; another user sees only the states. */
    private fun authRecords(user: User, own: Boolean): Map<String, Any?> {
        fun f(kind: String, name: String) = if (own) user.verify[kind]?.get(name)?.asString.orEmpty() else ""
        val status = authStatus(user)
        return mapOf(
            "car" to mapOf("brand_name" to f("CAR", "brand_name"), "status" to status["car"]),
            "edu" to mapOf("education" to (f("EDU", "education").toIntOrNull() ?: -1), "education_name" to (EDUCATION.getOrNull(f("EDU", "education").toIntOrNull() ?: -1) ?: ""), "school_name" to f("EDU", "school_name"), "status" to status["edu"]),
            "house" to mapOf("city" to f("HOUSE", "city"), "prov" to f("HOUSE", "prov"), "status" to status["house"]),
            "id" to mapOf("id_number" to "", "name" to f("ID", "name"), "status" to status["id"]),
            "job" to mapOf("comp_name" to f("JOB", "comp_name"), "post_name" to f("JOB", "post_name"), "status" to status["job"]),
        )
    }
}
