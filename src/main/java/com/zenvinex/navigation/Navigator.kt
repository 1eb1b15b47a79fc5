/*
 * Routes pages by url. The url's hash gives the destination id, NavigationHelper looks that id up,
 * and pages that need login go through ILoginService first. The three AnimBuilder blocks are
 * ready-made transition sets to use when building NavOptions.
 */
package com.zenvinex.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.garvenix.feature.utils.Compat
import com.lorledor.common.R
import com.lorledor.login_service.ILoginService
import navigation.NavigationHelper
import kotlin.math.absoluteValue

/**
 * Navigation by url over the graph NavigationHelper builds from the destination JSON.
 */
object Navigator {

    val slideAnim: AnimBuilder.() -> Unit = {
        enter = R.anim.slide_enter
        exit = R.anim.slide_exit
        popEnter = R.anim.slide_pop_enter
        popExit = R.anim.slide_pop_exit
    }

    val popAnim: AnimBuilder.() -> Unit = {
        enter = R.anim.pop_enter
        exit = R.anim.pop_exit
        popEnter = R.anim.pop_pop_enter
        popExit = R.anim.pop_pop_exit
    }

    /**
     * A resource id of 0 means no animation for each of the four transitions.
     */
    val nonAnim: AnimBuilder.() -> Unit = {
        enter = 0
        exit = 0
        popEnter = 0
        popExit = 0
    }

    /** The destination id of a url: the "id" of its entry in the destination JSON. */
    fun destId(url: String): Int = url.hashCode().absoluteValue

    /** An unknown url shows a toast; a needLogin page opens only after the login check passes. */
    fun navigate(
        nc: NavController,
        url: String,
        b: Bundle? = null,
        o: NavOptions? = null,
        e: androidx.navigation.Navigator.Extras? = null
    ) {
        // destId turns the url into the id the JSON uses. For example, "a" hashes to 97, so its id
        // is 97. A hash equal to Int.MIN_VALUE stays negative under absoluteValue.
        val destination = NavigationHelper.findDestinationById(destId(url))
        if (destination == null) {
            Compat.toast("目标页面<$url>不存在")
        } else if (destination.needLogin) {
            // The navigation runs on the controller that checkLogin passes back, once the login
            // passes.
            ILoginService.checkLogin(nc, true) { it.navigate(destination.id, b, o, e) }
        } else {
            nc.navigate(destination.id, b, o, e)
        }
    }

    /**
     * In Java this extension would otherwise compile to the same signature as the object's own
     * navigate, so it needs a different JVM name.
     */
    @JvmName("navigateUrl")
    fun NavController.navigate(
        url: String,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        extras: androidx.navigation.Navigator.Extras? = null
    ) = navigate(this, url, args, navOptions, extras)

    /**
     * When incl is true, the url's destination is popped as well. The call returns false when
     * nothing is popped.
     */
    fun popBackTo(nc: NavController, url: String, incl: Boolean) = nc.popBackStack(destId(url), incl)

    /**
     * Uses the controller of the fragment's nav host; for a fragment outside a nav host,
     * findNavController throws.
     */
    fun open(f: Fragment, url: String) = navigate(f.findNavController(), url)
}
