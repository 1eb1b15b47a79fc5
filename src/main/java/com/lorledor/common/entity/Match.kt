/*
 * Holds two integer codes. The companion constants name the values 0 through 4 but are declared
 * out of numeric order.
 */
package com.lorledor.common.entity

class Match(val match: Int, val type_msg: Int) {

    companion object {
        const val MATCH_NON = 0//无
        const val MATCH_BE_LIKED = 1//被喜欢
        const val MATCH_LIKED = 2//喜欢
        const val MATCH_COUNT = 4//更多
        const val MATCHED = 3//匹配
    }
}
