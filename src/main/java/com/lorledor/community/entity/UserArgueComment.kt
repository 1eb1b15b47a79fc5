package com.lorledor.community.entity

/**
 * An argue a user took part in: the two sides, the side the user picked (select "a"/"b"), the
 * user's avatar and the user's own comment on it, if any.
 */
class UserArgueComment(
    val argue_id: String,
    val title: String,
    val img_url_head: String,
    val option_a: String,
    val option_b: String,
    val select: String?,
    val comment: ArgueComment?,
)
