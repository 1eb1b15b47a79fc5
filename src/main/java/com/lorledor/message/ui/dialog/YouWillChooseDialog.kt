/*
 * Dialog opened at route "message/you_will_choose" that shows a choice message from
 * YouWillChooseViewModel. It lets the user ask for a different message and hands the one to send
 * back to the caller. The view model gets the conversation target from the "targetId" argument
 * when it is created. Each new message re-anchors the shadow view, and a sendData value is
 * returned under "SEND_MESSAGE" before the dialog closes.
 */
package com.lorledor.message.ui.dialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.zenvinex.navigation.RouteBuilder
import com.lorledor.common.base.PsnDialogFragment
import com.lorledor.message.R
import com.lorledor.message.databinding.DialogYouWillChooseBinding
import com.lorledor.message.ui.viewmodel.YouWillChooseViewModel
import com.garvenix.feature.binding.onClick as click
import route.Route

@Route(url = "message/you_will_choose")
class YouWillChooseDialog : PsnDialogFragment<DialogYouWillChooseBinding, YouWillChooseViewModel>() {

    override fun createViewModel(modelClass: Class<YouWillChooseViewModel>): YouWillChooseViewModel {
        return super.createViewModel(modelClass).apply {
            // This is null when the dialog was opened without arguments or without a "targetId"
            // entry.
            setTargetId(arguments?.getString("targetId"))
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.changeView.root.click {
            viewModel.changeMessage()
        }
    }

    override fun initListener() {
        viewModel.messageData.observe(this) {
            //更新Shadow
            binding.shadowParent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = R.id.tv_title
                bottomToTop = R.id.space_bottom
            }
        }
        viewModel.sendData.observe(this) {
            // The result is stored only if a nav controller is found, but the dialog closes either
            // way.
            findNavController()?.let { nc -> RouteBuilder.putResult(nc, "SEND_MESSAGE", it) }
            onBackPressed()
        }
    }

}
