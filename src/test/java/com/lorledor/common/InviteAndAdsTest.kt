package com.lorledor.common

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.app_service.AppMockExport
import com.lorledor.common.dialog.InviteDialog
import com.lorledor.common.entity.Ad
import com.lorledor.common.model.PsnModel
import com.lorledor.login_service.ILoginService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** X2: the invite dialog shares the invite link and reports the share; X3: the ads of a position. */
@RunWith(RobolectricTestRunner::class)
class InviteAndAdsTest {

    private val server = BackendServer.start()
    private val user = server.store.login("13800000031").let { (user, token) -> com.lorledor.login.useLoginService(token); user }

    /** ApiUtils keeps the first service it made; this session's service is made afresh and dropped after. */
    private fun dropLoginService() {
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>)
            .remove(ILoginService::class.java)
    }

    init {
        ApiUtils.register(AppMockExport::class.java)
    }

    @After
    fun stop() {
        server.stop()
        dropLoginService()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun inviteDialogSharesTheInviteLinkAndReportsTheShare() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val dialog = InviteDialog(page)
        dialog.setInviteAward("50", user.id, "https://127.0.0.1/head.png")
        dialog.show(); idle()
        assertEquals("邀请好友可得50投缘值", dialog.findViewById<TextView>(R.id.tv_invite_award)!!.text.toString())

        dialog.findViewById<View>(R.id.tv_btn)!!.performClick(); idle()
        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("http://app.example/invite.html?um_chnnl=share&user_id=${user.id}", link)
        assertFalse(dialog.isShowing)

        val end = System.currentTimeMillis() + 10_000
        while (synchronized(server.store.shares) { server.store.shares.isEmpty() } && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertEquals(listOf(user.id), synchronized(server.store.shares) { server.store.shares.toList() })
    }

    @Test
    fun adsOfAPositionAreTheOnesStoredForIt() {
        synchronized(server.store.ads) {
            server.store.ads["MY"] = mutableListOf(mapOf("imgUrl" to "http://127.0.0.1/ad/vip.png", "linkUrl" to "http://mine/vip"))
        }
        val api = PsnModel().commonApi
        assertEquals(listOf(Ad("http://127.0.0.1/ad/vip.png", "http://mine/vip")), runBlocking { api.getAdByPoskey("MY") })
        assertEquals(emptyList<Ad>(), runBlocking { api.getAdByPoskey("HOME") })
    }
}
