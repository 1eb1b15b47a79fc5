/*
 * Shows the home guide overlay when an anchor location arrives. It inflates the guide layout, adds
 * it full-screen to the fragment's root view and places the tip above the given point. The tip is
 * placed at once if the overlay is already laid out, or later through GuideLayoutListener. A click
 * on the overlay removes it.
 */
package home.guide

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.lorledor.home.R.id as Id
import com.lorledor.home.R.layout as Layout2
import com.lorledor.home.fragment.HomeFragment
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.BarUtils

class GuideChangeObserver(private val fragment: HomeFragment) : Observer<IntArray> {
    override fun onChanged(location: IntArray) {
        val guideView = View.inflate(fragment.requireContext(), Layout2.guide_home, null)
        (fragment.view as ViewGroup).addView(
                guideView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The tip's width and height are only valid after layout, so placement waits until then.
        if (ViewCompat.isLaidOut(guideView) && !guideView.isLayoutRequested) {
            val view = guideView.findViewById<View>(Id.tv_bottom)
            // For example, location x 400 and tip width 100 give x = 400 - 76 = 324, so 76% of the
            // tip sits left of the anchor.
            view.x = location[0] - view.width * .76F
            view.y = location[1] - view.height - Compat.dpToPxFloat(5) - BarUtils.getStatusBarHeight()
        } else {
            guideView.addOnLayoutChangeListener(
                    GuideLayoutListener(guideView, location)
            )
        }
        guideView.setOnClickListener(DismissOnClickListener.instance)
    }
}
