package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import app.ui.decor.RefreshItem
import app.profile.listener.PersonInfoSaveListener

import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.constant.Gender
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.picker.CityChooseDialog
import app.picker.showDatePicker
import com.lorledor.common.picker.HeightPicker
import com.lorledor.mine.R
import com.lorledor.mine.databinding.FragmentPersonInfoBinding
import com.lorledor.mine.view.SoundWaveView
import com.lorledor.mine.viewmodel.PersonInfoViewModel
import com.lorledor.mine.viewmodel.UserInfoShareViewModel
import com.garvenix.feature.bus.LiveDataBus

import java.text.SimpleDateFormat
import java.util.Date

class PersonInfoFragment : PsnBindingFragment<FragmentPersonInfoBinding, PersonInfoViewModel>() {

    private val shareViewModel by activityViewModels<UserInfoShareViewModel>()

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            onVisible()
        }
        if (hidden) {
            // stop the voice animation while the page is hidden
            view?.findViewById<SoundWaveView>(R.id.view_voice)?.setPlaying(false)
        }
    }

    override fun initEvents() {
        shareViewModel.userInfo.observe(this) {
            it ?: return@observe
            viewModel.apply {
                shareViewModel = this@PersonInfoFragment.shareViewModel
                // The observer returns early on null, so the shared value read here is expected to
                // be non-null; the shared view model is handed over first so the page view model
                // can reach it.
                userInfo = this@PersonInfoFragment.shareViewModel.userInfo.value!!
                userInfo?.info?.let { info ->
                    nickName.set(info.name_nick)
                    gender.set(
                        (Gender.values().firstOrNull { each -> each.ordinal == info.sex }
                            ?: Gender.OTHER).label
                    )
                    birthday.set(info.birthday)
                    info.stature?.let { stature ->
                        setHeight(stature.toIntOrNull() ?: 0)
                    }
                    // This is the same "province-city" form the city picker writes back.
                    city.set("${info.prov}-${info.city}")
                    note.set(info.note)
                    voiceUrl.set(info.voice_url)
                    voiceTime.set(info.voice_time)
                    nameEditable.set(info.name_nick_status == 0)
                    genderEditable.set(info.note_status == 0)
                    heightEditable.set(info.voice_status == 0)
                    // The rejection notice lists each field whose status is 0, in a fixed order,
                    // joined by "、"; for example nickname and voice rejected give "昵称、语音签名".
                    val text = StringBuilder()
                    if (info.name_nick_status == 0) {
                        text.append("昵称")
                    }
                    if (info.voice_status == 0) {
                        if (text.isNotEmpty()) {
                            text.append("、")
                        }
                        text.append("语音签名")
                    }
                    if (info.note_status == 0) {
                        if (text.isNotEmpty()) {
                            text.append("、")
                        }
                        text.append("理想爱情")
                    }
                    // With no rejected field, profileText is left unchanged.
                    if (text.isNotEmpty()) {
                        profileText.set("${text}审核未通过，请核对后重新提交。")
                    }
                }
            }
        }
        viewModel.birthdayEvent.observe(this) {
            showDatePicker(requireContext(), it) { date: Date ->
                viewModel.birthday.set(
                    (SimpleDateFormat.getInstance() as SimpleDateFormat).apply {
                        // Birthdays are stored as year-month-day, the format the date picker
                        // callback writes back.
                        applyPattern("y-MM-dd")
                    }.format(date)
                )
            }
        }
        viewModel.cityEvent.observe(this) {
            CityChooseDialog.show(requireContext(), it) { city ->
                viewModel.city.set(city.first + "-" + city.second)
            }
        }
        viewModel.heightEvent.observe(this) { height ->
            HeightPicker.show(requireContext(), height) { height1 ->
                viewModel.setHeight(height1)
            }
        }
        // Each recording result arrives as a pair of duration first and URL second; both casts
        // throw if another sender posts a different shape.
        LiveDataBus.obtain("record_data").observe(this) {
            it as Pair<*, *>
            viewModel.voiceUrl.set(it.second as String)
            viewModel.voiceTime.set(it.first as Int)
            // A new recording clears this flag, the same one set above from voice_status.
            viewModel.heightEditable.set(false)
        }
    }

    /**
     * Save is triggered only from the bar's right-hand button, through the checks of
     * PersonInfoSaveListener.
     */
    override fun getBarConfig(): (RefreshItem) -> Unit {
        return {
            it.addMenu {
                text = "保存"
                setOnClickListener(PersonInfoSaveListener(this@PersonInfoFragment))
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonInfoBinding {
        return FragmentPersonInfoBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        when (view) {
            binding.tagText -> {
                val text = binding.tagText.text
                // An empty hint text sends the user straight to recording; otherwise a menu offers
                // re-recording or deleting.
                if (text.isNullOrEmpty()) {
                    navigate("http://mine/record_voice")
                } else {
                    MenuSheetDialog.showTexts(view.context, listOf("重新录制", "删除语音"), null) { i, _ ->
                        when (i) {
                            0 -> navigate("http://mine/record_voice")
                            1 -> {
                                // Deleting sets the URL to an empty string rather than null, and
                                // clears the same flag as a new recording does.
                                viewModel.voiceUrl.set("")
                                viewModel.heightEditable.set(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
