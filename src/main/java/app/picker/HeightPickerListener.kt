/*
 * Passes the picked height to the show scope's block as an integer, e.g. options1 30 gives 170.
 */
package app.picker

import android.view.View
import com.lorledor.common.picker.`HeightPicker$show$1`

class HeightPickerListener(
    private val showScope: `HeightPicker$show$1`,
) : g.d.a.i.c {

    override fun a(options1: Int, options2: Int, options3: Int, v: View?) {
        showScope.block(HeightOptions.heights[options1].toInt())
    }
}
