/*
 * Places the guide tip after the overlay has been laid out, when the tip's width and height are
 * known. It uses the same formula as the immediate path in GuideChangeObserver.
 */
package home.guide

import android.view.View
import com.lorledor.home.R.id as Id
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.BarUtils

class GuideLayoutListener(
    private val guideView: View,
    private val anchorLocation: IntArray
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes this run only once.
        v.removeOnLayoutChangeListener(this)
        val view = guideView.findViewById<View>(Id.tv_bottom)
        // Place the tip just above the anchor
        view.x = anchorLocation[0] - view.width * .76F
        view.y = anchorLocation[1] - view.height - Compat.dpToPxFloat(5) - BarUtils.getStatusBarHeight()
    }
}
