/*
 * Builds the conversation list for the message screen from two sources: the liked users fetched
 * from messageApi and the conversation list from the RongIM SDK. Only conversations with a liked
 * user or one of the two fixed system ids are kept, and others are removed. Liked users with no
 * conversation, plus any missing system or helper row, get a new conversation placed at the top.
 * likedUsers is rebuilt on each load and read by findLikedUser when a chat opens. Opening a chat
 * first goes through MineApi's real-name check. The unmatch dialog calls likeOpt, removes the SDK
 * conversation and drops the row.
 */
package com.lorledor.message.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.lorledor.mine_service.MineApi
import app.dialog.DialogOptions
import app.im.MessageDrawableRes
import app.im.RongImClient
import app.message.conversation.ConversationComparator
import app.message.repo.MessageDatabaseHolder
import app.ui.ObserverWrappingLiveData
import app.ui.callback.LoadCallback
import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.message.entity.LikedUser
import com.lorledor.message.ui.binders.ConversationBinder
import com.lorledor.message.ui.model.MessageModel
import com.lorledor.message_service.IMessageExport
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

class MessageViewModel : PsnListViewModel<Conversation, MessageModel>() {

	/**
	 * 创建与用户[uid]的[type]类型对话，最新消息为[content]。
	 *
	 * @param uid 用户ID
	 * @param nickname 用户昵称（未使用）
	 * @param content 消息内容
	 * @param type 对话类型
	 */
	fun createConversation(
		uid: String,
		nickname: String?,
		content: MessageContent,
		type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
	): Conversation {
		// The nickname argument is ignored; the conversation gets a null title, the given content
		// as latest message, and the current time as receivedTime.
		return Conversation.obtain(
			type,
			uid,
			null
		).also {
			it.setLatestMessage(content)
			it.receivedTime = System.currentTimeMillis()
		}
	}

	/**
	 * Cleared and refilled on every requestPage: the fetched users first, then systemUser and
	 * helperUser last.
	 */
	val likedUsers = arrayListOf<LikedUser>()
	/**
	 * This user_id is the same targetId that requestPage and isSystemUser check for.
	 */
	val systemUser = LikedUser(
		"signal_sys_msg",
		"信号小助手",
		"res://aaa/" + MessageDrawableRes.message_ic_assitant
	)
	val helperUser = LikedUser(
		"signal_helper_msg",
		"互动消息",
		"res://aaa/" + MessageDrawableRes.message_ic_interactive
	)

	/**
	 * OpenChatAction sets this to true; openChat passes that action to the real-name check.
	 */
	val openChatEvent = ObserverWrappingLiveData<Boolean>()

	/** The signed-in user's profile, kept from MineApi while the list screen is shown. */
	var userHome: com.lorledor.mine_service.entity.UserHome? = null

	/** A message received while the list is shown: the list is loaded again (order, unread, preview). */
	fun addMessage(message: io.rong.imlib.model.Message) = refresh()

