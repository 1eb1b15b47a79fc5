package com.lorledor.mine.viewmodel

import com.lorledor.common.constant.FROM
import com.lorledor.mine.entity.LikedList

class VisitListViewModel : BaseLikeViewModel<Any>() {

    /**
     * Sets the visitor page type before the base setup reads it.
     */
    override fun initFrom() {
        pageType = FROM.VISITOR
        super.initFrom()
    }

    override suspend fun fetchListData(page: Int): List<Any> {
        val data = arrayListOf<Any>()
        // Flattens each group into its date header followed by its entries
        model.api.visitorList(page).forEach { group: LikedList ->
            data.add(group.dateFormat ?: "")
            data.addAll(group.list)
        }
        return data
    }

}
