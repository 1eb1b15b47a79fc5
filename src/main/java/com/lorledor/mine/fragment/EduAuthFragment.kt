/*
 * Education authentication screen built on the shared auth fragment. It offers an optional form
 * with education and school fields and two certificate samples, and it loads the education of a
 * record that was already submitted. The education field opens a picker over the education list
 * without its first entry. The school field goes to a school search, and the result comes back on
 * the "school" bus channel. That result sets both the displayed second input and the school id of
 * the current bean, so the id is kept only if the bean is already loaded.
 */
package com.lorledor.mine.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.common.media.CommonRes
import com.garvenix.feature.bus.LiveDataBus
import com.lorledor.common.entity.Info
import com.lorledor.common.picker.SingleOptionPicker
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBinding
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.EduAuthBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine.entity.authUIBuilder
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel
import com.lorledor.mine.viewmodel.EduAuthViewModel

class EduAuthFragment : BaseAuthFragment<IdAuthBean, EduAuthViewModel>() {

    override fun buildAuthUI(bean: IdAuthBean?): AuthUIBean = authUIBuilder {
        // Only a submitted record (positive status) pushes its education index to the view model;
        // null or zero leaves the education unset.
        if ((bean?.status ?: 0) > 0) {
            (bean as? EduAuthBean)?.education?.toIntOrNull()?.let { (requireViewModel() as EduAuthViewModel).setEducation(it) }
        }
        authOptional = true
        inputItems = arrayOf(
            AuthUIBean.Item("学历", "请选择学历"),
            AuthUIBean.Item("学校", "请选择学校")
        )
        samples = arrayOf(
            AuthUIBean.Sample(CommonRes.mine_ic_auth_graduation_sample, "毕业证书"),
            AuthUIBean.Sample(CommonRes.mine_ic_auth_degree_sample, "学位证书")
        )
    }

    override fun initEvents() {
        (requireViewModel() as BaseAuthUIViewModel<*>).beanLiveData.observe(this, AuthInfoObserver())
        // A null entity clears both the shown school name and the bean's school id. If the bean is
        // still null, the id is not stored anywhere.
        LiveDataBus.obtain<SchoolEntity>("school").observe(this, Observer {
            val entity = it as? SchoolEntity
            (requireViewModel() as BaseAuthUIViewModel<*>).run {
                inputItem2.set(entity?.name)
                (beanLiveData.value as EduAuthBean?)?.school_id = entity?.id
            }
        })
    }

    override fun viewClick(view: View) {
        super.viewClick(view)
        when (view) {
            binding<FragmentArtificialIdAuthBinding>().etName -> {
                // Maps the stored index onto the shortened picker list: index 3 preselects row 2.
                // An unset index of 0 gives -1, which falls back to row 1.
                val index = ((requireViewModel() as EduAuthViewModel).educationIndex - 1).takeIf { it >= 0 } ?: 1
                val titles = Info.educationValues.subList(1, Info.educationValues.size)
                SingleOptionPicker.show(view.context, titles, index) {
                    // the picker hides the first education entry, so shift back by one
                    val realIndex = it + 1
                    // Row 2 becomes realIndex 3 and stores educationKeys[3], because keys and
                    // values line up by position.
                    val type = Info.educationKeys[realIndex]
                    (requireViewModel() as EduAuthViewModel).setEducation(type)
                }
            }
            binding<FragmentArtificialIdAuthBinding>().etId -> {
                navigate(
                    "http://mine/select_school",
                    bundleOf("name" to (requireViewModel() as EduAuthViewModel).inputItem2.get())
                )
            }
        }
    }
}
