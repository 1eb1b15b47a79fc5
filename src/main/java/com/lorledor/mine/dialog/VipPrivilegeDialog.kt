/*
 * Runs a VIP purchase dialog whose buy button pays for the product selected in the list and, on
 * success, records the purchase, logs it to Tracker, returns REFRESH_PAGE and closes. PayImpl
 * calls are delegated to payIml, and onPayResult forwards to it before its own handling. The
 * selected product's final value waits in the view model between the click and the result.
 */
package com.lorledor.mine.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import track.Tracker
import com.zenvinex.navigation.RouteBuilder
import com.lorledor.common.base.PsnDialogFragment
import com.lorledor.common.base.WebFragment
import com.lorledor.mine.R as MineResources
import com.lorledor.mine.binders.VipPagerBinder
import com.lorledor.mine.binders.VipProductItemBinder
import com.lorledor.mine.databinding.DialogVipPrivilegeBinding
import com.lorledor.mine.entity.VipInfo
import com.lorledor.mine.fragment.IdAuthItems
import com.lorledor.mine.viewmodel.VipPrivilegeDialogViewModel
import com.lorledor.mine_service.MineApi
import com.lorledor.pay.ui.PayEnableImpl
import com.garvenix.feature.binding.ViewPagerBinder as BindingAdapters
import com.garvenix.feature.utils.Compat
import indicator.IndicatorHelper
import kotlin.math.max
import com.lorledor.pay.ui.PayEnable as PayImpl
import route.Route
import com.garvenix.feature.binding.onClick as click

@Route(url = "mine/vip_privilege_dialog")
class VipPrivilegeDialog(
    private val payIml: PayImpl
) : PsnDialogFragment<DialogVipPrivilegeBinding, VipPrivilegeDialogViewModel>(), PayImpl by payIml {

    val pagerBinder = arrayListOf(
        VipPagerBinder()
    )

    val items = IdAuthItems.defaults()
    /**
     * Kept in a field so the click handler and onPayResult read the same selection.
     */
    private val vipItemBinder = VipProductItemBinder()
    val productBinder = arrayListOf(
        vipItemBinder
    )

    /**
     * Used when the dialog is built without arguments, supplying PayEnableImpl.
     */
    constructor() : this(PayEnableImpl())

    private val topItem by lazy {
        arguments?.getString("TOP_ITEM")
    }

    /**
     * Index 0 opens the agreement page and index 1 opens the privacy page; either does nothing
     * without a nav controller.
     */
    val spanClicks = arrayListOf<() -> Unit?>(
        {
            findNavController()?.run { WebFragment.openAgreement(this) }
        },
        {
            findNavController()?.run { WebFragment.openPrivacy(this) }
        }
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogVipPrivilegeBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        super.initView(view)

        binding.buyButton.click {
            // With no product selected, the click is ignored.
            val product = vipItemBinder.selectedProduct() ?: return@click
            viewModel.selectVip = product.final

            pay(product.product_id)
        }
    }

    override fun initData() {
        initPay(this)
        // Move the item requested through TOP_ITEM to the front of the list
        (items.firstOrNull { it.extra == topItem })?.run {
            // Removing and then inserting at 0 moves the match without duplicating it, so with A,
            // B, C and B matching, the list becomes B, A, C.
            items.remove(this)
            items.add(0, this)
        }
    }

    override fun onPayResult(code: Int) {
        payIml.onPayResult(code)

        // Other codes are only forwarded to payIml.
        if (code == 0) {
            // A final of 0 or less sends 1.
            MineApi.get()
                .mineVipBuy(max(1, viewModel.selectVip))

            // The selection is read again here, so if it is empty, tracking is skipped but the buy
            // call has already run.
            val product = vipItemBinder.selectedProduct()
            if (product != null)
                Tracker.getInstance().onEvent(
                    "Vip", mapOf(
                        "vip_id" to product.product_id,
                        "vip_type" to product.price,
                        "product_name" to product.product_name
                    )
                )
            findNavController()?.run {
                RouteBuilder.putResult(this, "REFRESH_PAGE", true)
            }
            onBackPressed()
        }
    }

    override fun initListener() {
        viewModel.vipInfoLiveData.observe(this) {
            bindVipInfo(this, it)
        }
    }

    private fun bindVipInfo(v: VipPrivilegeDialog, bean: VipInfo) {
        v.binding.bean = bean

        // The indicator colors are set in the callback given to observeAdapter.
        BindingAdapters.observeAdapter(v.binding.viewPager) {
            IndicatorHelper.setColors(
                v.binding.indicator,
                Compat.getColor(MineResources.color.gray_d9d9d9),
                Compat.getColor(MineResources.color.gray_353535),
                v.binding.viewPager
            )
        }
    }
}
