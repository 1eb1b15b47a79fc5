/*
 * Drives an argue detail screen. It loads the Argument once on create and pages its comments
 * through requestPage, where each ArgueComment is followed in one flat item list by its replies.
 * Publishing, deleting and voting run in launch blocks that call the model's api, then set hasOpt
 * and either adjust the shown comment count or reload. publishComment reads replyHelper's isReply,
 * position and commentId to choose between a reply and a top-level comment.
 */
package com.lorledor.community.ui.viewmodel

import track.Tracker as Analytics
import android.view.View
import com.google.gson.Gson
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.binders.ArgueCommentItemBinder
import com.lorledor.community.ui.binders.ReplyItemBinder
import com.lorledor.community.ui.model.CommunityModel
import com.lorledor.community_service.entity.Comment
import com.lorledor.community_service.entity.Reply
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseRefreshViewModel
import extensions.emit
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import livedata.LiveData2
import app.ui.callback.LoadCallback as DataRequestCall
import com.garvenix.feature.network.ServicesException
import viewmodel.CommentViewModel
import reply.IDispatchClick
import reply.ReplyHelper

class ArgueDetailViewModel(
    val argueId: String?,
) :
    BaseRefreshViewModel<Any, CommunityModel>(),
    IArgueCommentOption,
    IDispatchClick, CommentViewModel {

    val argueDetail = LiveData2<Argument>()

    val commentsLiveData = LiveData2<ArrayList<ArgueComment>>()

    /**
     * Starts at 1. Assigning the same value does nothing, while a different value reloads the list
     * through SortChangeObserver.
     */
    var sort by SortChangeObserver(1)

    // Reloads the list whenever the sort order actually changes
    private inner class SortChangeObserver(initialValue: Int) :
        ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (oldValue != newValue) {
                refresh()
            }
        }
    }

    init {
        autoRefresh = true
    }

    /**
     * Set to replyHelper.position for a reply, and to 0 for a top-level comment, which comment()
     * inserts at index 0.
     */
    var publishPos = -1
    val replyHelper = ReplyHelper()
    /**
     * Holds the tapped position plus one. publishComment checks whether the item at that index is
     * a Reply to choose the analytics label.
     */
    var commentClickPos = -1

    override fun onCreate() {
        super.onCreate()
        launch({
            // A null argueId falls back to an empty string, the same as in requestPage.
            argueDetail.value =
                model.api.getArgueDetail(
                    argueId ?: ""
                )
        })
    }

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out Any>>) {
        binders.add(ArgueCommentItemBinder(this))
        binders.add(ReplyItemBinder(this))
    }

    override fun onCommentClick(view: View, comment: Comment, position: Int) {
        commentClickPos = position + 1
        replyHelper.showReply(view, comment, position, items)
    }

    /**
     * Set to true after each successful delete, publish or vote, and never reset in this class.
     */
    var hasOpt = false

    override fun deleteComment(commentId: String) {
        launch({
            model.api.deleteComment(commentId)
            hasOpt = true
            // Runs before refresh, so the header count drops by one at once. It needs argueDetail
            // to be loaded already.
            decrementCommentNum(commentId)
            refresh()
        })
    }

    override fun requestPage(position: Int, call: DataRequestCall<List<Any>>) {
        launch({
            commentsLiveData.value = model.api.getComments(
                argueId ?: "",
                sort, position
            )
            val comments = ArrayList<Any>()
            // Flattens each comment with its replies, so A(r1, r2) and B(no replies) become [A,
            // r1, r2, B]. A null replyList adds nothing.
            commentsLiveData.value!!.forEach { it ->
                comments.add(it)
                comments.addAll(it.replyList.orEmpty())
            }
            call.onLoaded(position, comments)
        }, {
            // The failed page is reported first. resultLiveData is set only for a
            // ServicesException with errorCode 4403 whose message contains the given text.
            call.onFailed(position)

            // The argue no longer exists on the server: close the page
            if ((it as? ServicesException)?.errorCode == 4403 && it.message?.contains("已删除") == true) {
                resultLiveData.value = true
            }
        })
    }

    fun publishComment(content: String) {
        launch({
            val isReply = replyHelper.isReply
            if (isReply) {
                publishPos = replyHelper.position
                reply(content)
            } else {
                publishPos = 0
                comment(content)
            }
            // Throws if the detail has not loaded yet; a reply bumps the local count by one, a
            // comment already brought the server's count with the new Argument.
            val argu = argueDetail.value!!
            // Compat.toInt parses the string count, so "5" becomes "6".
            if (isReply) argu.options.comment_num = (Compat.toInt(argu.options.comment_num) + 1).toString()
            argueDetail.value = argu
            hasOpt = true
            Analytics.getInstance().onEvent(
                "ViewPoint",
                mapOf(
                    "viewpoint_id" to argu.title,
                    "viewpoint_type" to if (isReply) {
                        // Reads items at commentClickPos. An index out of range gives null, which
                        // picks the second label.
                        if (items.getOrNull(commentClickPos) is Reply) "二级评论" else "回复"
                    } else {
                        "评论"
                    }
                )
            )
        })
    }

    private fun decrementCommentNum(commentId: String) {
        val argu = argueDetail.value!!
        // For example, "7" becomes "6". The count is stored back as a string.
        argu.options.comment_num = (Compat.toInt(argu.options.comment_num) - 1).toString()
        argueDetail.value = argu
    }

    private suspend fun comment(ct: String) {
        val result = model.api.comment(
            argueDetail.value!!.argue_id, ct
        )
        // Inside the result, comment_new is parsed and put at the front of both items and
        // commentsLiveData. emit notifies observers, because the in-place add leaves the value
        // reference unchanged. The whole result is then parsed as the new Argument.
        Compat.opt(result) {
            val sub = Gson().fromJson(
                getString("comment_new"),
                ArgueComment::class.java
            )
            items.add(0, (sub))
            commentsLiveData.value?.add(0, sub)
            commentsLiveData.emit()
            argueDetail.value = Gson().fromJson(result, Argument::class.java)
        }
    }

    private fun replaceComments(list: ArrayList<ArgueComment>) {
        items.clear()
        items.addAll(list)
        commentsLiveData.value = list
    }

    private suspend fun reply(ct: String) {
        // commentId must be non-null here. A reply reloads the whole list instead of inserting
        // locally.
        model.api.reply(replyHelper.commentId!!, ct)
        refresh()
    }

    override fun viewOption(id: String, stand: Int, onSuccess: () -> Unit) {
        launch({
            // onSuccess runs only if viewOpt returns without throwing.
            model.api.viewOpt(id, stand)
            hasOpt = true
            onSuccess()
        })
    }

    fun getHasSelectOption(): Boolean {
        argueDetail.value?.let {
            // Returns false when the detail is not loaded, options is null, or status_select is
            // anything other than 1.
            return it.options?.status_select == 1
        } ?: return false
    }
}
