/*
 * Consent screen: tapping agree asks for storage and phone permissions and then, whatever the
 * result, shows a dialog, registers a finish callback with the login service, stores the hadAgree
 * preference and attaches the app service context. Two links in the privacy text call the view
 * model's agreementClicks by index. Back press exits only when pressed again within two seconds.
 */
package com.lorledor.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.common.util.lastBackPressTime
import app.ui.decor.RefreshItem as BarConfig
import app.support.SpPreference as PrefDelegate
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.AppUtils.exitApp
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.login.R
import com.lorledor.login.databinding.AgreeConfirmFragmentBinding
import com.lorledor.login.ui.viewmodel.AgreeConfirmViewModel
import com.lorledor.login_service.ILoginService
import com.garvenix.feature.utils.Compat
import home.badge.AppServiceHolder

class AgreeConfirmFragment : PsnBindingFragment<AgreeConfirmFragmentBinding, AgreeConfirmViewModel>() {
    /**
     * Stored under the "hadAgree" preference key, which LoginPhoneFragment reads to decide whether
     * to route to the agreement screen.
     */
    private var hadAgree by PrefDelegate("hadAgree", false)

    companion object {
        // The dialog is shown before the login service call, and the fragment only finishes from
        // the lambda handed to onAgreed.
        fun agree(fragment: AgreeConfirmFragment, context: Context) {
            fragment.delegate.showDialog()
            val api = ApiUtils.getApi(ILoginService::class.java)!!
            api.onAgreed {
                fragment.finish()
            }
            fragment.hadAgree = true
            AppServiceHolder.appService.onAttachContext(context)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): AgreeConfirmFragmentBinding {
        return AgreeConfirmFragmentBinding.inflate(inflater, group, false)
    }

    override fun getBarConfig(): BarConfig.() -> Unit = {
        visible = false
        setStatusBarColor(-1)
    }

    override fun viewClick(view: View) {
        when (view.id) {
            R.id.btn_agree -> {
                // onGranted and onDenied both call agree, so refusing the permissions does not
                // block consent.
                val permissionUtils = PermissionUtils.permission("STORAGE", "PHONE")
                permissionUtils.callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        agree(this@AgreeConfirmFragment, view.context)
                    }

                    override fun onDenied() {
                        agree(this@AgreeConfirmFragment, view.context)
                    }

                })
                permissionUtils.request()
            }
            R.id.tv_disagree -> {
                // Disagreeing only shows a toast; the screen stays open and nothing is stored.
                Compat.instance.toast("需同意才可继续使用哦")
            }
        }
    }

    /**
     * Index 0 is the user agreement and 1 the privacy policy, matching the spans built in
     * onViewCreated; owner must be an AgreeConfirmFragment or the cast throws.
     */
    class AgreementClickListener(private val index: Int, private val owner: Any) :
            View.OnClickListener {
        override fun onClick(v: View) {
            (owner as AgreeConfirmFragment).requireViewModel<AgreeConfirmViewModel>().agreementClicks[index].invoke()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvPrivacy.apply {
            SpanUtils.with(this).run {
                append("查看完整")
                append("「用户协议」")
                // SpanUtils attaches each click span to the segment appended just before it, so
                // only the bracketed titles are clickable.
                setClickSpan(Compat.instance.getColor2(R.color.colorPrimary), false, AgreementClickListener(0, this@AgreeConfirmFragment))
                append("和")
                append("「隐私政策」")
                setClickSpan(Compat.instance.getColor2(R.color.colorPrimary), false, AgreementClickListener(1, this@AgreeConfirmFragment))
            }.create()
        }
    }

    override fun onBackPressed() {
        val current = System.currentTimeMillis()
        // lastBackPressTime is shared top-level state; a second press 1500 ms after the first
        // exits, one 2500 ms later only shows the toast and restarts the window.
        if (current - lastBackPressTime < 2000) {
            exitApp()
        }
        Compat.instance.toast("再按一次退出")
        lastBackPressTime = current
    }
}
