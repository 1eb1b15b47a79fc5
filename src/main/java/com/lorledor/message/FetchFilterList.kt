package com.lorledor.message

import api.FilterService
import network.ServiceLocator

suspend fun fetchFilterList() {
    // The list is cleared before the fetch, so when the fetch fails it stays empty.
    IMClient.filterList.clear()
    try {
        val list = ServiceLocator.get(FilterService::class.java).fetchFilters()
        IMClient.filterList.addAll(list)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
