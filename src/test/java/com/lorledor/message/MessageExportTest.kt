/*
 * Runs the message module's exported API end to end, under Robolectric, against a local backend
 * and an in-process IM server. The top-level helpers turn IM callbacks into return values by
 * idling the main looper, and waitFor polls for work done on background threads. Each test gets a
 * fresh server and ImUsers, because JUnit builds a new instance per test. tearDown stops the
 * server, resets the IM server and drops the ApiUtils services. Users are switched with use before
 * each action, since the export always acts for the current user.
 */
package com.lorledor.message

import app.im.RongImClient
import backend.BackendServer
import com.garvenix.feature.bus.LiveDataBus
import com.lorledor.message.database.DbHelper
import com.lorledor.message_service.IMessageExport
import io.rong.imlib.ImServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The value a stand-in callback hands over once the main looper has run. */
fun <T> result(call: (RongIMClient.ResultCallback<T>) -> Unit): T? {
    // The callback fires only when the main looper runs, so value is read after idleMainLooper. A
    // callback that never fires yields null, and any IM error fails the test.
    var value: T? = null
    call(object : RongIMClient.ResultCallback<T>() {
        override fun onSuccess(t: T?) { value = t }
        override fun onError(e: RongIMClient.ErrorCode?) = throw AssertionError("IM error $e")
    })
    ShadowLooper.idleMainLooper()
    return value
}

/**
 * A null result counts as no conversations.
 */
fun conversations(): List<Conversation> = result { RongIMClient.getInstance().getConversationList(it) } ?: emptyList()

/** The signed-in user's last 30 messages with [target], newest first. */
fun history(target: String): List<io.rong.imlib.model.Message> =
    result { RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, target, -1, 30, it) }!!

/**
 * Polls every 20 ms for up to five seconds and checks at least once. Main-looper tasks run between
 * polls, so results posted from other threads get delivered. A check still false after the
 * deadline fails with what.
 */
