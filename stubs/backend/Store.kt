/*
 * In-memory state of the backend stand-in (BackendServer): users and their tokens, verification
 * codes, uploaded files, likes and matches, dynamics, complaints and the rest. Nothing is canned:
 * every answer is read from what earlier requests stored here.
 */
package backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class StoredFile(val type: String?, val bytes: ByteArray)

class User(val id: String, val phone: String) {
    /** The profile under the names of common.entity.Info. */
    val info = JsonObject().apply {
        addProperty("user_id", id)
        addProperty("phone_num", phone)
        addProperty("name_nick", "")
        addProperty("sex", -1)
        // mine: review states of the profile's texts (0 refused, 1 passed; no reviewer here, so passed)
        listOf("name_nick_status", "note_status", "voice_status", "comp_status", "job_status").forEach { addProperty(it, 1) }
        // base info never picked: -1, Info's "unset"
        listOf("education", "income_year", "status_marry", "status_house", "status_car").forEach { addProperty(it, -1) }
    }
    /** 0 new, 2 step 1 done, 1 complete (LoginToken.status_info). */
    var statusInfo = 0
    var imToken = ""
    val photos = ArrayList<Pair<String, Int>>()
    var labels: List<Map<String, String?>> = emptyList()
    /** status_show_info, status_sys_msg, status_chat_msg (setUserInfoByConf types 0, 1, 2). */
    val conf = intArrayOf(0, 1, 1)
    /** Verification records by kind (ID, JOB, EDU, HOUSE, CAR): submitted fields + status. */
    val verify = HashMap<String, JsonObject>()
    var vipUntil = 0L
    var coins = 0
    val filters = JsonObject()
    var lastBeLikedSeen = 0L
    var introduce = ""
    /** Unlocked visitors ("type:user_id"), rewards taken ("task:day", "evaluate"). */
    val unlocked: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    val signDays = ArrayList<String>()
    /** Coin movements (wallet detail). */
    val ledger = ArrayList<Map<String, Any?>>()

    fun str(name: String): String = info.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    val nick get() = str("name_nick")
    val head get() = str("img_url_head")
    val sex get() = info.get("sex")?.asInt ?: -1
    val isVip get() = vipUntil > System.currentTimeMillis()

    /** Age in whole years from the birthday "y-MM-dd", or null when unknown. */
    val age: Int?
        get() = runCatching {
            val birth = Calendar.getInstance().apply { time = Store.DAY.parse(str("birthday"))!! }
            val now = Calendar.getInstance()
            var years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
            if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) years--
            years
        }.getOrNull()

    fun verifyStatus(kind: String) = verify[kind]?.get("status")?.asInt ?: 0

    /** A user as a card: the fields shared by RecommendX, LikedListItem, LikedUser and the rest. */
    fun card(): MutableMap<String, Any?> = linkedMapOf(
        "user_id" to id, "name_nick" to nick, "img_url_head" to head, "sex" to sex,
        "age" to age?.toString(), "stature" to str("stature").ifEmpty { null }, "city" to str("city").ifEmpty { null },
    )
}

class Like(val from: String, val to: String, val time: Long)

/** The chat state of one side of a match (LikedUser.type_msg, unmatch deadline). */
class ChatState(var typeMsg: Int = 0, var deadline: Long = 0)

class Dynamic(val id: String, val userId: String, val content: String, val images: List<String>, val anonymous: Boolean, val time: Long) {
    val likes = LinkedHashSet<String>()
    val comments = ArrayList<Comment>()
}

class Comment(val id: String, val userId: String, val content: String, val time: Long)

/** An entry of dynamic/msgList: someone liked or commented on a dynamic of [owner]. */
class Interaction(val owner: String, val from: String, val dynamicId: String, val type: Int, val content: String, val time: Long) {
    var unread = true
}

class Store(val server: BackendServer) {
    private val ids = AtomicInteger(10000)
    fun nextId() = ids.incrementAndGet().toString()

    val users = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, Pair<String, Long>>()
    val codes = ConcurrentHashMap<String, Pair<String, Long>>()
    val files = ConcurrentHashMap<String, StoredFile>()
    val likes = ArrayList<Like>()
    val chats = HashMap<Pair<String, String>, ChatState>()
    val blocks = HashSet<Pair<String, String>>()
    val complaints = ArrayList<Triple<String, String, Int>>()
    val feedback = ArrayList<Triple<String, String, List<String>>>()
    /** The users who shared the invite link (common/reportShare), once per share. */
    val shares = ArrayList<String>()
    val visits = ArrayList<Like>()
    val dynamics = ArrayList<Dynamic>()
    val interactions = ArrayList<Interaction>()
    val orders = ArrayList<Order>()
    /** The argues (debates) users take sides in. */
    val argues = arrayListOf(
        Argue("A1", "恋爱中应该AA制吗？", "约会和日常的开销，两个人各付一半", "恋爱", "", "应该AA", "不应该AA"),
        Argue("A2", "异地恋能长久吗？", "两座城市，见一面要坐几个小时的车", "恋爱", "", "能", "不能"),
        Argue("A3", "结婚前一定要买房吗？", "没有自己的房子，婚姻会不会少了保障", "婚姻", "", "一定要", "不一定"),
    )

