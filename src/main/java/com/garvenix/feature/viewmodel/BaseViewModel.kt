/*
 * Base view model that builds its model by reflection from the declared type argument, exposes
 * LiveData channels for loading, dismissal, results and clicks, and runs coroutines that toggle
 * loading around their work. As a lifecycle observer, once registered with an owner its hooks
 * follow that owner, and destruction cancels jobHolder's job. initModel must run before model is
 * read, or the lateinit property throws.
 */
package com.garvenix.feature.viewmodel

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ObserverWrappingLiveData
import app.state.ErrorHandler as LaunchExceptionHandler
import app.ui.scope.JobCoroutineScope
import com.garvenix.feature.model.BaseModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

/**
 * 基础的ViewModel, 包含加载状态、点击事件与协程管理
 */
abstract class BaseViewModel<M : BaseModel> : ViewModel(), LifecycleObserver {

    /**
     * 数据模型
     */
    open lateinit var model: M

    /**
     * 沿父类查找泛型参数中声明的Model类型
     */
    fun findModelClass(clazz: Class<*>?): Class<*>? {
        // The top of the hierarchy was passed without a match.
        if (clazz == null) {
            return null
        }

        // A raw superclass is not parameterized, so the search moves up a level.
        val superclass = clazz.genericSuperclass ?: return null

        if (superclass is ParameterizedType) {
            val actualTypeArguments = superclass.actualTypeArguments
            // The first concrete model class among the type arguments (a list view model names
            // its item type first); type variables are skipped and the search moves up.
            val cls = actualTypeArguments.firstOrNull { it is Class<*> && BaseModel::class.java.isAssignableFrom(it) } as Class<*>?
            if (cls != null) {
                return cls
            }
        }

        // E.g. Child : LoginVM, where LoginVM : BaseViewModel<LoginModel>: Child's superclass has
        // no arguments, so LoginVM is searched next and yields LoginModel.
        return findModelClass(clazz.superclass)
    }

    open fun initModel() {
        // Throws when no level names a concrete BaseModel class, e.g. only a type variable.
        val modelClass = findModelClass(javaClass) ?: throw IllegalStateException("没有找到申明的Model")
        // newInstance needs an accessible no-argument constructor; the cast to M is unchecked.
        model = (modelClass.newInstance() as BaseModel) as M
    }

    /**
     * 加载状态
     */
    val loadingLiveData: ObserverWrappingLiveData<Boolean> = ObserverWrappingLiveData()

    fun setLoading(isTure: Boolean) {
        setLoadingFlag(isTure)
    }

    /**
     * 关闭加载
     */
    val dismissLiveData: ObserverWrappingLiveData<Boolean> = ObserverWrappingLiveData()

    fun dismissLoading() {
        // Sets true on every call; nothing here resets it.
        dismissLiveData.value = true
    }

    /**
     * 结果通知
     */
    val resultLiveData: ObserverWrappingLiveData<Boolean> = ObserverWrappingLiveData()

    /**
     * 点击事件
     */
    val _viewsClick: (View) -> Unit = { v: View ->
        clickLiveData.value = v
    }

    /**
     * Each click passed through _viewsClick replaces the value with the clicked view.
     */
    val clickLiveData: ObserverWrappingLiveData<View> = ObserverWrappingLiveData()

    /**
     * 工具栏持有的viewModel
     */
    var toolBarViewModel: ToolBarViewModel? = null

    /**
     * 生命周期回调
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() = Unit

    /**
     * 页面销毁时取消协程
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // Cancels only jobHolder's job; coroutines from launch run in viewModelScope, which ends
        // with the ViewModel, not here.
        jobHolder.job.cancel()
    }

    var jobHolder: JobCoroutineScope = JobCoroutineScope()

    private fun setLoadingFlag(loading: Boolean) {
        loadingLiveData.value = loading
    }

    fun launch(
        scope: suspend CoroutineScope.() -> Unit,
        error: ((e: Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        dismissTip: Boolean = true,
    ): Job {
        // The handler gets this view model, dismissTip and the optional error callback.
        val exception = LaunchExceptionHandler(CoroutineExceptionHandler, this, dismissTip, error)
        return viewModelScope.launch(exception) {
            if (showLoading) setLoadingFlag(true)
            scope()
            // Reached only when scope finishes normally; a throw or cancellation skips it.
            if (showLoading) setLoadingFlag(false)
        }
    }

    /** The trailing-lambda form launch({ ... }) { e -> ... }. */
    fun launch(scope: suspend CoroutineScope.() -> Unit, error: (e: Throwable) -> Unit): Job =
        launch(scope, error, true)

    /** The trailing-lambda form launch { ... } (loading shown, errors toasted). */
    fun launch(scope: suspend CoroutineScope.() -> Unit): Job = launch(scope, null)
}
