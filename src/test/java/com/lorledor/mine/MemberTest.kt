/*
 * Drives the signed-in member's pages of the mine module under Robolectric against an in-process
 * backend: VIP purchase, daily sign-in, daily tasks, feedback with photos, settings, about, and
 * the security and notification switches. Each test starts a fresh BackendServer in start and adds
 * one user whose name is passed to use. It then either prepares a view model directly with created
 * or opens a page by its route with open. It drives views or listeners and checks both the UI and
 * the stored user through user(). Waiting goes through idleUntil and toastAfter, which pump the
 * main looper until a condition or a toast shows, so later assertions see the backend's answers.
 */
package com.lorledor.mine

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.profile.listener.FeedbackSubmitListener
import com.lorledor.common.CommonContentProvider
import com.lorledor.common.clip.PhotoPicker
import androidx.databinding.DataBindingUtil
import com.lorledor.mine.databinding.DialogDailySignBinding
import com.lorledor.mine.databinding.FragmentSettingBindingImpl
import com.lorledor.mine.databinding.FragmentAboutBindingImpl
import com.lorledor.mine.fragment.AboutFragment
import com.lorledor.mine.fragment.AccountSecurityFragment
import com.lorledor.mine.fragment.DailySignDialogFragment
import com.lorledor.mine.fragment.DailyTaskFragment
import com.lorledor.mine.databinding.ItemDailyTaskBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.lorledor.mine.fragment.FeedbackFragment
import com.lorledor.mine.fragment.NotificationFragment
import com.lorledor.mine.fragment.SettingFragment
import com.zenvinex.navigation.Navigator
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.created
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.common.entity.UserSettingConfig
import com.lorledor.common.viewmodel.VersionCheckViewModel
import com.lorledor.mine.viewmodel.AccountSecurityViewModel
import com.lorledor.mine_service.MineApi
import com.lorledor.mine.viewmodel.VipPrivilegeDialogViewModel
import com.lorledor.pay.ui.PayEnable
import com.lorledor.pay.ui.PayEnableImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream

