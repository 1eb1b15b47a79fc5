/*
 * The dot colours are set first, then the indicator is bound to the pager so the highlighted dot
 * follows the current page.
 */
package indicator

import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

/** Sets up a pager's dot indicator: the dot colours (normal, current) and the pager it follows. */
object IndicatorHelper {
    fun setColors(indicator: IndicatorView, normalColor: Int, checkedColor: Int, pager: ViewPager2) {
        indicator.setSliderColor(normalColor, checkedColor)
        indicator.setupWithViewPager(pager)
    }
}
