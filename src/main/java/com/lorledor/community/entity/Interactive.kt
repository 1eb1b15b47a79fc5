/*
 * Holds one interactive record; Gson fills id from the JSON key dynamic_id, and only status_new
 * can change after creation.
 */
package com.lorledor.community.entity

import com.google.gson.annotations.SerializedName

class Interactive(
    @field:SerializedName("dynamic_id")
    val id: String,
    val user_id: String,
    val content: String,
    val img_url: String,
    val name_nick: String,
    val img_url_head: String,
    val sex: Int,
    val created_at: Long,
    val type: Int,
    var status_new: Int
)