    /** Carrier one-click tokens (loginByFast) issued by the carrier gateway, to phone numbers. */
    val carrierTokens = ConcurrentHashMap<String, String>()

    /** The newest release the server offers (sys/checkVersion); set by whoever publishes one. */
    var release: Map<String, Any?>? = null

    /** Ads by position key (ad/getAdByPoskey). */
    val ads = HashMap<String, MutableList<Map<String, String>>>()

    /** Marks an order paid (what the payment provider's notice would do) and delivers its product. */
    fun pay(orderId: String) {
        val order = synchronized(orders) { orders.first { it.id == orderId } }
        if (order.paid) return
        order.paid = true
        val user = users.getValue(order.userId)
        (order.product["days"] as? Int)?.let { user.vipUntil = maxOf(user.vipUntil, System.currentTimeMillis()) + it * 24 * 3600 * 1000L }
        (order.product["coins"] as? Int)?.let { MemberRoutes.earn(user, it, "充值") }
    }

    /** Issues a one-click login token for [phone], as the carrier gateway does (for the carrier SDK stand-in). */
    fun issueCarrierToken(phone: String): String = UUID.randomUUID().toString().also { carrierTokens[it] = phone }

    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }

    fun userOrFail(id: String) = users[id] ?: throw ApiError(BackendServer.REFUSED, "用户不存在")

    /** The user of a token; a token is dropped by logout or a newer login, and expires after 30 days. */
    fun userByToken(token: String): User? {
        val (id, expires) = tokens[token] ?: return null
        if (expires < System.currentTimeMillis()) {
            tokens.remove(token)
            return null
        }
        return users[id]
    }

    /** Logs a phone number in: creates the user on first login and replaces any earlier token. */
    @Synchronized
    fun login(phone: String): Pair<User, String> {
        val user = userByPhone(phone) ?: User(nextId(), phone).also { users[it.id] = it }
        tokens.entries.removeIf { it.value.first == user.id }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id to System.currentTimeMillis() + TOKEN_LIFE
        user.imToken = "im-${user.id}-" + UUID.randomUUID().toString().take(8)
        return user to token
    }

    fun logout(token: String) {
        tokens.remove(token)
    }

    /** The user of an IM token from LoginToken.rongcloud_token (for the IM stand-in). */
    fun userByImToken(imToken: String) = users.values.firstOrNull { imToken.isNotEmpty() && it.imToken == imToken }

    fun saveFile(type: String?, bytes: ByteArray): String {
        val id = UUID.randomUUID().toString().replace("-", "")
        files[id] = StoredFile(type, bytes)
        return server.fileUrl(id)
    }

    // likes and matches

    fun likes(from: String, to: String) = synchronized(likes) { likes.any { it.from == from && it.to == to } }

    /** Match: 0 none, 1 liked by the other, 2 liked by me, 3 matched, 4 matched and counting down. */
    fun matchOf(me: String, other: String): Int {
        val chat = chatOf(me, other)
        val mine = likes(me, other)
        val theirs = likes(other, me)
        return when {
            mine && theirs -> if (chat.typeMsg == 1) 4 else 3
            mine -> 2
            theirs -> 1
            else -> 0
        }
    }

    /** The chat state of [me] towards [other]; an expired reply countdown ends the match. */
    fun chatOf(me: String, other: String): ChatState = synchronized(chats) {
        val state = chats.getOrPut(me to other) { ChatState() }
        if (state.deadline in 1 until System.currentTimeMillis()) {
            unlike(me, other)
        }
        state
    }

    fun like(from: String, to: String) {
        synchronized(likes) {
            if (!likes(from, to)) likes += Like(from, to, System.currentTimeMillis())
        }
        if (likes(to, from)) synchronized(chats) {
            chats[from to to] = ChatState()
            chats[to to from] = ChatState()
        }
    }

    fun unlike(from: String, to: String) {
        synchronized(likes) { likes.removeIf { it.from == from && it.to == to } }
        synchronized(chats) {
            chats.remove(from to to)
            chats.remove(to to from)
        }
    }

    fun blocked(a: String, b: String) = synchronized(blocks) { (a to b) in blocks || (b to a) in blocks }

    companion object {
        const val TOKEN_LIFE = 30L * 24 * 3600 * 1000
        val DAY = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        fun day(time: Long): String = synchronized(DAY) { DAY.format(Date(time)) }
    }
}
