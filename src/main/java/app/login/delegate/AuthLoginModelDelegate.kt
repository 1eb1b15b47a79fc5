/*
 * Sets up the one-click login page view. The tv_go_go button closes the login page through the
 * model's auth helper and then reports the page hidden to the app service. The label gets fixed
 * text, and a missing view is skipped.
 */
package app.login.delegate

import android.view.View
import android.widget.TextView
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.lorledor.login.ui.viewmodel.AuthLoginModel
import com.garvenix.feature.utils.Compat.find as findView
import home.badge.AppServiceHolder
import com.lorledor.login.R.id as ViewIds

class AuthLoginModelDelegate(private val model: AuthLoginModel) : AbstractPnsViewDelegate() {

    override fun onViewCreated(view: View?) {
        view?.findView<View>(ViewIds.tv_go_go)?.setOnClickListener {
            model.phoneNumberAuthHelper.quitLoginPage()
            AppServiceHolder.appService.onVisibilityChanged(false)
        }
        view?.findView<TextView>(ViewIds.tv_label)?.text = "一键登录/注册"

    }

}
