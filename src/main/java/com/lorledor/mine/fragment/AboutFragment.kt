/*
 * Handles the about screen's four menu entries. The first asks the activity-scoped version checker
 * for an update. The second opens this app's store listing. The last two open the shared web route
 * with either the user agreement or the privacy policy. Every click comes through viewClick, which
 * compares the clicked view with the binding's menu views in turn.
 */
package com.lorledor.mine.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lorledor.common.base.PsnBindingFragment
import androidx.fragment.app.activityViewModels as activityViewModel
import com.lorledor.common.viewmodel.VersionCheckViewModel
import com.lorledor.mine.databinding.FragmentAboutBinding
import com.lorledor.mine.viewmodel.AboutViewModel
import com.garvenix.feature.utils.Compat

class AboutFragment : PsnBindingFragment<FragmentAboutBinding, AboutViewModel>() {
    /**
     * Scoped to the activity, so this fragment sees the same version-check model as other
     * fragments in that activity.
     */
    private val versionViewModel: VersionCheckViewModel by activityViewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutBinding {
        return FragmentAboutBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        if (view == binding.menuFirst) {
            versionViewModel.checkVersion {
                // The "already the latest version" toast appears only when the callback reports
                // false.
                if (!it) Compat.toast("已经是最新版本啦")
            }
        } else if (view == binding.menuSecond) {
            // Built from the context's package name, so it opens the store page for whichever
            // package is running.
            val uri = Uri.parse("market://details?id=" + view.context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Any exception from starting the activity, such as no app handling market URIs, is
            // swallowed, so the click does nothing.
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        } else if (view == binding.menuThird) {
            // Both protocol entries use one web route and differ only in the url and title
            // arguments.
            navigate(
                "http://common/web",
                bundleOf(
                    "url" to "http://app.example/protocol/user.html",
                    "title" to "用户协议"
                )
            )
        } else if (view == binding.menuFourth) {
            navigate(
                "http://common/web",
                bundleOf(
                    "url" to "http://app.example/protocol/privacy.html",
                    "title" to "隐私政策"
                )
            )
        }
    }
}
