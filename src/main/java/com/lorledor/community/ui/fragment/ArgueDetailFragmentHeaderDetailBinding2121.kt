/*
 * Click handler for the header: it passes the fragment, the header binding, the clicked view's
 * context and the side tag "a" to HeaderDetailBinding2.onSideClick.
 */
package com.lorledor.community.ui.fragment

import android.view.View
import com.lorledor.community.databinding.HeaderArgueDetailBinding

class ArgueDetailFragmentHeaderDetailBinding2121(private val fragment: ArgueDetailFragment,
    private val binding: HeaderArgueDetailBinding) : Function1<View, Unit> {
    private fun handleClick(view: View) {
        HeaderDetailBinding2.onSideClick(fragment,binding,view.context,"a")
    }

    override fun invoke(p1: View) = handleClick(p1)
}
