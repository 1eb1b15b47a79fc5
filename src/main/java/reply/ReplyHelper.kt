/*
 * showReply records the tapped comment's id and list position and posts the hint; reset clears all
 * of it. hint is set through value, so both methods must run on the main thread.
 */
package reply

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lorledor.community_service.entity.Comment

/**
 * Whom the next published text answers: a tap on a comment or reply makes it a reply to that
 * comment (hint "回复 nick"); reset() makes the next text a comment again.
 */
class ReplyHelper {
    var isReply = false
    var position = -1
    var commentId: String? = null
    val hint = MutableLiveData<String?>()

    fun showReply(view: View, comment: Comment, position: Int, list: List<Any>) {
        isReply = true
        this.position = position
        commentId = comment.comment_id
        hint.value = "回复 ${comment.name_nick}"
    }

    fun reset() {
        isReply = false
        position = -1
        commentId = null
        hint.value = null
    }
}
