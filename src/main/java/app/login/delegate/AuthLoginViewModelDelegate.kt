/*
 * Does the same one-click login page setup as AuthLoginModelDelegate, but tv_go_go reports the
 * page hidden first and then hands the click to the view model. It does not close the page itself.
 */
package app.login.delegate

import android.view.View
import android.widget.TextView
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.lorledor.login.ui.viewmodel.AuthLoginViewModel
import com.garvenix.feature.utils.Compat.findView
import home.badge.AppServiceHolder
import app.res.login.ViewIds

class AuthLoginViewModelDelegate(private val viewModel: AuthLoginViewModel) :
    AbstractPnsViewDelegate() {

    override fun onViewCreated(view: View?) {
        view?.findView<View>(ViewIds.tv_go_go)?.setOnClickListener {
            AppServiceHolder.appService.onVisibilityChanged(false)
            viewModel.onGoGoClick()
        }
        view?.findView<TextView>(ViewIds.tv_label)?.text = "一键登录/注册"
    }
}
