/*
 * Drives education verification: the degree level is picked by index from a fixed list and the
 * school is entered as text. At least one of the graduation or degree certificate images must be
 * supplied before upload and submission.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import com.lorledor.common.entity.Auth
import com.lorledor.common.entity.Info
import com.lorledor.mine.entity.EduAuthBean
import com.garvenix.feature.utils.Compat

class EduAuthViewModel : BaseAuthUIViewModel<EduAuthBean>() {

    /**
     * Stays -1 until setEducation picks a level.
     */
    public var educationIndex = -1

    override suspend fun loadAuth(): EduAuthBean? {
        return model.api.getEduAuth()
    }

    override fun getItem1Filter() = InputFilter.LengthFilter(40)

    override fun getItem2Filter() = InputFilter.LengthFilter(40)

    override fun submitWith(call: () -> Unit) {
        launch({
            // When upload returns null, call still runs but nothing is submitted.
            val pairs = model.upload("EDU", buildPairs("graduation", "degree"))
                ?: return@launch call()


            val edu = beanLiveData.value?.education ?: ""
            val school = inputItem2.get()!!
            val schoolId = beanLiveData.value?.school_id ?: ""
            val fConf = pairs["graduation"]
            val bConf = pairs["degree"]

            // The degree image URL is passed before the graduation one; a missing image becomes an
            // empty string.
            model.api.submitEduAuth(edu, school, schoolId, bConf.orEmpty(), fConf.orEmpty())

            call()
        })
    }

    fun setEducation(index: Int) {
        // Example: index 2 shows educationValues[2] and stores "2" as the bean's education; an
        // index outside the list throws.
        inputItem1.set(Info.educationValues[index])
        beanLiveData.value?.education = "$index"
        educationIndex = index
    }

    override fun onCreate() {
        super.onCreate()
        loading.set(true)
    }

    override fun getAuthType() = Auth.Edu::class.java.simpleName

    override fun isValid(): Boolean {
        val msg = when {
            inputItem1.get().isNullOrEmpty() -> "请选择学历"
            inputItem2.get().isNullOrEmpty() -> "请选择学校"
            img1Url.get().isNullOrEmpty() && img2Url.get().isNullOrEmpty() ->
                "请上传认证材料"
            else -> null
        }
        msg?.let { Compat.toast(it) }
        return msg == null
    }

}
