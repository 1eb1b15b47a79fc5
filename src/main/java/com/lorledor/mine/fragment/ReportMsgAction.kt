/*
 * Runs a report-message request through the fragment's view model, first calling showWelcome for
 * the info's user when the view model state is 0. A single ReportCallback wrapping this action
 * feeds both the launch and its success handler.
 */
package com.lorledor.mine.fragment

import com.lorledor.common.entity.Info
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine.viewmodel.ReportMsgLaunch
import com.lorledor.mine.viewmodel.ReportMsgSuccess

internal class ReportMsgAction(val owner: ObserverHandler, private val info: Info) :
    () -> Unit {
    override fun invoke() {
        if (owner.fragment.viewModel.state == 0) {
            IMessageExport.instance.showWelcome(info.user_id)
        }
        val model = owner.fragment.viewModel
        val consumer = ReportCallback(this)
        model.launch(
            ReportMsgLaunch(model, consumer),
            ReportMsgSuccess(consumer)
        )
    }
}
