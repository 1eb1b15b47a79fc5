package com.lorledor.mine

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.dialog.DialogOptions
import backend.BackendServer
import com.lorledor.community.Users
import com.lorledor.mine.MineTesting.created
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.toastAfter
import com.lorledor.mine.viewmodel.AccountSecurityViewModel
import com.lorledor.mine.viewmodel.DailySignViewModel
import com.lorledor.mine.viewmodel.FeedbackViewModel
import com.lorledor.mine.viewmodel.SettingViewModel
import com.lorledor.mine.viewmodel.VipPrivilegeDialogViewModel
import com.lorledor.pay.ui.PayEnable
import com.lorledor.pay.ui.PayEnableImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream

/** P16, P18, P20-P22: VIP, daily sign-in, feedback, settings and the security switch, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private lateinit var server: BackendServer
    private lateinit var userId: String

    @Before
    fun start() {
        server = BackendServer.start()
        userId = Users(server).run { add("member", "13800000331").also { use("member") } }
        MineTesting.services()
    }

    @After
    fun stop() = server.stop()

    private fun user() = server.store.users.getValue(userId)

    @Test
    fun vipEndsUnpaidAndTheUserStaysWithoutVip() {
        class Host(val impl: PayEnableImpl = PayEnableImpl()) : Fragment(), PayEnable by impl {
            val codes = ArrayList<Int>()
            override fun onPayResult(code: Int) {
                impl.onPayResult(code)
                codes += code
            }
        }
        val vip = VipPrivilegeDialogViewModel().created()
        idleUntil { vip.vipInfoLiveData.value != null }
        val product = vip.vipInfoLiveData.value!!.product_list.first()
        assertEquals(0, vip.vipInfoLiveData.value!!.vip)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "vip").commitNow()
        host.initPay(host)
        host.pay(product.product_id)
        idleUntil { host.codes.isNotEmpty() }
        assertEquals(listOf(-2), host.codes)
        assertFalse(user().isVip)
        assertEquals(0, user().coins)
    }

    @Test
    fun dailySignInAddsToTheStreakOnceADay() {
        val sign = DailySignViewModel().created()
        idleUntil { sign.getDataLiveData().value != null }
        assertEquals(0, sign.getDataLiveData().value!!.continuous_day)
        assertEquals(1, sign.getDataLiveData().value!!.signin_today)

        assertEquals("签到成功，奖励已存入钱包", toastAfter { sign.sign() })
        sign.getDataLiveData().value!!.run {
            assertEquals(1, continuous_day)
            assertEquals(0, signin_today)
            assertTrue(list[0].isSign)
        }
        assertEquals(5, user().coins)
        // the same day again: refused, the streak stays
        assertEquals("今天已经签到过了", toastAfter { sign.sign() })
        assertEquals(1, user().signDays.size)
        assertEquals(5, user().coins)

        val again = DailySignViewModel().created()
        idleUntil { again.getDataLiveData().value != null }
        assertEquals(1, again.getDataLiveData().value!!.continuous_day)
        assertEquals(0, again.getDataLiveData().value!!.signin_today)
    }

    @Test
    fun feedbackWithTextAndAnImageIsSubmitted() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val local = File(context.cacheDir, "feedback.png").apply {
            val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            FileOutputStream(this).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        val vm = FeedbackViewModel().created()
        vm.images.add(0, local)
        vm.uploader.uploadWhenAdded(local)
        vm.feedContent.set("打开消息页会闪退")
        assertEquals("提交成功", toastAfter { vm.save() })
        val (from, content, images) = server.store.feedback.single()
        assertEquals(userId, from)
        assertEquals("打开消息页会闪退", content)
        assertEquals(1, images.size)
        assertTrue(images[0].startsWith(server.url + "files/"))
        assertFalse(vm.job!!.isActive)
    }

    @Test
    fun logoutEndsTheSessionAfterTheConfirm() {
        val vm = SettingViewModel().created()
        vm.onLogout()
        idleUntil { vm.builders().value != null }
        val options = DialogOptions().apply(vm.builders().value!!)
        assertEquals("确认退出吗?", options.title)
        val dialog = object : DialogInterface {
            override fun cancel() = Unit
            override fun dismiss() = Unit
        }
        options.confirmListener!!.invoke(dialog)
        idleUntil { server.store.userByToken(Users.token) == null }
        assertNull(server.store.userByToken(Users.token))
    }

    @Test
    fun theHideInfoSwitchIsSavedAndRevertedWhenSavingFails() {
        val vm = AccountSecurityViewModel().created()
        vm.checkedChangeListener.onCheckedChanged(null, false)
        idleUntil { user().conf[0] == 1 }
        assertEquals(1, user().conf[0])
        // the switch is "show my info": off sends 1 (hidden), on sends 0
        val target = 1 - vm.userSettings.status_show_info
        vm.checkedChangeListener.onCheckedChanged(null, target == 0)
        idleUntil { vm.userSettings.status_show_info == target && user().conf[0] == target }

        var reverted = false
        vm.showInfo.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                reverted = true
            }
        })
        server.stop()
        vm.checkedChangeListener.onCheckedChanged(null, target != 0)
        idleUntil { reverted }
        assertEquals(target, vm.userSettings.status_show_info)
    }
}
