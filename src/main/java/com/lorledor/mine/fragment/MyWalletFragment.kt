/*
 * Ties the wallet screen together. The layout reads this fragment as ui, so binding ui again after
 * each load status change refreshes the list from details. onViewCreated embeds the recharge menu
 * once, and whenever its pay view model reports a wallet it writes the balance and reloads the
 * movements.
 */
package com.lorledor.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.R
import com.lorledor.mine.databinding.FragmentMyWalletBinding
import com.lorledor.mine.entity.WalletDetail
import com.lorledor.mine.viewmodel.WalletDetailViewModel
import com.lorledor.pay.ui.fragment.RechargeMenuDialogFragment

/**
 * My wallet (route mine/my_wallet): the coin balance, the recharge menu (RechargeMenuDialogFragment
 * in fragment_pay) and below them the coin movements (WalletDetailViewModel). A recharge raises
 * the balance and adds its movement.
 */
class MyWalletFragment : PsnBindingFragment<FragmentMyWalletBinding, WalletDetailViewModel>() {

    /** The coin movements loaded so far, newest first (the binding's list). */
    val details: List<WalletDetail> get() = viewModel.items

    lateinit var rechargeMenu: RechargeMenuDialogFragment
        private set

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentMyWalletBinding =
        FragmentMyWalletBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        super.initView(view)
        binding.ui = this
        // each loaded page shows in the list
        viewModel.loadStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Setting the same object again makes the layout read details anew after each page
                // loads.
                binding.ui = this@MyWalletFragment
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return keeps one menu and one observer across repeated onViewCreated calls.
        if (::rechargeMenu.isInitialized) return
        rechargeMenu = RechargeMenuDialogFragment()
        // commitNow adds the menu right away, before the observer below is registered.
        childFragmentManager.beginTransaction().replace(R.id.fragment_pay, rechargeMenu).commitNow()
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        rechargeMenu.payViewModel().myWalletLiveData.observe(this) {
            binding.firstText.text = it.wallet.toString()
            // Reloading the movements makes the new recharge appear in the list.
            viewModel.refresh()
        }
    }
}
