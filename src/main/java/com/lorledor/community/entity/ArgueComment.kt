/*
 * Extends Comment with the argue fields: the shared author and comment fields go to Comment's
 * constructor, with fixed values in its other slots, and the vote counts stay mutable so they can
 * be changed in place.
 */
package com.lorledor.community.entity

import com.lorledor.community_service.entity.Comment
import com.lorledor.community_service.entity.Reply
import format.formatAmount

/**
 * A comment on an argue, made from one side (select "a"/"b", select_option_text the side's text).
 * like: 0 none, 1 agree, 2 disagree (the viewer's vote); status_anonym 1 hides the author.
 */
class ArgueComment(
    img_url_head: String,
    name_nick: String,
    comment_id: String,
    content: String,
    created_at: Long,
    sex: Int,
    user_id: String,
    val argue_id: String,
    val select: String?,
    val select_option_text: String,
    val vip: Int,
    val add_time: String,
    val status_anonym: Int,
    var like: Int,
    var like_num: Int,
    var oppose_num: Int,
    val replyList: List<Reply>?,
) : Comment(img_url_head, name_nick, comment_id, "", content, created_at, sex, 0, user_id) {
    /**
     * Getters, so each read formats the current count.
     */
    val likeAmountStr get() = like_num.formatAmount()
    val opposeAmountStr get() = oppose_num.formatAmount()
}
