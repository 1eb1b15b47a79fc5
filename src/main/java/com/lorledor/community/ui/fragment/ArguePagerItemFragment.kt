/*
 * A pager page that shows one Argument: it binds the item, sends a login-checked vote for either
 * option through the view model, and runs a flipper view that cycles through up to four comments.
 * The pager adapter comes in through attachAdapter, and a finished vote refreshes the item through
 * it. Flipping stops when the page is hidden or paused and restarts when it is shown or resumed,
 * redrawing the comments first if they changed. Tapping the page opens a detail screen with
 * shared-element transitions keyed by position.
 */
package com.lorledor.community.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionManager
import app.ui.decor.RefreshItem as BarConfig
import com.garvenix.feature.bus.LiveDataBus as LiveBus
import com.garvenix.feature.binding.onClick as setOnClick
import com.lorledor.common.navigateByUrl
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.community.R
import com.lorledor.community.databinding.ItemArgumentBinding
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.binders.ArgueCommentBubbleBinder
import com.lorledor.community.ui.view.BubbleView
import com.lorledor.community.ui.view.EmptyItemBinder
import com.lorledor.community.ui.viewmodel.ArgueOptionViewModel
import com.lorledor.community.ui.viewmodel.ArguePagerItemViewModel
import com.lorledor.login_service.ILoginService
import com.garvenix.feature.binding.level as setLevel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.ui.adapter.BaseViewPagerAdapter
import com.garvenix.feature.utils.ActivityViewModelLazy
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.ui.ability.IPagerItem as PagerItem

class ArguePagerItemFragment : PsnBindingFragment<ItemArgumentBinding, ArguePagerItemViewModel>(),
    PagerItem<Argument> {

    /**
     * Read only in the vote completion callback, so attachAdapter must run before any vote
     * finishes.
     */
    private lateinit var pagerAdapter: BaseViewPagerAdapter<Argument>
    /**
     * Last item given to bindItem; when null, onHiddenChanged compares against an empty list.
     */
    private var argument: Argument? = null

    /**
     * Count passed to showComments each time the comments are redrawn.
     */
    private val showCount = 4

    override fun getBarConfig(): (BarConfig.() -> Unit) {
        return { visible = false }
    }

    override fun attachAdapter(adapter: BaseViewPagerAdapter<Argument>) {
        pagerAdapter = adapter
    }

    override fun initView(view: View) {
        super.initView(view)
        // On every flip, the triangle stays visible only for index 0, and the view's tag_job tag
        // is cleared whatever the index.
        binding.flipperView.setOnFlipListener { which, _, v ->
            val group = v.parent
                    as? ViewGroup ?: return@setOnFlipListener
            TransitionManager.beginDelayedTransition(group)
            // the triangle is only shown on the first flipped item
            v.findViewById<View>(R.id.bg_triangle)?.isInvisible = (which != 0)
            // Only at index 0 is a BubbleView stored under tag_job passed to Compat.recycle before
            // the tag is cleared.
            if (which == 0) {
                (v.getTag(R.id.tag_job) as? BubbleView)?.apply {
                    Compat.recycle(this)
                }
            }
            v.setTag(R.id.tag_job, null)
        }
    }

    override fun loadData() {
        // The option view model is obtained through ActivityViewModelLazy and handed to this
        // page's view model.
        val optionViewModel by ActivityViewModelLazy.fragmentViewModel<ArgueOptionViewModel>(this)
        viewModel.optionViewModel = optionViewModel
    }

    override fun initEvents() {
        // Every emission posts true on the "hide guide" bus channel; the emitted value itself is
        // ignored.
        viewModel.selectToLiveData.observe(this) {
            LiveBus.obtain<Boolean?>("hide guide")
                .postValue(true)
        }
    }

    override fun onBackPressed() {
        (parentFragment as BaseFragment<*>?)?.onBackPressed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            binding.flipperView.stopFlip()
        } else {
            // Comments are redrawn only when the flipper reports that the list differs from what
            // it shows.
            if (binding.flipperView.hasChanged(argument?.comment ?: listOf())) {
                binding.flipperView.showComments(showCount, argument?.comment)
            }
            binding.flipperView.startFlip()
        }

    }

    override fun onPause() {
        super.onPause()
        // Pause and resume reuse the hidden/shown handling, so flipping also stops off-screen.
        onHiddenChanged(true)
    }

    override fun onResume() {
        super.onResume()
        onHiddenChanged(false)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ItemArgumentBinding {
        return ItemArgumentBinding
            .inflate(inflater, container, false)
    }

    /**
     * Lazy so viewModel exists when the comment binder is built; the list is installed only once
     * per flipper.
     */
    val binders: MutableList<BaseRecyclerItemBinder<out Any>> by lazy {
        mutableListOf(
            EmptyItemBinder(),
            ArgueCommentBubbleBinder(viewModel)
        )
    }

    override fun bindItem(position: Int, item: Argument, payloads: List<Any>?) {
        argument = item
        binding.root.setOnClick {
            navigateToDetail(item, position)
        }
        binding.bean = item
        binding.leftOption.root.setOnClick {
            // Both handlers pass the left view first and the right view second, so animateA always
            // drives the left option and animateB the right.
            selectTo(binding, "a", it, binding.rightOption.root, item)
        }
        binding.rightOption.root.setOnClick {
            selectTo(binding, "b", binding.leftOption.root, it, item)
        }

        if (!binding.flipperView.hasBinders) {
            binding.flipperView.setItemBinders(binders)
        }
        if (binding.flipperView.hasChanged(item.comment)) {
            binding.flipperView.showComments(showCount, item.comment)
            // Starting is deferred until the lifecycle is at least STARTED, because bindItem can
            // run earlier.
            lifecycleScope.launchWhenStarted {
                binding.flipperView.startFlip()
            }
        }
    }

    private fun navigateToDetail(argument: Argument, position: Int) {
        // Names carry the position, so page 3 uses "ARGUE_TITLE:3", which keeps shared elements
        // distinct across pages.
        binding.titleText.transitionName = "ARGUE_TITLE:$position"
        binding.imageView.transitionName = "ARGUE_BG:$position"
        binding.root.findNavController().navigateByUrl(
            url = "http://community/argue_detail?argue_id={argue_id}",
            args = bundleOf(
                "argue_id" to argument.argue_id,
                "argue_item" to argument
            ),
            navExtras = FragmentNavigatorExtras(
                binding.titleText to binding.titleText.transitionName,
                binding.imageView to binding.imageView.transitionName
            )
        )

    }

    private fun selectTo(
        binding: ItemArgumentBinding,
        option: String,
        left: View,
        right: View,
        item: Argument
    ) {
        // The vote runs only inside the login check and reads binding.bean, which bindItem set. On
        // completion, the returned data's comment list is replaced with this item's comments
        // before the adapter refreshes it.
        ILoginService.checkLogin(binding, true) {
            viewModel.startArgue(
                data = binding.bean!!,
                context = left.context,
                option = option,
                dealComplete = {
                    it.comment?.clear()
                    it.comment?.addAll(item.comment.orEmpty())
                    pagerAdapter.notifyItem(it, true)
                },
                animateA = { left.setLevel(it) },
                animateB = { right.setLevel(it) }
            )
        }
    }

}
