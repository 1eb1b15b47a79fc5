/*
 * Backend stand-in (see BackendServer): argues (debates with two sides). No interface of the app
 * declares these calls yet; the paths are named here after the callers (CommunityModel's
 * getArgumentList, selectArgument, getArgueDetail, getComments, comment, reply, deleteComment,
 * viewOpt / postCommentView / viewComment, queryUserArgueComments; message's selectOption).
 */
package backend

import backend.BackendServer.Companion.BAD_PARAM
import backend.BackendServer.Companion.DELETED
import backend.BackendServer.Companion.REFUSED

class Argue(val id: String, val title: String, val content: String, val category: String, val image: String, val optionA: String, val optionB: String) {
    /** Side ("a"/"b") per user. */
    val sides = LinkedHashMap<String, String>()
    val comments = ArrayList<ArgueComment>()
}

class ArgueComment(val id: String, val argueId: String, val userId: String, val side: String, val content: String, val time: Long) {
    /** 1 agree / 2 disagree per user. */
    val votes = HashMap<String, Int>()
    val replies = ArrayList<Comment>()
    /** Reply id -> the user it answers, when it answers another reply. */
    val answers = HashMap<String, String>()
}

object ArgueRoutes {
    const val PAGE = 10

    fun register(server: BackendServer) = with(server) {
        route("argue/list") { call ->
            val page = call.int("page", 1)
            val argues = synchronized(call.store.argues) { call.store.argues.toList() }
            argues.drop((page - 1) * PAGE).take(PAGE).map { argument(call.store, call.user, it) }
        }
        route("argue/detail") { call -> argument(call.store, call.user, find(call.store, call.str("argue_id"))) }
        route("argue/select") { call ->
            val me = call.user
            val argue = find(call.store, call.str("argue_id"))
            val side = call.str("option")
            if (side != "a" && side != "b") throw ApiError(BAD_PARAM, "参数option错误")
            synchronized(argue) {
                // changing sides drops what was said for the old one
                if (argue.sides[me.id] != side) argue.comments.removeIf { it.userId == me.id && it.side != side }
                argue.sides[me.id] = side
            }
            argument(call.store, me, argue)
        }
        route("argue/commentList") { call ->
            val me = call.user
            val argue = find(call.store, call.str("argue_id"))
            val page = call.int("page", 0).coerceAtLeast(1)
            synchronized(argue) {
                // sort 1: most agreed first; otherwise newest first
                val sorted = if (call.int("sort", 1) == 1) argue.comments.sortedWith(compareByDescending<ArgueComment> { c -> c.votes.count { it.value == 1 } }.thenByDescending { it.time })
                else argue.comments.sortedByDescending { it.time }
                sorted.drop((page - 1) * PAGE * 2).take(PAGE * 2).map { comment(call.store, me, it) }
            }
        }
        route("argue/comment") { call ->
            val me = call.user
            val argue = find(call.store, call.str("argue_id"))
            val content = call.str("content").trim()
            if (content.isEmpty() || content.length > 1000) throw ApiError(BAD_PARAM, "观点为1-1000个字符")
            val comment = synchronized(argue) {
                val side = argue.sides[me.id] ?: throw ApiError(REFUSED, "请先选择你的立场")
                ArgueComment(call.store.nextId(), argue.id, me.id, side, content, System.currentTimeMillis()).also { argue.comments += it }
            }
            argument(call.store, me, argue) + ("comment_new" to comment(call.store, me, comment))
        }
        route("argue/reply") { call ->
            val me = call.user
            val id = call.str("comment_id")
            val (argue, comment) = findComment(call.store, id)
            val content = call.str("content").trim()
            if (content.isEmpty() || content.length > 1000) throw ApiError(BAD_PARAM, "回复为1-1000个字符")
            synchronized(argue) {
                // a reply to a reply joins the same comment and names whom it answers
                val reply = Comment(call.store.nextId(), me.id, content, System.currentTimeMillis())
                comment.replies.firstOrNull { it.id == id }?.let { comment.answers[reply.id] = it.userId }
                comment.replies += reply
            }
            ""
        }
        route("argue/delComment") { call ->
            val me = call.user
            val id = call.str("comment_id")
            val (argue, comment) = findComment(call.store, id)
            val reply = comment.replies.firstOrNull { it.id == id }
            if ((reply?.userId ?: comment.userId) != me.id) throw ApiError(REFUSED, "只能删除自己的观点")
            synchronized(argue) { if (reply != null) comment.replies.remove(reply) else argue.comments.remove(comment) }
            ""
        }
        route("argue/commentOpt") { call ->
            val me = call.user
            val (argue, comment) = findComment(call.store, call.str("comment_id"))
            val type = call.int("type")
            if (type != 1 && type != 2) throw ApiError(BAD_PARAM, "参数type错误")
            synchronized(argue) {
                // one vote per user: a changed vote moves it, a repeat of the same one is refused
                if (comment.votes[me.id] == type) throw ApiError(REFUSED, "你已经表过态了")
                comment.votes[me.id] = type
            }
            comment(call.store, me, comment)
        }
        route("argue/userComments") { call ->
            val me = call.user
            val page = call.int("page", 1)
            val userId = if (call.int("type", 2) == 2) me.id else call.str("user_id")
            val argues = synchronized(call.store.argues) { call.store.argues.filter { it.sides.containsKey(userId) } }
            // community.entity.UserArgueComment: the sides, the user's side and avatar, the user's latest comment
            argues.drop((page - 1) * PAGE).take(PAGE).map { argue ->
                synchronized(argue) {
                    mapOf(
                        "argue_id" to argue.id, "title" to argue.title, "img_url_head" to call.store.users[userId]?.head.orEmpty(),
                        "option_a" to argue.optionA, "option_b" to argue.optionB, "select" to argue.sides[userId],
                        "comment" to argue.comments.lastOrNull { it.userId == userId }?.let { comment(call.store, me, it) },
                    )
                }
            }
        }
    }

