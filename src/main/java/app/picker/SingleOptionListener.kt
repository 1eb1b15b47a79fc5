/*
 * Passes only the first-column index options1 to the show scope's block, ignoring the rest.
 */
package app.picker

import android.view.View
import com.lorledor.common.picker.`SingleOptionPicker$show$1`

class SingleOptionListener(private val showScope: `SingleOptionPicker$show$1`) : g.d.a.i.c {

    override fun a(options1: Int, options2: Int, options3: Int, v: View?) {
        showScope.block(options1)
    }
}