	override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out Conversation>>) {
		binders.add(ConversationBinder(this))
	}

	fun findLikedUser(targetId: String) = likedUsers.find {
		it.user_id == targetId
	}

	fun createSystemConversation(user: LikedUser): Conversation {
		val info = UserInfo(
			user.user_id,
			user.name_nick,
			Uri.parse(user.img_url_head)
		)
		return createConversation(
			info.userId,
			null,
			createTextMessage(info, Conversation.ConversationType.SYSTEM),
			Conversation.ConversationType.SYSTEM
		)
	}

	fun indexOfConversation(list: List<Conversation>, targetId: String): Int {
		return list.indexOfFirst {
			it.targetId == targetId
		}
	}

	/**
	 * Every call loads the full list; page is only handed back to the callback.
	 */
	override fun requestPage(page: Int, callback: LoadCallback<List<Conversation>>) {
		launch({
			val userList = model.messageApi
				.fetchLikedList()
			val conversationList = { conversations: List<Conversation> ->
				likedUsers.clear()
				likedUsers.addAll(userList.map {
					// apply changes each fetched user in place, setting base to the current time.
					it.apply {
						base = System.currentTimeMillis()
					}
				})
				likedUsers.add(systemUser)
				likedUsers.add(helperUser)
				val likedList = userList
				val list = ArrayList<Conversation>()
				var hasSys = false
				var hasHelper = false
				for (c in conversations) {
					val sys = c.targetId == "signal_sys_msg"
					val helper = c.targetId == "signal_helper_msg"
					if (sys && !hasSys) hasSys = sys
					if (helper && !hasHelper) hasHelper = helper
					val target = likedList.find {
						it.user_id == c.targetId
					}
					if (target != null) likedList.remove(target)
					// Kept rows go to sorting. A conversation for anyone else is removed through
					// IMessageExport, so it is gone on the next load too.
					if (target != null || sys || helper) {
						list.add(c)
					} else {
						IMessageExport.instance.removeConversation(c.targetId)
					}
				}
				val sorted = list.sortedWith(ConversationComparator(this@MessageViewModel)).toMutableList()
				for (user in likedList) {
					val u = UserInfo(
						user.user_id,
						user.name_nick,
						Uri.parse(user.img_url_head)
					)
					val conversation = createConversation(
						user.user_id,
						null,
						createTextMessage(u, Conversation.ConversationType.PRIVATE)
					)
					// Each user is inserted at index 0, so likedList [A, B] ends up as B, A above
					// the sorted rows.
					sorted.add(0, conversation)
				}

				if (!hasHelper) sorted.add(0, createSystemConversation(helperUser))
				if (!hasSys) sorted.add(0, createSystemConversation(systemUser))
				callback.onLoaded(page, sorted)
			}
			// 回调直接引用会话处理逻辑
			// The callback holds conversationList directly, so callback.onLoaded is called for
			// this page when the SDK answers.
			RongIMClient.getInstance()
				.getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
					override fun onSuccess(p0: List<Conversation>?) {
						conversationList(p0 ?: emptyList())
					}

					override fun onError(p0: RongIMClient.ErrorCode?) {
						// An SDK error is treated as an empty list, so the page still loads with
						// only the new rows.
						conversationList(emptyList())
					}
				})
		}, {
			// Runs if the launched block throws, for example when fetchLikedList fails; the SDK
			// callback itself never reports failure.
			callback.onFailed(page)
		}, false)

		// Called right after launching, before the list has loaded.
		IMessageExport.instance.updateUnreadBadge()
	}

	fun createTextMessage(user: UserInfo, type: Conversation.ConversationType): TextMessage {
		// An empty text carrying the user's info is saved to the local database. It is inserted
		// into the SDK as an incoming message from that user with the given type.
		val message = TextMessage.obtain("")
		message.userInfo = user
		MessageDatabaseHolder.saveUserInfo(message.userInfo)
		RongImClient.insertIncomingMessage(
			user.userId,
			content = message,
			type = type
		)
		return message
	}

	/** Opens the chat with [info]'s user once the real-name check passes; else openChatEvent asks for it. */
	fun openChat(info: UserInfo) {
		if (MineApi.get().checkRealNameAuth(OpenChatAction(this))) {
			// user is null when targetId is not in likedUsers.
			navigate("http://message/conversation", bundleOf("targetId" to info.userId, "user" to findLikedUser(info.userId)), null, null)
		}
	}

	/** Long press: the unmatch dialog, for matched users only (the system rows have no match). */
	fun showUnMatchDialog(context: Context, targetId: String) {
		if (!isSystemUser(targetId)) postBuilder(UnMatchDialogOptions(this, targetId))
	}

	/**
	 * The viewModel argument is used in place of the outer instance.
	 */
	inner class OpenChatAction(private val viewModel: MessageViewModel) : (() -> Unit) {
		override fun invoke() {
			viewModel.openChatEvent.value = true
		}
	}

	inner class UnMatchDialogOptions(
		private val viewModel: MessageViewModel,
		private val targetId: String
	) : ((DialogOptions) -> Unit) {
		override fun invoke(options: DialogOptions) {
			options.title = "确定要解除匹配并删除对话吗？"
			// The button set as confirm is labelled 取消, and the cancel-slot button labelled 解除匹配
			// runs the unmatch.
			options.setConfirmButton("取消")
			options.setCancelButton("解除匹配") {
				viewModel.launch({
					// likeOpt with 0 runs first. Then the private conversation is removed from the
					// SDK, and the row is removed from items only if it is found.
					viewModel.model.commonApi.likeOpt(targetId, 0)
					RongIMClient
						.getInstance()
						.removeConversation(Conversation.ConversationType.PRIVATE, targetId, null)
					val index = viewModel.indexOfConversation(viewModel.items, targetId)
					if (index > -1) {
						viewModel.items.removeAt(index)
					}
				})
				false
			}
		}
	}

	fun isSystemUser(targetId: String?): Boolean {
		// The same two ids that requestPage always keeps and adds when they are missing.
		return targetId == "signal_sys_msg" || targetId == "signal_helper_msg"
	}
}
