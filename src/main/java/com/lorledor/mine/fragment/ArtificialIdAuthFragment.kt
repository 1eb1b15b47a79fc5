package com.lorledor.mine.fragment

import app.common.media.CommonRes
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.entity.authUIBuilder
import com.lorledor.mine.viewmodel.ArtificialIdAuthViewModel

class ArtificialIdAuthFragment : BaseAuthFragment<IdAuthBean, ArtificialIdAuthViewModel>() {
    /**
     * Field order here matches loadData: first input is filled from "auth_name", second from
     * "auth_id".
     */
    override fun buildAuthUI(bean: IdAuthBean?): AuthUIBean {
        return authUIBuilder {
            inputItems = arrayOf(
                AuthUIBean.Item("真实姓名", "请输入真实姓名"),
                AuthUIBean.Item("身份证号", "请输入18位身份证号")
            )
            samples = arrayOf(
                AuthUIBean.Sample(CommonRes.mine_ic_id_sample_id, "身份证人像面照"),
                AuthUIBean.Sample(CommonRes.mine_ic_id_sample_photo, "爱心手势自拍照")
            )
        }
    }

    /**
     * Both slots offer camera and album: the ID photo (slot 1, true) takes the back camera, the
     * selfie (slot 2) the front one.
     */
    override fun showPhotoOptions(noCamera: Boolean) {
        PhotoPicker.showOptions(this, isFront = !noCamera)
    }

    override fun loadData() {
        // Missing arguments or keys set null into the observable fields.
        requireViewModel<ArtificialIdAuthViewModel>().inputItem1.set(arguments?.getString("auth_name"))
        requireViewModel<ArtificialIdAuthViewModel>().inputItem2.set(arguments?.getString("auth_id"))
    }
}
