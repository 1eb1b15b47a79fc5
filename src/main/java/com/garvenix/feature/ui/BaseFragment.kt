/*
 * Base fragment that creates its page view once and reuses it whenever the fragment view is
 * recreated. On the first creation it makes a UiDelegate whose callback assigns viewModel, lets a
 * RefreshHost or PageAbility subclass bind to that model, attaches the activity-scoped
 * ToolBarViewModel, applies the toolbar config and has the delegate set up the view. The toolbar
 * config is applied again whenever the fragment becomes visible.
 */
package com.garvenix.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import app.ui.refresh.RefreshHost
import app.ui.refresh.RefreshPage

import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.ui.ability.PageAbility
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.viewmodel.ToolBarViewModel

/**
 * Fragment 基类
 *
 */
abstract class BaseFragment<M : BaseViewModel<out BaseModel>> : Fragment(),
    RefreshPage<M> {

    /**
     * Non-null only when this fragment itself implements RefreshHost; lazy, so the cast runs once.
     */
    private val refreshDelegate: RefreshHost? by lazy { this as? RefreshHost }
    override lateinit var viewModel: M
    lateinit var mView: View
    lateinit var delegate: UiDelegate<M>

    open fun createUiDelegate(action: (viewModel: M) -> Unit): UiDelegate<M> =
        UiDelegate(this, action)

    /**
     * 应用当前 Toolbar 配置
     */
    open fun applyDelegate() {
        // Does nothing while the fragment has no activity.
        delegate.applyBarConfig(activity ?: return)
    }

    override fun initEvents() {
    }

    /**
     * View Click
     */
    override fun viewClick(view: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is lateinit and is assigned only through this callback, so reading it before
        // the delegate delivers a model throws.
        delegate = createUiDelegate { viewModel = it }
    }

    override fun createViewModel(modelClass: Class<M>): M {
        // Reflective no-argument construction, so the class needs an accessible parameterless
        // constructor or newInstance throws.
        return modelClass.newInstance()
    }

    override fun provideViewModel(): M {
        return viewModel
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A view kept from an earlier call is reused, so createView runs once per fragment
        // instance. PageAbility gets false here to mark the reuse.
        return if (::mView.isInitialized) {
            Compat.run { mView.removeFromParent() }
            (this as? PageAbility)?.onViewCreated(mView, false, savedInstanceState)
            mView
        } else {
            // Replaces the delegate made in onCreate, so every later call uses this instance.
            delegate = createUiDelegate { viewModel = it }
            // 创建 View
            createView(inflater, container).also {
                mView = it

                // Bind ViewModel
                refreshDelegate?.bindViewModel(viewModel, this, it)
                // A page that is a list host (an ability) is handed its view model and view.
                (this as? PageAbility)?.bindViewModel(viewModel, this, savedInstanceState)
                (this as? PageAbility)?.onViewCreated(it, true, savedInstanceState)
                // Activity-scoped, so fragments of one activity share a single toolbar model. It
                // is set before the config is applied below.
                viewModel.toolBarViewModel = activityViewModels<ToolBarViewModel>().value
                // Apply ToolBar
                applyDelegate()

                delegate.setupView(this, it)
            }
        }
    }

    override fun initView(view: View) {
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        delegate.dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than onDestroyView, in line with mView being kept across
        // view recreation.
        delegate.unbindModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the kept view so a new container can take it on the next onCreateView.
        Compat.run { mView.removeFromParent() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Applies the toolbar config only when the fragment is shown, not when it is hidden.
        if (!hidden) {
            applyDelegate()
        }
    }

    override fun finish() {
        delegate.dismissDialog()
        // Finishes the whole host activity; requireActivity throws if the fragment is detached.
        requireActivity().finish()
    }
}
