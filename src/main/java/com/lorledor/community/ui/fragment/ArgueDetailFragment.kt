/*
 * Shows one argue with its comment list and drives side picks, sorting and commenting. The adapter
 * that super.initView sets up gets the argue header and the sort bar as header views, and
 * argueDetail feeds both the page binding and the header binding. A side pick goes through
 * HeaderDetailBinding2 into optionViewModel, writes the returned argue back into argueDetail and
 * sets hasOpt, which onBackPressed reads. The replyHelper hint switches the input between
 * commenting and replying, and sent text reaches publishComment through
 * inputViewModel.sendLiveData.
 */
package com.lorledor.community.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import app.im.emptyViewHolder
import app.im.linearLayoutManager
import app.ui.refresh.RefreshHost
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.binding.level
import com.garvenix.feature.binding.onClick
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.community.databinding.FragmentArgueDetailBinding
import com.lorledor.community.databinding.HeaderArgueDetailBinding
import com.lorledor.community.databinding.HeaderArgueDetailSortBinding
import com.lorledor.community.ui.viewmodel.ArgueDetailViewModel
import com.lorledor.community.ui.viewmodel.ArgueOptionViewModel
import com.lorledor.input.entity.Config
import com.lorledor.input.fragment.InputDialogFragment
import com.lorledor.input.fragment.bindInputActions
import com.lorledor.input.viewmodel.InputViewModel
import com.lorledor.login_service.ILoginService

/**
 * 观点详情 (route http://community/argue_detail?argue_id={argue_id}): the argue with its two
 * sides in the header (a tap picks one), the comments sorted hot or new, each followed by its
 * replies; the input at the bottom comments (after a side is picked) or, after a tap on a
 * comment, replies to it.
 */
class ArgueDetailFragment : PsnBindingFragment<FragmentArgueDetailBinding, ArgueDetailViewModel>(), RefreshHost {

    /**
     * Made on first access through ViewModelLazy; onSideClick calls its select to pick a side.
     */
    val optionViewModel: ArgueOptionViewModel by ViewModelLazy(
        ArgueOptionViewModel::class, ArgueDetailFragmentFragmentViewModel1(this), ArgueDetailFragmentFragmentViewModel2(this)
    )

    val inputViewModel: InputViewModel by ViewModelLazy(
        InputViewModel::class, ArgueDetailFragmentFragmentViewModel3(this), ArgueDetailFragmentFragmentViewModel4(this)
    )

