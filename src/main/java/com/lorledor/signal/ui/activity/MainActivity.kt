/*
 * Builds the main screen. It inflates a bottom tab bar under the nav host's container and switches
 * home tabs by adding, hiding and showing fragments tagged with their destination id. It hides the
 * bar whenever the current destination is not a home tab. Bus events for badges and refresh stops
 * are mapped from a Module to a bar slot through tabIndex. Extras that arrive at creation, through
 * onNewIntent or on a return to the start destination pick a module's tab and are passed on to
 * every PsnFragment. A version check in loadData can lead to an upgrade dialog whose confirm
 * starts DownloadService.
 */
package com.lorledor.signal.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.widget.Switchable
import com.garvenix.feature.bus.LiveDataBus
import com.garvenix.feature.utils.Compat
import com.lorledor.common.base.PsnFragment
import com.lorledor.common.constant.Module
import com.lorledor.common.dialog.UpgradeDialog
import com.lorledor.common.download.DownloadService
import com.lorledor.common.viewmodel.VersionCheckViewModel
import com.lorledor.login_service.ILoginService
import com.lorledor.signal.R
import com.lorledor.signal.ui.viewmodel.MainViewModel
import com.lorledor.signal.view.BottomTabBar
import com.zenvinex.navigation.Destination
import home.badge.Badge
import navigation.NavigationHelper

/**
 * The main screen: the common nav host (every routed page) with the bottom tab bar over the home
 * tabs of destination/tab. A tab is shown in the nav host's container like FixFragmentNavigator
 * shows a page (tag = destination id, the others hidden) while the graph stays on its start
 * destination; a page opened over a tab hides the bar until it is popped.
 */
class MainActivity : com.lorledor.common.MainActivity() {

    /**
     * Assigned only in initEvents; handleExtras and the bus observers read it, so calling them
     * before initEvents has run fails with an uninitialized-property error.
     */
    lateinit var tabBar: BottomTabBar

    private val mainViewModel by lazy { obtainViewModel(MainViewModel::class.java) }

    /**
     * Its checkVersion is triggered by mainViewModel.updateAvailable, and its newVersion drives
     * the upgrade dialog.
     */
    private val versionViewModel by lazy { obtainViewModel(VersionCheckViewModel::class.java) }

