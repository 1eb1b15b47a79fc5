/*
 * Shows a full-screen photo pager opened from a thumbnail with a shared-element transition.
 * navigate names the tapped view after its position and passes the photo list, position and the
 * view's cached URL to the preview destination. initView installs the window transitions and
 * postpones the enter transition. loadData reads those extras into the view model, configures the
 * page indicator and selects the starting page, then resumes the transition once the pager is
 * about to draw. finish closes without a window animation.
 */
package com.lorledor.common.ui.fragment

import android.graphics.Color
import android.transition.AutoTransition
import android.transition.ChangeBounds
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvinex.navigation.Navigator
import com.lorledor.common.R
import com.lorledor.common.base.PsnBindingActivity
import com.lorledor.common.databinding.FragmentPhotoViewBinding
import com.lorledor.common.entity.PrePhoto
import app.nav.NavControllerHolder
import com.lorledor.common.viewmodel.PhotoViewModel
import com.garvenix.feature.utils.Compat
import com.facebook.drawee.drawable.ScalingUtils.ScaleType
import com.facebook.drawee.view.DraweeTransition
import app.ui.decor.RefreshItem

class PhotoViewFragment : PsnBindingActivity<FragmentPhotoViewBinding, PhotoViewModel>() {

    companion object {
        @JvmStatic
        fun navigate(list: List<String>, position: Int, shareView: View) {
            // The name carries the position so each thumbnail yields a distinct shared-element
            // name.
            shareView.transitionName = "transitionName:$position"
            // Nothing is navigated when there is no current controller.
            NavControllerHolder.get().getCurrentController()?.navigate(
                Navigator.destId("http://common/photo_preview"),
                bundleOf(
                    "photos" to ArrayList(list),
                    "position" to position,
                    "share_url" to shareView.getTag(R.id.cache_url)
                ),
                navOptions { anim(Navigator.nonAnim) },
                null
            )
        }
    }

    override fun getBarConfig(): RefreshItem.() -> Unit {
        return {
            this.visible = false
            this.setMode(1)
            this.setNavigationBarColor(Color.BLACK)
        }
    }

    override fun navController(): NavController? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPhotoViewBinding {
        return FragmentPhotoViewBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)

        window?.run {
            enterTransition = AutoTransition()
            exitTransition = AutoTransition()

            // Return and enter each get their own set: a bounds change plus a Drawee image
            // transition using FIT_CENTER at both ends.
            val inSet = TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(DraweeTransition(ScaleType.FIT_CENTER, ScaleType.FIT_CENTER, null, null))
            }
            sharedElementReturnTransition = inSet
            val enterSet = TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(DraweeTransition(ScaleType.FIT_CENTER, ScaleType.FIT_CENTER, null, null))
            }
            sharedElementEnterTransition = enterSet

            // Held until the doOnPreDraw callback in loadData calls startPostponedEnterTransition.
            postponeEnterTransition()
        }
    }

    override fun loadData() {
        val photos = intent?.getStringArrayListExtra("photos")
        val position = intent?.getIntExtra("position", 0) ?: 0
        val shareUrl = intent?.getStringExtra("share_url")
        // a recreated page (rotation) keeps its view model: the photos replace the ones it holds
        viewModel.items.clear()
        // Only the photo at position gets the shared URL; e.g. [a, b, c] with position 1 gives (a,
        // ""), (b, url), (c, ""). Missing photos leave the list empty.
        viewModel.items.addAll(photos?.mapIndexed { i, it ->
            PrePhoto(it, if (i == position) shareUrl else "")
        } ?: emptyList())
        // Applies pending binding changes now, before the indicator and pager are configured
        // below.
        binding.executePendingBindings()
        val indicator = binding.indicator
        with(Compat) {
            val color: Int = getColor2(R.color.white_50)
            val checkedColor: Int = Color.WHITE
            indicator.setSliderColor(color, checkedColor)
            indicator.setSliderWidth(dpToPxFloat(4), dpToPxFloat(8))
            indicator.setSliderHeight(dpToPxFloat(4))
            indicator.setSliderGap(dpToPxFloat(3))
            indicator.setSlideMode(3)
            indicator.setIndicatorStyle(4)
        }
        indicator.setupWithViewPager(binding.viewPager)
        // A negative position leaves the pager on its default page; false jumps without a scroll
        // animation.
        if (position > -1) {
            binding.viewPager.setCurrentItem(position, false)
        }
        // Runs once before the pager's next draw, so the transition starts with the selected page
        // laid out.
        binding.viewPager.doOnPreDraw { startPostponedEnterTransition() }
    }

    override fun finish() {
        super.finish()
        // 取消动画
        overridePendingTransition(0, 0)
    }
}
