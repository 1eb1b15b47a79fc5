/*
 * UiDelegate ties a page to its view model and to its shared screen chrome. The constructor finds
 * the view model class from the page's generic superclass, gets the instance from
 * ViewModelProvider and passes it to the action. setupView then subscribes to the model's live
 * data and calls the page's initEvents, initView and loadData in that order. Loading events show
 * or hide a progress dialog through a delayed job. Dismiss and result events go back or finish the
 * page. applyBarConfig lets the page edit a RefreshItem, then applies it to the system bars, the
 * content margin and the toolbar view model.
 */
package com.garvenix.feature.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.widget.ProgressBar
import app.im.BindingAdapters
import app.ui.refresh.RefreshPage
import app.ui.refresh.UiViewModelFactory
import app.ui.decor.RefreshItem
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

open class UiDelegate<M : BaseViewModel<out BaseModel>>(val api: RefreshPage<M>, action: (M) -> Unit) {

    /**
     * Created once and reused on every applyBarConfig call. Its menuItems are emptied after each
     * copy, so menu items added by the page move to the toolbar only once.
     */
    val barConfig by lazy { RefreshItem() }
    /**
     * Built on first access, including the isShowing check in dismissDialog, so getContext() must
     * be non-null by then or the !! throws.
     */
    open val dialog by lazy {
        val builder = AlertDialog.Builder(api.getContext()!!)
        val bar = ProgressBar(api.getContext())
        builder
            .setView(bar)
            .create()
    }

    /**
     * Holds the pending delayed show from showDialog. dismissDialog and each new showDialog cancel
     * it.
     */
    var job: Job? = null

