/*
 * Carries one profile record. Only the five constructor fields take part in equals, hashCode, copy
 * and toString; the many mutable body properties do not. The companion turns integer codes into
 * display text: education through a keyed map, and car, house, marriage and income by list
 * position.
 */
package com.lorledor.common.entity

data class Info(
    var name_nick: String,
    val sex: Int,
    val user_id: String,
    var age: String?,
    var img_url_head: String? = null
) {
    var birthday: String? = null
    var city: String? = null
    var city_native: String? = null
    var comp: String? = null
    var comp_show: Int = 0
    var comp_status: Int = 0
    var constellation: String? = null
    var job: String? = null
    var job_status: Int = 0
    var name_nick_status: Int = 0
    var note: String? = null
    var note_status: Int = 0
    var phone_num: String? = null
    var prov: String? = null
    var prov_native: String? = null
    var school: String? = null
    var school_id: String? = null
    var school_show: Int = 0
    var stature: String? = null
    var voice_status: Int = 0
    var voice_url: String? = null
    var weight: String? = null
    var voice_time: Int? = 0
    /**
     * -1 falls outside every companion lookup, so check the value before converting it.
     */
    var education: Int = -1
    var income_year: Int = -1
    var status_car: Int = -1
    var status_house: Int = -1
    var status_marry:Int = -1

    companion object {

        fun getEducationText(int: Int): String {
            // getValue throws NoSuchElementException for any code outside 0 to 4.
            return educationArr.getValue(int)
        }

        val carAar = arrayListOf("有车", "暂无")

        val estateAar = arrayListOf("有房", "暂无")

        val incomeArr = arrayListOf("6万以下", "6-12万", "12-18万", "18-24万", "24-36万", "36-50万", "50-100万", "100万以上")

        val maritalAar = arrayListOf("未婚", "离异无孩", "离异有孩", "丧偶")

        /**
         * These codes are list indexes: 0 gives the first entry, and a negative or too large code
         * throws.
         */
        fun getCarStr(int: Int): String = carAar[int]

        fun getMaritalText(int: Int): String = maritalAar[int]

        fun getIncomeStr(int: Int): String = incomeArr[int]

        fun getEstateStr(int: Int): String = estateAar[int]

        const val CHECK_FAILED = 0

        private val educationArr = arrayOf(
            Pair(0, "大专以下"),
            Pair(1, "大专"),
            Pair(2, "本科"),
            Pair(3, "硕士"),
            Pair(4, "博士")
        ).toMap()

        val educationKeys = educationArr.keys.toList()

        /**
         * toMap keeps insertion order, so index i here matches educationKeys[i].
         */
        val educationValues = educationKeys.map { educationArr.getValue(it) }
    }
}
