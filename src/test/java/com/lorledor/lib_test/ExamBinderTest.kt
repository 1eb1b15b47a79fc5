/*
 * Binds two Exam items into a RecyclerView through BindingAdapters, with ExamBinder as the item
 * binder. The list is laid out at 480×1600 so both rows get views. The test then checks the option
 * text and that the previous button is hidden only on the first question. Finally it picks option
 * B on the second question and expects "b" to be stored, both selection states to be updated and
 * the answer callback to run once.
 */
package com.lorledor.lib_test

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.im.BindingAdapters
import com.lorledor.lib_test.binder.ExamBinder
import com.lorledor.lib_test.databinding.ItemExamBinding
import com.lorledor.lib_test.entity.Exam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** lib_test (no screen opens it): a question's answers and its "previous" button. */
@RunWith(RobolectricTestRunner::class)
class ExamBinderTest {

    @Test
    fun answerIsMarkedAndPreviousIsHiddenOnTheFirstQuestion() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Incremented by the second lambda given to ExamBinder; one click must bring it to 1.
        var answered = 0
        val exams = listOf(Exam("周末你更想", "出门聚会", "在家休息"), Exam("做决定时你更看重", "逻辑", "感受"))
        // The binder list is set before the items are bound.
        BindingAdapters.setRecyclerItemBinders(list, listOf(ExamBinder({}, { answered++ })) as List<Nothing>)
        BindingAdapters.bindItems(list, exams)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        // Without this explicit measure and layout the list would create no child rows, and
        // getChildAt would find nothing.
        list.layout(0, 0, 480, 1600)
        // Children 0 and 1 are the first and second questions, in adapter order.
        val first = DataBindingUtil.getBinding<ItemExamBinding>(list.getChildAt(0))!!
        val second = DataBindingUtil.getBinding<ItemExamBinding>(list.getChildAt(1))!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("出门聚会", first.optionA.text.toString())
        // INVISIBLE, not GONE: the first row hides its previous button but keeps its space.
        assertEquals(View.INVISIBLE, first.tvPre.visibility)
        assertEquals(View.VISIBLE, second.tvPre.visibility)

        second.optionB.performClick()
        // Applies the pending selection change before isSelected is read.
        second.executePendingBindings()
        // The observable isOptionASelected holds the letter of the chosen option, here "b".
        assertEquals("b", exams[1].isOptionASelected!!.get())
        assertTrue(second.optionB.isSelected)
        assertFalse(second.optionA.isSelected)
        assertEquals(1, answered)
    }
}
