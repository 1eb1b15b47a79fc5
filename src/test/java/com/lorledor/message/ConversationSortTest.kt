/*
 * Checks the order ConversationComparator gives to private conversations built in memory, each
 * with a set latest message and sent and received times. No server or IM client is involved. The
 * comparator gets a fresh MessageViewModel.
 */
package com.lorledor.message

import app.message.conversation.ConversationComparator
import com.lorledor.message.ui.viewmodel.MessageViewModel
import io.rong.imlib.model.Conversation
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationSortTest {

    /**
     * A null text gives an image message, so that row is a non-text row with content, not an empty
     * one; received defaults to 0, so only sent counts unless it is given.
     */
    private fun conversation(id: String, text: String?, sent: Long, received: Long = 0) =
        Conversation.obtain(Conversation.ConversationType.PRIVATE, id, null).apply {
            setLatestMessage(if (text == null) ImageMessage.obtain(null, null, false) else TextMessage.obtain(text))
            sentTime = sent
            receivedTime = received
        }

    /** Newest (the later of sent and received) first; empty rows last, a system row above a user's. */
    @Test
    fun newestFirstAndEmptySystemRowsAboveEmptyUserRows() {
        val list = listOf(
            conversation("old", "在吗", 1_000),
            conversation("empty", "", 9_000),
            conversation("signal_sys_msg", "", 0),
            conversation("image", null, 0, 5_000),
            conversation("new", "好的", 2_000, 8_000),
        ).sortedWith(ConversationComparator(MessageViewModel()))
        // Traced: new ranks by 8000, since its received time beats its sent 2000; image by 5000;
        // old by 1000. Then come the empty-text rows: signal_sys_msg above empty, even though
        // empty has the largest time, 9000.
        assertEquals(listOf("new", "image", "old", "signal_sys_msg", "empty"), list.map { it.targetId })
    }
}
