/*
 * A bottom dialog that asks the user to rate the app for a reward. inflate2 adds the
 * dialog_evaluate layout to the given parent. showWith looks up its views under binding.root, so
 * that layout must already be there when it is called. It fills the award line and the tip text
 * from format strings, and passes the button tap to evaluateViewModel.
 */
package com.lorledor.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorledor.common.dialog.AbstractBottomDialog
import com.lorledor.mine.R as MineResources
import com.garvenix.feature.binding.setFromHtml
import com.garvenix.feature.utils.Compat
import viewext.onClick

/**
 * 填写评价对话框
 */
class EvaluateDialog(context: Context) : AbstractBottomDialog(context) {

    /**
     * Created on first use and then kept, so the start time that markStart records stays on this
     * one instance for later runIfExpired checks.
     */
    val evaluateViewModel by lazy {
        EvaluateViewModel()
    }

    //投缘值奖励
    fun showWith(toyuan: String?) {
        binding.root.findViewById<TextView>(MineResources.id.tv_invite_award).setFromHtml(
                String.format(Compat.getString(MineResources.string.evaluate_award), toyuan)
        )
        // The evaluate_des string takes three arguments in this order: app name, reward, app name.
        binding.root.findViewById<TextView>(MineResources.id.tv_tip).text = String.format(
                Compat.getString(MineResources.string.evaluate_des), Compat.getString(MineResources.string.psn_app_name), toyuan, Compat.getString(MineResources.string.psn_app_name))

        // The tap only starts the market visit and records the time; nothing here closes the
        // dialog.
        binding.root.findViewById<View>(MineResources.id.tv_btn).onClick {
            evaluateViewModel.markStart(hostContext)
        }
    }

    override fun inflate2(parent: ViewGroup) {
        LayoutInflater.from(parent.context).inflate(MineResources.layout.dialog_evaluate,
                parent, true)
    }
}