    init {
        // Walks up the superclasses until one has a parameterized generic superclass, then takes
        // its last type argument. For example, for Page extends Base<Binding, MyVM>, this gives
        // MyVM.
        var genericSuperClass: Class<*> = api::class.java
        while (genericSuperClass.genericSuperclass !is ParameterizedType) {
            genericSuperClass = genericSuperClass.superclass as Class<*>
        }
        val type = (genericSuperClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments.last() as Class<M>
        val factory = UiViewModelFactory<M>(this, type)
        // get returns the instance already stored for this owner if there is one, so the action
        // may run on a reused model.
        ViewModelProvider(api, factory).get(type).apply(action)
    }

    fun unbindModel() {
        api.apply {
            lifecycle.removeObserver(viewModel)
            dismissDialog()
        }
    }

    fun dismissDialog() {
        // Cancelling first stops a show that is still in its delay from popping up after this
        // dismiss.
        job?.cancel()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setupView(owner: LifecycleOwner, root: View) {
        // Observers are attached before loadData runs, so loading or result events posted during
        // the first load are seen.
        observeViewModel(owner, api.viewModel)
        api.apply {
            initEvents()
            initView(root)
            loadData()
        }
    }

    open fun observeViewModel(owner: LifecycleOwner, viewModel: M) {
        viewModel.apply {
            // A new SupervisorJob on each observe lets one failing child coroutine fail without
            // cancelling its siblings.
            jobHolder.job = SupervisorJob()
            initModel()
            // Registers the model for lifecycle callbacks. unbindModel removes it again.
            api.lifecycle.addObserver(this)
            loadingLiveData.observe(owner, Observer { isShow ->
                if (isShow) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            })
            // Index 0 calls onBackPressed on each dismiss event. Index 1, below, calls finish on
            // each result event.
            dismissLiveData.observe(owner, ActionObserver(0, this@UiDelegate))

            resultLiveData.observe(owner, ActionObserver(1, this@UiDelegate))
            clickLiveData.observe(owner, Observer { view ->
                BindingAdapters.setOnClick(view) {
                    api.viewClick(view)
                }
                // the tap that posted the view runs its click too (the listener above takes the next taps)
                api.viewClick(view)
            })
        }
    }

    fun applyBarConfig(activity: Activity) {
        barConfig.apply {
            setIconColor(Color.WHITE)
            api.getBarConfig()?.invoke(this)
            // Full screen also hides the view tagged TAG_STATUS_BAR. Otherwise a statusBarColor of
            // -2 leaves the status bar color unchanged.
            if (fullScreen) {
                ScreenUtils.setFullScreen(activity)
                activity.window.decorView.findViewWithTag<View>("TAG_STATUS_BAR")?.visibility =
                    View.GONE
            } else if (statusBarColor != -2) {
                BarUtils.setStatusBarColor(activity, statusBarColor)
            }
            BarUtils.setStatusBarLightMode(activity, lightStatusBar)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.setNavigationBarColor(navBarColor)
            // Light navigation bar icons are only supported from API 26 on
            if (Build.VERSION.SDK_INT >= 26) {
                val decorView = activity.window.decorView
                val visibility = decorView.systemUiVisibility
                // Sets or clears only the light-navigation flag and keeps the other visibility
                // bits.
                decorView.systemUiVisibility = if (lightNavBar) {
                    visibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    visibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
            // Tag -123 marks whether the status bar height was added to the top margin
            activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.apply {
                if (fullScreen.not()) {
                    tag = "TAG_OFFSET"
                    val offset = getTag(-123)
                    // For example, a top margin of 0 with a 72px status bar becomes 72 and the tag
                    // turns true. Later calls leave it at 72. Switching to full screen takes it
                    // back to 0.
                    if (offset == null || !(offset as Boolean)) {
                        val mp = (layoutParams as ViewGroup.MarginLayoutParams)
                        mp.setMargins(
                            mp.leftMargin,
                            mp.topMargin + BarUtils.getStatusBarHeight(),
                            mp.rightMargin,
                            mp.bottomMargin
                        )
                        setTag(-123, true)
                    }
                } else {
                    val offset = getTag(-123)
                    if (offset != null && offset as Boolean) {
                        val mp = (layoutParams as ViewGroup.MarginLayoutParams)
                        mp.setMargins(
                            mp.leftMargin,
                            mp.topMargin - BarUtils.getStatusBarHeight(),
                            mp.rightMargin,
                            mp.bottomMargin
                        )
                        setTag(-123, false)
                    }
                }
            }
        }

        // A null toolbar view model skips all toolbar updates.
        api.viewModel.toolBarViewModel?.apply {
            if (barConfig.backgroundColor != -2) {
                background.set(ColorDrawable(barConfig.backgroundColor))
            }
            // The toolbar's list is replaced by the page's items, then the source list is cleared.
            menuItems.clear()
            menuItems.addAll(barConfig.menuItems)
            barConfig.menuItems.clear()
            subtitle.set(barConfig.subtitle)
            navigationIcon.set(
                barConfig.navigationIcon.apply {
                    // The back icon is black on a light status bar and white otherwise.
                    setTint(
                        if (barConfig.lightStatusBar) Color.BLACK
                        else Color.WHITE
                    )
                }
            )
            toolbarBackground.set(ColorDrawable(barConfig.toolbarColor))
            // An unset title keeps the one the destination label gave.
            barConfig.title?.let { title.set(it) }
            toolbarVisible.set(barConfig.visible)
            backVisible.set(barConfig.showBack)
            rightText.set(barConfig.rightText)
            if (barConfig.dividerColor != -2) {
                // The divider shows only when it is enabled and has a non-zero height. Otherwise a
                // null drawable clears it.
                val shown = barConfig.showDividerBottom && barConfig.dividerBottomHeight != 0
                dividerColor.set(if (shown) ColorDrawable(barConfig.dividerColor) else null)
            }
        }
    }

    /**
     * The dialog appears only after a 600 ms delay, and the show runs on Main. If dismissDialog
     * runs within that time, the job is cancelled and no dialog appears.
     */
    fun showDialog() {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(600)
            }
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Maps a live-data event to a page action by index. 0 goes back, and 1 finishes the page.
     */
    internal class ActionObserver<T>(
        private val index: Int,
        private val actionWrapper: UiDelegate<*>,
    ) : Observer<T> {
        override fun onChanged(t: T) {
            when (index) {
                0 -> {
                    actionWrapper.api.onBackPressed()
                }
                1 -> {
                    actionWrapper.api.finish()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
