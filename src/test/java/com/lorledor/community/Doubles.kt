/*
 * Holds the test doubles that the test classes register with ApiUtils for the mine and message
 * services. MineDouble answers userHome from the test server's store for the current login token
 * and records the user ids it is asked to open. MessageDouble records removed conversations. Their
 * state lives in companion objects shared by every test in the process, and MineDouble.server must
 * be set before userHome is read.
 */
package com.lorledor.community

import android.content.Context
import com.lorledor.login_service.ILoginService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import backend.BackendServer
import com.google.gson.Gson
import com.lorledor.common.constant.FROM
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.UserHome

/** The mine module's service for these tests: the home of the session's user, verified. */
class MineDouble : MineApi() {
    /**
     * Each read builds a new LiveData from JSON with verify_info 1. The !! operators throw if no
     * server is set or if the token matches no user.
     */
    override val userHome: LiveData<UserHome>
        get() {
            val user = server!!.store.userByToken(ILoginService.service.getToken())!!
            val json = """{"user_id":"${user.id}","name_nick":"${user.nick}","img_url_head":"","verify_info":1}"""
            return MutableLiveData(Gson().fromJson(json, UserHome::class.java))
        }
    override fun openUserHome(controller: NavController, uid: String, from: FROM) {
        opened += uid
    }
    override fun showAuthDialog(context: Context) = Unit

    companion object {
        var server: BackendServer? = null
        val opened = ArrayList<String>()
    }
}

/** The message module's export for these tests: records the conversations removed. */
class MessageDouble : IMessageExport() {
    override fun logout() = Unit
    override fun removeConversation(targetId: String) {
        removed += targetId
    }

    companion object {
        val removed = ArrayList<String>()
    }
}
