/*
 * Shows an animated welcome image, then after a two-second pause routes the user. A logged-in user
 * is handed to the app service and this screen closes. A user who has not agreed goes to
 * LoginActivity. Otherwise the login service's login runs, and this screen closes when its
 * callback fires. onCreate closes an instance started from the launcher on top of an already
 * running task.
 */
package com.lorledor.login.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ApiUtils
import com.facebook.drawee.backends.pipeline.Fresco
import home.badge.AppServiceHolder as AppExportHolder
import com.lorledor.login.R
import com.lorledor.login.databinding.ActivityWelcomeBinding
import com.garvenix.feature.viewmodel.EmptyViewModel as PsnEmptyViewModel
import com.lorledor.login.entity.LoginToken
import com.lorledor.login_service.ILoginService
import app.support.SpPreference as PreferenceDelegate
import com.garvenix.feature.ui.BaseBindingActivity
import com.garvenix.feature.utils.Compat
import app.ui.decor.RefreshItem as BarConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseBindingActivity<ActivityWelcomeBinding, PsnEmptyViewModel>() {

    private val hadAgree by PreferenceDelegate("hadAgree", false)

    override fun finish() {
        super.finish()
    }

    override fun initView(view: View) {
        super.initView(view)

        lifecycleScope.launch {
            // The pause runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // within the two seconds.
            delay(2000)

            // The !! throws if getApi returns null for ILoginService.
            if (ApiUtils.getApi(ILoginService::class.java)!!.isLogin()) {

                AppExportHolder.appService.onAttachContext(this@WelcomeActivity)
                AppExportHolder.appService.onVisibilityChanged(false)

                finish()
            } else {
                // The preference is declared with false as its default, so a run without the key
                // goes to the login screen.
                if (hadAgree != true) {
                    navigateToLogin(this@WelcomeActivity)
                } else {
                    ApiUtils.getApi(ILoginService::class.java)!!.login {
                        finish()
                    }
                }
            }
        }

        val controller = Fresco.newDraweeControllerBuilder().apply {
            // Fresco loads the welcome drawable by its resource id and plays it if it is animated.
            setUri(Uri.parse("res://aa/${R.drawable.welcome}"))
            setAutoPlayAnimations(true)
        }.build()
        binding.ivWelcome.controller = controller
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup?): ActivityWelcomeBinding =
        ActivityWelcomeBinding.inflate(inflater, root, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher intent that lands on an instance that is not the task root means a task
        // already exists, so this duplicate closes at once.
        if (!isTaskRoot && intent != null) {
            // A null action ends the check without finishing.
            val intentAction: String = intent.action ?: return
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intentAction) {
                super.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBarConfig(): BarConfig.() -> Unit = {
        setMode(1)
        setNavigationBarColor(Compat.getColor(R.color.colorPrimary))
    }

    companion object {

        @JvmOverloads
        fun navigateToLogin(activity: WelcomeActivity, token: LoginToken? = null) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
