/*
 * Shows one dynamic and a bottom comment-input dialog, backed by DynamicDetailViewModel. loadData
 * seeds the view model from a Dynamic parcel or from a dynamic_id string, then refreshes.
 * initEvents links user-home data, opens the auth dialog on state signals, and scrolls on header
 * offsets. Tapping the input bar opens commentDialog when logged in, and getFocusedView closes it
 * on action 0. Going back publishes the view model's currentDynamic on the dynamic bus key, which
 * DynamicListFragment observes.
 */
package com.lorledor.community.ui.fragment

import android.content.Context
import android.view.Gravity
import app.im.emptyViewHolder
import app.im.linearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lorledor.community.R
import app.ui.refresh.RefreshHost
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.community.databinding.DialogCommentInputBinding
import com.lorledor.community.databinding.FragmentDynamicDetailBinding
import com.lorledor.community.ui.viewmodel.DynamicDetailViewModel
import com.lorledor.community_service.entity.Dynamic
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.bus.LiveDataBus
import com.blankj.utilcode.util.KeyboardUtils

class DynamicDetailFragment : PsnBindingFragment<FragmentDynamicDetailBinding, DynamicDetailViewModel>(), RefreshHost {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Both lazies read arguments on first access, and either may yield null.
     */
    private val dynamicIdLazy = lazy { arguments?.getString("dynamic_id") }
    private val dynamicLazy = lazy { arguments?.getParcelable<Dynamic>("dynamic") }

    override fun loadData() {
        // Without a parcel, only the id drives refresh; if the id is missing too, refresh runs
        // with whatever dynamicId the view model already holds.
        if (dynamicLazy.value == null) {
            dynamicIdLazy.value?.let { requireViewModel<DynamicDetailViewModel>().dynamicId = it }
            requireViewModel<DynamicDetailViewModel>().refresh()
        } else {
            // The parcel is handed over before refresh, and its dynamic_id keeps dynamicId in step
            // with it.
            requireViewModel<DynamicDetailViewModel>().dynamic = dynamicLazy.value
            requireViewModel<DynamicDetailViewModel>().dynamicId = dynamicLazy.value!!.dynamic_id
            requireViewModel<DynamicDetailViewModel>().refresh()
        }
    }

    override fun initEvents() {
        // Copies each userHome emission from the shared MineApi into the view model.
        ApiUtils.getApi(MineApi::class.java)!!.userHome.observe(this) {
            requireViewModel<DynamicDetailViewModel>().userHome = it
        }
        // Every emission opens the auth dialog, whatever its value.
        requireViewModel<DynamicDetailViewModel>().model.stateLiveData.observe(this) {
            ApiUtils.getApi(MineApi::class.java)!!.showAuthDialog(requireContext())
        }
        // Hides the keyboard first, then scrolls by a non-zero offset or jumps to the top on 0;
        // for example, 120 smoothly scrolls 120 pixels down.
        requireViewModel<DynamicDetailViewModel>().headerOffset.observe(this) {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            if (it == null || it != 0) {
                binding.recyclerView.smoothScrollBy(0, it!!)
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.dialogCommentInput.root.setOnClickListener {
            // Taps while logged out do nothing; each tap inflates a new input binding tied to the
            // same view model.
            if (requireViewModel<DynamicDetailViewModel>().model.isLogin()) {
                val inputBinding = DialogCommentInputBinding.inflate(layoutInflater)
                inputBinding.viewModel = requireViewModel()

                inputBinding.inputComment.apply {
                    isFocusableInTouchMode = true
                }

                // The reference is kept in commentDialog so getFocusedView can dismiss it; width
                // and bottom gravity are set on the shown dialog's window.
                commentDialog = AlertDialog.Builder(requireContext(), R.style.inputDialog).apply {
                    setView(inputBinding.root)
                }.show().apply {
                    // 设置dialog 宽度
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    //设置dialog 位置
                    window?.setGravity(Gravity.BOTTOM)
                }
                // Focus is requested after show, and the focusable-in-touch-mode flag set above
                // lets the input take it.
                inputBinding.inputComment.requestFocus()
            }
        }
    }

    private var commentDialog: AlertDialog? = null
    /**
     * Action 0 dismisses any open comment dialog; no view is ever reported as focused.
     */
    override fun getFocusedView(action: Int): View? {
        if (action == 0) {
            commentDialog?.dismiss()
        }
        return null
    }

    /**
     * Posts currentDynamic, possibly null, after the default back handling, so the list can apply
     * edits.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LiveDataBus.instance.obtain<Dynamic?>("dynamic")
            .setValue(requireViewModel<DynamicDetailViewModel>().currentDynamic)
    }

    /**
     * Returns no adapter, while refresh stays enabled with an empty-view holder and a linear
     * layout manager.
     */
    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? = null

    override fun isRefreshEnabled() = true

    override fun createRefreshView(context: Context) = context.emptyViewHolder()

    override fun createLayoutManager(context: Context) = context.linearLayoutManager()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDynamicDetailBinding {
        return FragmentDynamicDetailBinding.inflate(inflater, container, false)
    }

}
