/*
 * Checks the web route of MainActivity's navigation. Host uses getNavigationRule to swap every
 * fragment destination except WebFragment for a plain Fragment. The test then opens WebFragment
 * with a url and a title and idles the main looper. It reads the loaded url from the WebView's
 * shadow and the title from the activity's toolbar view model.
 */
package com.lorledor.common

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import com.lorledor.common.base.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    /** The common nav host; the other modules' screens are not compiled yet, so they become plain Fragments. */
    class Host : MainActivity() {
        /**
         * Called with each graph and destination. Destinations that are not FragmentNavigator
         * destinations are left as they are, and so is WebFragment; every other fragment
         * destination gets the class name of Fragment.
         */
        override fun getNavigationRule(): ((NavGraph, NavDestination) -> Unit) = { _, d ->
            (d as? FragmentNavigator.Destination)?.takeIf { it.className != WebFragment::class.java.name }
                ?.setClassName(Fragment::class.java.name)
        }
    }

    /** C4: the web page route opens WebFragment, which loads its url and shows its title. */
    @Test
    fun webRouteLoadsTheUrlAndTitle() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        WebFragment.open(activity.navController(), "http://127.0.0.1/protocol/user.html", "用户协议")
        // Idling runs the queued navigation work before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle()

        // NavigationHelper's fragment navigator adds the pages to the activity's fragment manager
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        assertEquals("http://127.0.0.1/protocol/user.html", shadowOf(page.mWebView).lastLoadedUrl)
        assertEquals("用户协议", activity.viewModel.toolBarViewModel?.title?.get())
    }
}
