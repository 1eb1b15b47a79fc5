/*
 * Helpers for argue messages: sending a chosen option through ArgueApi, and storing it under the
 * targetOption key of a message's expansion, which targetSelected reads back.
 */
package com.lorledor.message.ui.viewmodel

import app.community.api.ArgueApi
import app.im.RongImClient as IMClient
import app.network2.getService
import io.rong.imlib.model.Message

fun ConversationViewModel.selectArgueOptionFor(
    argueId: String,
    option: String,
    result: () -> Unit
) {
    launch({
        ArgueApi::class.java.getService().selectArgument(argueId, option)
        result()
    })
}

fun Message.setTargetOption(option: String) {
    val map = hashMapOf("targetOption" to option)
    IMClient.updateMessageExpansion(uId, map)
    // Also set on this object so that targetSelected shows the option at once.
    expansion = map
}

fun sendTargetOption(uid: String, option: String) {
    val map = mapOf("targetOption" to option)
    IMClient.updateMessageExpansion(uid, map)
}

/**
 * False when there is no expansion, no key, or an empty value.
 */
val Message.targetSelected: Boolean
    get() = !(expansion?.get("targetOption")).isNullOrEmpty()
