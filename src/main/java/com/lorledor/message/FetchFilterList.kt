/*
 * Refills IMClient.filterList from the API; because it clears first, a failed request leaves the
 * list empty.
 */
package com.lorledor.message

import app.im.RongImClient as IMClient
import app.network.ApiService
import app.network2.getService

suspend fun fetchFilterList() {
    IMClient.filterList.clear()
    try {
        val list = ApiService::class.java.getService().getFilterTextList()
        IMClient.filterList.addAll(list)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
