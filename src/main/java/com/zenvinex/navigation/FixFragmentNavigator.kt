/*
 * Navigator that keeps one fragment instance per destination in a single container, tagged with
 * the destination id. The public navigate handles each entry in turn through the private navigate.
 * That method finds or creates the fragment, shows it, hides the current primary fragment, makes
 * the new one primary, commits, and pushes the entry onto the navigator state. Every entry after
 * the first becomes a FragmentManager back stack record named by the entry id, so popBackStack can
 * undo the fragment transactions and the navigator state together. Both navigating and popping do
 * nothing once the FragmentManager has saved its state.
 */
package com.zenvinex.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator as AndroidxNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.lorledor.common.R
import navigation.NavigationHelper

/**
 * Shows and hides fragments (tag = destination id) instead of replacing them. A Navigator of
 * FragmentNavigator destinations, because FragmentNavigator rejects fragments it did not tag.
 */
@AndroidxNavigator.Name("fixFragment")
class FixFragmentNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : AndroidxNavigator<FragmentNavigator.Destination>() {
    companion object {
        private const val TAG = "FixFragmentNavigator"
    }

    val context = context
    val mFragmentManager = manager
    val containerId = containerId

    override fun createDestination() = FragmentNavigator.Destination(this)

    /**
     * Each entry gets its own committed transaction in list order, so the last entry ends up as
     * the shown, primary fragment.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: AndroidxNavigator.Extras?) {
        entries.forEach { navigate(it, navOptions, navigatorExtras) }
    }

    /**
     * An inclusive pop by name removes the record named by this entry's id and every record added
     * after it, reversing their add, show and hide operations.
     */
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (!mFragmentManager.isStateSaved) {
            mFragmentManager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            state.pop(popUpTo, savedState)
        }
    }

    @SuppressLint("PrivateResource")
    private fun navigate(
        entry: NavBackStackEntry,
        navOptions: NavOptions?,
        navigatorExtras: AndroidxNavigator.Extras?
    ) {
        val fragmentManager = mFragmentManager
        val fragment = entry.destination as FragmentNavigator.Destination
        val bundle = entry.arguments
        val args = navOptions
        val extras = navigatorExtras
        val context = context

        if (fragmentManager.isStateSaved) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already"
                    + " saved its state")
        } else {
            var className = fragment.className
            // A class name starting with '.' is relative to the app package, e.g. ".Home" becomes
            // packageName + ".Home".
            if (className[0] == '.') {
                className = context.packageName + className
            }
            val ft = fragmentManager.beginTransaction()
            // Explicit NavOptions take priority; otherwise the options of an action whose id
            // equals the destination id are used. The slide animations apply only when neither
            // exists.
            val efa = args ?: fragment.getAction(fragment.id)?.navOptions
            val now = efa?.enterAnim ?: R.anim.slide_enter
            val exit = efa?.exitAnim ?: R.anim.slide_exit
            val popIn = efa?.popEnterAnim ?: R.anim.slide_pop_enter
            val popOut = efa?.popExitAnim ?: R.anim.slide_pop_exit
            // A value of -1 marks an unset animation and is passed as 0, meaning none; custom
            // animations are skipped only when all four are unset.
            if (now != -1 || exit != -1 || popIn != -1 || popOut != -1) {
                ft.setCustomAnimations(
                    if (now == -1) 0 else now,
                    if (exit == -1) 0 else exit,
                    if (popIn == -1) 0 else popIn,
                    if (popOut == -1) 0 else popOut
                )
            }
            val oldFragment = fragmentManager.primaryNavigationFragment
            val tag = fragment.id.toString()
            // Reusing the fragment already registered under the tag keeps a single instance per
            // destination, but its arguments are replaced with the new entry's.
            var frag = fragmentManager.findFragmentByTag(tag)
            if (frag == null) {
                frag = fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
            }
            frag.arguments = bundle
            if (!frag.isAdded) {
                ft.add(this@FixFragmentNavigator.containerId, frag, tag)
            }
            // The current primary fragment's tag is read back as a destination id; with no primary
            // fragment the id is 0.
            val cid = oldFragment?.tag?.toInt() ?: 0
            var base: Destination? = null
            NavigationHelper.findDestinationById(cid)
                ?.also { d -> base = d }
            base?.isHomeTab
            ft.show(frag)
            if (oldFragment != null) {
                ft.hide(oldFragment)
            }
            ft.setPrimaryNavigationFragment(frag)
            // The first entry is the root; each later one is a back stack record named by its id,
            // which popBackStack pops. (Single top never comes here: NavController handles it.)
            if (state.backStack.value.isNotEmpty()) {
                ft.addToBackStack(entry.id)
            }
            if (extras is FragmentNavigator.Extras) {
                for ((key, value) in extras.sharedElements) {
                    ft.addSharedElement(key, value)
                }
            }
            // State is pushed only after commit, so an entry whose navigation was ignored because
            // of saved state never reaches the back stack.
            ft.setReorderingAllowed(true)
            ft.commit()
            state.push(entry)
        }
    }
}
