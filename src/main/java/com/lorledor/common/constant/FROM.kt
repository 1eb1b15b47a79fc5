/*
 * Enumerates source pages, each tagged with a fixed integer value from 0 to 5.
 */
package com.lorledor.common.constant

enum class FROM(
    val value: Int
) {

    /**
     * 关注
     */
    WHO_CARE(0),

    /**
     * 首页
     */
    HOME(1),

    /**
     * 动态
     */
    DYNAMIC(2),

    /**
     * 聊天
     */
    CONVERSATION(3),

    /** 喜欢列表 */
    LIKE(4),

    /** 看过我 */
    VISITOR(5);

    companion object
}
