/*
 * Checks a feedback submit click. While a save job is active it only shows a wait toast and the
 * loading state. An empty description is refused; otherwise the view model saves.
 */
package app.profile.listener

import android.view.View
import com.lorledor.mine.fragment.FeedbackFragment
import com.lorledor.mine.viewmodel.FeedbackViewModel
import com.garvenix.feature.utils.Compat

class FeedbackSubmitListener(
    val host: FeedbackFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = host.viewModel
        // Keeps a second tap from starting another save while the first is running.
        if (viewModel.job?.isActive == true) {
            Compat.toast("正在提交，请稍后...")
            viewModel.setLoading(true)
            return
        }
        val content = viewModel.feedContent.get() ?: ""
        if (content.isEmpty()) {
            Compat.toast("请输入详细的问题描述")
            return
        }
        viewModel.save()
    }
}