    private fun find(store: Store, id: String) = synchronized(store.argues) { store.argues.firstOrNull { it.id == id } }
        ?: throw ApiError(DELETED, "观点已删除")

    private fun findComment(store: Store, id: String): Pair<Argue, ArgueComment> = synchronized(store.argues) {
        store.argues.firstNotNullOfOrNull { a -> a.comments.firstOrNull { c -> c.id == id || c.replies.any { it.id == id } }?.let { a to it } }
    } ?: throw ApiError(DELETED, "观点已删除")

    /** An argue (Argument) as [me] sees it: the two sides with their counts, my side, four bubbles. */
    fun argument(store: Store, me: User, a: Argue): Map<String, Any?> = synchronized(a) {
        val mine = a.comments.lastOrNull { it.userId == me.id }
        fun heads(side: String) = a.sides.filter { it.value == side }.keys.toList().takeLast(3).mapNotNull { store.users[it]?.head }
        mapOf(
            "argue_id" to a.id, "title" to a.title, "title2" to a.title, "content" to a.content, "cat_name" to a.category, "img_url" to a.image,
            "options" to mapOf(
                "comment_content" to mine?.content.orEmpty(), "comment_num" to (a.comments.size + a.comments.sumOf { it.replies.size }).toString(),
                "comment_status_anonym" to 0, "comment_status" to if (mine != null) 1 else 0,
                "option_a" to a.optionA, "option_a_num" to a.sides.count { it.value == "a" }, "option_a_users" to heads("a"),
                "option_b" to a.optionB, "option_b_num" to a.sides.count { it.value == "b" }, "option_b_users" to heads("b"),
                "select" to a.sides[me.id], "status_select" to if (a.sides.containsKey(me.id)) 1 else 0,
            ),
            "comment" to a.comments.sortedByDescending { it.time }.take(4).map { comment(store, me, it) },
        )
    }

    private fun comment(store: Store, me: User, c: ArgueComment): Map<String, Any?> {
        val user = store.users[c.userId]
        val argue = synchronized(store.argues) { store.argues.firstOrNull { it.id == c.argueId } }
        return mapOf(
            "comment_id" to c.id, "argue_id" to c.argueId, "user_id" to c.userId, "name_nick" to user?.nick.orEmpty(),
            "img_url_head" to user?.head.orEmpty(), "sex" to (user?.sex ?: 0), "content" to c.content, "select" to c.side,
            "select_option_text" to (if (c.side == "a") argue?.optionA else argue?.optionB).orEmpty(),
            "vip" to if (user?.isVip == true) 1 else 0, "add_time" to time(c.time),
            "like" to (c.votes[me.id] ?: 0), "like_num" to c.votes.count { it.value == 1 }, "oppose_num" to c.votes.count { it.value == 2 },
            "status_anonym" to 0, "created_at" to c.time / 1000,
            // community_service.entity.Reply: user_id wrote it, reply_user_id is the one it answers; level 3 answers a reply
            "replyList" to c.replies.map { r ->
                val replier = store.users[r.userId]
                val answered = c.answers[r.id] ?: c.userId
                mapOf(
                    "comment_id" to r.id, "user_id" to r.userId, "reply_user_id" to answered,
                    "reply_name_nick" to store.users[answered]?.nick.orEmpty(), "name_nick" to replier?.nick.orEmpty(),
                    "img_url_head" to replier?.head.orEmpty(), "sex" to (replier?.sex ?: 0), "vip" to if (replier?.isVip == true) 1 else 0,
                    "level" to if (c.answers.containsKey(r.id)) 3 else 2, "content" to r.content, "created_at" to r.time / 1000,
                    "add_time" to time(r.time),
                )
            },
        )
    }

    private fun time(millis: Long) = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA).format(java.util.Date(millis))
}
