package app.profile.listener

import androidx.lifecycle.Observer
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine.fragment.EditBaseInfoFragment

class EditBaseInfoSchoolObserver<T>(val host: EditBaseInfoFragment.EducationAuthObserver) : Observer<Any> {

    override fun onChanged(t: Any?) {
        val viewModel = EditBaseInfoFragment.getViewModel(host.fragment)
        // A value that is not a SchoolEntity clears the school name and id.
        val entity = (t as? SchoolEntity)
        viewModel.schoolName.set(entity?.name)
        viewModel.userInfo?.info?.school = entity?.name
        viewModel.userInfo?.info?.school_id = entity?.id
    }
}
