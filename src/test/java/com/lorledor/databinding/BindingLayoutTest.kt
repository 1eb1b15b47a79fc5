/*
 * Inflates project layouts, binds their generated binding classes over them, and checks that
 * variables and observable fields reach the views. Most changes show only after the main looper is
 * idled, because the binding applies them as a pending rebind; executePendingBindings applies them
 * at once. The cases cover a toolbar, an included layout, a plain item, a merge layout and a
 * two-way text field. They also cover two ViewPager2 helpers: loop auto-scrolling and
 * setupEmptyView. The tests share only the application context.
 */
package com.lorledor.databinding

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.ui.callback.LoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.binding.loop
import com.garvenix.feature.binding.setupEmptyView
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
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * Runs the main-looper tasks already due, which is where pending rebinds are applied.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A refresh view model with no pages: only its observable switches matter here. */
    class NoPagesViewModel : BaseRefreshViewModel<String, BaseModel>() {
        // No pages are ever loaded and no binders are registered.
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
        // The included layout's refresh layout sits directly under the outer binding's root.
        assertSame(binding.root, refreshLayout.parent)
        val viewModel = NoPagesViewModel()
        // Set before binding, so the first bind already carries false.
        viewModel.loadMoreEnabled.set(false)
        binding.setViewModel(viewModel)
        idle()
        // The included binding receives the same view model as the outer one.
        assertSame(viewModel, binding.recyclerBinding.viewModel)
        assertFalse(loadMoreEnabled(refreshLayout))

        viewModel.loadMoreEnabled.set(true)
        idle()
        assertTrue(loadMoreEnabled(refreshLayout))
    }

    /**
     * Reads the library's private flag by reflection, because the test checks the layout itself
     * rather than the view model; this breaks if the field is renamed.
     */
    private fun loadMoreEnabled(layout: SmartRefreshLayout) =
        SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(layout)

    @Test
    fun bindingShowsItsVariableAndFollowsAChangeOnTheMainThread() {
        val root = LayoutInflater.from(context).inflate(com.lorledor.mine.R.layout.item_visit_time, null)
        // The constructor is given a null component; findBinding on a child view returning this
        // binding shows that the constructor tagged its views.
        val binding = ItemVisitTimeBindingImpl(null, root)
        assertSame(binding, DataBindingUtil.findBinding<ItemVisitTimeBinding>(binding.timeText))

        // setVariable returns true only because this layout declares the bean variable.
        assertTrue(binding.setVariable(BR.bean, "3 days ago"))
        idle()
        assertEquals("3 days ago", binding.timeText.text.toString())

        binding.setBean("today")
        // The setter only schedules a rebind, so the view still shows the old text until the
        // looper runs.
        assertEquals("3 days ago", binding.timeText.text.toString())
        idle()
        assertEquals("today", binding.timeText.text.toString())
    }

    @Test
    fun mergeLayoutIsBoundOverItsRootViews() {
        val parent = FrameLayout(context)
        // With attach set to true, the merge layout's two root views become the frame's children 0
        // and 1, and are then passed as the roots array.
        LayoutInflater.from(context).inflate(com.lorledor.login.R.layout.merge_input_top, parent, true)
        val roots = arrayOf(parent.getChildAt(0), parent.getChildAt(1))
        val binding = MergeInputTopBindingImpl(null, roots)

        binding.setStep(2)
        // Applies the bindings synchronously, so no idle is needed before the check.
        binding.executePendingBindings()
        assertEquals("填写资料 2/3", binding.progressView.text.toString())
        assertSame(roots[1], binding.titleView)
        // The second root is tagged with this binding.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(roots[1]))
    }

    @Test
    fun typedPhoneIsWrittenBackAndEnablesTheLoginButton() {
        val root = LayoutInflater.from(context).inflate(com.lorledor.login.R.layout.login_phone_fragment, null)
        val binding = LoginPhoneFragmentBindingImpl(null, root)
        val share = LoginVerifyShareViewModel()
        binding.setViewModel(LoginPhoneViewModel(share))
        binding.executePendingBindings()
        // With the phone empty, the login button starts disabled.
        assertFalse(binding.loginButton.isEnabled)

        binding.phoneInput.setText("138")
        // The two-way binding writes the typed text back into the shared view model synchronously;
        // the button's state follows only after the looper runs.
        assertEquals("138", share.phoneNum.get())
        idle()
        assertTrue(binding.loginButton.isEnabled)

        binding.phoneInput.setText("")
        // Clearing the text writes an empty string back, and the button is disabled again after
        // idling.
        assertEquals("", share.phoneNum.get())
        idle()
        assertFalse(binding.loginButton.isEnabled)
    }

    /**
     * Blank pages sized -1 by -1, which is MATCH_PARENT in both directions; ViewPager2 rejects
     * pages that do not fill it.
     */
    private fun pages(count: Int) = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /** The pager's auto scroll (the VIP dialog's privileges): none while detached; once on screen it turns, and a drag pauses it. */
    @Test
    fun pagerAutoScrollsOnlyOnScreenAndADragPausesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager2(activity).apply { adapter = pages(3) }
        // Starts auto-scrolling with 50 as the interval argument.
        pager.loop(true, 50)
        // Real time passes and the looper runs, yet a pager that is not attached stays on page 0.
        Thread.sleep(300)
        idle()
        assertEquals(0, pager.currentItem)
        activity.setContentView(pager)
        // Polls in real time for up to 5 seconds until the attached pager leaves page 0.
        val end = System.currentTimeMillis() + 5000
        while (pager.currentItem == 0 && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(pager.currentItem > 0)

        // taken off the screen and put back, with the scroll turned on again: a drag still pauses it
        activity.setContentView(View(activity))
        activity.setContentView(pager)
        // Detaching and reattaching the pager comes before this second loop call.
        pager.loop(true, 50)
        pager.beginFakeDrag()
        // The scroll job stored under tag_job is cancelled as soon as a drag begins.
        assertTrue((pager.getTag(com.garvenix.feature.R.id.tag_job) as Job).isCancelled)
        pager.endFakeDrag()
        // Turns auto-scrolling off so that nothing keeps running after the test.
        pager.loop(false, 50)
    }

    /** A pager list that already shows its empty view (bound again) keeps that view and its model. */
    @Test
    fun pagerEmptyViewIsKeptWhenBoundAgain() {
        // Layout id 0 and an empty convert: only the adapter's type matters to setupEmptyView.
        val pager = ViewPager2(context).apply { adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(0) {
            override fun convert(holder: BaseViewHolder, item: Any) {}
        } }
        val model = pager.setupEmptyView()
        // A second setup returns the model from the first call instead of making a new one.
        assertSame(model, pager.setupEmptyView())
    }
}
