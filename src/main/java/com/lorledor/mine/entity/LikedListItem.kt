/*
 * Liked-list entry whose summary line and image-visibility flag are both derived from its fields.
 */
package com.lorledor.mine.entity

data class LikedListItem(
    val age: String?,
    val img_url_head: String,
    val name_nick: String,
    val user_id: String,
    val city: String?,
    val stature: String?,
    val date: String,
    var img_dim: Int
) {
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it.
     */
    var parentPos: Int = 0
    /**
     * Adds " · " only when text already exists, e.g. age "25", no stature, city "X" gives "25岁 ·
     * X"; all empty gives "".
     */
    fun getDes(): String {
        val buffer = StringBuilder().apply {
            if (!age.isNullOrEmpty()) {
                append("${age}岁")
            }
            if (!stature.isNullOrEmpty()) {
                if (isNotEmpty()) {
                    append(" · ")
                }
                append(stature)
            }
            if (!city.isNullOrEmpty()) {
                if (isNotEmpty()) {
                    append(" · ")
                }
                append(city)
            }
        }
        return buffer.toString()
    }

    /**
     * True only when img_dim is 0; setting false stores 1.
     */
    var visible: Boolean
        get() = img_dim == 0
        set(value) { img_dim = if (value) 0 else 1 }
}
