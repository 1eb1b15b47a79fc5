/*
 * Shows a screen that sells identity-verification activation: a header list of benefit items, a
 * price line, a member count and a tag cloud of members. initView wires the toolbar, the list
 * binder and the header, and it registers the fragment with the payment delegate. onInitData
 * observes the view model's page data and redraws every price and member view on each emission.
 * openClick starts payment with that data. A successful pay result refreshes the user info and
 * closes the screen.
 */
package com.lorledor.mine.fragment

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.R
import com.lorledor.mine.binders.IdAuthVerifiedBinder
import com.lorledor.mine.databinding.FragmentBaseVipBinding
import com.lorledor.mine.databinding.HeaderBaseVipBinding
import com.lorledor.mine.databinding.TagOpenedBaseVipBinding
import com.lorledor.mine.entity.BaseUser
import com.lorledor.mine.entity.IdAuthItemBean
import com.lorledor.mine.viewmodel.BaseVipViewModel
import com.lorledor.pay.ui.PayEnableImpl
import com.garvenix.feature.binding.setItemBinders
import com.garvenix.feature.utils.Compat
import ea.PayEnable
import m5.ViewUtils
import m5.copy
import u7.BindingTagAdapter
import y6.Route2
import ya.BarConfig
import za.DensityUtil

@Route2(
    url = "mine/base_vip",
    animStyle = 3,
    title = "激活实名认证"
)
/**
 * Payment methods come from payIml through Kotlin interface delegation, so only onPayResult is
 * overridden here.
 */
class BaseVipFragment(
    private val payIml: PayEnable
) : PsnBindingFragment<FragmentBaseVipBinding, BaseVipViewModel>(), PayEnable by payIml {

    /**
     * Fragments must have a no-argument constructor so the system can recreate them, so this one
     * supplies a PayEnableImpl.
     */
    constructor() : this(PayEnableImpl())

    override fun getBarConfig(): BarConfig.() -> Unit = {
        statusBarStyle = 1
        backIcon = Compat.getDrawable(R.mipmap.mine_ic_home_close)!!
        backgroundColor = 0
        titleColor = color
        shadowEnable = false
        alpha = 0
    }

    val itemBinder = arrayListOf(IdAuthVerifiedBinder())
    /**
     * The header is inflated once per fragment instance and outlives view recreation, which is why
     * initView detaches it before adding it again.
     */
    private val headBinding by lazy { HeaderBaseVipBinding.inflate(LayoutInflater.from(requireContext())) }
    val items = arrayListOf(
        IdAuthItemBean(R.mipmap.mine_ic_auth_protect, "提高风控等级", "防止诈骗、广告、酒托等虚假用户加入"),
        IdAuthItemBean(
            R.mipmap.mine_ic_auth_user,
            "提高用户基础质量",
            "防止恶趣、低俗等劣质交友用户出现"
        ),
        IdAuthItemBean(R.mipmap.mine_ic_auth_stable, "稳定平台长期运营", "全人工审核，需支撑大量成本保驾护航"),
        IdAuthItemBean(
            R.mipmap.mine_ic_auth_ai,
            "投入AI、教育等研究",
            "致力提供智能的恋爱一站式功能服务"
        )
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBaseVipBinding {
        return FragmentBaseVipBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        initPay(this)
        binding.toolBar.layoutParams = binding.toolBar.layoutParams.apply {
            // Reserves the status bar area plus a 44dp bar, for example 132px plus the status bar
            // height at 3x density.
            height = DensityUtil.dp2px(44) + ViewUtils.getStatusBarHeight()
        }
        binding.recyclerview.setItemBinders(itemBinder)
        (binding.recyclerview.adapter as BaseQuickAdapter<*, *>).run {
            //添加头部
            (headBinding.root.parent as? ViewGroup)?.removeView(headBinding.root)
            addHeaderView(headBinding.root)
        }
    }

    override fun onPayResult(code: Int) {
        // The delegate always sees the result first; only code 0 refreshes the user and leaves the
        // screen.
        payIml.onPayResult(code)
        if (code == 0) {
            viewModel.refreshUserInfo()
            onBackPressed()
        }
    }

    override fun onInitData() {
        viewModel.pageData.observe(this) {
            headBinding.bean = it
            headBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Each SpanUtils style applies to the segment appended just before it, so only the
            // price turns primary-coloured and only the suffix is set to 11dp.
            SpanUtils.with(headBinding.tvPrice)
                .append("限时特价 ")
                .append("¥${it.price}").setForegroundColor(Compat.getColor(R.color.color_primary))
                .append("/永久有效").setFontSize(11, true)
                .create()
            binding.bean = it
            binding.tvMemberCount.run {
                SpanUtils.with(this)
                    .append(it.member_count.toString())
                    .setForegroundColor(Compat.getColor(R.color.color_primary))
                    .append(" 位优质单身人士已激活").create()
            }

            binding.tagLayout.run {
                // A new adapter is built on each data emission, and at most two rows of tags are
                // laid out.
                val tagAdapter = object : BindingTagAdapter<TagOpenedBaseVipBinding, BaseUser>() {
                    override fun maxLine(): Int = 2

                    override fun bindData(position: Int, item: BaseUser, binding: TagOpenedBaseVipBinding) {
                        binding.bean = item
                    }

                    override fun createBinding(
                        position: Int,
                        inflater: LayoutInflater,
                        parent: ViewGroup
                    ): TagOpenedBaseVipBinding {
                        return TagOpenedBaseVipBinding.inflate(layoutInflater)
                    }

                }
                adapter = tagAdapter
                // A null member list clears the tags instead of keeping the old ones.
                tagAdapter.update(it.member_list ?: emptyList())
            }
        }
    }

    /**
     * Returns a lambda, so nothing is copied until the caller invokes the result.
     */
    fun copyWechat(wechat: String?) = {
        wechat.copy()
        Compat.toast("已复制")
        Unit
    }

    /**
     * Only status 0 pays, and only after page data has loaded; any other status returns without
     * action.
     */
    fun openClick(status: Int) = {
        val data = viewModel.pageData.value
        when (status) {

            0 -> {
                if (data != null) {
                    pay(data)
                }
            }
        }
        Unit
    }


}
