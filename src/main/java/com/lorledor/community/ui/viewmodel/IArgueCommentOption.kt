/*
 * Defines the vote-toggling rule on top of an abstract viewOption request. The local counters
 * change only when that request's callback runs.
 */
package com.lorledor.community.ui.viewmodel

import com.lorledor.community.entity.ArgueComment

interface IArgueCommentOption {

    fun viewOption(commentId: String, view: Int, result: () -> Unit)


    // view: 1 = agree, 2 = disagree
    fun voteComment(data: ArgueComment, view: Int, result: (ArgueComment) -> Unit) {
        // Repeating the current vote sends no request.
        if (data.like == view) return
        // Throws if comment_id is null.
        viewOption(data.comment_id!!, view) {
            if (view == 1) {
                data.like_num += 1
                // Switching sides moves one count across: like=2, like_num=5, oppose_num=3 with
                // view 1 gives like_num=6 and oppose_num=2.
                if (data.like == 2) {
                    data.oppose_num -= 1
                }
                data.like = 1
            } else {
                data.oppose_num += 1
                if (data.like == 1) {
                    data.like_num -= 1
                }
                data.like = 2
            }
            result(data)
        }
    }

}
