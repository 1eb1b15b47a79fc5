/*
 * Shows arguments as a vertical ViewPager2 whose pages are item fragments, and hands the list
 * plumbing to one PagerListAbility: the pager, the refresh view, attaching and binding the view
 * model, page creation and item binders. On first run it lays a guide overlay over the screen once
 * the pager has had its first layout. A preference flag makes sure the overlay appears only once.
 * Hidden-state changes are passed on to the fragment of the current page.
 */
package com.lorledor.community.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.decor.RefreshItem as BarConfig
import com.garvenix.feature.bus.LiveDataBus as LiveBus
import com.zenvinex.navigation.register
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.view.GuideDialogView
import com.lorledor.community.R
import com.lorledor.community.databinding.FragmentArguePagerBinding
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.viewmodel.ArguePagerViewModel
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.ui.ability.list.PagerListAbility
import com.garvenix.feature.ui.adapter.BaseViewPagerAdapter
import com.garvenix.feature.utils.Compat
import app.support.SpPreference as SpKt
import com.garvenix.feature.viewmodel.BaseListViewModel
import com.garvenix.feature.viewmodel.BaseViewModel
import app.state.RefreshOptions as EmptyViewBuilder
import app.ui.refresh2.SpacingItemDecoration as DecorationConfig
import app.ui.refresh2.EmptyViewModelHolder as RefreshView
import com.garvenix.feature.ui.ability.list.ViewPagerAbility as PagerListHost
import route.Route2

