/*
 * Supplies the privilege pages the VIP pager shows. Each one is an IdAuthItemBean with the shared
 * icon and an extra key that a caller can match to move it first.
 */
package com.lorledor.mine.fragment

import com.lorledor.mine.R
import com.lorledor.mine.entity.IdAuthItemBean

/**
 * The VIP privileges the VIP dialog pages through: what this version keeps for members (every
 * visitor and liker shown, the member filters of the recommendations); extra is the key a
 * TOP_ITEM argument names.
 */
object IdAuthItems {
    /**
     * Builds a new list on every call, so a caller may reorder it without affecting others.
     */
    fun defaults() = arrayListOf(
        IdAuthItemBean(R.drawable.mine_ic_vip_privilege, "查看所有访客", "看过我的人全部解锁", "visitor"),
        IdAuthItemBean(R.drawable.mine_ic_vip_privilege, "查看谁喜欢我", "喜欢我的人全部可见", "be_liked"),
        IdAuthItemBean(R.drawable.mine_ic_vip_privilege, "高级筛选", "按学历、收入、房车等条件推荐", "filter")
    )
}
