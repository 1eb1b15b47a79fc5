/*
 * Provides the real IHomeExport registered with ApiUtils, whose one call shows MatchSuccessDialog
 * for a matched user.
 */
package com.lorledor.home.export

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.entity.Info
import com.lorledor.home.dialog.MatchSuccessDialog
import com.lorledor.home_service.IHomeExport

@ApiUtils.Api
class HomeExport : IHomeExport() {
    override fun showMatchedDialog(
        fragmentManager: FragmentManager,
        user: Info,
        refresh: Boolean,
        onComplete: (() -> Unit)?
    ) {
        // The fields are set after show, which works because show only commits a fragment
        // transaction and the dialog's views are created later.
        MatchSuccessDialog().apply {
            show(fragmentManager, "tag")
            this.user = user
            this.isGreeting = refresh
            this.onSendCallback = onComplete
        }
    }
}
