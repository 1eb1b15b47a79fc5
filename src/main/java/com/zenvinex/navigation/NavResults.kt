/*
 * With no current entry nothing is registered. The observer is bound to the entry's lifecycle, so
 * it stops when the entry is destroyed.
 */
package com.zenvinex.navigation

import androidx.navigation.NavController

/**
 * Runs [action] with each value another page hands back under [key] to the controller's current
 * entry (its SavedStateHandle), while that entry lives.
 */
fun <T> NavController.register(key: String, action: (T) -> Unit) {
    val entry = currentBackStackEntry ?: return
    entry.savedStateHandle.getLiveData<T>(key).observe(entry) { action(it) }
}
