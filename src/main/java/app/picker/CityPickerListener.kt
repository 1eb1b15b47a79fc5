/*
 * Hands the picked province and city as a pair to the show scope's block, indexing provinces by
 * options1 and cities by options1, then options2.
 */
package app.picker

import android.view.View
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.common.picker.`CityChooseDialog$show$1`

class CityPickerListener(private val showScope: `CityChooseDialog$show$1`) : g.d.a.i.c {
    override fun a(options1: Int, options2: Int, options3: Int, v: View?) {
        showScope.block.invoke(CityChooseDialog.provinces.value[options1] to CityChooseDialog.cities[options1][options2])
    }

}
