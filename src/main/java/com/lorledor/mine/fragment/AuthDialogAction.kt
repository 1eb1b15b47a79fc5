/*
 * Handles a tap on one auth icon of the profile. When the shared user-info view model is loaded,
 * an authType of 1 opens a non-cancelable dialog showing the state of the chosen item. Any other
 * authType shows a toast naming the unverified item. If the model is not loaded, the tap navigates
 * to the auth center route instead. The fragment supplies the context, the shared view model and
 * navigation.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.lorledor.mine.R.style as Themes
import app.common.media.bean.AuthStateBean
import app.auth.dialog.AuthStateConfirmListener
import app.auth.dialog.AuthStateDismissListener
import com.lorledor.mine.databinding.DialogAuthStateBinding
import com.garvenix.feature.utils.Compat

internal class AuthDialogAction(
    private val fragment: UserHomeInfoFragment,
    private val authType: Int,
    private val authItem: Int
) : () -> Unit {
    override fun invoke() {
        if (fragment.userInfoViewModel.loaded) {
            if (1 == authType) {
                val type: Int
                // Items 0 to 4 pass through unchanged; any other value, such as 7, falls back to
                // 0.
                type = when (authItem) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    else -> 0
                }
                val context = fragment.requireContext()
                // Requires the current user info and its auth object to be present, since the !!
                // throws on null.
                val bean = AuthStateBean(
                    type, fragment.userInfoViewModel.userInfo.value?.auth!!, false
                )
                // Another user's auth can't be redone here: the dialog offers no confirm (completed
                // is false), which would go to the auth center.
                val callback: (Any?) -> Unit = { fragment.navigate("http://mine/auth_center") }
                val binding = DialogAuthStateBinding.inflate(LayoutInflater.from(context))
                binding.bean = bean
                val builder = AlertDialog.Builder(context, Themes.CommonDialogTheme)
                builder.setView(binding.root)
                // Back and outside taps do not close the dialog; the close icon and action button
                // get their listeners only after show() returns the dialog they are given.
                builder.setCancelable(false)
                val dialog = builder.show()
                binding.closeIcon.setOnClickListener(
                    AuthStateDismissListener(dialog)
                )
                binding.actionButton.setOnClickListener(
                    AuthStateConfirmListener(
                        dialog, binding, callback, bean
                    )
                )
            } else {
                val auth: String
                // Any item outside 1 to 4, including 0, names the real-name check; item 2, for
                // example, gives the toast 学历未认证.
                auth = when (authItem) {
                    1 -> "职业"
                    2 -> "学历"
                    3 -> "房产"
                    4 -> "车辆"
                    else -> "实名"
                }
                Compat.toast("${auth}未认证")
            }
        } else {
            fragment.navigate("http://mine/auth_center")
        }
    }
}
