/*
 * Base view model for an auth form with two text inputs and two photos. On creation it loads the
 * saved record through the subclass's loadAuth, copies its fields into the bound observables and
 * publishes the record on beanLiveData. Subclasses supply the filters, validation, auth type and
 * submission. submitClick validates, calls submitWith, then toasts, broadcasts the type and closes
 * the page.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.ObserverWrappingLiveData
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.bus.LiveDataBus
import com.garvenix.feature.utils.Compat

abstract class BaseAuthUIViewModel<T : IdAuthBean> : PsnViewModel<MineModel>() {
    val loading: ObservableBoolean = ObservableBoolean(false)
    val remark: ObservableField<String> = ObservableField()
    @JvmField val inputItem1: ObservableField<String> = ObservableField()
    @JvmField val inputItem2: ObservableField<String> = ObservableField()

    // the two photos (local path or uploaded URL) the layout shows as photoOption1/2
    @JvmField val photoOption1: ObservableField<String?> = ObservableField()
    @JvmField val photoOption2: ObservableField<String?> = ObservableField()
    /**
     * These getters return the same field objects, so setting img1Url updates photoOption1 and the
     * bound view.
     */
    val img1Url get() = photoOption1
    val img2Url get() = photoOption2

    @JvmField val attentionStr: ObservableField<String> = ObservableField()
    @JvmField val inputIsSelectMode: ObservableBoolean = ObservableBoolean(false)
    // photo taps go to the page's viewClick
    @JvmField val inputCallback: (View) -> Unit = _viewsClick

    /**
     * 输入框1 特殊过滤规则
     */
    @JvmField val inputItem1Filter = lazy {
        // Built on first access, calling getItem1Filter once; a null filter still gives a
        // one-element array holding null.
        arrayOf(getItem1Filter())
    }

    abstract fun getItem1Filter(): InputFilter?

    /**
     * 输入框2 特殊过滤规则
     */
    @JvmField val inputItem2Filter = lazy {
        arrayOf(getItem2Filter())
    }

    abstract fun getItem2Filter(): InputFilter?


    val beanLiveData: ObserverWrappingLiveData<T?> = ObserverWrappingLiveData()

    private fun emptyToNull(s: String?): String? {
        // Blank strings such as "  " become null as well as empty ones.
        return if (s.isNullOrBlank()) null
        else s
    }

    abstract fun getAuthType(): String

    fun buildPairs(
        first: String,
        second: String
    ): ArrayList<Pair<String, String>> {
        val fileList = ArrayList<Pair<String, String>>()
        // Only non-empty paths are added, in order; with just photoOption2 set, buildPairs("a",
        // "b") returns [("b", path2)].
        if (!img1Url.get().isNullOrEmpty()) {
            fileList.add(Pair(first, img1Url.get()!!))
        }
        if (!img2Url.get().isNullOrEmpty()) {
            fileList.add(Pair(second, img2Url.get()!!))
        }
        return fileList
    }

    //校验数据是否有效  逻辑实现方法给子View-Model实现
    abstract fun isValid(): Boolean

    override fun onCreate() {
        super.onCreate()
        launch({
            val bean = loadAuth()
            if (bean != null) {
                // a field the page already filled (the real-name page's manual route) keeps its value
                if (inputItem1.get().isNullOrEmpty()) inputItem1.set(emptyToNull(bean.option1Str))
                if (inputItem2.get().isNullOrEmpty()) inputItem2.set(emptyToNull(bean.option2Str))
                // Unlike the inputs, the photos are always overwritten by the loaded record, even
                // with null.
                img1Url.set(emptyToNull(bean.img1Url))
                img2Url.set(emptyToNull(bean.img2Url))
                // remark is set only when status equals 3; for other statuses it keeps its old
                // value.
                if (bean.status == 3) {
                    remark.set(emptyToNull(bean.remark))
                }
            }
            beanLiveData.value = bean
        }, {
            // A failed load publishes null, so observers still get a value.
            beanLiveData.value = null
        })
    }

    abstract suspend fun loadAuth(): T?

    /**
     * 提交审核按钮事件
     */
    @JvmField val submitClick: () -> Unit = {
        if (isValid()) submitWith {
            Compat.toast("提交成功")
            // Observers of the AUTH_WHAT bus channel receive which auth type was submitted.
            LiveDataBus.instance.obtain<String>("AUTH_WHAT")
                .setValue(getAuthType())
            finishPage()
        }
    }

    /**
     * 实现中对各自审核子项的审核逻辑
     * 校验数据是否完成 和 网络提交成功后 的事件回调
     */
    abstract fun submitWith(doAfter: () -> Unit)
}
