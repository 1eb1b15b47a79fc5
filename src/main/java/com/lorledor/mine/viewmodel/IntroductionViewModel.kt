/*
 * Keeps the editable introduction text for a screen and the template fetched when the view model
 * is created. Assigning originIntroduce copies it into the bound input field, and save sends that
 * input to the API, running the callback only when the text is long enough.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.entity.IntroduceTemp
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.utils.Compat

open class IntroductionViewModel : PsnViewModel<MineModel>() {

    val inputText = ObservableField<String>()

    val introduceTemp = ObservableField<IntroduceTemp>()

    /**
     * Every assignment also overwrites inputText, so set the original before the user edits, or
     * their input is replaced.
     */
    var originIntroduce: String? = null
        set(value) {
            field = value
            inputText.set(value)
        }

    open suspend fun saveIntroduce(introduce: String) {
        model.api.saveIntroduce(introduce)
    }

    override fun onCreate() {
        super.onCreate()
        fetchIntroduceTemp()
    }

    open fun fetchIntroduceTemp() {
        launch {
            introduceTemp.set(model.api.getIntroduceTemp())
        }
    }

    /**
     * This is false while originIntroduce is null, so nothing counts as changed until an original
     * has been assigned.
     */
    fun isIntroduceChanged() = originIntroduce != null && originIntroduce != inputText.get()

    fun save(result: () -> Unit) {
        // Null input becomes "", which has length 0 and so fails the length check.
        val introduce = inputText.get() ?: ""
        if (isIntroduceLongEnough(introduce)) {
            launch {
                saveIntroduce(introduce)
                // The callback runs only after saveIntroduce returns inside the coroutine; if the
                // save throws, it is never called.
                result()
            }
        }
    }

    // Shows a hint and rejects introductions shorter than 20 characters
    private fun isIntroduceLongEnough(introduce: String): Boolean {
        return if (introduce.length < 20) {
            Compat.toast("最少输入20字哦")
            false
        } else true
    }
}
