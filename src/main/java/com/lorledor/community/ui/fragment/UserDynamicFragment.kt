/*
 * Shows a list of life-impression posts, either the current user's own list or another user's when
 * the "user_id" argument is present. Whether userId is null drives most choices: the toolbar
 * title, the cursor and page values given to the view model, and whether a floating camera button
 * is added. The floating button and the empty view's button share publishClickListener. That
 * listener opens the publish screen only after a verification check. The floating button is
 * dropped once an observed list update finds no items.
 */
package com.lorledor.community.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.state.RefreshOptions
import app.ui.decor.RefreshItem
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.community.R
import com.lorledor.community.ui.viewmodel.DynamicViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel

class UserDynamicFragment : DynamicListFragment() {

    /**
     * Read lazily from the arguments. Null selects the first-person title, page 2 and the floating
     * camera button.
     */
    val userId: String? by lazy { arguments?.getString("user_id") }

    /**
     * Only assigned when initView adds the button, which happens only when userId is null. It
     * stays null for another user's list.
     */
    var cameraButton: ImageView? = null

    override fun loadData() {
        // The title is set only when the toolbar view model and its title both exist, since both
        // are nullable.
        requireViewModel<DynamicViewModel>().toolBarViewModel?.title?.set(
            if (userId == null) {
                "我的生活印象"
            } else {
                "生活印象"
            }
        )
    }

    override fun setupEmptyView(type: Int): RefreshOptions.() -> Unit = {
        titleBinder = fun TextView.() {
            text = "发布第一条生活印象"
            setTextColor(Compat.getColor2(R.color.gray_353535))
        }
        desc = "发布生活印象，让大家了解更有趣的你"
        showButton = true
        buttonBinder = fun TextView.() {
            text = "去发布"
            Compat.run { setRoundBg(Compat.getColor2(R.color.green_4dd9ae), Compat.dpToPxFloat(35)) }
            // This reuses the floating button's listener, so both ways to publish go through the
            // same verification check.
            setOnClickListener(publishClickListener)
            visibility = View.VISIBLE
        }
    }

    override fun initEvents() {
        super.initEvents()
        requireViewModel<DynamicViewModel>().dynamicList.observe(this, Observer {
            // The empty view carries its own publish button, so the floating one is removed
            if (requireViewModel<DynamicViewModel>().items.isEmpty()) {
                Compat.run { cameraButton.removeFromParent() }
            }
        })
    }

    override fun initView(view: View) {
        super.initView(view)
        // Another user's list never gets the floating camera button.
        if (userId != null) {
            return
        }
        val cameraButton = ImageView(view.context)
        // The button is an 85dp square pinned to the parent's bottom-end corner. These
        // ConstraintLayout params only take effect if the root view is a ConstraintLayout.
        val lp = ConstraintLayout.LayoutParams(
            Compat.dpToPxInt(85),
            Compat.dpToPxInt(85)
        )
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        lp.bottomMargin = Compat.dpToPxInt(3)
        cameraButton.layoutParams = lp
        cameraButton.setImageResource(R.drawable.community_ic_camera)
        cameraButton.setOnClickListener(publishClickListener)
        (view as ViewGroup).addView(cameraButton)
        this.cameraButton = cameraButton
    }

    override fun createViewModel(modelClass: Class<DynamicViewModel>): DynamicViewModel {
        return super.createViewModel(modelClass).also {
            // Cursor is the viewed user's id, or null for the own list. Page is 2 for the own list
            // and 3 otherwise.
            it.cursor = userId
            it.page = if (userId == null) {
                2
            } else {
                3
            }
        }
    }

    private val publishClickListener = View.OnClickListener {
        // The !! throws NullPointerException if no MineApi is registered. Navigation happens only
        // when checkVerifyInfo returns true.
        if (ApiUtils.getApi(MineApi::class.java)!!.checkVerifyInfo()) {
            this.navigate("http://community/publish")
        }
    }

    override fun getBarConfig(): RefreshItem.() -> Unit = {
        visible = true
    }

    companion object {

        const val DEFAULT_MODE = 0

    }

}