/** P16, P18, P20-P22: VIP, daily sign-in, feedback, settings and the security switches, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    /**
     * Recreated in start and stopped in stop for every test, so nothing stored by one test is seen
     * by the next.
     */
    private lateinit var server: BackendServer
    /**
     * The id the backend returned for the member; user() and the feedback sender check key on it.
     */
    private lateinit var userId: String
    /**
     * Keeps the tokens of the users it added; the logout check reads the member's token from it.
     */
    private lateinit var users: Users

    @Before
    fun start() {
        server = BackendServer.start()
        users = Users(server)
        // add returns the new user's id, and also keeps that id as the result while use is called
        // with the same name, so userId is the member's id.
        userId = users.run { add("member", "13800000331").also { use("member") } }
        // Registers MineApiIml and initialises Fresco, which pages opened by open and view models
        // made by created expect to find.
        MineTesting.services()
    }

    @After
    fun stop() = server.stop()

    /**
     * Reads the member straight from the backend store, so assertions see what the server saved
     * rather than what a page shows; getValue throws if the id is absent.
     */
    private fun user() = server.store.users.getValue(userId)

    @Test
    fun vipEndsUnpaidAndTheUserStaysWithoutVip() {
        // PayEnable is delegated to a PayEnableImpl, but onPayResult is overridden to also record
        // every code, so the test can wait on codes after pay without reading the UI.
        class Host(val impl: PayEnableImpl = PayEnableImpl()) : Fragment(), PayEnable by impl {
            val codes = ArrayList<Int>()
            override fun onPayResult(code: Int) {
                // Forwarding first keeps the implementation's own handling of the result before
                // the code is recorded.
                impl.onPayResult(code)
                codes += code
            }
        }
        // created runs initModel and then onCreate, which is what starts the VIP info load waited
        // on next.
        val vip = VipPrivilegeDialogViewModel().created()
        idleUntil { vip.vipInfoLiveData.value != null }
        // The first product of the loaded list is the one bought; vip 0 confirms the member starts
        // without VIP.
        val product = vip.vipInfoLiveData.value!!.product_list.first()
        assertEquals(0, vip.vipInfoLiveData.value!!.vip)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the fragment synchronously, so initPay runs on a fragment that is
        // already added to the activity.
        activity.supportFragmentManager.beginTransaction().add(host, "vip").commitNow()
        host.initPay(host)
        host.pay(product.product_id)
        idleUntil { host.codes.isNotEmpty() }
        // Exactly one result code, -2, is reported, and the store shows neither VIP nor coins, so
        // the purchase that ended unpaid granted nothing.
        assertEquals(listOf(-2), host.codes)
        assertFalse(user().isVip)
        assertEquals(0, user().coins)
    }

    @Test
    fun dailySignInAddsToTheStreakOnceADay() {
        // Opening the route through the nav host builds the dialog with its binding; bean is the
        // sign-in data bound to it.
        val page = open<DailySignDialogFragment>("http://mine/daily_sign")
        val binding = DataBindingUtil.findBinding<DialogDailySignBinding>(page.requireView())!!
        // Seven entries in bean mean the sign-in data has arrived, which the button text checks
        // below depend on.
        idleUntil { binding.bean?.list?.size == 7 }
        // the seven days of the cycle show in the grid
        idleUntil { binding.recyclerView.adapter?.itemCount == 7 }
        assertEquals("立即签到", binding.tvSignIn.text.toString())
        assertTrue(binding.tvSignIn.isEnabled)

        // toastAfter clears older toasts, clicks and waits for the answer; after it the streak is
        // 1, the first day is marked and the store holds 5 coins.
        assertEquals("签到成功，奖励已存入钱包", toastAfter { binding.tvSignIn.performClick() })
        binding.bean!!.run {
            assertEquals(1, continuous_day)
            assertEquals(0, signin_today)
            assertTrue(list[0].isSign)
        }
        assertEquals("已签到", binding.tvSignIn.text.toString())
        assertFalse(binding.tvSignIn.isEnabled)
        assertEquals(5, user().coins)
        // the same day again: refused, the streak stays
        assertEquals("今天已经签到过了", toastAfter { page.viewModel.sign() })
        assertEquals(1, user().signDays.size)
        assertEquals(5, user().coins)

        // A second open loads the sign-in data from the server again, so the streak of 1 and the
        // signed state come from what was saved, not from the first page.
        val again = open<DailySignDialogFragment>("http://mine/daily_sign")
        val shown = DataBindingUtil.findBinding<DialogDailySignBinding>(again.requireView())!!
        idleUntil { shown.bean?.list?.size == 7 }
        assertEquals(1, shown.bean!!.continuous_day)
        assertEquals("已签到", shown.tvSignIn.text.toString())
    }

    /** Opens [url] in the app's nav host as the app does, and returns its page. */
    @Test
    fun dailyTasksPageListsTheTasksAndTheVideoTaskPaysItsReward() {
        val page = open<DailyTaskFragment>("http://mine/daily_task")
        // Three tasks load; the one at position 2 is the video task.
        idleUntil { page.viewModel.items.size == 3 }
        val list = page.requireView().findViewById<RecyclerView>(com.garvenix.feature.R.id.base_recyclerView)
        // A view holder exists only once the RecyclerView has laid out that position, so the
        // binding can only be looked up after this wait.
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        val row = DataBindingUtil.findBinding<ItemDailyTaskBinding>(list.findViewHolderForAdapterPosition(2)!!.itemView)!!
        assertEquals("看视频领金币", row.titleText.text.toString())
        assertEquals(View.VISIBLE, row.actionText.visibility)

        // the video "plays", the reward is claimed and the list reloads with the task done
        row.actionText.performClick()
        // status_finish 1 on the reloaded third item marks the task done, and the reward shows in
        // the store as 10 coins.
        idleUntil { page.viewModel.items.getOrNull(2)?.status_finish == 1 }
        assertEquals(10, user().coins)
    }

    /**
     * Opens url in a fresh MinePageTest.Host, first navigating to from when it is given, so pages
     * that rely on data loaded by an earlier page find it. It waits until exactly one attached
     * fragment of type F has a view and returns it; idleUntil throws if that never happens in
     * time.
     */
    private inline fun <reified F : Fragment> open(url: String, from: String? = null): F {
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
        val activity = Robolectric.buildActivity(MinePageTest.Host::class.java).setup().get()
        // idle(5) gives the first page time to load before the target route is opened.
        from?.let { Navigator.navigate(activity.navController()!!, it); idle(5) }
        Navigator.navigate(activity.navController()!!, url)
        var page: F? = null
        // singleOrNull is null while there are none or several, so the wait goes on; also keeps
        // the fragment found on the pass that ends the wait.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.also { page = it }?.view != null }
        return page!!
    }

    @Test
    fun feedbackWithTextAndAPickedImageIsSubmitted() {
        val page = open<FeedbackFragment>("http://mine/feedback")
        val context: Context = ApplicationProvider.getApplicationContext()
        // A 40x40 solid blue PNG is written to the cache dir to serve as the picked image.
        val local = File(context.cacheDir, "feedback.png").apply {
            val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            FileOutputStream(this).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's result is passed straight to onActivityResult with a file Uri, so no system
        // picker is needed.
        page.onActivityResult(PhotoPicker.PICK_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(local)))
        // the picked photo goes before the add slot and shows in the grid
        assertEquals(listOf(local.path, ""), page.viewModel.images.toList())
        // Two grid items: the photo and the empty add slot.
        idleUntil { page.binding.imageList.adapter?.itemCount == 2 }

        // A submit with no text is refused with a toast; once text is set, the next submit
        // succeeds.
        assertEquals("请输入详细的问题描述", toastAfter { FeedbackSubmitListener(page).onClick(null) })
        page.binding.feedContent.setText("打开消息页会闪退")
        assertEquals("提交成功", toastAfter { FeedbackSubmitListener(page).onClick(null) })
        // The store keeps each feedback as a triple of sender, content and image urls; the one
        // image was uploaded under the server's files path.
        val (from, content, images) = server.store.feedback.single()
        assertEquals(userId, from)
        assertEquals("打开消息页会闪退", content)
        assertEquals(1, images.size)
        assertTrue(images[0].startsWith(server.url + "files/"))
        // The submit job has finished by the time the success toast shows.
        assertFalse(page.viewModel.job!!.isActive)
    }

    @Test
    fun aPhotoRemovedFromTheFeedbackIsNotSent() {
        val page = open<FeedbackFragment>("http://mine/feedback")
        val context: Context = ApplicationProvider.getApplicationContext()
        // Two photos, red and green, are written and picked in turn inside map, so both reach the
        // view model in that order.
        val photos = listOf(Color.RED, Color.GREEN).map { color ->
            File(context.cacheDir, "feedback$color.png").apply {
                val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                FileOutputStream(this).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                page.onActivityResult(PhotoPicker.PICK_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(this)))
            }
        }
        // Both upload names must be http urls first, so the photo removed below has already been
        // uploaded, and the check is that an uploaded photo is left out of the request.
        idleUntil { page.viewModel.uploader.uploadNames.values.count { it.startsWith("http") } == 2 }
        // the first photo's close icon takes it off the grid
        idleUntil { page.binding.imageList.findViewHolderForAdapterPosition(0) != null }
        page.binding.imageList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_close).performClick()
        // Only the second photo and the add slot remain.
        assertEquals(listOf(photos[1].path, ""), page.viewModel.images.toList())
        page.binding.feedContent.setText("删掉的照片不该发出去")
        assertEquals("提交成功", toastAfter { FeedbackSubmitListener(page).onClick(null) })
        // The saved feedback carries one image url, not two.
        assertEquals(1, server.store.feedback.single().third.size)
    }

    @Test
    fun settingsClearTheCacheOpenTheRowsAndLogOutAfterTheConfirm() {
        val page = open<SettingFragment>("http://mine/setting")
        val binding = page.binding as FragmentSettingBindingImpl
        // The cache size text ends in M before the clear and reads 0.0M after the clear toast.
        assertTrue(binding.cacheSizeText.text.endsWith("M"))
        assertEquals("清除成功", toastAfter { binding.settingText3.performClick() })
        assertEquals("0.0M", binding.cacheSizeText.text.toString())

        // settingText5 leads to the about page; popping back returns to settings before
        // versionText is tried.
        binding.settingText5.performClick()
        idleUntil { page.findNavController()?.currentDestination?.id == Navigator.destId("http://mine/about") }
        page.findNavController()!!.popBackStack()
        // Lets the back navigation settle before the next click.
        idle(2)

        binding.versionText.performClick()
        // Clicking versionText shows an AlertDialog; its positive button confirms, and the session
        // ends, seen as the store finding no user for the member's token.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val token = users.tokens.getValue("member")
        idleUntil { server.store.userByToken(token) == null }
    }

    @Test
    fun aboutShowsTheVersionAndTheCheckSendsItsCode() {
        // the server's newest release is the one installed
        server.store.release = mapOf("version" to 1)
        val page = open<AboutFragment>("http://mine/about")
        // the version check the app's main screen holds (and makes at its start)
        (page.requireActivity() as MinePageTest.Host).obtainViewModel(VersionCheckViewModel::class.java)
        // mboundView1 holds the installed version text; with the server's release at version 1,
        // the check reports that the app is up to date.
        assertEquals("Version 1.0.0", (page.binding as FragmentAboutBindingImpl).mboundView1.text.toString())
        assertEquals("已经是最新版本啦", toastAfter { page.binding.menuFirst.performClick() })
    }

    @Test
    fun securityShowsTheMaskedPhoneAndTheSwitchesAreSaved() {
        // the phone comes from the home my page loaded
        val page = open<AccountSecurityFragment>("http://mine/account_security", from = "http://mine/mine")
        // The phone number given in start, 13800000331, shows with its middle four digits masked.
        assertEquals("138****0331", page.binding.tvPhoneNum.text.toString())
        val showInfo = page.binding.switchHideInfo
        // The switch is toggled from whatever state it shows, so the expected value follows from
        // it: shown before means conf[0] becomes 1 (hidden), otherwise 0.
        val wasShown = showInfo.isChecked
        showInfo.performClick()
        idleUntil { user().conf[0] == (if (wasShown) 1 else 0) }

        val notification = open<NotificationFragment>("http://mine/notification")
        // Chat notices start on; one click turns them off, saved as conf[2] 0 on the server and
        // mirrored in chatMessageEnabled.
        assertTrue(notification.binding.chatSwitch.isChecked)
        notification.binding.chatSwitch.performClick()
        idleUntil { user().conf[2] == 0 }
        assertFalse(notification.viewModel.chatMessageEnabled.get())
    }

    @Test
    fun theSwitchPagesOpenInTheStateTheUserSaved() {
        // saved on the server: the info shown (0), chat notices off (0); the phone holds none yet
        user().conf[2] = 0
        val settings = open<SettingFragment>("http://mine/setting")
        val binding = settings.binding as FragmentSettingBindingImpl
        // Waits until MineApi's cached config equals UserSettingConfig(0, 1, 0), matching the
        // stored values, so the pages opened next start from the saved state and not from
        // defaults.
        idleUntil { MineApi.get().createDefaultConfig() == UserSettingConfig(0, 1, 0) }
        val pages = settings.requireActivity().supportFragmentManager
        binding.settingText1.performClick()
        idleUntil { pages.fragments.any { it is AccountSecurityFragment && it.view != null } }
        // Info shown (0) leaves the show-info switch checked, and chat off (0) leaves the chat
        // switch unchecked.
        assertTrue(pages.fragments.filterIsInstance<AccountSecurityFragment>().single().binding.switchHideInfo.isChecked)
        // Popping the security page returns to settings, so the second row can be clicked there.
        settings.findNavController()!!.popBackStack()
        binding.settingText2.performClick()
        idleUntil { pages.fragments.any { it is NotificationFragment && it.view != null } }
        assertFalse(pages.fragments.filterIsInstance<NotificationFragment>().single().binding.chatSwitch.isChecked)
    }

    @Test
    fun theHideInfoSwitchIsSavedAndRevertedWhenSavingFails() {
        val vm = AccountSecurityViewModel().created()
        // the switch is "show my info": off sends 1 (hidden), on sends 0
        val target = 1 - vm.userSettings.status_show_info
        vm.checkedChangeListener.onCheckedChanged(null, target == 0)
        // Both the view model and the store must hold the target, so the save has reached the
        // server and come back.
        idleUntil { vm.userSettings.status_show_info == target && user().conf[0] == target }

        var reverted = false
        // Any change notification on showInfo is taken as the revert the failing save below must
        // cause.
        vm.showInfo.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                reverted = true
            }
        })
        // With the server stopped, the next save fails; the view model must restore the switch,
        // and status_show_info stays at target.
        server.stop()
        vm.checkedChangeListener.onCheckedChanged(null, target != 0)
        idleUntil { reverted }
        assertEquals(target, vm.userSettings.status_show_info)
    }
}
