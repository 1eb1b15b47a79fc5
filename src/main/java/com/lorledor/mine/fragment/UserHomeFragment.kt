/*
 * Shows a user's profile page with a photo pager and page indicator, a collapsing header, and a
 * child fragment holding the user details. The fragment arguments (isSelf, user_id, key_from) are
 * used to build and configure the view model, and initEvents then seeds its data and subscribes to
 * its events: refreshing photos, match and report dialogs, the auth prompt, the like animation and
 * closing the chat. An app bar offset listener, added in initView and removed in onDestroyView,
 * moves the nickname into the toolbar and tints the toolbar as the header collapses. That listener
 * finds the child fragment's nickname view lazily and caches it in nickNameView until onDestroy.
 * The more button opens a menu to unmatch or report, but only after the login and verification
 * checks pass.
 */
package com.lorledor.mine.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import app.ui.decor.RefreshItem
import com.blankj.utilcode.util.ApiUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.constant.FROM
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.entity.Photo
import com.lorledor.common.picker.ReportDialog
import com.lorledor.home_service.IHomeExport
import com.lorledor.login_service.ILoginService
import com.lorledor.mine.R
import com.lorledor.mine.databinding.FragmentUserHomeBinding
import com.lorledor.mine.viewmodel.UserHomeViewModel
import com.lorledor.mine.viewmodel.UserInfoShareViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat
import androidx.fragment.app.activityViewModels as activityViewModel
import com.blankj.utilcode.util.BarUtils

