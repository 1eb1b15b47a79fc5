/*
 * userClick forwards to IDispatchClick.dispatchClick, so rows open the home page unless
 * overridden. The comment tap and delete must be implemented.
 */
package viewmodel

import android.view.View
import com.lorledor.community_service.entity.Comment
import reply.IDispatchClick

/** The view model behind comment rows: author taps, taps on a comment, deleting one's own. */
interface CommentViewModel : IDispatchClick {
    fun userClick(uid: String, view: View?, pos: Int) = dispatchClick(uid, view, pos)

    fun onCommentClick(view: View, comment: Comment, position: Int)

    fun deleteComment(commentId: String)
}
