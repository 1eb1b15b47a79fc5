/*
 * Builds the visitor list for a paged screen as one flat list of mixed items, where each fetched
 * group becomes a date header followed by its entries; pageType is assigned before
 * super.onCreate() runs.
 */
package com.lorledor.mine.viewmodel

import android.text.SpannableStringBuilder
import com.lorledor.common.constant.FROM
import com.lorledor.mine.entity.LikedList

class VisitListViewModel : BaseLikeViewModel<Any>() {

    init {
        autoRefresh = true
    }

    override fun onCreate() {
        pageType = FROM.VISITOR
        super.onCreate()
    }

    override suspend fun loadPage(page: Int): List<Any> {
        // Items are typed Any so headers and entries can share one list; a group with a null
        // dateFormat still adds an empty header.
        val data = arrayListOf<Any>()
        // Flattens each group into its date header followed by its entries
        model.api.visitorList(page).forEach { group: LikedList ->
            data.add(SpannableStringBuilder(group.dateFormat ?: ""))
            data.addAll(group.list)
        }
        return data
    }

}
