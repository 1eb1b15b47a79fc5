/*
 * Shared activity setup. onCreate creates the UI delegate, which hands back the view model, then
 * sets the content view from a layout id or from createContentView. It links any toolbar in the
 * tree to an activity-scoped toolbar view model before the delegate sets up the view and applies
 * the bar config. The toolbar title follows the activity title, a toolbar back event calls
 * onBackPressed, and a RefreshHost activity gets its view model bound to the view. A touch outside
 * a focused EditText hides the keyboard.
 */
package com.garvenix.feature.ui

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.refresh.RefreshHost
import app.ui.refresh.RefreshPage
import app.ui.decor.RefreshItem
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.ui.toolbar.PsnToolbar
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.viewmodel.ToolBarViewModel
import com.blankj.utilcode.util.KeyboardUtils

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VM : BaseViewModel<out BaseModel>> : AppCompatActivity(), RefreshPage<VM> {
    /**
     * Null unless the subclass also implements RefreshHost; only then does onCreate bind the view
     * model to the view.
     */
    private val refreshDelegate by lazy {
        this as? RefreshHost
    }
    override lateinit var viewModel: VM
    /**
     * The isInitialized check in onCreate makes sure this is created only once per instance.
     */
    lateinit var delegate: UiDelegate<VM>

    /**
     * Depth-first search in child order. The first PsnToolbar found wins, and the elvis continue
     * moves on to the next child when a subtree has none.
     */
    fun findToolbar(
        view: View
    ): PsnToolbar? {
        if (view is PsnToolbar) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                return findToolbar(view.getChildAt(i)) ?: continue
            }
        }
        return null
    }

    override fun viewClick(view: View) {
    }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::delegate.isInitialized) {
            delegate = createUiDelegate {
                viewModel = it
            }
        }
        // A positive layout id is inflated without a parent; otherwise createContentView must
        // return a view, or the !! throws.
        val v = if (getLayoutId() > 0) {
            View.inflate(this, getLayoutId(), null)
        } else {
            createContentView()!!
        }
        setContentView(v)
        // Toolbar wiring and setupView run on every creation: a restored activity has a new view tree.
        findToolbar(v)?.also { toolbar ->
            val toolBarViewModel: ToolBarViewModel by viewModels()
            this.viewModel.toolBarViewModel = toolBarViewModel
            toolbar.setViewModel(toolBarViewModel)
        }

        delegate.setupView(this, v)
        delegate.applyBarConfig(this)
        // Runs after setupView; viewModel must be assigned by now, otherwise the lateinit read
        // throws.
        viewModel.toolBarViewModel?.title?.set(title)

        // Using the activity as owner stops these callbacks once it is destroyed.
        viewModel.toolBarViewModel?.backLiveData?.observe(this) {
            onBackPressed()
        }

        refreshDelegate?.bindViewModel(viewModel, this, v)
    }

    open fun createUiDelegate(bindAction: (VM) -> Unit): UiDelegate<VM> {
        return UiDelegate(this, bindAction)
    }

    override fun getBarConfig(): (RefreshItem) -> Unit {
        return BarConfigAction
    }

    open fun createContentView(): View? = null

    override fun onDestroy() {
        super.onDestroy()
        delegate.unbindModel()
    }

    override fun provideViewModel(): VM {
        return viewModel
    }

    override fun createViewModel(modelClass: Class<VM>): VM {
        // newInstance needs a public no-argument constructor and throws otherwise.
        return modelClass.newInstance()
    }

    override fun getContext(): Context {
        return this
    }

    //是否触摸在输入框之外,点击的是输入框时不隐藏键盘
    open fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // The comparisons are strict, so a touch on the edge counts as outside. An EditText at
        // left 100 with width 200 has right 300, and a rawX of 300 returns true. A focus that is
        // not an EditText, or no focus at all, gives false.
        if (v is EditText) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
                false
            } else {
                true
            }
        }
        return false
    }

    /**
     * 获取ViewModel
     */
    fun <T : ViewModel> obtainViewModel(viewModel: Class<T>): T {
        val provider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        val t = provider.get(viewModel)
        // The unchecked cast lets the delegate observe any ViewModel type. The provider returns
        // the same instance for this activity on later calls with the same class.
        delegate.observeViewModel(this, t as VM)
        return t
    }

    open fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(window)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event that starts a gesture is checked. The event is always passed on, so
        // the tap still reaches its view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
