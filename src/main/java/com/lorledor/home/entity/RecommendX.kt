/*
 * Holds one recommended user's profile and joins its optional age, stature and city into a single
 * display line.
 */
package com.lorledor.home.entity

data class RecommendX(
        val age: String?,
        val img_url_head: String,
        val name_nick: String,
        val user_id: String,
        val stature: String?,
        val city: String?
) {
    /**
     * Each part is skipped when null or empty, and " · " goes in only after earlier text, so age
     * "25" with only a city gives "25岁 · " plus the city, and all three empty give "".
     */
    val describe: String
        get() {
            val builder = StringBuilder()
            if (!age.isNullOrEmpty()) {
                builder.append(age + "岁")
            }
            if (!stature.isNullOrEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append(" · ")
                }
                builder.append(stature)
            }
            if (!city.isNullOrEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append(" · ")
                }
                builder.append(city)
            }
            return builder.toString()
        }
}
