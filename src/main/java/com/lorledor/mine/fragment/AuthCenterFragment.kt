/*
 * Shows the five auth types and routes taps by each one's status. Whenever userAuth emits, the
 * observer rebuilds the binding's AuthItem list in index order 0–4 (ID, job, education, house,
 * car). A tap arrives on the "btnClick" bus as an index into that list. Status 0 or 3 opens the
 * matching page, and indices other than 0 first need ID status 1. Status 1 shows a state dialog
 * whose button can navigate on, and status 2 only shows an under-review toast. Reloading whenever
 * the fragment is shown again keeps the list current.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lorledor.mine.R.color as ColorRes
import app.common.media.CommonRes
import com.lorledor.mine.R.style as ThemeRes
import app.common.media.bean.AuthItem
import app.common.media.bean.AuthStateBean
import app.auth.dialog.AuthStateConfirmListener
import app.auth.dialog.AuthStateDismissListener
import app.ui.decor.RefreshItem
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.DialogAuthStateBinding
import com.lorledor.mine.databinding.FragmentAuthCenterBinding
import com.lorledor.mine.viewmodel.AuthCenterViewModel
import com.garvenix.feature.bus.LiveDataBus
import com.garvenix.feature.utils.Compat

class AuthCenterFragment : PsnBindingFragment<FragmentAuthCenterBinding, AuthCenterViewModel>() {

    /**
     * On becoming visible again, re-applies the delegate and reloads auth data, which makes
     * userAuth emit and the list rebuild.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) applyDelegate()
        if (!hidden) requireViewModel<AuthCenterViewModel>().loadUserAuth()
    }

    override fun initEvents() {
        requireViewModel<AuthCenterViewModel>().userAuth.observe(this, Observer {
            // List positions must equal each AuthItem's first argument, because the click handler
            // indexes bean by that number and navigateToAuthPage maps the same numbers to routes.
            binding<FragmentAuthCenterBinding>().bean = mutableListOf<AuthItem>().apply {
                add(
                    AuthItem(
                        0,
                        CommonRes.mine_ic_auth_id,
                        "实名认证",
                        "真人与身份信息认证",
                        it.id.status
                    )
                )
                add(
                    AuthItem(
                        1,
                        CommonRes.mine_ic_auth_job,
                        "职业认证",
                        "公司与职业信息认证",
                        it.job.status
                    )
                )
                add(
                    AuthItem(
                        2,
                        CommonRes.mine_ic_auth_edu,
                        "学历认证",
                        "学历与学校信息认证",
                        it.edu.status
                    )
                )
                add(
                    AuthItem(
                        3,
                        CommonRes.mine_ic_auth_house,
                        "房产认证",
                        "房产信息认证",
                        it.house.status
                    )
                )
                add(
                    AuthItem(
                        4,
                        CommonRes.mine_ic_auth_car,
                        "车辆认证",
                        "车辆信息认证",
                        it.car.status
                    )
                )
            }
        })

        LiveDataBus.obtain<Int>("btnClick").observe(this, Observer {
            // Requires userAuth to have emitted already, otherwise bean is null and !! throws;
            // statuses outside 0–3 do nothing.
            when (binding<FragmentAuthCenterBinding>().bean!![it].status) {
                // The && short-circuits, so for index 0 the ID check is skipped and ID auth always
                // opens; e.g. index 2 with ID status 2 toasts and returns without navigating.
                0, 3 -> {
                    // Every auth except the ID auth needs a passed ID auth first
                    it != initialIndex && if (
                        requireViewModel<AuthCenterViewModel>().userAuth.value?.id?.status != 1
                    ) {
                        Compat.instance.toast("请先完成实名认证哦~")
                        return@Observer
                    } else true
                    navigateToAuthPage(AuthCenterFragment@ this, it)
                }
                1 -> {
                    // The third argument marks whether this is a non-ID auth; userAuth.value!!
                    // relies on auth data having loaded.
                    val authUI = AuthStateBean(
                        it,
                        requireViewModel<AuthCenterViewModel>().userAuth.value!!,
                        it != initialIndex
                    )
                    authUI.run {
                        val inflater = LayoutInflater.from(requireContext())
                        val authStateBinding = DialogAuthStateBinding.inflate(inflater)
                        authStateBinding.bean = this
                        // setCancelable(false) keeps back presses and outside taps from dismissing
                        // it, so closing goes through the two listeners below.
                        val builder = AlertDialog.Builder(requireContext(), ThemeRes.CommonDialogTheme)
                            .setView(authStateBinding.root)
                            .setCancelable(false)
                        val dialog = builder.show()
                        authStateBinding.closeIcon.setOnClickListener(
                            AuthStateDismissListener(dialog)
                        )
                        authStateBinding.actionButton.setOnClickListener(
                            AuthStateConfirmListener(dialog, authStateBinding, {
                                // Navigates with the value seen as it, cast to Int?; null or
                                // anything outside 0–4 yields an empty route.
                                navigateToAuthPage(this@AuthCenterFragment, it as Int?)
                            }, this)
                        )
                    }
                }
                // Under review: nothing opens, only a toast.
                2 -> {
                    Compat.instance.toast("正在审核中，请耐心等候")
                }
            }
        })
    }

    override fun getBarConfig(): (RefreshItem) -> Unit {
        return {
            it.apply {
                // The divider takes the primary colour while the bottom divider is hidden and
                // given zero height.
                dividerColor = Compat.instance.getColor2(ColorRes.colorPrimary)
                showDividerBottom = false
                dividerBottomHeight = 0
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuthCenterBinding {
        return FragmentAuthCenterBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Index of the ID auth, the one entry exempt from the ID prerequisite.
         */
        const val initialIndex = 0
        /**
         * Maps indices 0–4 to the mine module's auth routes; any other value, including null,
         * passes an empty string to navigate.
         */
        fun navigateToAuthPage(fragment: AuthCenterFragment, index: Int?) {
            fragment.navigate(
                when (index) {
                    0 -> "http://mine/artificial_auth"
                    1 -> "http://mine/job_auth"
                    2 -> "http://mine/edu_auth"
                    3 -> "http://mine/house_auth"
                    4 -> "http://mine/car_auth"
                    else -> ""
                }
            )
        }
    }
}
