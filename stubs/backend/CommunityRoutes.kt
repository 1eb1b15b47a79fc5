/*
 * Backend stand-in (see BackendServer): the community feed (app/community/api/CommunityApi):
 * dynamics, their likes and comments, and the interaction notices they cause.
 */
package backend

import backend.BackendServer.Companion.BAD_PARAM
import backend.BackendServer.Companion.DELETED
import backend.BackendServer.Companion.REFUSED
import com.google.gson.JsonParser

/**
 * Registers in-memory handlers for the community feed: paged listing, creating, reading, liking,
 * commenting on and deleting dynamics, and a paged list of the like and comment notices they
 * cause. Lists run newest first in pages of 20. The public feed drops authors that Store.blocked
 * reports for the caller, and anonymous dynamics show their author only to that author. A notice
 * is added only when someone other than the author acts. Deleting a dynamic drops its notices, and
 * reading the notice list marks each returned notice read. Store lists are locked on themselves,
 * and a dynamic's likes and comments are locked on the dynamic.
 */
object CommunityRoutes {
    const val PAGE = 20
    const val MAX_PHOTOS = 9

    fun register(server: BackendServer) = with(server) {
        route("dynamic/list2") { call ->
            val me = call.user
            val page = call.int("page", 1)
            val type = call.int("type", 1)
            val owner = when (type) {
                1 -> null
                2 -> me.id
                3 -> call.str("user_id")
                else -> throw ApiError(BAD_PARAM, "参数type错误")
            }
            val list = synchronized(call.store.dynamics) {
                call.store.dynamics.filter {
                    if (owner == null) !call.store.blocked(me.id, it.userId)
                    else it.userId == owner && (owner == me.id || !it.anonymous)
                }.sortedByDescending { it.time }
            }
            mapOf("dynamics" to list.drop((page - 1) * PAGE).take(PAGE).map { dynamic(call.store, me, it, false) }, "argues" to emptyList<Any>())
        }
        route("dynamic/create") { call ->
            val me = call.user
            val content = call.opt("content").trim()
            val images = call.opt("img_urls").takeIf { it.isNotBlank() }
                ?.let { JsonParser.parseString(it).asJsonArray.map { url -> url.asString } } ?: emptyList()
            if (content.isEmpty() && images.isEmpty()) throw ApiError(BAD_PARAM, "请输入内容或选择图片")
            if (content.length > 1000 || images.size > MAX_PHOTOS) throw ApiError(BAD_PARAM, "内容超出限制")
            val dynamic = Dynamic(call.store.nextId(), me.id, content, images, call.int("status_anonym", 0) == 1, System.currentTimeMillis())
            synchronized(call.store.dynamics) { call.store.dynamics += dynamic }
            dynamic.id
        }
        route("dynamic/detail") { call ->
            dynamic(call.store, call.user, find(call.store, call.str("dynamic_id")), true)
        }
        route("dynamic/likeOpt") { call ->
            val me = call.user
            val dynamic = find(call.store, call.str("dynamic_id"))
            synchronized(dynamic) {
                when (call.int("type")) {
                    1 -> if (dynamic.likes.add(me.id)) notify(call.store, dynamic, me.id, 1, "")
                    0 -> dynamic.likes.remove(me.id)
                    else -> throw ApiError(BAD_PARAM, "参数type错误")
                }
            }
            dynamic.likes.size.toString()
        }
        route("dynamic/comment") { call ->
            val me = call.user
            val dynamic = find(call.store, call.str("dynamic_id"))
            val content = call.str("content").trim()
            if (content.isEmpty() || content.length > 100) throw ApiError(BAD_PARAM, "评论内容为1-100个字符")
            val comment = Comment(call.store.nextId(), me.id, content, System.currentTimeMillis())
            synchronized(dynamic) { dynamic.comments += comment }
            notify(call.store, dynamic, me.id, 2, content)
            comment.id
        }
        route("dynamic/del") { call ->
            val dynamic = find(call.store, call.str("dynamic_id"))
            if (dynamic.userId != call.user.id) throw ApiError(REFUSED, "只能删除自己的动态")
            synchronized(call.store.dynamics) { call.store.dynamics.remove(dynamic) }
            synchronized(call.store.interactions) { call.store.interactions.removeIf { it.dynamicId == dynamic.id } }
            ""
        }
        route("dynamic/delComment") { call ->
            val me = call.user
            val id = call.str("comment_id")
            val dynamic = synchronized(call.store.dynamics) { call.store.dynamics.firstOrNull { d -> d.comments.any { it.id == id } } }
                ?: throw ApiError(DELETED, "评论已删除")
            synchronized(dynamic) {
                val comment = dynamic.comments.first { it.id == id }
                if (comment.userId != me.id && dynamic.userId != me.id) throw ApiError(REFUSED, "只能删除自己的评论")
                dynamic.comments.remove(comment)
            }
            ""
        }
        route("dynamic/msgList") { call ->
            val me = call.user
            val page = call.int("page", 1)
            val list = synchronized(call.store.interactions) {
                call.store.interactions.filter { it.owner == me.id }.sortedByDescending { it.time }
            }.drop((page - 1) * PAGE).take(PAGE)
            list.mapNotNull { notice ->
                val from = call.store.users[notice.from] ?: return@mapNotNull null
                val dynamic = synchronized(call.store.dynamics) { call.store.dynamics.firstOrNull { it.id == notice.dynamicId } }
                mapOf(
                    "dynamic_id" to notice.dynamicId, "user_id" to from.id, "content" to notice.content,
                    "img_url" to (dynamic?.images?.firstOrNull() ?: ""), "name_nick" to from.nick,
                    "img_url_head" to from.head, "sex" to from.sex, "created_at" to notice.time / 1000,
                    "type" to notice.type, "status_new" to if (notice.unread) 1 else 0,
                ).also { notice.unread = false }
            }
        }
    }

