/*
 * Job authentication screen whose form comes entirely from JobAuthInfoAction, so any loaded bean
 * is ignored when the UI is built.
 */
package com.lorledor.mine.fragment

import android.text.InputType
import android.view.View
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBinding
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.entity.authUIBuilder
import com.lorledor.mine.viewmodel.JobAuthViewModel

class JobAuthFragment : BaseAuthFragment<IdAuthBean, JobAuthViewModel>() {

    override fun buildAuthUI(bean: IdAuthBean?): AuthUIBean {
        return authUIBuilder(JobAuthInfoAction)
    }

    override fun initView(view: View) {
        super.initView(view)
        // etId is switched to the plain text input class, so the job entries can be typed as free
        // text.
        val text = binding<FragmentArtificialIdAuthBinding>().etId
        text.inputType = InputType.TYPE_CLASS_TEXT
    }
}
