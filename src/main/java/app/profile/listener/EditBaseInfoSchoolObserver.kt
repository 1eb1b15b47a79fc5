/*
 * Copies a picked school into the edit view model: the name into the shown field, and the name and
 * id into the pending user info. A value that is not a SchoolEntity sets all three to null.
 */
package app.profile.listener

import androidx.lifecycle.Observer
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine.fragment.EditBaseInfoFragment
import com.lorledor.mine.viewmodel.EditBaseInfoViewModel

class EditBaseInfoSchoolObserver(val host: EditBaseInfoFragment) : Observer<Any> {

    override fun onChanged(t: Any) {
        val viewModel = host.requireViewModel() as EditBaseInfoViewModel
        val entity = (t as? SchoolEntity)
        viewModel.school.set(entity?.name)
        // Skipped without error when userInfo or info is null.
        viewModel.userInfo?.info?.school = entity?.name
        viewModel.userInfo?.info?.school_id = entity?.id
    }
}