@Route2(isHomeTab = true, needLogin = false, title = "首页-观点", url = "community/argue")
class ArguePagerFragment : PsnBindingFragment<FragmentArguePagerBinding, ArguePagerViewModel>(),
    PagerListHost {

    private var guideDialogView: GuideDialogView? = null

    /**
     * Every PagerListHost override below forwards to this single instance, so the view model and
     * page state live here and not in the fragment.
     */
    private val listAbility = PagerListAbility()

    /**
     * Read and written through SpKt under key first_argue_guide. It defaults to true so the guide
     * shows on first run, and showGuide writes false.
     */
    private var firstGuide by SpKt("first_argue_guide", true)

    /**
     * Comes from the view binding, so it is only valid while the view exists. It is separate from
     * the viewPager property, which comes from listAbility.
     */
    private val baseViewPager: ViewPager2 get() = binding.includePager.viewPager

    override fun initView(v: View) {
        super.initView(v)
        baseViewPager.apply {
            // Only left, top and right get 15dp; the bottom keeps whatever padding the pager
            // already had.
            setPadding(Compat.dpToPxInt(15), Compat.dpToPxInt(15), Compat.dpToPxInt(15), paddingBottom)
            // Keeps two pages on each side of the current one alive, so neighbouring item
            // fragments are built before the user swipes to them.
            offscreenPageLimit = 2
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Dismisses as soon as a drag begins, not when the page settles.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        guideDialogView?.dismiss()
                    }
                }
            })
        }
    }

    fun observeHideGuide() {
        // Observation is tied to this fragment's lifecycle, and any value posted under the key,
        // null included, triggers the dismiss.
        LiveBus.obtain<Boolean?>("hide guide").observe(this) {
            guideDialogView?.dismiss()
        }
    }

    /**
     * With no parent the safe call does nothing; a parent that is not a BaseFragment would fail
     * the cast.
     */
    override fun onBackPressed() {
        (parentFragment as BaseFragment<*>?)?.onBackPressed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The cast requires the pager's adapter to be a BaseViewPagerAdapter. A position with no
        // fragment yet is skipped by the null-safe call.
        super<PsnBindingFragment>.onHiddenChanged(hidden)
        (baseViewPager.adapter as BaseViewPagerAdapter<*>).findFragmentByPosition(
            baseViewPager.currentItem
        )?.onHiddenChanged(hidden)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super<PsnBindingFragment>.onViewCreated(v, savedInstanceState)
        // Other screens send an updated Argument under this key through the nav controller, and
        // the matching item is refreshed in place.
        navController()?.register("refresh_argue_item") { it: Argument ->
            viewModel.replaceArgument(it)
        }
        // 首次导航到观点的Indicator
        if (firstGuide == true) {
            // Waits for the first layout so the root view has a size before the overlay is added.
            // The listener removes itself, so it runs only once.
            baseViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    showGuide()
                }
            })
        }
    }

    /**
     * The overlay fills the root view, inset 15dp on each side plus another 44dp on top, with 15dp
     * rounded corners. The flag is cleared as soon as the overlay is shown, so the guide will not
     * come back even if it is never touched.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showGuide() {
        val guideIndicator =
            View.inflate(requireContext(), R.layout.guide_dynamic_argue, null)
        Compat.clipRoundCorner(guideIndicator, 0, Compat.dpToPxFloat(15))
        // Requires the root view to be a ViewGroup, which the FrameLayout params are meant for.
        val cl = mView as ViewGroup
        // -1 is MATCH_PARENT for both width and height.
        val lp = FrameLayout.LayoutParams(-1, -1).apply {
            marginStart = Compat.dpToPxInt(15)
            bottomMargin = Compat.dpToPxInt(15)
            marginEnd = Compat.dpToPxInt(15)
            topMargin = Compat.dpToPxInt(15) + Compat.dpToPxInt(44)
        }
        cl.addView(guideIndicator, lp)
        // Removed after the touch is dispatched: removing the touched view cancels its touch, and
        // the cancel would reach this listener again in the middle of the removal.
        val setOnDismissListener: () -> Unit = {
            cl.post { cl.removeView(guideIndicator) }
        }
        guideIndicator.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL
            ) {
                setOnDismissListener()
            }
            // Returning true consumes every event, so the pages underneath get no touches while
            // the overlay is up.
            true
        }
        firstGuide = false
    }

    override val viewPager: ViewPager2? get() = listAbility.viewPager

    override fun createRefreshView(context: Context): RefreshView? {
        return listAbility.createRefreshView(context)
    }

    /**
     * Built on first access. Every position gets a new ArguePagerItemFragment, whatever its index.
     */
    override val adapter: RecyclerView.Adapter<*> by lazy {
        object : BaseViewPagerAdapter<Argument>(this@ArguePagerFragment) {
            override fun createItemFragment(position: Int) = ArguePagerItemFragment()
        }
    }

    /**
     * Puts 15dp spacing between items, the same as the pager's padding.
     */
    override val refreshBuilder: (DecorationConfig.SpacingBuilder.() -> Unit) get() = { spacing = Compat.dpToPxInt(15) }

    /**
     * Hides the bar completely.
     */
    override fun getBarConfig(): BarConfig.() -> Unit = { visible = false }


    /**
     * The same empty title is used for every state value.
     */
    override fun getEmptyViewBuilder(state: Int): EmptyViewBuilder.() -> Unit = { title = "暂无两极说" }

    /**
     * setCurrentItem without a flag scrolls smoothly back to page 0, then starts a refresh. It
     * always returns true.
     */
    fun scrollToTop(): Boolean {
        baseViewPager.currentItem = 0
        binding.includePager.refreshLayout.autoRefresh()
        return true
    }

    /**
     * Goes through onHiddenChanged, so the current page's fragment is notified as well.
     */
    fun onVisibilityChanged(hidden: Boolean) {
        onHiddenChanged(hidden)
    }

    override fun attachViewModel(
        viewModel: BaseListViewModel<*, out BaseModel>,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        listAbility.attachViewModel(viewModel, owner, savedInstanceState)
    }

    override fun bindViewModel(
        viewModel: BaseViewModel<out BaseModel>,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        listAbility.bindViewModel(viewModel, owner, savedInstanceState)
    }

    override fun onPageViewCreated(view: View, firstCreate: Boolean, savedInstanceState: Bundle?) {
        listAbility.onPageViewCreated(view, firstCreate, savedInstanceState)
    }

    override fun addItemBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any>>) {
        listAbility.addItemBinders(binders)
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root itself.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentArguePagerBinding =
        FragmentArguePagerBinding.inflate(inflater, parent, false)

    // Fragment and the ability both have these: the page keeps the fragment's.
    override fun onResume() = super<PsnBindingFragment>.onResume()

    override fun onPause() = super<PsnBindingFragment>.onPause()
}
