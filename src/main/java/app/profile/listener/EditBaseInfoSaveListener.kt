package app.profile.listener

import android.view.View
import com.lorledor.mine.fragment.EditBaseInfoFragment
import com.lorledor.mine.viewmodel.EditBaseInfoViewModel
import com.garvenix.feature.utils.Compat

class EditBaseInfoSaveListener(
    val host: EditBaseInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = host.requireViewModel() as EditBaseInfoViewModel
        val company = viewModel.company.get() ?: ""
        var companyLength = 0
        company.forEach {
            // Example: two CJK characters and four ASCII letters both give length 4; the company
            // needs 0 or at least 8.
            companyLength += if (it in '\u0000'..'\u00ff') 1
            else 2
        }
        if (1 <= companyLength && companyLength <= 7) {
            Compat.toast("公司名称太短了，请重新输入")
            return
        }
        val job = viewModel.job.get() ?: ""
        var jobLength = 0
        job.forEach {
            jobLength += if (it in '\u0000'..'\u00ff') 1
            else 2
        }
        // Job passes when empty or at least 3 long; a single CJK character (2) is refused.
        if (1 <= jobLength && jobLength <= 2) {
            Compat.toast("职业名称太短了，请重新输入")
            return
        }
        // When companyOk is true, a company equal to the saved one stops the save.
        if (viewModel.companyOk.get() && viewModel.company.get() == viewModel.userInfo?.info?.comp) {
            Compat.toast("审核未通过的资料需修改")
            return
        }
        if (viewModel.jobOk.get() && viewModel.job.get() == viewModel.userInfo?.info?.job) {
            Compat.toast("审核未通过的资料需修改")
            return
        }
        // Reached only after all four checks pass.
        viewModel.save()
    }
}
