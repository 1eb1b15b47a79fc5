package com.lorledor.community_service.entity

/**
 * A reply under an argue comment; it is shown and deleted as a Comment. user_id wrote it,
 * reply_user_id / reply_name_nick are the one it answers; level 3 marks a reply to a reply.
 */
class Reply(
    img_url_head: String,
    name_nick: String,
    comment_id: String,
    content: String,
    created_at: Long,
    sex: Int,
    user_id: String,
    val reply_user_id: String,
    val reply_name_nick: String,
    val vip: Int,
    val level: Int,
    val add_time: String,
) : Comment(img_url_head, name_nick, comment_id, "", content, created_at, sex, 0, user_id)
