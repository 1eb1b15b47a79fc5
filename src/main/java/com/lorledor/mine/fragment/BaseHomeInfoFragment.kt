/*
 * Base class for user home fragments. It takes user info from a view model that the parent
 * fragment provides and pushes it into this fragment's own binding view model. It also copies the
 * mark and auth into observable fields and then hands the info to the subclass to draw. The
 * subclass supplies the sound wave view, and playback is stopped whenever the fragment is hidden
 * or paused.
 */
package com.lorledor.mine.fragment

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.entity.Mark
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.mine.view.SoundWaveView
import com.lorledor.mine.viewmodel.CommonUserInfoViewModel
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.Auth
import com.lorledor.mine_service.entity.UserHome
import com.garvenix.feature.ui.IUI
import bar.BarConfig

abstract class BaseHomeInfoFragment<T : ViewDataBinding> : PsnBindingFragment<T, UserHomeInfoViewModel>() {

    // View model shared by the parent fragment, if the parent provides one
    val userInfoViewModel: CommonUserInfoViewModel? by lazy {
        // Resolved only on first access, so the parent must already be attached by then. If the
        // parent is not an IUI or has another view model type, this stays null and no user info is
        // observed.
        val ui: IUI? = parentFragment as? IUI
        val viewModel = ui?.getViewModel()
        viewModel as? CommonUserInfoViewModel
    }

    open fun onItemClick(v: View) {

    }

    val userMark = ObservableField<Mark>()

    val userAuth = ObservableField<Auth>()

    val itemClick: (View) -> Unit = {
        onItemClick(it)
    }

    abstract val soundView: SoundWaveView

    abstract fun renderUserInfo(userInfo: UserInfoEntity)

    abstract fun createStatusAction(index: Int, status: Int): (() -> Unit)

    abstract fun clickHandler(): (v: View) -> Unit

    override fun getBarConfig(): (BarConfig.() -> Unit) = {
        setLight(false)
    }

    override fun initView() {}

    override fun observeUserInfo() {
        userInfoViewModel?.getUserInfo()?.observe(this) {
            // Null emissions are ignored, so the fields from the last non-null info stay in place.
            if (it == null) return@observe
            bindUserInfo(it)
        }
    }

    override fun onBackPressed() {
        (parentFragment as? IUI)?.onBackPressed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            soundView.setPlaying(false)
        }
    }

    override fun onPause() {
        super.onPause()
        soundView.setPlaying(false)
    }

    fun bindUserInfo(userInfo: UserInfoEntity) {
        getBindingViewModel().setPreview(userInfoViewModel?.isPreview() ?: false)
        // Marks the profile as the viewer's own when its user id matches the id in the current
        // user home value.
        getBindingViewModel().isSelf().set(userInfo.info?.user_id == (MineApi.get().getUserHome().getValue() as UserHome?)?.user_id)
        getBindingViewModel().setUserInfo(userInfo)
        updateMarkAndAuth(userInfo)
        // Runs after the binding view model and the observable fields are updated, so the subclass
        // renders against current state.
        renderUserInfo(userInfo)
    }

    private fun updateMarkAndAuth(entity: UserInfoEntity) {
        // Set on every call, even when the mark is null, while userAuth below keeps its old value
        // if auth is missing.
        userMark.set(entity.mark)
        entity.auth?.let {
            // Only the five status values are copied into the new Auth.
            Auth(it.id.status, it.job.status, it.edu.status, it.house.status, it.car.status).let {
                userAuth.set(it)
            }

        }
    }
}
