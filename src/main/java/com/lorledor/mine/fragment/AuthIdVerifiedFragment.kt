/*
 * Shows an identity verification screen whose bound data and member flipper follow
 * IdAuthVerifiedViewModel. The auth LiveData sets the binding bean and hides the flipper at status
 * 1. The member list LiveData gives the flipper a new adapter unless the status is already 1. The
 * fragment refreshes the view model each time it is shown again, and the button lambda picks a
 * navigation or a toast from the current status. The remaining public fields hold one binder, four
 * fixed item beans and a web link lambda.
 */
package com.lorledor.mine.fragment

import adapter.AdapterBase
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.base.WebFragment
import com.lorledor.mine.R
import com.lorledor.mine.binders.IdAuthVerifiedBinder
import com.lorledor.mine.databinding.FragmentIdAuthVerifiedBinding
import com.lorledor.mine.databinding.TagOpenedBaseVipBinding
import com.lorledor.mine.entity.BaseUser
import com.lorledor.mine.entity.IdAuthItemBean
import com.lorledor.mine.viewmodel.IdAuthVerifiedViewModel
import com.garvenix.feature.utils.Compat
import navigation.Navigator
import router.Route2
import titlebar.BarConfig

@Route2(title = "实名认证", url = "mine/id_auth_verified", animStyle = 3)
class AuthIdVerifiedFragment : PsnBindingFragment<FragmentIdAuthVerifiedBinding, IdAuthVerifiedViewModel>() {

    override fun getBarConfig(): BarConfig.() -> Unit {
        return {
            // The !! makes a missing drawable throw here instead of leaving the back icon unset.
            val drawable = Compat.getDrawable(R.drawable.mine_ic_home_close)!!
            drawable.setTint(Color.BLACK)
            setBackIcon(drawable)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentIdAuthVerifiedBinding.inflate(inflater, container, false)

    override fun setupObservers() {
        viewModel.authLiveData.observe(this) {
            binding.bean = it
            // Member flipper is hidden once the user is verified
            binding.flipperView.isVisible = it.status != 1
        }
        viewModel.memberList.observe(this) {
            // While auth data has not arrived the value is null, so the flipper is still filled;
            // if auth later reports status 1, the auth observer hides it.
            val bean = viewModel.authLiveData.value
            if (bean != null && bean.status == 1) {
                return@observe
            }

            // Each member list emission builds a fresh adapter and replaces the previous one.
            val adapter = object : AdapterBase<TagOpenedBaseVipBinding, BaseUser>() {

                override fun onBind(i: Int, item: BaseUser, binding: TagOpenedBaseVipBinding) {
                    binding.bean = item
                }

                override fun visibleCount() = 2

                override fun onCreateBinding(i: Int, inflater: LayoutInflater, parent: ViewGroup): TagOpenedBaseVipBinding {
                    // The binding is inflated without a parent, so layout params are set by hand
                    // to pin each tag to the bottom centre of a FrameLayout.
                    return TagOpenedBaseVipBinding.inflate(layoutInflater).apply {
                        root.layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        }
                    }
                }
            }

            binding.flipperView.adapter = adapter
            adapter.setData(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            viewModel.refresh()
        }
    }

    /**
     * Status 0 or 3 opens face verification, passing key_from from the arguments, which is null
     * without arguments; status 2 shows a pending-review toast; null, 1 or any other value does
     * nothing.
     */
    val authBtnClick: () -> Unit = {
        val status = viewModel.authLiveData.value?.status

        if (status == 0 || status == 3) {
            with(Navigator) {
                navigate(
                    "http://mine/face_id_auth", bundleOf(
                        "key_from" to arguments?.getInt("key_from")
                    )
                )
            }
        } else if (status == 2) {
            Compat.toast("正在审核中，请耐心等候")
        }
    }

    val itemBinder = arrayListOf(IdAuthVerifiedBinder())

    val items = arrayListOf(
        IdAuthItemBean(
            R.drawable.mine_ic_auth_protect,
            "打造100%真实交友平台",
            "保障真实、安全、严肃的交友环境"
        ),
        IdAuthItemBean(
            R.drawable.mine_ic_auth_equality,
            "坚持客观平等原则",
            "基于平台五大坚持之一"
        ),
        IdAuthItemBean(
            R.drawable.mine_ic_auth_exposure,
            "增加10倍算法曝光",
            "实名认证占用了90%的曝光权重"
        ),
        IdAuthItemBean(
            R.drawable.mine_ic_recommend,
            "获得更多的推荐",
            "每日推荐次数翻倍"
        )
    )

    /**
     * Does nothing when no nav controller is available.
     */
    val lookMore: () -> Unit? = {
        getNavController()?.let { WebFragment.open(it) }
    }
}
