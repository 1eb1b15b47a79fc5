/*
 * Backs a detail screen that shows one dynamic followed by its comments in a single list.
 * requestPage gets the dynamic, either the one preset in dynamic or from getDynamicDetail, hands
 * its comments to the load callback and then puts the dynamic at index 0 of items. Because
 * currentDynamic reads index 0, onDeleted and updateDynamic only work after a load has placed the
 * dynamic there. Sending a comment from the keyboard and clicking a comment to delete it both call
 * the API and then refresh().
 */
package com.lorledor.community.ui.viewmodel

import android.graphics.Rect
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import app.ui.ObserverWrappingLiveData
import app.ui.callback.LoadCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.lorledor.community.ui.binders.DynamicCommentBinder
import com.lorledor.community.ui.binders.DynamicCommentEmptyBinder
import com.lorledor.community.ui.binders.DynamicItemBinder
import com.lorledor.community_service.entity.Comment
import com.lorledor.community_service.entity.Dynamic
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.network.ServicesException

// 详情
class DynamicDetailViewModel : BaseDynamicViewModel<Any>() {

    /**
     * Must be set before the first load or comment send, otherwise reading this lateinit throws.
     */
    lateinit var dynamicId : String
    /**
     * Used by one load only: requestPage clears it as it reads it.
     */
    var dynamic : Dynamic? = null
    /**
     * Null before the first load, or when item 0 is not a Dynamic.
     */
    val currentDynamic : Dynamic? get() = items.getOrNull(0) as? Dynamic

    /**
     * Set by showMenu to the anchor height plus 11dp, and reset to 0 after each load.
     */
    val headerOffset = ObserverWrappingLiveData<Int>()
    @JvmField val inputComment = ObservableField<CharSequence>()
    /**
     * Returns true only for the send action. When the user is not logged in it returns false
     * before hiding the keyboard.
     */
    @JvmField val editorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->

        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (!model.isLogin()) {
                return@OnEditorActionListener false
            }
            val sequence = inputComment.get()
            // Null or empty input sends nothing, but the keyboard is still hidden.
            if (!sequence.isNullOrEmpty()) {
                val content = sequence.toString()
                launch({
                    model.communityApi.addComment(dynamicId, content)
                    // Cleared only after addComment succeeds, so a failed send keeps the typed
                    // text.
                    inputComment.set("")
                    Compat.instance.toast("评论成功")
                    refresh()
                })
            }

            KeyboardUtils.hideSoftInput(v)
            true
        } else {
            false
        }
    }

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out Any>>) {
        binders.add(DynamicItemBinder(this, true))
        binders.add(DynamicCommentBinder(this))
        binders.add(DynamicCommentEmptyBinder())
    }

    override fun onDynamicItemClick(dynamic: Dynamic) {
    }

    override fun onCommentClick(comment: Comment) {
        launch({
            model.communityApi.deleteComment(comment.comment_id)
            items.remove(comment)
            // A size of 1 means only the dynamic at index 0 is left, so the placeholder string is
            // added back.
            if (items.size == 1) {
                items.add("empty view")
            }
            refresh()
        })
    }

    override fun onDeleted(dynamicId: String) {
        // The dynamicId argument is ignored; the dynamic shown at index 0 is marked.
        currentDynamic?.isDelete = true
        dismissLoading()
    }

    override fun updateDynamic(dynamicId: String, block: Dynamic.() -> Unit) {
        currentDynamic?.apply {
            block(this)
            // Writes the changed object back into slot 0 of the list.
            items[0] = this
        }
    }

    override fun showMenu(position: Int, data: Dynamic, anchorRect: Rect) {
        // For example, an anchor from top 40 to bottom 120 gives h = 80, so the offset is 80 plus
        // 11dp in pixels.
        val h = anchorRect.bottom-anchorRect.top
        headerOffset.value = h+Compat.instance.dpToPxInt(11)
    }

    override fun requestPage(page: Int, dataRequestCall: LoadCallback<List<Any>>) {
        // the detail brings every comment at once: there is no second page
        if (page > 1) return dataRequestCall.onLoaded(page, emptyList())
        launch({
            // A dynamic passed in ahead of time skips the first detail request; refreshes fetch it anew.
            val d = dynamic?.also { dynamic = null } ?: model.communityApi.getDynamicDetail(dynamicId)
            val list: List<Any> = d.comment_list ?: emptyList()
            dataRequestCall.onLoaded(page, list)
            // Inserted after the comments go to onLoaded, so the dynamic sits at index 0, where
            // currentDynamic reads it.
            items.add(0, d)
            headerOffset.value = 0

            if (list.isEmpty()) {
                items.add("empty view")
            }
        }, {
            dataRequestCall.onFailed(page)

            // Loading is dismissed only for error 4403 whose message contains "已删除"; other
            // failures only report onFailed.
            if ((it as? ServicesException)?.errorCode == 4403) {
                val message = it.message
                if (message != null && message.contains("已删除")) {
                    dismissLoading()
                }
            }
        })

    }
}
