package com.zenvinex.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import common.navigation.config.DestinationHolder
import common.ui.res.R
import java.util.ArrayDeque
import l.k.d.n_2
import l.o.j
import l.o.o_2
import l.o.r_2
import l.o.x.a_2

@SuppressLint("DiscouragedPrivateApi")
@r_2.b("fixFragment")
class FixFragmentNavigator(
    context: Context,
    manager: n_2,
    containerId: Int
) : a_2(context, manager, containerId) {
    companion object {
        private const val TAG = "FixFragmentNavigator"
    }

    val context = context
    val mFragmentManager = manager
    val containerId = containerId

    // The superclass keeps its back stack in a private field, so it is read by reflection
    val mBackStack by lazy<ArrayDeque<Int>> {
        l.o.x.a_2::class
            .java.getDeclaredField("d")
            .apply { isAccessible = true }.get(this) as ArrayDeque<Int>
    }

    private fun Int.entryKey(destId: Int): String = "$this-$destId"

    @SuppressLint("PrivateResource")
    override fun b(
        destination: l.o.x.a_2.a_3,
        args: Bundle?,
        navOptions: o_2?,
        navigatorExtras: r_2.a_2?
    ): j? {
        val fragmentManager = mFragmentManager
        val fragment = destination
        val bundle = args
        val args = navOptions
        val extras = navigatorExtras
        val context = context

        if (fragmentManager.R()) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already"
                    + " saved its state")
            return null
        } else {
            var className = fragment.i()
            if (className[0] == '.') {
                className = context.packageName + className
            }
            val ft = l.k.d.a_2(fragmentManager)
            val efa = args ?: fragment.c(fragment.c_3)?.b
            val now = efa?.d ?: R.anim.slide_enter
            val exit = efa?.e ?: R.anim.slide_exit
            val popIn = efa?.f ?: R.anim.slide_pop_enter
            val popOut = efa?.g ?: R.anim.slide_pop_exit
            if (now != -1 || exit != -1 || popIn != -1 || popOut != -1) {
                ft.i(
                    if (now == -1) 0 else now,
                    if (exit == -1) 0 else exit,
                    if (popIn == -1) 0 else popIn,
                    if (popOut == -1) 0 else popOut
                )
            }
            val oldFragment = fragmentManager.q
            val tag = fragment.c_3.toString()
            var frag = fragmentManager.H(tag)
            if (frag == null) {
                frag = fragmentManager.K().a(context.classLoader, className)
            }
            frag.D0(bundle)
            if (!frag.N()) {
                ft.h(this@FixFragmentNavigator.containerId, frag, tag, 1)
            }
            val cid = oldFragment?.w?.toInt() ?: 0
            var base: Destination? = null
            DestinationHolder.destinations?.values?.find { d -> d.id == cid }
                ?.also { d -> base = d }
            base?.isHomeTab
            ft.v(frag)
            if (oldFragment != null) {
                ft.o(oldFragment)
            }
            ft.u(frag)
            @IdRes val destId = fragment.c_3
            val initialNavigation = mBackStack.isEmpty()
            val isSingleTopReplacement = (efa != null && !initialNavigation && efa.a
                    && mBackStack.peekLast() == destId)
            val isAdded: Boolean
            if (initialNavigation) {
                isAdded = true
            } else if (isSingleTopReplacement) {
                // Single Top means we only want one instance on the back stack
                if (mBackStack.size > 1) {
                    // If the Fragment to be replaced is on the FragmentManager's
                    // back stack, a simple replace() isn't enough so we
                    // remove it from the back stack and put our replacement
                    // on the back stack in its place
                    fragmentManager.X(
                        mBackStack.size.entryKey(mBackStack.peekLast()!!),
                        1
                    )
                    ft.e(mBackStack.size.entryKey(destId))
                }
                isAdded = false
            } else {
                ft.e((mBackStack.size + 1).entryKey(destId))
                isAdded = true
            }
            if (extras is l.o.x.a_2.b) {
                for ((key, value) in extras.sharedElements) {
                    ft.d(key!!, value!!)
                }
            }
            ft.p = true
            ft.f()
            return if (isAdded) {
                mBackStack.add(destId)
                fragment
            } else {
                null
            }
        }
    }
}
