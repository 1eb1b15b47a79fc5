/*
 * Default methods route taps on comments and user views to the implementer's CommentViewModel, so
 * an implementer only has to supply viewModel. Tapping your own comment opens a one-entry menu and
 * then a confirmation dialog before deleting it. Tapping anyone else's comment goes to
 * viewModel.onCommentClick.
 */
package com.lorledor.community.ui.binders

import android.view.View
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.community_service.entity.Comment
import com.lorledor.mine_service.MineApi
import lib.util.ui.view.showDialog
import viewmodel.CommentViewModel

interface ICommentOpt {

    val viewModel: CommentViewModel

    fun userClick(
        userId: String,
        ivHead: View? = null,
        position: Int = -1
    ) {
        viewModel.userClick(userId, ivHead, position)
    }

    fun onCommentClick(
        view: View,
        data: Comment,
        position: Int,
        checkAuth: Boolean = true
    ) {
        val context = view.context
        // Ownership is decided by comparing the logged-in user's id with the comment's author id.
        if (MineApi.get().currentUserId() == data.user_id) {
            MenuSheetDialog.showTexts(context, listOf("删除"), null) { i, _ ->
                if (i == 0) {
                    showDialog(context) {

                        message = "确认删除吗？"
                        setConfirmButton {
                            viewModel.deleteComment(data.comment_id!!)
                            false
                        }
                    }
                }
            }
        } else {
            viewModel.onCommentClick(view, data, position)
        }
    }
}
