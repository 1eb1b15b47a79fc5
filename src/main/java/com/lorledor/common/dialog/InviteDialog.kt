/*
 * Shows a bottom sheet offering an invite award. Tapping its button builds a share link that
 * carries the user id, shares it with a thumbnail, then reports the share in the fragment's
 * coroutine scope. The dialog observes the fragment's lifecycle so that the share component is
 * released on destroy. setInviteAward sets both the award text and the button action, so it must
 * run before the dialog is used.
 */
package com.lorledor.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import api.InviteApi
import com.garvenix.feature.binding.onClick
import com.lorledor.common.R
import com.lorledor.share.ShareApi
import com.garvenix.feature.binding.fromHtml as setFromHtml
import com.garvenix.feature.utils.Compat
import kotlinx.coroutines.launch
import app.network2.getService

class InviteDialog(private val fragment: Fragment) : AbstractBottomDialog(fragment.requireContext()),
    LifecycleObserver {

    /**
     * Registering at construction ties release() to the fragment's ON_DESTROY.
     */
    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun inflateContent(parent: ViewGroup) {
        LayoutInflater.from(parent.context).inflate(R.layout.dialog_invite, parent, true)
    }

    fun setInviteAward(award: String, uid: String, thumb: String) {
        binding.root.findViewById<TextView>(R.id.tv_invite_award).run {
            setFromHtml(resources.getString(R.string.invite_award, award))
        }
        binding.root.findViewById<View>(R.id.tv_btn).onClick {
            ShareApi.buildShareUrl(
                it.context,
                "http://app.example/invite.html?um_chnnl=share",
                mapOf("user_id" to uid)
            ) { url ->
                ShareApi.share(Compat.getActivity(it)!!, thumb.replace("https", "http"), url) {
                    // The report runs in the fragment's scope, and any exception is swallowed, so
                    // a failed report never affects sharing.
                    fragment.lifecycleScope.launch {
                        try {
                            InviteApi::class.java.getService().reportShare()
                        } catch (e: Exception) {
                            // failures are ignored
                        }
                    }
                }
            }
            // Runs right after buildShareUrl is called, without waiting for its callback.
            dismiss()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun release() {
        // Gives ShareApi the hosting activity so it can free what it holds.
        ShareApi.release(fragment.requireActivity())
    }
}
