/*
 * Backend stand-in (see BackendServer): recommendations, likes and matches, the chat state of a
 * match, complaints and the liked lists (home/api/RecommendApi, app/im/api/ImApi, the signal and
 * dynamic/msgOpt of app/network/ApiService and app/common/media/ApiService).
 */
package backend

import backend.BackendServer.Companion.BAD_PARAM
import backend.BackendServer.Companion.REAL_NAME_NEEDED
import backend.BackendServer.Companion.REFUSED

object SignalRoutes {
    /** Users per recommendation batch, and the wait before the next batch once one is used up. */
    const val BATCH = 10
    var BATCH_GAP = 3600 * 1000L
    /** Seconds a user has to answer a greeting before the match ends (LikedUser.unmatch_time). */
    const val REPLY_TIME = 600
    const val PAGE = 20

    private class Batch(val start: Long, val ids: List<String>, val filters: String)

    private val batches = HashMap<Pair<Store, String>, Batch>()

    fun register(server: BackendServer) = with(server) {
        route("signal/recommendList") { call -> recommend(call.store, call.user) }
        route("signal/likeOpt") { call ->
            val me = call.user
            val other = call.store.userOrFail(call.str("user_id"))
            if (other.id == me.id) throw ApiError(REFUSED, "不能喜欢自己")
            when (call.int("type")) {
                1 -> {
                    if (call.store.blocked(me.id, other.id)) throw ApiError(REFUSED, "对方已被拉黑")
                    call.store.like(me.id, other.id)
                }
                0 -> call.store.unlike(me.id, other.id)
                else -> throw ApiError(BAD_PARAM, "参数type错误")
            }
            match(call.store, me.id, other.id)
        }
        route("dynamic/msgOpt") { call ->
            val me = call.user
            val other = call.store.userOrFail(call.str("user_id_away"))
            // messaging someone needs a verified real name
            if (me.verifyStatus("ID") != 1) throw ApiError(REAL_NAME_NEEDED, "请先完成实名认证")
            match(call.store, me.id, other.id)
        }
        route("dynamic/msg") { call ->
            val me = call.user
            val other = call.store.userOrFail(call.str("user_id_away"))
            synchronized(call.store.visits) { call.store.visits += Like(me.id, other.id, System.currentTimeMillis()) }
            null
        }
        route("signal/msgOpt") { call ->
            val me = call.user.id
            val other = call.store.userOrFail(call.str("user_id_away")).id
            if (call.store.matchOf(me, other) < 3) throw ApiError(REFUSED, "配对已被解除")
            val mine = call.store.chatOf(me, other)
            val theirs = call.store.chatOf(other, me)
            synchronized(call.store.chats) {
                when (call.int("type")) {
                    // greeting answered: the other side has REPLY_TIME to reply
                    1 -> { mine.typeMsg = 1; mine.deadline = System.currentTimeMillis() + REPLY_TIME * 1000L }
                    // reply sent: both sides chat freely
                    2 -> { mine.typeMsg = 2; mine.deadline = 0; theirs.typeMsg = 2; theirs.deadline = 0 }
                    // greeting sent: wait for the reply; the other side is told (type_msg 5)
                    3 -> { mine.typeMsg = 3; if (theirs.typeMsg == 0) theirs.typeMsg = 5 }
                    else -> throw ApiError(BAD_PARAM, "参数type错误")
                }
            }
            null
        }
        route("signal/likedListByChat") { call ->
            val me = call.user.id
            call.store.users.values.filter { it.id != me && call.store.matchOf(me, it.id) >= 3 }
                .map { likedUser(call.store, me, it) }
        }
        route("user/getUserInfoByRCUserID") { call ->
            likedUser(call.store, call.user.id, call.store.userOrFail(call.str("rcUserId")))
        }
        route("signal/complain") { call ->
            val me = call.user.id
            val other = call.store.userOrFail(call.str("user_id")).id
            val type = call.int("type")
            if (type !in 0..5) throw ApiError(BAD_PARAM, "举报类型错误")
            synchronized(call.store.complaints) { call.store.complaints += Triple(me, other, type) }
            // a complaint also blocks: the match ends and neither sees the other again
            synchronized(call.store.blocks) { call.store.blocks += me to other }
            call.store.unlike(me, other)
            call.store.unlike(other, me)
            "举报成功"
        }
        route("signal/likedList") { call -> likedGroups(call, mine = true) }
        route("signal/beLikedList") { call -> likedGroups(call, mine = false) }
        route("signal/likedDetailList") { call -> likedItems(call, mine = true, date = call.str("date")) }
        route("signal/beLikedDetailList") { call -> likedItems(call, mine = false, date = call.str("date")) }
    }

