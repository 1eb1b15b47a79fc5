/*
 * Checks that a user saved through MessageDatabaseHolder can be read through DbHelper, that saving
 * the same id again replaces the row, and that deleting removes it. Saves complete asynchronously,
 * so reads are polled.
 */
package com.lorledor.message.database

import android.net.Uri
import app.message.repo.MessageDatabaseHolder
import io.rong.imlib.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCacheTest {

    /**
     * Polls every 20 ms for up to five seconds until the cached name equals name, then returns the
     * last read, which may hold another name or be null on a timeout.
     */
    private fun awaitName(uid: String, name: String?): UserInfo? {
        val end = System.currentTimeMillis() + 5000
        var info = DbHelper.getUserInfo(uid)
        while (info?.name != name && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            info = DbHelper.getUserInfo(uid)
        }
        return info
    }

    @Test
    fun userSavedByTheListIsFoundByTheChatAndSavingAgainUpdatesTheRow() {
        MessageDatabaseHolder.saveUserInfo(UserInfo("u1", "Ann", Uri.parse("http://img/a.png")).apply { extra = "{}" })
        assertEquals("http://img/a.png", awaitName("u1", "Ann")!!.portraitUri.toString())

        DbHelper.saveUser(UserInfo("u1", "Anna", Uri.parse("http://img/b.png")))
        val info = awaitName("u1", "Anna")!!
        assertEquals("http://img/b.png", info.portraitUri.toString())
        // The first save's extra does not survive the second save, so the row is replaced whole,
        // not merged.
        assertEquals("", info.extra)

        DbHelper.deleteUser("u1")
        // Deletion is checked with a single read, so it must take effect before deleteUser
        // returns.
        assertNull(DbHelper.getUserInfo("u1"))
    }
}
