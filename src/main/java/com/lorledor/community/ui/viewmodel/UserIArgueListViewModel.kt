/*
 * Pages through one user's argue comments from the community repository, with the list base class
 * asking for each page through loadPage, and sends view options on a single comment to the same
 * repository.
 */
package com.lorledor.community.ui.viewmodel

import com.garvenix.feature.viewmodel.BaseListViewModel
import com.lorledor.community.entity.UserArgueComment
import com.lorledor.community.ui.model.CommunityModel
import com.lorledor.mine_service.MineApi

class UserIArgueListViewModel :
    BaseListViewModel<UserArgueComment, CommunityModel>(),
    IArgueCommentOption {

    /**
     * Must be assigned before the first page loads, since reading an unset lateinit property
     * throws.
     */
    lateinit var userId: String

    override suspend fun loadPage(page: Int): List<UserArgueComment> {
        // 2 when the list belongs to the signed-in user, 3 for another user
        return model.repository.queryUserArgueComments(
            page,
            this.userId,
            if (MineApi.get().currentUserId() == this.userId) 2 else 3
        )
    }

    override fun viewOption(commentId: String, view: Int, result: () -> Unit) {
        launch({
            model.repository.viewOpt(commentId, view)
            // Reached only after viewOpt returns without throwing.
            result()
        })
    }
}
