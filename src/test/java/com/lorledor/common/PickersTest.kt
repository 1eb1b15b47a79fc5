/*
 * Drives the pickers on a bare FragmentActivity and reads them back through their WheelViews.
 * wheels() walks the content view to find every WheelView the open picker added, wheelText reads
 * the adapter item at the current index, and confirm clicks the view tagged submit. Each test
 * opens a picker with a default and checks the wheel contents. It then moves a wheel, either by
 * setting currentItem or by dragging, confirms, and checks the value handed to the callback.
 * Confirming removes the picker, so wheels() finds nothing afterwards.
 */
package com.lorledor.common

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.picker.DatePickerHelper
import com.contrarywind.view.WheelView
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.common.picker.HeightPicker
import com.lorledor.common.picker.SingleOptionPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** C5: each picker hands back what the user picked on its wheels. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {

    /**
     * One activity per test instance; the pickers attach their views under its
     * android.R.id.content.
     */
    private val activity: Activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun content() = activity.findViewById<ViewGroup>(android.R.id.content)

    /**
     * Depth first, in child order: a view that is a T is returned without searching its children,
     * a ViewGroup yields the results of all its children, and any other view yields an empty list.
     */
    private fun <T : View> all(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList()

    private fun wheels() = all(content(), WheelView::class.java)

    private fun wheelText(wheel: WheelView) = wheel.adapter.getItem(wheel.currentItem).toString()

    /** A finger drag on the wheel until the wheel shows the item at [index]. */
    private fun drag(wheel: WheelView, index: Int) {
        // y grows by one pixel per MOVE when the target lies below the current index and shrinks
        // otherwise; MOVEs go on until currentItem reaches index.
        val step = if (index < wheel.currentItem) 1f else -1f
        var y = 0f
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, y, 0))
        while (wheel.currentItem != index) {
            y += step
            wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, y, 0))
        }
        // The UP is sent at the last y, so the drag ends where currentItem first equalled index.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, y, 0))
    }

    /**
     * Finds the confirm button anywhere under the content view by its "submit" tag.
     */
    private fun confirm() = content().findViewWithTag<View>("submit").performClick()

    @Test
    fun cityPickerOpensOnTheDefaultAndReturnsTheChosenCity() {
        var picked: Pair<String, String>? = null
        CityChooseDialog.show(activity, "浙江" to "杭州") { picked = it }
        // Destructuring relies on view order: the province wheel first, then the city wheel.
        val (provinces, cities) = wheels()
        assertEquals("浙江", wheelText(provinces))
        assertEquals("杭州", wheelText(cities))

        // Setting currentItem bypasses touch; indexOf gives the city's position in the city
        // wheel's adapter.
        cities.currentItem = cities.adapter.indexOf("宁波")
        confirm()
        assertEquals("浙江" to "宁波", picked)
        // Confirming removed the picker's views, so no WheelView is left.
        assertTrue(wheels().isEmpty())
    }

    @Test
    fun unknownCityDefaultOpensOnTheFirstEntries() {
        var picked: Pair<String, String>? = null
        // A province not in the list, with an empty city, still opens; confirming without moving
        // returns the first entry of CityChooseDialog.province.
        CityChooseDialog.show(activity, "火星" to "") { picked = it }
        confirm()
        assertEquals(CityChooseDialog.province[0], picked!!.first)
    }

    @Test
    fun datePickerEndsEighteenYearsBackAndReturnsThePickedDate() {
        var picked: Date? = null
        DatePickerHelper.showDatePicker(activity, null) { picked = it }
        // first() takes the year wheel, relying on it being first in view order.
        val year = wheels().first()
        // without a date the picker opens on 1995-01-01
        assertEquals("1995", wheelText(year))
        // The last item is the latest year offered and must equal the current year minus 18.
        val lastYear = year.adapter.getItem(year.adapter.itemsCount - 1).toString().toInt()
        assertEquals(Calendar.getInstance()[Calendar.YEAR] - 18, lastYear)

        // drag moves the wheel by touch, as a user would, to the position of 1990.
        drag(year, year.adapter.indexOf(1990))
        confirm()
        val chosen = Calendar.getInstance().apply { time = picked!! }
        assertEquals(1990, chosen[Calendar.YEAR])
        // Only the year wheel moved, so the month stays at the opening month, January.
        assertEquals(Calendar.JANUARY, chosen[Calendar.MONTH])
    }

    @Test
    fun dateLaterThanEighteenYearsBackIsPulledBackToTheLimit() {
        var picked: Date? = null
        // Date() asks the picker to open on today, which lies past the range it offers.
        DatePickerHelper.showDatePicker(activity, Date()) { picked = it }
        confirm()
        // assertFalse(after) allows equality: the picked date may sit exactly on the limit, and
        // its year must be the limit's year.
        val limit = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        assertFalse(picked!!.after(limit.time))
        assertEquals(limit[Calendar.YEAR], Calendar.getInstance().apply { time = picked!! }[Calendar.YEAR])
    }

    @Test
    fun heightPickerOffers140To220AndReturnsTheChosenHeight() {
        var picked = 0
        HeightPicker.show(activity, 175) { picked = it }
        val wheel = wheels().single()
        assertEquals("175", wheelText(wheel))
        // 140 through 220 inclusive is 220 - 140 + 1 = 81 items, so index 0 holds 140 and index 80
        // holds 220.
        assertEquals(81, wheel.adapter.itemsCount)
        assertEquals("140", wheel.adapter.getItem(0).toString())
        assertEquals("220", wheel.adapter.getItem(80).toString())

        wheel.currentItem = 80
        confirm()
        assertEquals(220, picked)
    }

    @Test
    fun singleOptionPickerPreselectsTheDefaultAndReturnsTheChosenIndex() {
        var picked = -1
        // default is an index into the options, so 1 preselects the second entry.
        SingleOptionPicker.show(activity, listOf("本科", "硕士", "博士"), default = 1) { picked = it }
        val wheel = wheels().single()
        assertEquals("硕士", wheelText(wheel))
        confirm()
        assertEquals(1, picked)

        // A second show works once the first is confirmed; single() shows that only the new
        // picker's wheel is present.
        SingleOptionPicker.show(activity, listOf("本科", "硕士", "博士"), default = 1) { picked = it }
        wheels().single().currentItem = 2
        confirm()
        assertEquals(2, picked)
    }
}