    private fun find(store: Store, id: String) = synchronized(store.dynamics) { store.dynamics.firstOrNull { it.id == id } }
        ?: throw ApiError(DELETED, "动态已删除")

    /** A notice for the dynamic's author: 1 like, 2 comment (not for the author's own acts). */
    private fun notify(store: Store, dynamic: Dynamic, from: String, type: Int, content: String) {
        if (from == dynamic.userId) return
        synchronized(store.interactions) {
            store.interactions += Interaction(dynamic.userId, from, dynamic.id, type, content, System.currentTimeMillis())
        }
    }

    /** community_service.entity.Dynamic as [me] sees it; anonymous dynamics hide their author from others. */
    private fun dynamic(store: Store, me: User, d: Dynamic, withComments: Boolean): Map<String, Any?> {
        val author = store.users[d.userId]
        val hidden = d.anonymous && d.userId != me.id
        return synchronized(d) {
            mapOf(
                "age" to if (hidden) 0 else (author?.age ?: 0), "comment_num" to d.comments.size,
                "constellation" to if (hidden) "" else constellation(author?.str("birthday").orEmpty()),
                "content" to d.content, "dynamic_id" to d.id,
                "img_url_head" to if (hidden) "" else author?.head.orEmpty(), "img_urls" to d.images,
                "is_like" to if (me.id in d.likes) 1 else 0, "like_num" to d.likes.size,
                "name_nick" to if (hidden) "匿名用户" else author?.nick.orEmpty(), "sex" to (author?.sex ?: 0),
                "user_id" to if (hidden) "" else d.userId, "img_url" to d.images.firstOrNull(),
                "comment_list" to if (!withComments) null else d.comments.sortedByDescending { it.time }.map { c ->
                    val user = store.users[c.userId]
                    mapOf(
                        "img_url_head" to user?.head.orEmpty(), "name_nick" to user?.nick.orEmpty(), "comment_id" to c.id,
                        "constellation" to constellation(user?.str("birthday").orEmpty()), "content" to c.content,
                        "created_at" to c.time / 1000, "sex" to (user?.sex ?: 0), "age" to (user?.age ?: 0), "user_id" to c.userId,
                    )
                },
            )
        }
    }

    private val SIGNS = listOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座")
    private val STARTS = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /** The star sign of a birthday "y-MM-dd", or "" when unknown. */
    fun constellation(birthday: String): String {
        val parts = birthday.split('-').mapNotNull { it.toIntOrNull() }
        if (parts.size < 3) return ""
        val month = parts[1] - 1
        return if (parts[2] >= STARTS[month]) SIGNS[(month + 1) % 12] else SIGNS[month]
    }
}
