/*
 * Reuses LoginPhoneViewModel.agreementPages, so this screen and the phone screen open the same two
 * pages in the same index order.
 */
package com.lorledor.login.ui.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.ui.model.LoginModel

/**
 * The agreement screen: its two links open the user agreement (0) and the privacy policy (1); the
 * agree and disagree buttons reach the fragment's viewClick through viewsClick.
 */
class AgreeConfirmViewModel : PsnViewModel<LoginModel>() {

    val agreementClicks = LoginPhoneViewModel.agreementPages(this)
}
