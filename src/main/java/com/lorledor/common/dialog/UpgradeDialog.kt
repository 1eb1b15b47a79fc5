/*
 * Shows an upgrade prompt for a Version: it binds the version into the layout, runs the caller's
 * callback on the first tap of the upgrade button, and shows the close icon only for type "0".
 * show(version, ...) reads subBinding, so the body must already be inflated.
 */
package com.lorledor.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.library.baseAdapters.BR
import com.garvenix.feature.binding.onClick
import com.lorledor.common.R
import com.lorledor.common.databinding.DialogUpgradeBinding
import com.lorledor.common.entity.Version

class UpgradeDialog(context: Context) : AbstractDialog(context) {

    /**
     * Set in inflateBody; reading it earlier throws.
     */
    private lateinit var subBinding: DialogUpgradeBinding

    override fun inflateBody(parent: ViewGroup) {
        subBinding = DialogUpgradeBinding.inflate(
            LayoutInflater.from(context),
            parent, true
        )
    }

    @SuppressLint("SetTextI18n")
    fun show(version: Version, call: () -> Unit, dismiss: DialogInterface.OnDismissListener) {
        subBinding.setVariable(BR.bean, version)
        val tvUpgrade = subBinding.root.findViewById<TextView>(R.id.tv_upgrade)
        tvUpgrade.onClick {
            call()
            tvUpgrade.text = "下载中"
            // Removing the listener stops later taps from calling call() again.
            tvUpgrade.setOnClickListener(null)
        }
        binding.closeIcon.apply {
            visibility = if ("0" == version.type) View.VISIBLE else View.GONE
        }
        setOnDismissListener(dismiss)
        setOnCancelListener(null)
        show()
    }
}
