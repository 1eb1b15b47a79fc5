/*
 * Tests how NavigationHelper builds the navigation graph from the shipped routes, and how
 * Navigator handles URLs: it opens and pops pages, guards pages that need a login, and shows a
 * toast for a URL with no route. HostActivity holds a NavHostFragment whose graph NavigationHelper
 * fills in, with every fragment destination rewritten to a plain Fragment. TokenLoginService takes
 * the login service's place through ApiUtils; its companion fields hold the token and the count of
 * login requests, which setUp resets before each test. open() idles the main looper after
 * navigating so that the fragment transactions are finished before the assertions run.
 */
package navigation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.login_service.ILoginService
import com.zenvinex.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NavigationHelperTest {

    /** Test host: a NavHostFragment whose graph NavigationHelper builds from the shipped routes.
     *  The screens are not compiled yet, so the rule hook turns each into a plain Fragment. */
    class HostActivity : FragmentActivity() {
        lateinit var controller: NavController
        val containerId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = containerId })
            val host = NavHostFragment()
            // commitNow attaches the host at once. host.navController throws if the host fragment
            // has not been created yet, so an ordinary commit() would fail on the next line.
            supportFragmentManager.beginTransaction().add(containerId, host).commitNow()
            controller = host.navController
            // Only fragment destinations are rewritten (the `as?` skips the others), so navigating
            // to any screen creates an empty Fragment.
            NavigationHelper.setupNavigation(this, controller, containerId) { _, d ->
                (d as? FragmentNavigator.Destination)?.setClassName(Fragment::class.java.name)
            }
        }
    }

    /** The login module's service is not built yet: logged in while it holds a token. */
    class TokenLoginService : ILoginService() {
        override fun getLoginPath() = "login"
        override fun logout() = Unit
        /**
         * An empty token counts as signed out for the need-login guard: the tests ask for a login
         * with "" and go through with "tok-1".
         */
        override fun getToken() = token
        override fun getRongToken() = ""
        override fun clearUserInfo() = Unit
        override fun finishRegister(finished: Boolean) = Unit
        override fun login(callback: ((Boolean) -> Unit)?) {
            // This only counts the request. The callback is never called, so a guarded navigation
            // does not go on after it.
            loginAsked++
        }

        companion object {
            /**
             * These are static so that tests can set and read them without getting hold of the
             * instance ApiUtils creates.
             */
            var token = ""
            var loginAsked = 0
        }
    }

    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        // ApiUtils keeps one instance per service across tests: drop another test's login service
        val apiUtils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(apiUtils) as MutableMap<*, *>)
            .remove(ILoginService::class.java)
        // This registration comes after the drop, so the next lookup builds a TokenLoginService.
        // The companion fields outlive each test and are reset here.
        ApiUtils.register(TokenLoginService::class.java)
        TokenLoginService.token = ""
        TokenLoginService.loginAsked = 0
        // The activity is built last, so the graph is set up while the new service is the
        // registered one.
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    private fun open(url: String) {
        Navigator.navigate(host.controller, url)
        // This runs the tasks already due on the main looper, including the navigation's fragment
        // transactions.
        ShadowLooper.idleMainLooper()
    }

    private fun shownTag() = host.supportFragmentManager.primaryNavigationFragment?.tag

    @Test
    fun urlsFindTheirRoutesAndTheHomeTabStarts() {
        val start = Navigator.destId("http://home/home")
        assertEquals(start, host.controller.graph.startDestinationId)
        // The comparison is on a set, so order does not count. The second title differs from the
        // label shown on that tab.
        assertEquals(setOf("推荐", "首页-观点", "广场", "消息", "我的"),
            NavigationHelper.destinationMap()!!.values.map { it.title }.toSet())
        assertEquals(start.toString(), shownTag())

        // The agreement page opens while signed out, so it needs no login.
        open("http://login/agreement")
        val agreement = Navigator.destId("http://login/agreement")
        assertEquals(agreement, host.controller.currentDestination?.id)
        assertEquals(agreement.toString(), shownTag())
        // the page below is hidden, not removed, and comes back on pop
        val home = host.supportFragmentManager.findFragmentByTag(start.toString())!!
        assertTrue(home.isHidden)

        // With `true` the agreement page itself is popped too, leaving home as the current page.
        Navigator.popBackTo(host.controller, "http://login/agreement", true)
        ShadowLooper.idleMainLooper()
        assertEquals(start, host.controller.currentDestination?.id)
        assertFalse(home.isHidden)
    }

    @Test
    fun needLoginPageAsksForLoginWhileLoggedOut() {
        // While the token is empty this page asks for a login once and navigation stays on home.
        open("http://mine/setting")
        assertEquals(1, TokenLoginService.loginAsked)
        assertEquals(Navigator.destId("http://home/home"), host.controller.currentDestination?.id)

        TokenLoginService.token = "tok-1"
        open("http://mine/setting")
        // The count stays at 1: with a token present, no login is asked.
        assertEquals(1, TokenLoginService.loginAsked)
        assertEquals(Navigator.destId("http://mine/setting"), host.controller.currentDestination?.id)
    }

    @Test
    fun unknownUrlToasts() {
        open("http://mine/nowhere")
        // Compat.toast (blankj ToastUtils) shows a Toast with its own text view
        val toastView = ShadowToast.getLatestToast().view!!
        assertEquals("目标页面<http://mine/nowhere>不存在", toastView.findViewById<TextView>(android.R.id.message).text.toString())
        // An unknown URL leaves the current destination unchanged.
        assertEquals(Navigator.destId("http://home/home"), host.controller.currentDestination?.id)
    }
}
