package com.zenvinex.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager as n_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions as o_2
import androidx.navigation.Navigator as r_2
import androidx.navigation.fragment.FragmentNavigator as a_2
import com.lorledor.common.R
import navigation.NavigationHelper

/**
 * Shows and hides fragments (tag = destination id) instead of replacing them. A Navigator of
 * FragmentNavigator destinations, because FragmentNavigator rejects fragments it did not tag.
 */
@r_2.Name("fixFragment")
class FixFragmentNavigator(
    context: Context,
    manager: n_2,
    containerId: Int
) : r_2<a_2.Destination>() {
    companion object {
        private const val TAG = "FixFragmentNavigator"
    }

    val context = context
    val mFragmentManager = manager
    val containerId = containerId

    override fun createDestination() = a_2.Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: o_2?, navigatorExtras: r_2.Extras?) {
        entries.forEach { navigate(it, navOptions, navigatorExtras) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (!mFragmentManager.isStateSaved) {
            mFragmentManager.popBackStack(popUpTo.id, n_2.POP_BACK_STACK_INCLUSIVE)
            state.pop(popUpTo, savedState)
        }
    }

    @SuppressLint("PrivateResource")
    private fun navigate(
        entry: NavBackStackEntry,
        navOptions: o_2?,
        navigatorExtras: r_2.Extras?
    ) {
        val fragmentManager = mFragmentManager
        val fragment = entry.destination as a_2.Destination
        val bundle = entry.arguments
        val args = navOptions
        val extras = navigatorExtras
        val context = context

        if (fragmentManager.isStateSaved) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already"
                    + " saved its state")
        } else {
            var className = fragment.className
            if (className[0] == '.') {
                className = context.packageName + className
            }
            val ft = fragmentManager.beginTransaction()
            val efa = args ?: fragment.getAction(fragment.id)?.navOptions
            val now = efa?.enterAnim ?: R.anim.slide_enter
            val exit = efa?.exitAnim ?: R.anim.slide_exit
            val popIn = efa?.popEnterAnim ?: R.anim.slide_pop_enter
            val popOut = efa?.popExitAnim ?: R.anim.slide_pop_exit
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
            var frag = fragmentManager.findFragmentByTag(tag)
            if (frag == null) {
                frag = fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
            }
            frag.arguments = bundle
            if (!frag.isAdded) {
                ft.add(this@FixFragmentNavigator.containerId, frag, tag)
            }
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
            if (extras is a_2.Extras) {
                for ((key, value) in extras.sharedElements) {
                    ft.addSharedElement(key, value)
                }
            }
            ft.setReorderingAllowed(true)
            ft.commit()
            state.push(entry)
        }
    }
}
