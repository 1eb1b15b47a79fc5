/*
 * Requires at least three selected labels before saving them; an empty selection and a short one
 * each get their own toast.
 */
package app.profile.listener

import android.view.View
import com.lorledor.mine.fragment.PersonLabelFragment
import com.lorledor.mine.viewmodel.PersonLabelViewModel
import com.garvenix.feature.utils.Compat

class PersonLabelSaveListener(
    private val host: PersonLabelFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = host.viewModel
        val labels = viewModel.model.selectedLabels
        if (labels.isEmpty()) {
            Compat.toast("你还没有选择个人标签哦~")
            return
        }
        // Example: two labels stop here, and three reach save.
        if (labels.size < 3) {
            Compat.toast("请至少选择3个标签")
            return
        }
        viewModel.save(labels)
    }
}
