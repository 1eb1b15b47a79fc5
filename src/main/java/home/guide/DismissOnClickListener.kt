/*
 * Click listener that removes the clicked view from its parent. One instance is shared.
 */
package home.guide

import android.view.View
import com.garvenix.feature.utils.Compat

class DismissOnClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        Compat.run { v.removeFromParent() }
    }

    companion object {
        val instance: DismissOnClickListener = DismissOnClickListener()
    }
}
