/*
 * Runs the carrier one-click login through AuthLoginModel against BackendServer. A test either
 * sets a carrier token on PhoneNumberAuthHelper or leaves it unset, and oneClick wires the model's
 * callbacks into the fields answered, token and loggedIn. The tests read those fields after
 * oneClick returns, and stop clears the carrier token for the next test.
 */
package com.lorledor.login

import android.os.Looper
import backend.BackendServer
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.viewmodel.AuthLoginModel
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L4: the carrier one-click login exchanges the carrier's token for the app's (user/loginByFast). */
@RunWith(RobolectricTestRunner::class)
class OneClickLoginTest {
    private lateinit var server: BackendServer
    /**
     * Turns true as soon as tokenCallback fires, even with a null token; that ends oneClick's
     * wait.
     */
    private var answered = false
    private var token: LoginToken? = null
    private var loggedIn: Boolean? = null

    @Before
    fun start() {
        server = BackendServer.start()
        useLoginService()
    }

    @After
    fun stop() {
        PhoneNumberAuthHelper.setTestToken(null)
        server.stop()
    }

    /** As LoginService.login: the model's listener, then the carrier environment check. */
    private fun oneClick() {
        val model = AuthLoginModel().apply {
            initAuth()
            resultCallback = { loggedIn = it }
            tokenCallback = { answered = true; token = it }
        }
        // The listener is set before checkEnvAvailable, so the check's answer reaches the model's
        // callbacks.
        model.phoneNumberAuthHelper.setAuthListener(model.authListener.value)
        model.phoneNumberAuthHelper.checkEnvAvailable(2)
        // Waits up to ten seconds, idling the main looper every 20 ms so answers posted from other
        // threads get delivered; it stops early once answered is set.
        val end = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun newUserGetsTheAppTokenForTheProfileSteps() {
        PhoneNumberAuthHelper.setTestToken(server.store.issueCarrierToken("13900139000"))
        oneClick()
        val user = server.store.userByPhone("13900139000")!!
        // The app token the model received maps back to the same user the carrier token was issued
        // for.
        assertEquals(user.id, server.store.userByToken(token!!.token)!!.id)
        assertEquals(0, token!!.status_info)
        // A new user's status_info is 0, so the login is not completed and resultCallback reports
        // false.
        assertEquals(false, loggedIn)
    }

    @Test
    fun withoutCarrierTheSmsLoginStaysTheWayIn() {
        oneClick()
        assertEquals(true, answered)
        // With no carrier token, tokenCallback still answers, but with null, and the login result
        // is false.
        assertNull(token)
        assertFalse(loggedIn!!)
    }
}
