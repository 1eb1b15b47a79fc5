/*
 * Base activity that builds its content view from a data-binding object produced by the
 * BindingInflater inflate method instead of a layout resource. It binds the view model into that
 * object and returns the binding root as the content view.
 */
package com.garvenix.feature.ui

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding

import app.ui.refresh.BindingInflater

import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 *  Activity 基类
 *
 *  主要是针对使用 LayoutInflater 进行 DataBinding 绑定
 */
abstract class BaseBindingActivity<B : ViewDataBinding, M : BaseViewModel<out BaseModel>> :
        BaseActivity<M>(), BindingInflater<B> {

    lateinit var binding: B

    /**
     * No layout resource id is given, because the view is built in createContentView.
     */
    override fun getLayoutId(): Int = 0

    override fun createContentView(): View {
        binding = inflate(layoutInflater, null)

        // With a lifecycle owner set, LiveData used in the layout updates while this activity is
        // active.
        binding.lifecycleOwner = this
        // BR variable id of the ViewModel
        binding.setVariable(19, viewModel)

        return binding.root
    }

}
