/*
 * Tests the phone-number step against a fresh BackendServer and a signed-out LoginService.
 * LoginVerifyShareViewModel checks the number and requests a code. LoginPhoneViewModel uses
 * countdownEndTime to decide whether to reuse a running countdown or request a new code before it
 * routes to the code screen. The tests read server.store.codes to tell whether a request really
 * reached the server.
 */
package com.lorledor.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.login.ui.viewmodel.LoginPhoneViewModel
import com.lorledor.login.ui.viewmodel.LoginVerifyShareViewModel
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.lastToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** L2: the phone number screen against the backend stand-in: number check, code request, countdown. */
@RunWith(RobolectricTestRunner::class)
class LoginPhoneTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        useLoginService()
    }

    @After
    fun stop() = server.stop()

    private fun <T : BaseViewModel<*>> T.ready() = apply { initModel() }

    @Test
    fun codeIsRequestedForACheckedNumber() {
        val share = LoginVerifyShareViewModel().ready()
        var sentTo: String? = null
        share.phoneNum.set("13800138000")
        share.getVerifyCode { sentTo = it }
        idleUntil { sentTo != null }
        assertEquals("13800138000", sentTo)
        // the app's own export (AppExport) is the "pro" flavor: the code goes out by SMS (kept by the server), not in a toast
        assertNotEquals(server.store.codes["13800138000"]!!.first, lastToast())
    }

    @Test
    fun wrongNumbersGetTheirToastAndNoCode() {
        val share = LoginVerifyShareViewModel().ready()
        var sent = false
        // An empty number, ten digits, a number beginning with 12 and twelve digits each fail the
        // check; every one must toast and none may reach the server.
        for (wrong in listOf("", "1380013800", "12800138000", "138001380001")) {
            share.phoneNum.set(wrong)
            share.getVerifyCode { sent = true }
            assertEquals("请输入正确的手机号码", lastToast())
        }
        assertFalse(sent)
        // An empty store proves no request was made at all, not just that no callback ran.
        assertTrue(server.store.codes.isEmpty())
    }

    @Test
    fun runningCountdownGoesOnWithoutANewCode() {
        val share = LoginVerifyShareViewModel().ready()
        share.phoneNum.set("13800138001")
        val phone = LoginPhoneViewModel(share).ready()
        // An end time 30 seconds ahead counts as a running countdown: loginAction routes straight
        // to the code screen, carries the end time as continue_count and requests nothing.
        phone.countdownEndTime = System.currentTimeMillis() + 30_000
        phone.loginAction()
        idleUntil { phone.routes().value != null }
        val route = phone.routes().value!!.bundle!!
        assertEquals(LoginPhoneViewModel.CODE_SCREEN, route.getString("destination_url"))
        assertEquals(phone.countdownEndTime, route.getLong("continue_count"))
        assertTrue(server.store.codes.isEmpty())

        // countdown over: a new code, then the code screen with the number
        phone.countdownEndTime = -1
        phone.loginAction()
        // Waits for both a stored code and a route without continue_count, since the previous
        // route still holds that key.
        idleUntil { server.store.codes.containsKey("13800138001") && !phone.routes().value!!.bundle!!.containsKey("continue_count") }
        assertEquals("13800138001", phone.routes().value!!.bundle!!.getString("phone"))
        assertNotNull(server.store.codes["13800138001"])

        // another number typed while a code counts down: a code for that number
        phone.countdownEndTime = System.currentTimeMillis() + 30_000
        // A different number is typed while the countdown runs, so the countdown no longer applies
        // and a code must be requested for the new number.
        phone.onPhoneChanged.onTextChanged("13800138002", 0, 0, 11)
        phone.loginAction()
        idleUntil { server.store.codes.containsKey("13800138002") }
    }
}
