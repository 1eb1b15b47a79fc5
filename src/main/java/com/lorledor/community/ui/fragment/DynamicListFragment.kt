/*
 * Shows a refreshable dynamic list without a bar item, backed by DynamicViewModel. It tracks
 * user-home data and opens the auth dialog on state changes. It applies edited dynamics from the
 * dynamic bus key. On two other keys it refreshes, or scrolls to the top and auto-refreshes,
 * through DynamicListObserver.
 */
package com.lorledor.community.ui.fragment

import android.view.View
import com.lorledor.community.R
import app.ui.decor.RefreshItem
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.base.PsnRefreshFragment
import com.lorledor.community.ui.viewmodel.DynamicViewModel
import com.lorledor.community_service.entity.Dynamic
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.bus.LiveDataBus
import com.garvenix.feature.utils.Compat

open class DynamicListFragment : PsnRefreshFragment<DynamicViewModel>() {

    /**
     * DynamicListBarConfig is a function of RefreshItem, so it fits the receiver-lambda type.
     */
    override fun getBarConfig(): RefreshItem.() -> Unit = DynamicListBarConfig

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * DynamicListObserver uses this to reach the view model through its owner.
         */
        fun viewModelOf(fragment: DynamicListFragment) = fragment.requireViewModel<DynamicViewModel>()
    }

    override fun initEvents() {
        ApiUtils.getApi(MineApi::class.java)!!.userHome.observe(this) {
            viewModelOf(this).userHome = it
        }
        viewModelOf(this).model.stateLiveData.observe(this, DynamicListObserver(DEFAULT_CODE, this))
        LiveDataBus.instance.obtain<Any?>("dynamic").observe(this) {
            // Null posts, such as a detail screen with no current dynamic, are ignored; non-null
            // values are cast to Dynamic.
            if (it != null) {
                viewModelOf(this).updateDynamic(it as Dynamic)
            }
        }
        // Code 1 means plain refresh; code 2 means scroll to the top and auto-refresh.
        LiveDataBus.instance.obtain<Any?>("dynamic_refresh").observe(this, DynamicListObserver(1, this))
        LiveDataBus.instance.obtain<Any?>("dynamic_reselect_refresh")
            .observe(this, DynamicListObserver(2, this))
    }

    override fun initView(view: View) {
        super.initView(view)
        view.setBackgroundColor(Compat.getColor2(R.color.window_color))
    }

}