fun waitFor(what: String, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!check()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

@RunWith(RobolectricTestRunner::class)
class MessageExportTest {
    private val server = BackendServer.start()
    private val users = ImUsers(server)

    @After
    fun tearDown() {
        server.stop()
        ImServer.reset()
        // Without release, the services built for this test's users would keep serving the next
        // test.
        users.release()
    }

    /** I1: login connects IM with the IM token, loads the word filter list; the tip follows the connection. */
    @Test
    fun loginConnectsWithTheImTokenAndTheTipFollowsTheConnection() {
        val a = users.add("A", "13800000001", 1)
        // The IM user id equals the backend id, which shows the IM token from login was the one
        // used.
        assertEquals(a, RongIMClient.getInstance().currentUserId)
        assertEquals(true, LiveDataBus.obtain<Boolean>("connect_success").value)
        waitFor("filter list") { RongImClient.filterList.isNotEmpty() }
        // The assertion shows a matched word masked with one asterisk per character: the last
        // three characters of five become three asterisks.
        assertEquals("请加***", IMessageExport.instance.filterText("请加微信号", 1f).toString())

        val tip = LiveDataBus.obtain<Boolean>("NETWORK_UNAVAILABLE")
        // Dropping the connection must set the tip to true and restoring it must set it to false;
        // each change arrives only after idling.
        ImServer.dropConnection()
        ShadowLooper.idleMainLooper()
        assertEquals(true, tip.value)
        ImServer.restoreConnection()
        ShadowLooper.idleMainLooper()
        assertEquals(false, tip.value)
    }

    /** I7: the welcome line and the greeting of another module reach the chat; removing ends it. */
    @Test
    fun welcomeGreetingAndRemoveThroughTheExport() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")

        users.use("A")
        // Both calls act as A. After idling, A has exactly one conversation, with B, and its
        // latest message is the greeting, not the welcome line.
        IMessageExport.instance.showWelcome(b)
        IMessageExport.instance.onTextMessage(b, "你好")
        ShadowLooper.idleMainLooper()
        val mine = conversations().single()
        assertEquals(b, mine.targetId)
        assertEquals("你好", (mine.latestMessage as TextMessage).content)

        users.use("B")
        // On B's side the conversation with A has one unread message, and the overall total is
        // also 1, so only the greeting counts as unread.
        val theirs = conversations().single()
        assertEquals(a, theirs.targetId)
        assertEquals(1, theirs.unreadMessageCount)
        assertEquals(1, result<Int> { RongIMClient.getInstance().getTotalUnreadCount(it) })

        users.use("A")
        val history = history(b)
        // The welcome line is kept in A's history as an InformationNotificationMessage.
        assertTrue(history.any { (it.content as? InformationNotificationMessage)?.message == "我们在茫茫人海中相遇啦~" })
        IMessageExport.instance.removeConversation(b)
        ShadowLooper.idleMainLooper()
        assertTrue(conversations().isEmpty())
    }

    /** I4: a message that arrives live caches its sender in Room and reaches the screens through the bus. */
    @Test
    fun aReceivedMessageCachesTheSenderAndGoesOnTheBus() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        users.use("A")
        IMessageExport.instance.onTextMessage(b, "在吗")
        ShadowLooper.idleMainLooper()

        // The bus holds the last message posted; its sender is A, the current user who sent it.
        val received = LiveDataBus.obtain<io.rong.imlib.model.Message>("received_message").value!!
        assertEquals(a, received.senderUserId)
        assertEquals("在吗", (received.content as TextMessage).content)
        // The sender is cached on another thread, so the test polls the row rather than reading it
        // once.
        waitFor("sender cached") { com.lorledor.message.database.DbHelper.getUserInfo(a)?.name == "A" }
    }

    /**
     * I4: two messages from a sender not yet cached, handed over together when the receiver comes online, save
     * her without a save failing on its thread (a race of the two saves: several rounds).
     */
    @Test
    fun twoQuickMessagesFromAnUncachedSenderSaveHerWithoutACrash() {
        val a = users.add("A", "13800000001", 1)
        val b = users.add("B", "13800000002", 0)
        users.match("A", "B")
        // Exceptions on other threads do not fail a JUnit test by themselves, so a default handler
        // collects them, the list is asserted empty at the end, and finally puts the old handler
        // back.
        val failed = java.util.concurrent.ConcurrentLinkedQueue<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failed += e }
        try {
            // Eight rounds because the race shows only sometimes. Each round deletes A's cached
            // row, drops the connection, sends two messages as A, then brings B online so both
            // arrive together and both try to save the uncached sender.
            repeat(8) {
                DbHelper.deleteUser(a)
                ImServer.dropConnection()
                ShadowLooper.idleMainLooper()
                users.use("A")
                IMessageExport.instance.onTextMessage(b, "在吗")
                IMessageExport.instance.onTextMessage(b, "在吗？")
                users.use("B")
                ImServer.restoreConnection()
                waitFor("sender cached") { DbHelper.getUserInfo(a)?.name == "A" }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), failed.toList())
    }

    /** I4: a message received while the app is in the background is notified with the text its row shows. */
    @Test
    fun aQuestionReceivedInTheBackgroundIsNotifiedWithItsListText() {
        // A question message from A, built directly without the server; the callback gets A's
        // profile, as the cached sender would supply it.
        val question = io.rong.imlib.model.Message.obtain("A", Conversation.ConversationType.PRIVATE,
            com.lorledor.message.im.msg.YouWillChooseMessage("1", "旅行选哪里", "海边", "山里"))
        // what RongImClient.sendNotification hands the sender's cached profile to, in the background
        SendNotificationCallback(io.rong.push.notification.PushNotificationMessage(), question, app.im.RongImClient.NOTIFICATION_ID)
            .invoke(io.rong.imlib.model.UserInfo("A", "A", null))
        // Robolectric's shadow NotificationManager records the posted notifications. Exactly one
        // must be there, and its text is the row text for a question, not the question's title.
        val notification = org.robolectric.Shadows.shadowOf(com.blankj.utilcode.util.Utils.getApp()
            .getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("你会选？", notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
    }
}
