/*
 * A dialog page that lists the recharge menus and pays the chosen one. In initData it passes
 * itself as the host to PayEnableImpl, so the PayViewModel lives in this fragment's scope. That
 * model's wallet LiveData, observed in initListener, fills the balance and the menu list. Because
 * the fragment is itself a PayEnable, PayEnableImpl sends every result to its onPayResult
 * override.
 */
package com.lorledor.pay.ui.fragment

import android.view.View
import com.garvenix.feature.binding.onClick
import com.garvenix.feature.binding.setItems
import com.garvenix.feature.viewmodel.EmptyViewModel
import com.lorledor.common.base.PsnDialogFragment
import com.lorledor.common.base.WebFragment
import com.lorledor.common.constant.privacy
import com.lorledor.common.constant.userProtocol
import com.lorledor.pay.databinding.DialogFragmentLowBalanceBinding
import com.lorledor.pay.ui.PayEnable
import com.lorledor.pay.ui.PayEnableImpl
import com.lorledor.pay.ui.binder.LowBalanceBinder

/**
 * The recharge menu (route common/low_balance, opened by IRouter.navigateLowBalance with the
 * balance key_wallet and the coins still missing key_still): the coin menus of the wallet, the
 * button pays the selected one through PayEnableImpl; a paid and checked order raises the balance
 * shown.
 */
class RechargeMenuDialogFragment(private val payImpl: PayEnableImpl) :
    PsnDialogFragment<DialogFragmentLowBalanceBinding, EmptyViewModel>(), PayEnable by payImpl {

    /**
     * The no-argument constructor, used when the system recreates the fragment, builds a fresh
     * delegate.
     */
    constructor() : this(PayEnableImpl())

    val itemBinder = LowBalanceBinder()

    /** The links of the agreement line, in its order: the user agreement, the privacy policy. */
    val agreementLinks = arrayListOf<() -> Unit>(
        { findNavController()?.run { WebFragment.open(this, userProtocol, "用户协议") } },
        { findNavController()?.run { WebFragment.open(this, privacy, "隐私政策") } },
    )

    /** The coins still missing for what the user wanted to do (0 when opened to recharge). */
    private val still by lazy { arguments?.getString("key_still") ?: "0" }

    /**
     * This must run before initListener, because payImpl.payViewModel is lateinit and is only set
     * by initPay.
     */
    override fun initData() {
        initPay(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.itemBinder = itemBinder
        binding.still = still
        // Starts from the routed balance, which may be absent, and the wallet observer replaces it
        // once the wallet loads.
        binding.balance = arguments?.getString("key_wallet")
        // routed (a page of the activity) it pops its route; embedded in the wallet it takes itself off
        binding.ivClose.onClick { if (parentFragment == null) onBackPressed() else dismiss() }
        binding.tvButton.onClick {
            // With no item selected, the button does nothing.
            itemBinder.selectedItem?.let { pay(it.id) }
        }
    }

    override fun initListener() {
        // Each wallet emission rewrites both the balance and the menu list, so a refreshed wallet
        // redraws the whole dialog.
        payImpl.payViewModel.myWalletLiveData.observe(this) { wallet ->
            binding.balance = wallet.wallet.toString()
            setItems(binding.rvMenu, wallet.menus)
        }
    }

    /** The wallet this menu pays into (its balance and menus). */
    fun payViewModel() = payImpl.payViewModel

    /**
     * PayEnableImpl.result lands here because this fragment is the host. The toast comes first,
     * then on 0 the LiveData is set to its own value, and that assignment still dispatches the
     * value to active observers.
     */
    override fun onPayResult(code: Int) {
        payImpl.onPayResult(code)
        // the order check has updated the wallet in place: shown again to whoever shows it
        if (code == 0) payImpl.payViewModel.myWalletLiveData.run { value = value }
    }
}
