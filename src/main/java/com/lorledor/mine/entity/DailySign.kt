/*
 * Holds the sign-in data the dialog reads: a DailySign with its streak and cycle days, where each
 * day is a SignList.
 */
package com.lorledor.mine.entity

/**
 * The daily sign-in state: the current streak (continuous_day), the days of the sign-in cycle and
 * whether today can still be signed (signin_today 1).
 */
data class DailySign(
    var continuous_day: Int,
    val list: List<SignList>,
    var signin_today: Int
)

/**
 * One day of the sign-in cycle: its label, its reward (kb coins) and whether it is signed
 * (today_signin 1).
 */
data class SignList(
    val day_text: String,
    val kb: String,
    var today_signin: Int
) {
    /**
     * Any today_signin other than 1, including 0, counts as not signed.
     */
    val isSign: Boolean get() = today_signin == 1
}
