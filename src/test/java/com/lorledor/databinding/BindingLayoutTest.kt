/*
 * Checks generated data-binding classes over real inflated layouts under Robolectric. It covers
 * values reaching the views, observable field changes being applied, an included layout sharing
 * the parent's view model, a merge layout binding across its root views, and two-way binding
 * writing typed text back. Rebinds after a change are posted to the main looper, so the tests call
 * idle() before reading views, or call executePendingBindings to bind at once.
 */
package com.lorledor.databinding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.test.core.app.ApplicationProvider
import app.ui.callback.LoadCallback
import com.garvenix.feature.databinding.BaseRefreshLayoutBinding
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.ui.toolbar.PsnToolbar
import com.garvenix.feature.viewmodel.BaseRefreshViewModel
import com.garvenix.feature.viewmodel.ToolBarViewModel
import com.lorledor.login.databinding.LoginPhoneFragmentBindingImpl
import com.lorledor.login.databinding.MergeInputTopBindingImpl
import com.lorledor.login.ui.viewmodel.LoginPhoneViewModel
import com.lorledor.login.ui.viewmodel.LoginVerifyShareViewModel
import com.lorledor.mine.databinding.ItemVisitTimeBinding
import com.lorledor.mine.databinding.ItemVisitTimeBindingImpl
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bindings of the project bound over their inflated layouts, as their module mappers create them
 * (the feature bindings through XBinding.inflate and the feature mapper; the mine and login mappers
 * are not compiled yet, so their bindings are made by the Impl's constructor as the mapper would).
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A refresh view model with no pages: only its observable switches matter here. */
    class NoPagesViewModel : BaseRefreshViewModel<String, BaseModel>() {
        // Both overrides do nothing, so the view model never loads a page or registers a row type.
        override fun requestPage(page: Int, callback: LoadCallback<List<String>>) {}
        override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out String>>) {}
    }

    @Test
    fun toolbarShowsItsViewModelAndFollowsItsObservableFields() {
        val toolbar = PsnToolbar(context) // PsnToolbarBinding.inflate -> the feature mapper
        val viewModel = ToolBarViewModel()
        viewModel.title.set("消息")
        toolbar.setViewModel(viewModel)
        idle()
        assertEquals("消息", toolbar.binding.title.text.toString())
        // With no background set, the toolbar is not light.
        assertFalse(toolbar.isLight)

        viewModel.title.set("我的")
        viewModel.background.set(ColorDrawable(Color.WHITE))
        idle()
        assertEquals("我的", toolbar.binding.title.text.toString())
        // a light background asks the toolbar for dark icons
        assertTrue(toolbar.isLight)
    }

    @Test
    fun includedLayoutIsBoundWithTheParentsViewModel() {
        val binding = BaseRefreshLayoutBinding.inflate(LayoutInflater.from(context))
        val refreshLayout = binding.recyclerBinding.refreshLayout
        // The included layout's refresh view is reached through the nested recyclerBinding and
        // sits directly under the outer root.
        assertSame(binding.root, refreshLayout.parent)
        val viewModel = NoPagesViewModel()
        viewModel.loadMoreEnabled.set(false)
        binding.setViewModel(viewModel)
        idle()
        assertSame(viewModel, binding.recyclerBinding.viewModel)
        // The observable loadMoreEnabled is pushed into SmartRefreshLayout and read back from its
        // private mEnableLoadMore field by reflection.
        assertFalse(loadMoreEnabled(refreshLayout))

        viewModel.loadMoreEnabled.set(true)
        idle()
        assertTrue(loadMoreEnabled(refreshLayout))
    }

    private fun loadMoreEnabled(layout: SmartRefreshLayout) =
        SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(layout)

    @Test
    fun bindingShowsItsVariableAndFollowsAChangeOnTheMainThread() {
        val root = LayoutInflater.from(context).inflate(com.lorledor.mine.R.layout.item_visit_time, null)
        // Built with a null component over the inflated root. findBinding from a child view
        // returns this binding, so the constructor tagged the layout's views.
        val binding = ItemVisitTimeBindingImpl(null, root)
        assertSame(binding, DataBindingUtil.findBinding<ItemVisitTimeBinding>(binding.timeText))

        // setVariable returns true because bean is a variable of this layout. The text appears
        // only after the main looper runs.
        assertTrue(binding.setVariable(BR.bean, "3 days ago"))
        idle()
        assertEquals("3 days ago", binding.timeText.text.toString())

        binding.setBean("today")
        // Right after setBean the view still shows the old text, because the rebind waits on the
        // main looper until idle() runs it.
        assertEquals("3 days ago", binding.timeText.text.toString())
        idle()
        assertEquals("today", binding.timeText.text.toString())
    }

    @Test
    fun mergeLayoutIsBoundOverItsRootViews() {
        val parent = FrameLayout(context)
        LayoutInflater.from(context).inflate(com.lorledor.login.R.layout.merge_input_top, parent, true)
        // A merge layout inflated into the FrameLayout leaves its two root views as the parent's
        // first two children, and both are passed to the binding.
        val roots = arrayOf(parent.getChildAt(0), parent.getChildAt(1))
        val binding = MergeInputTopBindingImpl(null, roots)

        binding.setStep(2)
        // executePendingBindings binds at once, so no idle() is needed. Step 2 gives the progress
        // text checked below.
        binding.executePendingBindings()
        assertEquals("填写资料 2/3", binding.progressView.text.toString())
        // The title view is the second root itself, and looking up the binding of that root
        // returns this binding.
        assertSame(roots[1], binding.titleView)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(roots[1]))
    }

    @Test
    fun typedPhoneIsWrittenBackAndEnablesTheLoginButton() {
        val root = LayoutInflater.from(context).inflate(com.lorledor.login.R.layout.login_phone_fragment, null)
        val binding = LoginPhoneFragmentBindingImpl(null, root)
        val share = LoginVerifyShareViewModel()
        binding.setViewModel(LoginPhoneViewModel(share))
        binding.executePendingBindings()
        // With an empty phone, the login button starts disabled.
        assertFalse(binding.loginButton.isEnabled)

        binding.phoneInput.setText("138")
        // Typing writes back to the shared view model at once through two-way binding. The
        // button's enabled state follows only after idle().
        assertEquals("138", share.phoneNum.get())
        idle()
        assertTrue(binding.loginButton.isEnabled)

        binding.phoneInput.setText("")
        assertEquals("", share.phoneNum.get())
        idle()
        assertFalse(binding.loginButton.isEnabled)
    }
}