class UserHomeFragment : PsnBindingFragment<FragmentUserHomeBinding, UserHomeViewModel>() {
    /**
     * Defaults to false when the fragment has no arguments, which makes the page treat the user as
     * someone else.
     */
    private val isUserSelf by lazy {
        arguments?.getBoolean("isSelf") ?: false
    }
    private val userId by lazy {
        arguments?.getString("user_id")
    }
    /**
     * Is -1 when the argument is absent; initData maps any negative value to FROM.WHO_CARE.
     */
    private val from by lazy {
        arguments?.getInt("key_from") ?: -1
    }
    /**
     * Read once when the fragment is constructed, then used both to pad the toolbar and to find
     * the toolbar's vertical centre.
     */
    private val statusBarHeight = BarUtils.getStatusBarHeight()
    /**
     * The child fragment's nickname TextView, filled in by getNickNameView and then reused on
     * every later app bar offset change.
     */
    private var nickNameView: TextView? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener reads binding, so it is detached here along with the view.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        nickNameView = null
    }

    override fun initEvents() {
        initData()
        initObserver()
    }

    private fun initData() {
        if (isUserSelf) {
            val userInfoShareViewModel by activityViewModel<UserInfoShareViewModel>()
            // Seeds this page from the activity-wide shared user info; if none is available yet,
            // bindUserInfo is skipped.
            viewModel.userInfo.value = userInfoShareViewModel.userInfo.value
            val userInfo = viewModel.userInfo.value ?: return
            viewModel.bindUserInfo(userInfo)
        }

        viewModel.apply {
            // Turns the argument into the FROM entry with the same value, for example -1 becomes
            // WHO_CARE. A non-negative value that matches no entry makes first throw
            // NoSuchElementException.
            from = this@UserHomeFragment.from.takeIf {
                it >= 0
            }?.let { value ->
                FROM.values().first { it.value == value }
            } ?: FROM.WHO_CARE
        }
    }

    private fun initObserver() {
        // Passes the user's photos to the pager adapter, or null when there is no info, and then
        // redraws the indicator to match.
        viewModel.userInfo.observe(this) { info ->
            (binding.photoPager.adapter as BaseQuickAdapter<Photo, *>).setList(info?.photo)
            binding.indicator.notifyDataChanged()
        }

        viewModel.matchedInfo.observe(this) { info ->
            if (isAdded && (parentFragment == null || parentFragment!!.isAdded)) {
                IHomeExport.exportHolder.showMatchedDialog(
                    parentFragmentManager,
                    info
                )
            }
        }

        viewModel.infoLive.observe(this) { info ->
            if (isAdded && (parentFragment == null || parentFragment!!.isAdded)) {
                IHomeExport.exportHolder.showMatchedDialog(
                    parentFragmentManager,
                    info,
                    true,
                    ReportMsgAction(ObserverHandler(this), info)
                )
            }
        }

        viewModel.needRealAuth.observe(this) {
            // Any emission shows the auth dialog; the !! throws if no MineApi implementation is
            // registered.
            ApiUtils.getApi(MineApi::class.java)!!.showAuthDialog(requireContext())
        }

        viewModel.matchLive.observe(this) { match ->
            binding.likeAnimation.run {
                visibility = View.VISIBLE
                playAnimation()
            }
            // A new listener is added on every match event and removes itself once its
            // animation ends.
            binding.likeAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.likeAnimation.removeAnimatorListener(this)
                    binding.likeAnimation.visibility = View.GONE
                    viewModel.onLikeAnimationEnd(match)
                }
            })
        }

        viewModel.closeChat.observe(this) {
            // Sets REMOVE_USER on the previous back stack entry's saved state before going back,
            // so the screen underneath can read the flag.
            findNavController()
                ?.previousBackStackEntry?.savedStateHandle?.set("REMOVE_USER", true)
            onBackPressed()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.toolbarContainer.updatePadding(top = statusBarHeight)
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        // The info child fragment is added 300 ms later, and the isAdded check skips this if the
        // fragment has been detached by then. Until it is added, getNickNameView returns null.
        view.postDelayed({
            if (!isAdded) return@postDelayed
            childFragmentManager.beginTransaction()
                .run {
                    replace(R.id.fragment_user_info, UserHomeInfoFragment())
                    commit()
                }
        }, 300)
    }

    override fun createViewModel(modelClass: Class<UserHomeViewModel>): UserHomeViewModel {
        // The view model is built directly from the lazily read arguments.
        return UserHomeViewModel(isUserSelf, userId)
    }

    override fun getBarConfig(): RefreshItem.() -> Unit {
        return {
            setMode(1)
            visible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Page indicator for the photo pager
        binding.indicator.apply {
            // All sizes are given in dp and converted to pixels before being passed to the
            // indicator.
            setSliderColor(Compat.getColor2(R.color.white_50), Color.WHITE)
            setSliderWidth(Compat.dpToPxInt(4).toFloat(), Compat.dpToPxInt(8).toFloat())
            setSliderHeight(Compat.dpToPxInt(4).toFloat())
            setSliderGap(Compat.dpToPxInt(3).toFloat())
            setSlideMode(3)
            setIndicatorStyle(4)
            setupWithViewPager(binding.photoPager)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentUserHomeBinding {
        return FragmentUserHomeBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        // Requires login first, then verification; if either check fails, the menu is not shown.
        if (view == binding.moreButton) {
            if (!ApiUtils.getApi(ILoginService::class.java)!!.isLogin()) {
                ApiUtils.getApi(ILoginService::class.java)!!.login()
                return
            }

            if (!ApiUtils.getApi(MineApi::class.java)!!.checkVerifyInfo()) {
                return
            }

            val context = view.context
            val optionList = ArrayList<MenuSheetDialog.Option>()
            viewModel.userInfo.value?.apply {
                // Option 1 is offered only when match equals 3, while option 2 is always added;
                // the ids choose between the unmatch dialog and the report dialog below.
                if (this.match == 3) {
                    optionList += MenuSheetDialog.Option("解除匹配", true, 1)
                }
            }
            optionList += MenuSheetDialog.Option("举报并拉黑", false, 2)
            MenuSheetDialog.show(context, optionList) { _, option ->
                when (option.id) {
                    1 -> {
                        viewModel.showDialog(UnmatchDialogAction(ViewClickHandler(this)))
                    }
                    2 -> {
                        ReportDialog.show(view.context, ComplainAction(ViewClickHandler(this)))
                    }
                }
            }
        }
    }

    // Moves the nickname into the toolbar and tints the toolbar as the header collapses
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val titleView = binding.toolbarContainer
            val nameTitle = binding.nickPlaceText

            val title = titleView.height
            // This is how far the header still extends below the toolbar. For example, with an app
            // bar of 600, a toolbar of 200 and offset -500, distance is -100 and progress is 0.5;
            // at offset -600, progress reaches 1.
            val distance = appBarLayout.height + offset - title

            if (distance <= 0) {
                val progress = -distance / title.toFloat()
                updateTitleColors(progress)
                val nickNameCenterY = nameTitle.top + nameTitle.height / 2
                val centerTitleY = statusBarHeight + (title - statusBarHeight) / 2
                // Moves the nickname's centre toward the toolbar's centre in step with progress,
                // and at progress 1 the two centres line up.
                nameTitle.translationY = -progress * (nickNameCenterY - centerTitleY)

                val nickNameCenterX = nameTitle.left + nameTitle.width / 2
                val centerTitleX = binding.toolbarContainer.width / 2
                nameTitle.translationX = -progress * (nickNameCenterX - centerTitleX)

                // Shrinks the nickname from 1 to 0.85 in step with progress, so at progress 0.5
                // the scale is 0.925.
                nameTitle.scaleX = 1f + progress * (0.85f - 1f)
                nameTitle.scaleY = 1f + progress * (0.85f - 1f)

                // Switches to light status bar mode only once progress passes 0.8, when the
                // toolbar background is mostly white.
                BarUtils.setStatusBarLightMode(requireActivity(), progress > 0.8f)
            } else {
                updateTitleColors(0f)
            }

            // The toolbar placeholder is shown only while the header is collapsed past the
            // toolbar. The child's nickname is made invisible, so it still keeps its layout space,
            // whenever the placeholder is visible.
            nameTitle.visibility = if (distance <= 0) View.VISIBLE else View.GONE
            getNickNameView()?.apply {
                isInvisible = nameTitle.visibility == View.VISIBLE
            }
        }

    /**
     * Returns the cached view if there is one; otherwise it looks up the view in the committed
     * child fragment and caches it. It returns null while the child is not yet added.
     */
    private fun getNickNameView(): TextView? {
        if (nickNameView != null) return nickNameView
        if (isAdded) {
            val userInfo = childFragmentManager.findFragmentById(R.id.fragment_user_info)
            if (userInfo != null) {
                userInfo.requireView().run {
                    nickNameView = findViewById(R.id.tv_nickName)
                    // Applies the current placeholder visibility again 100 ms after the first
                    // lookup, so the newly found view matches the toolbar state.
                    postDelayed({
                        nickNameView?.isInvisible = binding.nickPlaceText.visibility == View.VISIBLE
                    }, 100)
                }
                return nickNameView
            }
        }
        return null
    }

    private fun updateTitleColors(progress: Float) {
        // Blends the icon tint from white toward gray as progress goes from 0 to 1. At 0.5 it is
        // an even mix of the two.
        val color = ArgbEvaluatorCompat.getInstance().evaluate(
            progress, Color.WHITE,
            Compat.getColor2(R.color.gray_353535)
        )
        // The toolbar background fades from transparent to white over the same progress range.
        val toolBarColor = ArgbEvaluatorCompat.getInstance().evaluate(
            progress, Color.TRANSPARENT,
            Color.WHITE
        )
        binding.toolbarContainer.setBackgroundColor(toolBarColor)
        binding.moreButton.drawable.apply { setTint(color) }
        binding.backButton.drawable.apply { setTint(color) }
    }
}
