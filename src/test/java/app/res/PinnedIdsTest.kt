/*
 * Guards fixed resource ids. The map pairs each type/name with a hard-coded number. The first
 * assertion checks those numbers equal the generated R values. The second resolves each number
 * back to its type and entry name through Resources.
 */
package app.res

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.lorledor.signal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The numbers the hand-written id classes hold (res/values/public.xml pins them). */
@RunWith(RobolectricTestRunner::class)
class PinnedIdsTest {

    @Test
    fun fixedNumbersNameTheirResources() {
        // app.common.media.CommonRes, DrawableRes; app.im.MessageDrawableRes; app.res.home.HomeDrawableRes;
        // app.ui.res.LayoutIds
        val fixed = mapOf(
            "mipmap/mine_ic_auth_car" to 2131623991, "mipmap/empty_icon_empty" to 2131623944,
            "drawable/mine_ic_right_arrow" to 2131230871, "mipmap/message_ic_assitant" to 2131623976,
            "mipmap/home_ic_heart" to 2131623948, "layout/abc_screen_simple" to 2131492885,
        )
        assertEquals(
            listOf(R.mipmap.mine_ic_auth_car, R.mipmap.empty_icon_empty, R.drawable.mine_ic_right_arrow,
                R.mipmap.message_ic_assitant, R.mipmap.home_ic_heart, R.layout.abc_screen_simple),
            fixed.values.toList()
        )
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        // getResourceTypeName and getResourceEntryName throw NotFoundException for an unknown id,
        // so a stale number also fails here.
        assertEquals(fixed.keys.toList(), fixed.values.map { "${res.getResourceTypeName(it)}/${res.getResourceEntryName(it)}" })
    }
}
