/*
 * Drives the login flows end to end under Robolectric against an in-process BackendServer, with
 * the real LoginService installed by useLoginService. Each test works the login view models as a
 * screen would, then checks the models' signals, the service's session and the server's store. The
 * helpers chain together: requestCode has LoginVerifyShareViewModel ask for a code and reads that
 * code back from server.store.codes. codeLogin then feeds it into InputVerifyCodeViewModel's
 * captchaListener through the same share model. Tests that set a carrier token through
 * PhoneNumberAuthHelper rely on stop clearing it again.
 */
package com.lorledor.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.SPUtils
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.viewmodel.InputVerifyCodeViewModel
import com.lorledor.login.ui.viewmodel.LoginVerifyShareViewModel
import com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel
import com.lorledor.login.ui.viewmodel.PerfectInfoStepTwoViewModel
import com.lorledor.login_service.ILoginService
import com.lorledor.mine.MineTesting.idleUntil
import com.lorledor.mine.MineTesting.lastToast
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login jobs L3-L6 and L8 (and L2's resend) through the login view models and LoginService, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: BackendServer
    /**
     * Looked up on every access, so it always reaches the LoginService instance that
     * useLoginService registered in start rather than one captured earlier.
     */
    private val service get() = ApiUtils.getApi(ILoginService::class.java)!!

    @Before
    fun start() {
        server = BackendServer.start()
        // Without a token, useLoginService removes every stored setting, so each test begins
        // signed out.
        useLoginService()
    }

    @After
    fun stop() {
        // The carrier token is set on the class, not on an instance, so it is reset here;
        // otherwise a later test's one-click login would still find it.
        PhoneNumberAuthHelper.setTestToken(null)
        server.stop()
    }

    /**
     * Runs initModel and returns the same model, so a view model can be built and initialised in
     * one expression.
     */
    private fun <T : BaseViewModel<*>> T.ready() = apply { initModel() }

    /**
     * Null until the view model has posted a route, which lets the tests poll for it.
     */
    private fun routeOf(vm: PsnViewModel<*>) = vm.routes().value?.bundle

    /** L2: the code of a checked number, as the backend keeps it (the "pro" app shows no code). */
    private fun requestCode(share: LoginVerifyShareViewModel, phone: String): String {
        // Stays null until getVerifyCode's callback hands back the number the code went to; the
        // wait below ends on that.
        var sentTo: String? = null
        share.phoneNum.set(phone)
        share.getVerifyCode { sentTo = it }
        idleUntil { sentTo != null }
        assertEquals(phone, sentTo)
        // The code is read from the server's store, as the first of the pair kept per number;
        // getValue throws if no code was stored for the phone.
        return server.store.codes.getValue(phone).first
    }

    /** L3: the code screen's 4 digits; returns its view model once the login answered. */
    private fun codeLogin(phone: String): InputVerifyCodeViewModel {
        val share = LoginVerifyShareViewModel().ready()
        val code = requestCode(share, phone)
        // Shares the same LoginVerifyShareViewModel, so it logs in with the number the code was
        // requested for.
        val vm = InputVerifyCodeViewModel(share).ready()
        vm.captchaListener.onComplete(code)
        // Either outcome ends the wait: a route (a new user sent on to the profile steps) or
        // successSignal (a complete user signed in).
        idleUntil { vm.routes().value != null || vm.successSignal.value != null }
        return vm
    }

    @Test
    fun resendRestartsTheCountdown() {
        val share = LoginVerifyShareViewModel().ready()
        requestCode(share, "13800138001")
        val code = InputVerifyCodeViewModel(share).ready()
        // Asks again for the shared number; reObtainSignal turning true is the restarted countdown
        // the test waits for.
        code.reObtainVerifyCode()
        idleUntil { code.reObtainSignal.value == true }
    }

    @Test
    fun codeLoginOfANewUserGoesToProfileStepOneUnsaved() {
        val vm = codeLogin("13800138002")
        val route = vm.routes().value!!.bundle!!
        assertEquals("http://login/perfect_info_first", route.getString("destination_url"))
        // status_info 0 marks an unfinished profile; the token travels in the route bundle and no
        // session is stored yet, hence isLogin is false.
        assertEquals(0, (route.getParcelable<LoginToken>("login_token"))!!.status_info)
        assertFalse(service.isLogin())
    }

    @Test
    fun codeLoginOfACompleteUserKeepsTheSession() {
        // The first of the pair login returns is the user record; setting statusInfo to 1 makes
        // the user complete before the app logs in.
        server.store.login("13800138003").first.statusInfo = 1
        val vm = codeLogin("13800138003")
        assertEquals(true, vm.successSignal.value)
        assertTrue(service.isLogin())
        // The session's rong token must be the imToken the server holds for this user.
        assertEquals(server.store.userByPhone("13800138003")!!.imToken, service.getRongToken())
    }

    @Test
    fun wrongCodeClearsTheInputAndLogsNobodyIn() {
        val share = LoginVerifyShareViewModel().ready()
        val code = requestCode(share, "13800138004")
        val vm = InputVerifyCodeViewModel(share).ready()
        var cleared = false
        vm.errorSignal.observeForever { cleared = true }
        // Picks whichever of two codes differs from the real one, so the code sent is always
        // wrong.
        vm.captchaListener.onComplete(if (code == "0000") "1111" else "0000")
        idleUntil { cleared }
        assertEquals("验证码错误", lastToast())
        assertFalse(service.isLogin())
    }

    @Test
    fun oneClickLoginExchangesTheCarrierToken() {
        // no SIM / no token: not logged in, the SMS login stays the way in
        var result: Boolean? = null
        // With no carrier token set, the one-click login must answer false.
        service.login { result = it }
        idleUntil { result != null }
        assertFalse(result!!)

        server.store.login("13800138005").first.statusInfo = 1
        // The token is issued after the user was made complete, so the exchange signs the user in
        // fully.
        PhoneNumberAuthHelper.setTestToken(server.store.issueCarrierToken("13800138005"))
        result = null
        service.login { result = it }
        idleUntil { result != null }
        assertTrue(result!!)
        assertTrue(service.isLogin())
    }

    /** L5 then L6: a new user's profile steps to the end of the registration. */
    @Test
    fun profileStepsCompleteTheRegistration() {
        // A new user's code login leaves a token with status_info 0 in the route, which step one
        // takes over.
        val token = codeLogin("13800138006").routes().value!!.bundle!!.getParcelable<LoginToken>("login_token")!!

        val one = PerfectInfoStepOneViewModel().ready()
        one.token = token
        one.nickName.set("小明")
        // The checks run in order: a missing avatar is reported before the nickname.
        one.submit()
        assertEquals("请上传头像", lastToast())
        // A temp file with three bytes gives step one a real avatar path to upload.
        val avatar = File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        one.filePath.set(avatar.path)
        one.nickName.set("")
        one.submit()
        assertEquals("请输入昵称", lastToast())
        one.nickName.set("小明")
        one.submit()
        // The callback held in loading is answered with false, which shows the face-photo toast;
        // answering true lets the submission go on to the server.
        one.loading.value!!.invoke(false)
        assertEquals("请上传本人清晰的正脸照片", lastToast())
        one.loading.value!!.invoke(true)
        idleUntil { routeOf(one) != null }
        assertEquals("http://login/perfect_info_second", routeOf(one)!!.getString("destination_url"))
        val user = server.store.userByPhone("13800138006")!!
        assertEquals("小明", user.nick)
        // The stored head is an http URL, so the avatar went through the server's upload rather
        // than staying a local path.
        assertTrue(user.head.startsWith("http"))

        val two = PerfectInfoStepTwoViewModel().ready()
        // Step two carries on with the token that step one passed along in its route.
        two.token = routeOf(one)!!.getParcelable("login_token")!!
        // openSignal checks gender, birthday and city in that order and toasts the first one
        // missing.
        two.openSignal()
        assertEquals("请选择性别", lastToast())
        two.gender = 1
        two.openSignal()
        assertEquals("请选择生日", lastToast())
        // This birthday passes every check on the client; only the server refuses it, a few lines
        // below.
        two.birthString.set("2015-03-07")
        two.openSignal()
        assertEquals("请选择所在城市", lastToast())
        two.location = "广东" to "深圳"
        // the server's refusal is shown and nobody is logged in
        two.openSignal()
        idleUntil { lastToast() == "未满18岁" }
        assertFalse(service.isLogin())
        two.birthString.set("1995-03-07")
        two.openSignal()
        idleUntil { service.isLogin() }
        // The finished registration sets the user's statusInfo to 1 and stores the chosen city.
        assertEquals(1, user.statusInfo)
        assertEquals("深圳", user.str("city"))
    }

    @Test
    fun logoutClearsTheSession() {
        server.store.login("13800138007").first.statusInfo = 1
        codeLogin("13800138007")
        assertTrue(service.isLogin())
        var after = false
        // The callback runs before logout returns, so the assert right after it needs no wait.
        service.logout { after = true }
        assertTrue(after)
        assertFalse(service.isLogin())
        assertEquals("", service.getToken())
        assertNull(LoginToken.getToken())
    }
}
