package com.lorledor.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import click.onClick
import com.lorledor.common.databinding.DialogUpgradeBinding
import com.lorledor.common.entity.Version

class UpgradeDialog(context: Context) : AbstractDialog(context) {

    private lateinit var subBinding: DialogUpgradeBinding

    override fun inflateBody(parent: ViewGroup) {
        subBinding = DialogUpgradeBinding.inflate(
            LayoutInflater.from(context),
            parent, true
        )
    }

    @SuppressLint("SetTextI18n")
    fun show(version: Version, call: () -> Unit, dismiss: DialogInterface.OnDismissListener) {
        subBinding.bean = version
        // After the first tap the label changes and the listener is cleared, so later taps don't
        // run call again.
        subBinding.tvUpgrade.onClick {
            call()
            subBinding.tvUpgrade.text = "下载中"
            subBinding.tvUpgrade.setOnClickListener(null)
        }
        binding.ivClose.apply {
            // Close is offered only when type is "0"; any other type hides it.
            visibility = if ("0" == version.type) View.VISIBLE else View.GONE
        }
        setOnDismissListener(dismiss)
        // Cancelling still dismisses, so the dismiss listener fires either way.
        setOnCancelListener(null)
        show()
    }
}
