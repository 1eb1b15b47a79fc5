/*
 * Calls ArgueApi directly against a BackendServer, switching the acting user with Users between
 * calls inside runBlocking. The tests cover the percentages of the sides and an Argument's round
 * trip through a Parcel. They also cover the comment rules: a side first, delete only by the
 * author, replies to replies, and the counts. The rest cover hot against new sort order, one
 * user's participations as another user sees them, and the local vote rule of IArgueCommentOption,
 * checked with a fake that counts sends.
 */
package com.lorledor.community

import app.community.api.ArgueApi
import app.network2.getService
import backend.BackendServer
import com.garvenix.feature.network.ServicesException
import com.google.gson.Gson
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.viewmodel.IArgueCommentOption
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Argues (M7-M9) through the app's ArgueApi and entities against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ArgueTest {
    private val server = BackendServer.start()
    private val users = Users(server)
    private val api = ArgueApi::class.java.getService()

    @After
    fun stop() = server.stop()

    @Test
    fun pickingSidesShowsThePercentagesOfTheVotes() = runBlocking {
        users.add("甲", "13700000001"); users.add("乙", "13700000002"); users.add("丙", "13700000003")
        users.use("甲")
        val argue = api.getArgumentList(1).first()
        // Two users pick a and one picks b, so side a has 2/3, rounded to 67, side b 1/3, rounded
        // to 33, and optionsAmountStr shows all three participants.
        users.use("甲"); api.selectArgument(argue.argue_id, "a")
        users.use("乙"); api.selectArgument(argue.argue_id, "b")
        users.use("丙")
        val seen = api.selectArgument(argue.argue_id, "a")

        assertEquals(1, seen.options.status_select)
        assertEquals("a", seen.options.select)
        assertEquals(67, seen.options.optionAPercent)
        assertEquals(33, seen.options.optionBPercent)
        assertEquals("3", seen.options.optionsAmountStr)
        // an Argument survives the Bundle the pager hands to the detail page
        val parcel = android.os.Parcel.obtain().apply { seen.writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(67, Argument.CREATOR.createFromParcel(parcel).options.optionAPercent)
    }

    @Test
    fun commentReplyAndDeleteInTheDetail() = runBlocking {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        val id = api.getArgumentList(1).first().argue_id
        // The comment comes before any side is picked and must throw a ServicesException.
        try {
            api.comment(id, "先说")
            fail("a comment needs a side")
        } catch (e: ServicesException) {
        }
        api.selectArgument(id, "b")
        val result = api.comment(id, "不应该")
        // comment returns raw JSON: comment_new holds the new comment, and the whole body also
        // parses as an Argument carrying the new count.
        val new = Gson().fromJson(JSONObject(result).getString("comment_new"), ArgueComment::class.java)
        assertEquals("不应该", new.content)
        assertEquals("1", Gson().fromJson(result, Argument::class.java).options.comment_num)

        users.use("乙")
        api.reply(new.comment_id, "为什么")
        users.use("甲")
        // 甲 finds 乙's reply under the single comment and replies to that reply.
        val reply = api.getComments(id, 1, 0).single().replyList!!.single()
        api.reply(reply.comment_id, "因为")
        val replies = api.getComments(id, 1, 0).single().replyList!!
        assertEquals(listOf("为什么", "因为"), replies.map { it.content })
        // The second reply names 乙, whom it answers, and a reply to a reply has level 3.
        assertEquals("乙", replies[1].reply_name_nick)
        assertEquals(3, replies[1].level)
        // comment_num counts the comment and both replies: 1 + 2 = 3.
        assertEquals("3", api.getArgueDetail(id).options.comment_num)

        users.use("乙")
        try {
            api.deleteComment(new.comment_id)
            fail("only the author deletes")
        } catch (e: ServicesException) {
        }
        // 乙 may delete its own reply, and 甲 then deletes its comment, leaving the list empty.
        api.deleteComment(reply.comment_id)
        users.use("甲")
        api.deleteComment(new.comment_id)
        assertTrue(api.getComments(id, 1, 0).isEmpty())
    }

    @Test
    fun hotSortPutsTheMostAgreedFirstAndNewSortTheLatest() = runBlocking {
        users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        val id = api.getArgumentList(1).first().argue_id
        // Both comments are on side a, and 早 comes first; 乙's viewOpt with 1 on 早 puts it first in
        // hot order (sort 1), while new order (sort 2) puts the later 晚 first.
        api.selectArgument(id, "a"); val first = Gson().fromJson(JSONObject(api.comment(id, "早")).getString("comment_new"), ArgueComment::class.java)
        users.use("乙"); api.selectArgument(id, "a"); api.comment(id, "晚")
        api.viewOpt(first.comment_id, 1)

        assertEquals(listOf("早", "晚"), api.getComments(id, 1, 0).map { it.content })
        assertEquals(listOf("晚", "早"), api.getComments(id, 2, 0).map { it.content })
    }

    @Test
    fun aUsersParticipationsShowTheirSideAndComment() = runBlocking {
        // The value add returns for 甲 is passed below as the user argument of
        // queryUserArgueComments.
        val me = users.add("甲", "13700000001"); users.add("乙", "13700000002")
        users.use("甲")
        val argues = api.getArgumentList(1)
        api.selectArgument(argues[0].argue_id, "b")
        api.comment(argues[0].argue_id, "我的看法")
        api.selectArgument(argues[1].argue_id, "a")

        users.use("乙")
        val seen = api.queryUserArgueComments(1, me, 3)
        // The entries follow argues[0] then argues[1], with the sides taken; only the first has a
        // comment.
        assertEquals(listOf("b", "a"), seen.map { it.select })
        assertEquals("我的看法", seen[0].comment!!.content)
        assertEquals(null, seen[1].comment)
        users.use("甲")
        // Seen by 甲 with 2 as the last argument, the same two entries come back.
        assertEquals(2, api.queryUserArgueComments(1, me, 2).size)
    }

    /** The vote rule of IArgueCommentOption: one vote a comment, a change moves it. */
    @Test
    fun votingAgainMovesTheVoteAndTheSameVoteIsIgnored() {
        var sent = 0
        // The fake counts each send and calls result at once, so voteComment's changes to the
        // comment can be checked without a server.
        val option = object : IArgueCommentOption {
            override fun viewOption(commentId: String, view: Int, result: () -> Unit) {
                sent++
                result()
            }
        }
        val comment = Gson().fromJson("""{"comment_id":"1","like":0,"like_num":5,"oppose_num":3}""", ArgueComment::class.java)
        option.voteComment(comment, 1) {}
        // The first agree sets like to 1 and raises like_num from 5 to 6.
        assertEquals(listOf(1, 6, 3), listOf(comment.like, comment.like_num, comment.oppose_num))
        option.voteComment(comment, 1) {}
        // Repeating vote 1 sends nothing, so sent stays 1.
        assertEquals(1, sent)
        option.voteComment(comment, 2) {}
        // Switching to 2 moves the vote: like_num drops from 6 to 5 and oppose_num rises from 3 to
        // 4.
        assertEquals(listOf(2, 5, 4), listOf(comment.like, comment.like_num, comment.oppose_num))
    }
}
