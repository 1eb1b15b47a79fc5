package com.lorledor.databinding

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.test.core.app.ApplicationProvider
import com.lorledor.login.databinding.MergeInputTopBindingImpl
import com.lorledor.mine.databinding.ItemVisitTimeBinding
import com.lorledor.mine.databinding.ItemVisitTimeBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bindings of the project bound over their inflated layouts, as their module mappers create them
 * (the mine and login mappers are not compiled yet: their other bindings wait on view models).
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun bindingShowsItsVariableAndFollowsAChangeOnTheMainThread() {
        val root = LayoutInflater.from(context).inflate(com.lorledor.mine.R.layout.item_visit_time, null)
        val binding = ItemVisitTimeBindingImpl(null, root)
        assertSame(binding, DataBindingUtil.findBinding<ItemVisitTimeBinding>(binding.timeText))

        assertTrue(binding.setVariable(BR.bean, "3 days ago"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3 days ago", binding.timeText.text.toString())

        binding.setBean("today")
        assertEquals("3 days ago", binding.timeText.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("today", binding.timeText.text.toString())
    }

    @Test
    fun mergeLayoutIsBoundOverItsRootViews() {
        val parent = FrameLayout(context)
        LayoutInflater.from(context).inflate(com.lorledor.login.R.layout.merge_input_top, parent, true)
        val roots = arrayOf(parent.getChildAt(0), parent.getChildAt(1))
        val binding = MergeInputTopBindingImpl(null, roots)

        binding.setStep(2)
        binding.executePendingBindings()
        assertEquals("填写资料 2/3", binding.progressView.text.toString())
        assertSame(roots[1], binding.titleView)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(roots[1]))
    }
}
