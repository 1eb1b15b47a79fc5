/*
 * Tests three profile editing pages, introduction, personal labels and school search, each opened
 * by its route in a fresh MinePageTest.Host after one user is added and chosen. Label picks call
 * SelectableLabelBinder.onClick directly with a throwaway View per label. This lets the binder's
 * selected list and each view's isSelected be checked without a list on screen. Saves go through
 * the page's listener or view model, and results are read from the backend store or from the last
 * toast.
 */
package com.lorledor.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.refresh2.RefreshEmptyView
import androidx.core.os.bundleOf
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.bus.LiveDataBus
import com.lorledor.common.CommonContentProvider
import com.lorledor.community.Users
import com.lorledor.mine.binders.SelectableLabelBinder
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine.fragment.IntroductionFragment
import com.lorledor.mine.fragment.PersonLabelFragment
import com.lorledor.mine.fragment.SelectSchoolFragment
import app.profile.listener.PersonLabelSaveListener
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** P8 introduction, P9 labels and P10 school, each opened by its route with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private lateinit var me: String

    init {
        ApiUtils.register(MineApiIml::class.java)
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * Adds the user on each call, so each test opens one page; args are passed with the route, and
     * single() fails unless exactly one fragment of type F is attached after idle(8).
     */
    private inline fun <reified F> open(url: String, args: android.os.Bundle? = null): F {
        me = users.add("小明", "13700000001")
        users.use("小明")
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        Navigator.navigate(activity.navController()!!, url, args)
        idle(8)
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Wraps the given view in a BaseViewHolder and passes the label at index, so the binder marks
     * that view the way it would mark a list item.
     */
    private fun tap(binder: SelectableLabelBinder, index: Int, view: View) =
        binder.onClick(BaseViewHolder(view), view, binder.model.randomLabels[index], index)

    @Test
    fun pickedLabelsAreSaved() {
        val page = open<PersonLabelFragment>("http://mine/person_label")
        val binder = page.viewModel.labelBinder.single()
        // The page loads twelve random labels.
        assertEquals(12, binder.model.randomLabels.size)
        val views = (0 until 3).map { View(page.requireContext()) }
        (0 until 3).forEach { tap(binder, it, views[it]) }
        val picked = binder.model.randomLabels.take(3).map { it.label_name }

        PersonLabelSaveListener(page).onClick(null)
        idle(8)
        // The stored labels are the first three picked, in pick order.
        assertEquals(picked, server.store.users.getValue(me).labels.map { it["label_name"] })
    }

    @Test
    fun saveNeedsAtLeastThreeLabelsAndTwelveAtMostArePicked() {
        val page = open<PersonLabelFragment>("http://mine/person_label")
        val binder = page.viewModel.labelBinder.single()
        // No picks and one pick give different refusals; at least three are needed to save.
        PersonLabelSaveListener(page).onClick(null)
        assertEquals("你还没有选择个人标签哦~", lastToast())
        val views = (0 until 12).map { View(page.requireContext()) }
        tap(binder, 0, views[0])
        PersonLabelSaveListener(page).onClick(null)
        assertEquals("请至少选择3个标签", lastToast())

        (1 until 12).forEach { tap(binder, it, views[it]) }
        // Labels 1 to 11 added to label 0 make twelve picks, the maximum.
        assertEquals(12, binder.model.selectedLabels.size)
        // a 13th is refused
        binder.model.randomLabels.add(com.lorledor.common.entity.Label("99", "十三"))
        val extra = View(page.requireContext())
        tap(binder, 12, extra)
        assertEquals("最多可选择12个标签", lastToast())
        // The refused view stays unselected and the count stays at 12.
        assertFalse(extra.isSelected)
        assertEquals(12, binder.model.selectedLabels.size)
        // at 12 a tap still takes one off
        tap(binder, 0, views[0])
        assertEquals(11, binder.model.selectedLabels.size)
        assertFalse(views[0].isSelected)
    }

    @Test
    fun schoolSearchPicksASchool() {
        val page = open<SelectSchoolFragment>("http://mine/select_school", bundleOf("name" to "北京"))
        // A search with the name argument returns the two matching schools from the backend.
        assertEquals(listOf("北京大学", "北京师范大学"), page.viewModel.schoolList.map { it.name })
        var picked: SchoolEntity? = null
        // observeForever needs no lifecycle owner; picked receives whatever the page posts on the
        // school bus.
        LiveDataBus.obtain<SchoolEntity>("school").observeForever { picked = it }
        val item = View(page.requireContext())
        page.viewModel.binders.single().onClick(BaseViewHolder(item), item, page.viewModel.schoolList[0], 0)
        assertEquals("北京大学", picked?.name)
        assertTrue(page.viewModel.resultLiveData.value == true)
    }

    @Test
    fun schoolSearchStates() {
        val page = open<SelectSchoolFragment>("http://mine/select_school", bundleOf("name" to "火星"))
        assertEquals(0, page.viewModel.emptyState.value)
        // the list shows the app's empty view with the message
        val list = page.binding.schoolList
        // Measuring and laying the list out at 480x800 gives it children, so the empty view can be
        // reached as the first child of its first child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val empty = (list.getChildAt(0) as ViewGroup).getChildAt(0) as RefreshEmptyView
        empty.binding.executePendingBindings()
        assertEquals("没有找到相关的学校", ((empty.binding.root as ViewGroup).getChildAt(1) as TextView).text.toString())
        // Input of spaces only clears the list and sets emptyState to -100, unlike the 0 set after
        // a search with no match.
        page.viewModel.textWatcher.onTextChanged("  ", 0, 0, 0)
        assertEquals(-100, page.viewModel.emptyState.value)
        assertTrue(page.viewModel.schoolList.isEmpty())
    }

    @Test
    fun introductionOfTwentyCharactersIsSaved() {
        val page = open<IntroductionFragment>("http://mine/introduction")
        // The page opens with existing introduction content.
        assertTrue(page.viewModel.introduceTemp.get()?.content!!.isNotEmpty())
        page.binding.inputText.setText("太短了")
        // Text under twenty characters is refused with a toast; the later text of 27 characters is
        // saved exactly as given.
        page.viewModel.save {}
        assertEquals("最少输入20字哦", lastToast())
        val text = "我喜欢旅行和摄影，周末常去爬山，也喜欢在家做饭看电影。"
        page.binding.inputText.setText(text)
        page.viewModel.save {}
        idle(8)
        assertEquals(text, server.store.users.getValue(me).introduce)
    }
}
