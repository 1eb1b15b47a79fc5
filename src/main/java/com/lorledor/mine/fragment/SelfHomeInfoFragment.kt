/*
 * Renders the signed-in user's own profile on top of BaseHomeInfoFragment, supplying the binding,
 * the voice block's sound view and the click handlers. Tapping the voice item either re-records
 * through onItemClick or deletes the voice after confirmation. Deleting clears the voice fields in
 * the shared user info LiveData and in userMark. Both renderUserInfo and onItemClick refresh the
 * auth red dot from userMark, userAuth and UserInfoRedDotModel.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.mine.databinding.FragmentSelfHomeInfoBinding
import com.lorledor.mine.model.UserInfoRedDotModel
import com.lorledor.mine.view.SoundWaveView
import com.lorledor.mine_service.entity.Auth
import navigation.Navigator
import util.click

/**
 * ## 自己的资料
 */
class SelfHomeInfoFragment : BaseHomeInfoFragment<FragmentSelfHomeInfoBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelfHomeInfoBinding {
        return FragmentSelfHomeInfoBinding.inflate(inflater, container, false)
    }

    /**
     * With a recorded voice, a sheet offers re-record or delete. With no voice, only a non-self
     * page navigates, so the self page does nothing.
     */
    override fun voiceItemClick(): (View) -> Unit = { v ->
        if (!homeInfoViewModel.voiceUrl.get().isNullOrEmpty()) {
            MenuSheetDialog.show(requireContext(), listOf(
                MenuSheetDialog.Item("重新录制"),
                MenuSheetDialog.Item("删除语音", true)
            )) { position, _ ->
                if (position == 0) {
                    onItemClick(v)
                } else if (position == 1) {
                    psnDialog {
                        setMessage("确定删除吗？")
                        confirm {
                            homeInfoViewModel.deleteVoice {
                                soundView.setPlaying(false)
                                // The current entity is changed in place and then reassigned so
                                // observers fire; integrity_percent takes the value that
                                // deleteVoice hands back.
                                userInfoViewModel?.userInfoLiveData?.value?.apply {
                                    integrity_percent = it
                                    info?.voice_url = ""
                                    info?.voice_time = 0
                                    userInfoViewModel?.userInfoLiveData?.value = this
                                }
                                // Zeroing the voice mark and notifying makes bindings on userMark
                                // redraw its voice dot.
                                userMark.get()?.apply {
                                    voice = 0
                                }
                                userMark.notifyChange()
                            }
                            false
                        }
                    }
                }
            }
        } else if (!homeInfoViewModel.isSelf.get()) {
            onItemClick(v)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.userVoiceBlock.setUi(this)
        soundView.click { soundView.play() }
    }

    override val soundView: SoundWaveView
        get() = binding.userVoiceBlock.soundView

    override fun onItemClick(v: View) {
        // The view's tag must hold a String route; any other tag throws ClassCastException.
        val url = v.tag as String
        Navigator.open(this, url)
        if (url == "http://mine/auth_center") {
            val entity = userMark.get()
            if (entity != null) {
                UserInfoRedDotModel.markAuthRead(entity.auth)
                // The auth mark is read again after markAuthRead, and a null userAuth throws here.
                updateAuthDot(userMark.get()?.auth ?: 0, userAuth.get()!!)
            }
        }
        UserInfoRedDotModel.markRead(url)
        userMark.notifyChange()
    }

    override fun showAuthDialog(index: Int, status: Int): () -> Unit = {
        if (!userInfoViewModel!!.isAuthed()) {
            Navigator.open(this, "http://mine/auth_center")
        }
    }

    override fun renderUserInfo(it: UserInfoEntity) {
        binding.isHomePage = homeInfoViewModel.isSelf.get()
        if (homeInfoViewModel.isSelf.get()) {
            binding.infoBlock.nickNameView.setVip(it.info?.vip ?: 0)
        }
        updateAuthDot(it.mark?.auth ?: 0, userAuth.get()!!)
    }

    private fun updateAuthDot(authMark: Int, auth: Auth) {
        binding.blockAuth.tvAuthDot.apply {
            // An authMark of 2 shows a plain dot only while hasAuthDot reports unread auth state.
            // Any other value, including the 0 fallback, is shown as a count.
            if (authMark == 2) {
                val hasDot = UserInfoRedDotModel.hasAuthDot(auth)
                RedDotUtil.setVisible(this, hasDot)
            } else {
                RedDotUtil.setCount(this, authMark, false)
            }
        }
    }
}
