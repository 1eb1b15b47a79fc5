/*
 * Profile data class whose primary constructor holds the main fields, while dynamic_list,
 * dynamic_num, like_show and sendmsg_show are body properties set after construction. Because of
 * that, those four are left out of the generated equals, hashCode, copy and toString.
 */
package com.lorledor.common.entity

import com.lorledor.community_service.entity.Dynamic

data class UserInfoEntity(
    val auth: Auth?,
    val info: Info?,

    var label: List<Label>?,

    val photo: List<Photo>,
    val mark: Mark?,
    val statistics: Statistics?,
    var baseLabel: List<String>?,

    /*匹配状态*/
    var match: Int
) {
    /*动态集合*/
    var dynamic_list: List<Dynamic>? = null

    /*动态数量*/
    var dynamic_num: Int = 0

    var like_show: Int = 0

    var sendmsg_show: Int = 0

    /**
     * Plain Int constants with the values 0 to 3; nothing here stops match from holding another
     * value.
     */
    companion object {
        /**
         * 未匹配
         */
        const val MATCH_NON = 0

        /**
         * 被喜欢
         */
        const val MATCH_BE_LIKED = 1

        /**
         * 喜欢
         */
        const val MATCH_LIKED = 2

        /**
         * 已匹配
         */
        const val MATCHED = 3

        /**
         * Equals the number of states listed above.
         */
        const val MATCH_COUNT = 4
    }
}
