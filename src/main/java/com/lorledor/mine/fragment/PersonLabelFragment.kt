/*
 * Lets the user edit their profile labels. The activity-scoped UserInfoShareViewModel seeds this
 * page's selected labels. When PersonLabelViewModel publishes saved labels, they are written back
 * into the shared user info and the page closes. Saving starts from a toolbar menu item handled by
 * PersonLabelSaveListener.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.decor.RefreshItem
import app.profile.listener.PersonLabelSaveListener
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.entity.Label
import com.lorledor.mine.databinding.FragmentPersonLabelBinding
import com.lorledor.mine.viewmodel.PersonLabelViewModel
import com.lorledor.mine.viewmodel.UserInfoShareViewModel

class PersonLabelFragment : PsnBindingFragment<FragmentPersonLabelBinding, PersonLabelViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initEvents() {
        val of by activityViewModels<UserInfoShareViewModel>()
        of.userInfo.observe(this) {
            // A null user info or a null or empty label list leaves the current selection
            // untouched.
            if (it != null && it.label != null && !it.label.isNullOrEmpty()) {
                val problemViewModel = viewModel
                val labels = it.label as ArrayList<Label>
                // Clearing before addAll makes each emission replace the selection instead of
                // appending duplicates.
                problemViewModel.model.selectedLabels.clear()
                problemViewModel.model.selectedLabels.addAll(labels)
            }
        }
        viewModel.labels.observe(this) {
            // stop syncing from the shared user info before writing the saved labels back into it
            of.userInfo.removeObservers(this)
            val info = of.userInfo.value
            info?.label = it
            // Reassigning the value notifies the other observers of the shared LiveData, since
            // mutating the label field alone would not.
            of.userInfo.value = info
            // The page closes only after the shared user info holds the saved labels.
            onBackPressed()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonLabelBinding {
        return FragmentPersonLabelBinding.inflate(inflater, container, false)
    }

    override fun getBarConfig(): (RefreshItem) -> Unit = {
        it.addMenu {
            text = "保存"
            setOnClickListener(PersonLabelSaveListener(this@PersonLabelFragment))
        }
    }

}
