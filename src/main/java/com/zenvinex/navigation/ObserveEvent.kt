/*
 * With no current entry nothing is observed. Resetting the key to null dispatches null again,
 * which the guard skips. The same guard means a null result never runs block.
 */
package com.zenvinex.navigation

import androidx.navigation.NavController

/**
 * Runs [block] each time a page opened from the current entry leaves [key] as its result (set on
 * its previousBackStackEntry's savedStateHandle); the result is consumed so it runs once.
 */
fun NavController.observeEvent(key: String, block: () -> Unit) {
    val entry = currentBackStackEntry ?: return
    entry.savedStateHandle.getLiveData<Any?>(key).observe(entry) {
        if (it != null) {
            entry.savedStateHandle.set<Any?>(key, null)
            block()
        }
    }
}
