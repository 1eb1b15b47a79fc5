/*
 * A shared Gson model for several auth types, mapping differently named JSON keys onto the same
 * generic fields.
 */
package com.lorledor.mine.entity

import com.google.gson.annotations.SerializedName

open class IdAuthBean {
    /**
     * Gson reads any listed name into this field, and writes the value name when serializing.
     */
    @SerializedName(value = "name", alternate = ["comp_name", "brand_name", "education_name"])
    var option1Str: String? = null

    @SerializedName(value = "id_number", alternate = ["post_name", "school_name"])
    var option2Str: String? = null

    @SerializedName(
        value = "img_url_front",
        alternate = ["img_url_card", "img_url_graduate", "img_url_cert", "img_url_car"]
    )
    val img1Url: String? = null

    @SerializedName(
        value = "img_url_love",
        alternate = ["img_url_ncard", "img_url_degree", "img_url_contract"]
    )
    val img2Url: String? = null
    val remark: String? = null
    val date: String? = null
    /**
     * Gson fills these read-only fields on parse; unparsed fields keep these defaults.
     */
    val status = 0
}
