package com.garvenix.feature.ui

import android.view.View
import app.ui.refresh.RefreshPage
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

/** A page (RefreshPage) that builds its own UiDelegate and runs its setup steps itself (the dialogs). */
interface IUI<M : BaseViewModel<out BaseModel>> : RefreshPage<M> {
    fun createUiDelegate(action: (M) -> Unit): UiDelegate<M>
    fun attachToActivity()
    fun refreshUi()
    fun dispatchEvents()
    fun initData()
    fun initListener()
    override fun viewClick(v: View) {}
}