    override fun initEvents() {
        super.initEvents()
        // The bar lays out its tabs from the loaded graph while it is inflated: after the setup.
        val root = binding.root as ConstraintLayout
        // Inflated without attaching, so that addView below can supply the ConstraintLayout
        // params.
        tabBar = layoutInflater.inflate(R.layout.main_tab_bar, root, false) as BottomTabBar
        // The bar needs a real id because the container's bottomToTop constraint refers to it.
        tabBar.id = View.generateViewId()
        root.addView(tabBar, ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        findViewById<View>(R.id.container).updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A height of 0 in a ConstraintLayout means match constraints, so the container ends
            // at the top of the bar instead of running under it.
            height = 0
            bottomToTop = tabBar.id
        }
        // The listener returns showTab's result; false leaves the bar's previous selection in
        // place.
        tabBar.setOnNavigationItemSelectedListener { showTab(it) }
        tabBar.setOnNavigationItemReselectedListener { id ->
            // A tab that reloads on reselect answers true; its icon spins until it posts stop_refresh.
            val tab = supportFragmentManager.findFragmentByTag(id.toString()) as? Switchable
            // The check is null-safe, so a missing fragment or one that is not Switchable starts
            // no transition.
            if (tab?.isSwipeEnabled == true) {
                tabBar.beginTabTransition(tabBar.selectedItemId.get())
            }
        }
        controller.addOnDestinationChangedListener { _, destination, arguments ->
            tabBar.isVisible = NavigationHelper.findDestinationById(destination.id)?.isHomeTab == true
            // IAppExport.openModule comes back to the start destination with the module to show.
            if (destination.id == controller.graph.startDestinationId) {
                handleExtras(arguments)
            }
        }

        // A badge for a module with no tab (Module.Login) maps to null in tabIndex and is dropped.
        LiveDataBus.obtain<Badge>("update badge").observe(this) { badge ->
            tabIndex(badge.module)?.let { tabBar.setBadgeNumber(it, badge.number, badge.clearNumber) }
        }
        LiveDataBus.obtain<Module>("stop_refresh").observe(this) { module ->
            tabIndex(module)?.let { tabBar.resetStopIndex(it) }
        }

        // The emitted value is ignored; any emission runs the second version check.
        mainViewModel.updateAvailable.observe(this) { versionViewModel.checkVersion() }
        versionViewModel.newVersion.observe(this) { version ->
            UpgradeDialog(this).show(version, {
                // Confirming starts the download with the new version's file URL; the dismiss
                // listener does nothing.
                startService(Intent(this, DownloadService::class.java).putExtra("url", version.file_url))
            }, DialogInterface.OnDismissListener { })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The login state is checked before extras are handled, both here and in onNewIntent.
        checkStartTab()
        handleExtras(intent.extras)
    }

    override fun loadData() {
        mainViewModel.checkVersion()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is replaced so that later getIntent calls see the newest one.
        setIntent(intent)
        checkStartTab()
        handleExtras(intent.extras)
    }

    /**
     * Logged in (the start, or a login's return), the own home loads for the tabs; logged out (the
     * restart after a logout), the login shows over the start tab, which needs it.
     */
    private fun checkStartTab() {
        if (ILoginService.service.isLogin()) mainViewModel.loadUserHome()
        // The login check runs only when the graph's start destination needs a login; its callback
        // is empty.
        NavigationHelper.findDestinationById(controller.graph.startDestinationId)?.takeIf { it.needLogin }
            ?.let { ILoginService.checkLogin(it, true) {} }
    }

    /**
     * module_index (a Module ordinal) selects that module's tab; refresh / need_consume go to the
     * tabs (the home tab reloads).
     */
    private fun handleExtras(extras: Bundle?) {
        // Null extras change nothing, neither the tab nor the fragments.
        extras ?: return
        if (extras.containsKey("module_index")) {
            // Example: an index of MINE's ordinal maps to slot 4; an out-of-range ordinal or
            // Login's ordinal gives null and leaves the tab alone.
            Module.values().getOrNull(extras.getInt("module_index"))?.let(::tabIndex)?.let {
                // The tab is selected only when it differs, so the current tab is not selected a
                // second time.
                if (it != tabBar.selectedItemId.get()) tabBar.selectTab(it)
            }
        }
        // All extras, module_index included, go into a fresh Intent for each top-level PsnFragment
        // of this activity.
        val intent = Intent().putExtras(extras)
        supportFragmentManager.fragments.filterIsInstance<PsnFragment<*>>().forEach { it.handleIntent(intent) }
    }

    /** The slot of a module's tab: Module has no argue tab (slot 1). */
    private fun tabIndex(module: Module): Int? = when (module) {
        Module.HOME -> 0
        Module.COMMUNITY -> 2
        Module.MESSAGE -> 3
        Module.MINE -> 4
        Module.Login -> null
    }

    /** Shows the tab of destination id (a needLogin tab after the login check); false keeps the bar's selection. */
    private fun showTab(id: Int): Boolean {
        // An id the navigation helper does not know gives false and changes nothing.
        val destination = NavigationHelper.findDestinationById(id) ?: return false
        var shown = false
        // shown is set inside this lambda, so the result is true only if it has already run by the
        // time showTab returns.
        val show = { tab: Destination ->
            val fm = supportFragmentManager
            fm.executePendingTransactions()
            val tag = tab.id.toString()
            val fragment = fm.findFragmentByTag(tag) ?: try {
                fm.fragmentFactory.instantiate(classLoader, tab.className)
            } catch (e: Fragment.InstantiationException) {
                null
            }
            if (fragment == null) {
                // A tab whose class cannot be instantiated gets a toast with its url, and the bar
                // keeps its selection.
                Compat.toast("目标页面<${tab.url}>不存在")
            } else {
                val current = fm.primaryNavigationFragment
                // When the tab is already primary, no transaction runs, but shown is still true.
                if (current !== fragment) {
                    fm.beginTransaction().apply {
                        if (!fragment.isAdded) add(R.id.container, fragment, tag)
                        current?.let { hide(it) }
                        show(fragment)
                        // Making it primary lets the next call find it as the current tab to hide,
                        // and PhoneWalkTest reads its tag from there.
                        setPrimaryNavigationFragment(fragment)
                        setReorderingAllowed(true)
                    }.commitNow()
                }
                shown = true
            }
        }
        if (destination.needLogin) ILoginService.checkLogin(destination, true, show) else show(destination)
        return shown
    }
}
