/*
 * The value goes to the entry below the current one; with no previous entry nothing is stored.
 */
package com.zenvinex.navigation

import androidx.navigation.NavController

/** Results a page hands back to the page that opened it (read there with observeEvent/register). */
object RouteBuilder {
    /** Leaves [value] under [key] on the previous entry's savedStateHandle. */
    fun putResult(nc: NavController, key: String, value: Any?) {
        nc.previousBackStackEntry?.savedStateHandle?.set(key, value)
    }
}
