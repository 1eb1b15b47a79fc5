/*
 * Holds a user's home-page data: avatar URL, names, id, phone, like counts with their added
 * counts, mark, auth, unread text and verify info, with vip defaulting to 0.
 */
package com.lorledor.mine_service.entity

import com.lorledor.common.entity.Mark

data class UserHome(
    val img_url_head: String,
    val name_nick: String,
    val user_id: String,
    val liked_num: Int,
    val liked_add_num: Int,
    val beliked_num: Int,
    val beliked_add_num: Int,
    val phone_num: String,
    val mark: Mark,
    val auth: Auth,
    var unReadString: String,
    var name: String,
    var verify_info: Int,
    /** 1 while the user is a VIP member. */
    var vip: Int = 0
)