    fun match(store: Store, me: String, other: String) =
        mapOf("match" to store.matchOf(me, other), "type_msg" to store.chatOf(me, other).typeMsg)

    private fun likedUser(store: Store, me: String, user: User) = user.card().apply {
        val chat = store.chatOf(me, user.id)
        put("match", store.matchOf(me, user.id))
        put("type_msg", chat.typeMsg)
        put("unmatch_time", if (chat.deadline > 0) maxOf(0, (chat.deadline - System.currentTimeMillis()) / 1000) else 0)
    }

    /** Whether [user] may be shown to [me]: another complete profile, the other sex, in my filters. */
    private fun candidate(store: Store, me: User, user: User): Boolean {
        if (user.id == me.id || user.statusInfo != 1 || store.blocked(me.id, user.id)) return false
        if (me.sex >= 0 && user.sex == me.sex) return false
        fun range(key: String, value: Int?): Boolean {
            val min = me.filters.get("${key}_begin")?.asInt ?: return true
            val max = me.filters.get("${key}_end")?.asInt ?: return true
            return value != null && value in min..max
        }
        return range("age", user.age) && range("stature", user.str("stature").toIntOrNull())
    }

    private fun recommend(store: Store, me: User): Map<String, Any?> {
        val now = System.currentTimeMillis()
        val batch = synchronized(batches) {
            val old = batches[store to me.id]
            val left = old?.ids?.count { !store.likes(me.id, it) && !store.blocked(me.id, it) } ?: 0
            // a changed filter (home/saveFilters) starts a new batch that follows it
            if (old == null || old.ids.isEmpty() || (left == 0 && now >= old.start + BATCH_GAP) || old.filters != me.filters.toString()) {
                val ids = store.users.values.filter { candidate(store, me, it) && !store.likes(me.id, it.id) }
                    .shuffled().take(BATCH).map { it.id }
                Batch(now, ids, me.filters.toString()).also { batches[store to me.id] = it }
            } else old
        }
        val shown = batch.ids.filter { !store.likes(me.id, it) && !store.blocked(me.id, it) }.mapNotNull { store.users[it] }
        val beLiked = synchronized(store.likes) { store.likes.filter { it.to == me.id }.sortedByDescending { it.time } }
        return mapOf(
            "beliked_list" to mapOf(
                "add_num" to beLiked.count { it.time > me.lastBeLikedSeen },
                "img_url_heads" to beLiked.take(3).mapNotNull { store.users[it.from]?.head },
                "total_num" to beLiked.size,
            ),
            "num" to shown.size,
            "recommend_list" to shown.map { it.card() },
            "time" to if (shown.isEmpty()) maxOf(0, (batch.start + BATCH_GAP - now) / 1000).toInt() else 0,
            "liked_num" to batch.ids.count { store.likes(me.id, it) },
        )
    }

    /** My likes ([mine]) or the likes I got, newest first. */
    private fun likeList(call: Call, mine: Boolean): List<Like> {
        val me = call.user
        return synchronized(call.store.likes) {
            call.store.likes.filter { if (mine) it.from == me.id else it.to == me.id }.sortedByDescending { it.time }
        }
    }

    private fun item(call: Call, like: Like, mine: Boolean): Map<String, Any?>? {
        val me = call.user
        val user = call.store.users[if (mine) like.to else like.from] ?: return null
        return user.card().apply {
            put("date", Store.day(like.time))
            // who liked me stays dimmed unless I am VIP or like them back
            put("img_dim", if (mine || me.isVip || call.store.likes(me.id, user.id)) 0 else 1)
        }
    }

    private fun likedGroups(call: Call, mine: Boolean): List<Map<String, Any?>> {
        val page = call.int("page", 1)
        val likes = likeList(call, mine)
        if (!mine && page <= 1) call.user.lastBeLikedSeen = System.currentTimeMillis()
        val year = Store.day(System.currentTimeMillis()).take(4)
        return likes.drop((page - 1) * PAGE).take(PAGE).groupBy { Store.day(it.time) }.map { (date, group) ->
            mapOf(
                "date" to date, "dateStr" to date.substring(5).replace('-', '/'),
                "list" to group.mapNotNull { item(call, it, mine) },
                "mark_year" to if (date.take(4) == year) 0 else 1, "year" to date.take(4),
            )
        }
    }

    private fun likedItems(call: Call, mine: Boolean, date: String): List<Map<String, Any?>> {
        val page = call.int("page", 1)
        return likeList(call, mine).filter { Store.day(it.time) == date }
            .drop((page - 1) * PAGE).take(PAGE).mapNotNull { item(call, it, mine) }
    }
}
