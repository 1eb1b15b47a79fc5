/*
 * Holds the filter values, all mutable except vip. The defaults are ages 18 to 60, heights 140 to
 * 220 and every table index at -1. The text getters turn each index into its table text, or the
 * fixed any-value text when the index is negative.
 */
package com.lorledor.home.entity

import com.lorledor.common.entity.Info

/**
 * The recommendation filters (home/getFilters, home/saveFilters): age and height ranges, and the
 * indexes of Info's education, income, house, car and marital tables (-1 = any). Only members
 * (vip != 0) may set more than the age range.
 */
data class UserFilters(
    var age_begin: Int = 18,
    var age_end: Int = 60,
    var stature_begin: Int = 140,
    var stature_end: Int = 220,
    var education: Int = -1,
    var income_year: Int = -1,
    var status_house: Int = -1,
    var status_car: Int = -1,
    var status_marry: Int = -1,
    val vip: Int = 0
) {
    /**
     * Any negative index, not just -1, shows the any-value text.
     */
    val eduStr get() = if (education < 0) "不限" else Info.getEducationText(education)
    val incomeStr get() = if (income_year < 0) "不限" else Info.getIncomeStr(income_year)
    val houseStr get() = if (status_house < 0) "不限" else Info.getEstateStr(status_house)
    val carStr get() = if (status_car < 0) "不限" else Info.getCarStr(status_car)
    val marryStr get() = if (status_marry < 0) "不限" else Info.getMaritalText(status_marry)
}
