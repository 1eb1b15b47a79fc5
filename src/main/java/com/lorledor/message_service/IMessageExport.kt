/*
 * Defines the messaging service contract that callers look up through ApiUtils. Only logout must
 * be overridden. The other methods default to doing nothing, logging or toasting, returning an
 * empty list, or returning the text unchanged.
 */
package com.lorledor.message_service

import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.ApiUtils

abstract class IMessageExport: ApiUtils.BaseApi() {

    companion object {
        /**
         * The non-null assertion throws when ApiUtils finds no registered implementation.
         */
        val instance: IMessageExport get() = ApiUtils.getApi(IMessageExport::class.java)!!
    }

    abstract fun logout()

    open fun onTextMessage(
        targetId: String,
        text: String
    ) = Unit

    open fun openConversation(
        targetId: String
    ) {
        Compat.instance.toast("open conversation")
    }

    open fun getConversationIds(): List<String> {
        return emptyList()
    }

    open fun removeConversation(
        targetId: String
    ) {
        Compat.instance.logDebug("remove $targetId conversation")
    }

    open fun showWelcome(targetId: String) {
        Compat.instance.logDebug("我们在茫茫人海中相遇啦~")
    }

    open fun connect() = Unit

    open fun onConnected() = Unit

    open fun updateUnreadBadge() = Unit

    /**
     * The default ignores scale.
     */
    open fun filterText(
        text: String,
        scale: Float
    ): CharSequence {
        return text
    }
}
