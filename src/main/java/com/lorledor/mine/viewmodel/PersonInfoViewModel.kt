/*
 * Backs the profile editing page. Observable fields hold the nickname, gender, birthday, height,
 * city, note and voice clip shown on screen. Click lambdas push each picker's starting value
 * through ObserverWrappingLiveData events for the page to open. save() sends every field in one
 * request, copies the values into the loaded userInfo, flags changed ones, publishes the result to
 * shareViewModel and closes the page. shareViewModel must be assigned before save() runs, or
 * reading it throws.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.ObserverWrappingLiveData
import com.lorledor.common.constant.Gender
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.utils.Compat
import com.lorledor.common.filter.TextFilter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

class PersonInfoViewModel : PsnViewModel<MineModel>() {
    var userInfo: UserInfoEntity? = null
    lateinit var shareViewModel: UserInfoShareViewModel
    var nickName = ObservableField<String>() // 昵称
    var gender = ObservableField<String>() // 性别
    val birthday = ObservableField<String>() // 生日
    val heightText = ObservableField<String>() // 身高
    /**
     * Numeric height kept alongside heightText; set both through setHeight so the label (175 gives
     * "175cm") matches the value save() sends.
     */
    private var height: Int = 0 // 身高

    fun setHeight(height: Int) {
        heightText.set("${height}cm")
        this.height = height
    }

    val city = ObservableField<String>()
    val note = ObservableField<String>()
    val profileText = ObservableField<String>()
    val nameEditable = ObservableBoolean()
    val heightEditable = ObservableBoolean()
    val genderEditable = ObservableBoolean()
    val voiceUrl = ObservableField<String?>()
    val voiceTime = ObservableField<Int?>()

    val configs = arrayOf(TextFilter(20, false, false))
    val lengthFilters = arrayOf(
        InputFilter.LengthFilter(400)
    )

    val wordCount = ObservableField<String>()
    /**
     * Counts the text in words out of 200: a character up to 0xff adds half, any other adds one,
     * and the sum is rounded up. So "ab中" gives 0.5+0.5+1 = 2, shown as "2/200", and "abc" gives
     * 1.5, also shown as "2/200".
     */
    val wordCountWatcher = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        var count = 0.0
        // 单字节字符计半个字
        s.toString().forEach {
            if (it.code <= 0xff) {
                count += 0.5
            } else {
                count += 1.0
            }
        }
        wordCount.set("${ceil(count).toInt()}/200")
    }

    val birthdayEvent = ObserverWrappingLiveData<Date>()
    val cityEvent = ObserverWrappingLiveData<Pair<String, String>>()
    val heightEvent = ObserverWrappingLiveData<Int>()

    /**
     * An auth id status of 1 locks the birthday. Otherwise the stored text, e.g. "1995-03-07", is
     * parsed with the "y-MM-dd" pattern into the picker's starting Date, or null when no birthday
     * is set.
     */
    val birthdayClick: () -> Unit = {
        if (userInfo?.auth?.id?.status == 1) {
            Compat.toast("生日不能更改哦")
        } else {
            birthdayEvent.value = birthday.get()
                ?.let {
                    val format = SimpleDateFormat.getInstance() as SimpleDateFormat
                    format.applyPattern("y-MM-dd")
                    format.parse(it)
                }
        }
    }

    /**
     * The city text holds "province-city", and its two halves become the picker's starting
     * selection; nothing is sent when the city is unset.
     */
    val cityClick: () -> Unit = {
        city.get()?.split("-")?.let {
            cityEvent.value = it[0] to it[1]
        }

    }

    /** The voice row's tap: the page's viewClick decides (record, or re-record / delete). */
    val tagClick = _viewsClick

    /**
     * With no height yet, the picker starts from a default chosen by matching the gender text
     * against the labels of the first three Gender values: FEMALE starts at 160, and any other
     * value or no match starts at 170.
     */
    val heightClick: () -> Unit = {
        heightEvent.value = if (height == 0) {
            val defaultHeight = when (Gender.values()
                .slice(0..2)
                .firstOrNull { it.label == (gender.get() ?: "") } ?: Gender.OTHER) {
                Gender.FEMALE -> 160
                else -> 170
            }
            defaultHeight
        } else height
    }

    fun save() {
        launch {
            // The nickname is read with !! and the city is split before the request, so a missing
            // value throws before anything is sent; no note is sent as empty.
            val cityNames = city.get()!!.split("-")
            model.api.setUserInfo(
                nickName = nickName.get()!!,
                stature = height.toString(),
                prov = cityNames[0],
                city = cityNames[1],
                note = note.get().orEmpty(),
                voiceUrl = voiceUrl.get(),
                voiceTime = voiceTime.get(),
                birthday = birthday.get()
            )
            // Each status is set to 2 only when the new value differs from the stored one, so
            // these comparisons must run before the fields below are overwritten.
            userInfo?.info?.let {
                if (nickName.get() != it.name_nick) {
                    it.name_nick_status = 2
                }

                if (note.get() != it.note) {
                    it.note_status = 2
                }

                if (voiceUrl.get() != it.voice_url) {
                    it.voice_status = 2
                }

                it.name_nick = nickName.get()!!
                it.stature = height.toString()
                it.prov = cityNames[0]
                it.city = cityNames[1]
                it.note = note.get()
                it.voice_url = voiceUrl.get()
                it.voice_time = voiceTime.get()
                it.birthday = birthday.get()

                userInfo?.mark?.self = 0
            }

            // Observers of the shared userInfo get the edited object only after the request has
            // returned, and then the page closes.
            shareViewModel.userInfo.value = userInfo
            finishPage()
        }
    }
}