    /**
     * Inflated once, on first access. The lifecycle owner lets its LiveData-backed bindings
     * update, and each side's root gets its own click handler.
     */
    val headerDetailBinding by lazy {
        HeaderArgueDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ArgueDetailFragment
            includeArgueLeft.root.onClick(ArgueDetailFragmentHeaderDetailBinding2121(this@ArgueDetailFragment, this))
            includeArgueRight.root.onClick(ArgueDetailFragmentHeaderDetailBinding2111(this@ArgueDetailFragment, this))
        }
    }

    /**
     * Starts on the first tab with isNewSelected false. The first tab writes sort 1 and the second
     * writes sort 2, so the highlight and the view model's sort stay in step.
     */
    val sortBinding by lazy {
        HeaderArgueDetailSortBinding.inflate(layoutInflater).apply {
            isNewSelected = false
            tvSortFirst.onClick {
                isNewSelected = false
                viewModel.sort = 1
            }
            tvSortSecond.onClick {
                isNewSelected = true
                viewModel.sort = 2
            }
        }
    }

    /** The detail view model takes the argue_id argument; the others are made as usual. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> createViewModel(clz: Class<T>): T =
        (if (clz == ArgueDetailViewModel::class.java) ArgueDetailViewModel(arguments?.getString("argue_id")) else clz.newInstance())
            .also { if (it !is ArgueDetailViewModel) (it as? BaseViewModel<*>)?.initModel() } as T

    /**
     * Routes the base class's request through the generic createViewModel. The detail model
     * therefore always gets argue_id from the arguments (null when absent) and skips initModel
     * there.
     */
    override fun createViewModel(modelClass: Class<ArgueDetailViewModel>): ArgueDetailViewModel =
        createViewModel<ArgueDetailViewModel>(modelClass)

    override fun getBarConfig() = ArgueDetailFragmentGetBarConfig1

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentArgueDetailBinding =
        FragmentArgueDetailBinding.inflate(inflater, parent, false)

    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? = null

    override fun isRefreshEnabled() = true

    override fun createRefreshView(context: Context) = context.emptyViewHolder()

    override fun createLayoutManager(context: Context) = context.linearLayoutManager()

    override fun setupEmptyView(type: Int) = ArgueDetailFragmentSetupEmptyView1

    /**
     * super.initView runs first because the cast reads the adapter it sets. The argue header is
     * added before the sort bar so the bar sits under it.
     */
    override fun initView(view: android.view.View) {
        super.initView(view)
        (binding.recyclerView.adapter as BaseQuickAdapter<*, *>).apply {
            addHeaderView(headerDetailBinding.root)
            addHeaderView(sortBinding.root)
            headerWithEmptyEnable = true
        }
        initData()
    }

    fun initData() {
        // Config is applied to a fresh holder, and only that holder is kept for the input
        // component.
        inputViewModel.holder = Config().apply(ArgueDetailFragmentInitData2).holder
        binding.inputComponent.viewModel = inputViewModel
        // The lambda's result tells the component whether the input opened: false after the toast,
        // true after the dialog is shown. A reply skips the side check.
        binding.inputComponent.bindInputActions {
            // a comment takes a side: the input opens once one is picked
            if (!viewModel.getHasSelectOption() && !viewModel.replyHelper.isReply) {
                Compat.toast("请先选择你的立场")
                false
            } else {
                InputDialogFragment.show(childFragmentManager, inputViewModel)
                true
            }
        }
        // publishComment runs before replyHelper.reset, so it still sees the reply state of the
        // text being sent.
        inputViewModel.sendLiveData.observe(this) {
            viewModel.publishComment(it.toString())
            viewModel.replyHelper.reset()
        }
    }

    /**
     * The argue is handed back under refresh_argue_item only when hasOpt is set; otherwise the
     * previous entry gets nothing.
     */
    override fun onBackPressed() {
        // after a side pick, vote, comment, reply or delete the pager's card takes the argue back
        if (viewModel.hasOpt) navController()?.previousBackStackEntry?.savedStateHandle?.set("refresh_argue_item", viewModel.argueDetail.value)
        super.onBackPressed()
    }

    override fun initEvents() {
        // Every value written to argueDetail, including the one a side pick writes, rebinds both
        // the page and the header.
        viewModel.argueDetail.observe(this) {
            binding.bean = it
            headerDetailBinding.bean = it
        }
        viewModel.replyHelper.hint.observe(this) {
            // A null hint means commenting: the default hint comes back and no dialog opens. A
            // non-null hint is a reply target, so the dialog opens straight away.
            inputViewModel.holder.hintText.set(it ?: "说说你的观点")
            if (it != null) InputDialogFragment.show(childFragmentManager, inputViewModel)
        }
    }
}

/** The header's side tap: after the login check, picks the side and animates both sides' percentages. */
object HeaderDetailBinding2 {
    /**
     * Does nothing until the argue has loaded. Once the user is logged in, the success callback
     * sets hasOpt, stores the server's argue and refreshes the comments. The last two callbacks
     * pass each side's level to that side's view.
     */
    fun onSideClick(fragment: ArgueDetailFragment, binding: HeaderArgueDetailBinding, context: Context, side: String) {
        val argument = fragment.viewModel.argueDetail.value ?: return
        ILoginService.checkLogin(binding, true) {
            fragment.optionViewModel.select(argument, context, side, {
                fragment.viewModel.hasOpt = true
                fragment.viewModel.argueDetail.value = it
                fragment.viewModel.refresh()
            }, { binding.includeArgueLeft.root.level(it) }, { binding.includeArgueRight.root.level(it) })
        }
    }
}
