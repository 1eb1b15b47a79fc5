/*
 * Backs the second profile step, collecting gender, birth date and city before login is finished.
 * requestLocation either replays a stored location or races LocationGetter against a three-second
 * timer. Whichever of the two finishes first posts to locationSignal and clears the loading state.
 * openSignal checks the fields in a fixed order, sends them with the token, saves the token and
 * closes LoginActivity.
 */
package com.lorledor.login.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.ui.ObserverWrappingLiveData
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.activity.LoginActivity
import com.lorledor.login.ui.model.LoginModel
import com.lorledor.login_service.ILoginService
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.utils.LocationGetter
import home.badge.AppServiceHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ActivityUtils
import java.util.Date

class PerfectInfoStepTwoViewModel() : PsnViewModel<LoginModel>() {

    /**
     * Must be assigned before openSignal runs, since it is read there.
     */
    lateinit var token: LoginToken

    val locationSignal = ObserverWrappingLiveData<Pair<String?, String?>>()

    val cityString = ObservableField<String>()

    var birthDate : Date? = null
    val birthString = ObservableField<String>()

    /**
     * -1 means no gender chosen; openSignal rejects any negative value.
     */
    var gender = -1
    var location = Pair<String?,String?>(null, null)

    fun requestLocation() {
        // A non-null first element counts as a known location, so no request or timer is started.
        if (location.first != null) {
            setLoading(false)
            locationSignal.value = location
        } else {
            setLoading(true)
            // Shared by the timer and the callback: the timer clears it, and the callback cancels
            // the timer. Only the first of the two to finish posts a result.
            var isValid = true

            // stop waiting for a location after 3 seconds and report the current value
            val job = viewModelScope.launch {
                delay(3000)
                isValid = false
                val failLocation = location
                setLoading(false)
                locationSignal.value = failLocation
            }

            LocationGetter.requestLocation {
                if (isValid) {
                    job.cancel()
                    // Strips the province and city suffix characters from the address. A null
                    // address gives a pair of nulls.
                    val succLocation = Pair(it?.adminArea?.replace("省", ""), it?.locality?.replace("市", ""))
                    setLoading(false)
                    locationSignal.value = succLocation
                }
            }

        }
    }

    val openSignal = {
        var isFiled = false
        if (gender < 0) {
            isFiled = true
            Compat.toast("请选择性别")
        } else if (birthString.get().isNullOrEmpty()) {
            isFiled = true
            Compat.toast("请选择生日")
        } else if (location.first.isNullOrEmpty()) {
            isFiled = true
            Compat.toast("请选择所在城市")
        }

        if (!isFiled) {
            launch({
                model.loginApi.updateUserInfoStep2(
                        location.first!!,
                        location.second!!,
                        birthString.get()!!,
                        gender, token.token
                )
                // The token is persisted only after the profile update call returns.
                ApiUtils.getApi(ILoginService::class.java)!!.saveToken(Compat.run { token.toJson() })
                model.saveLogin(token)
                AppServiceHolder.appService.onVisibilityChanged(true)
                ActivityUtils.finishActivity(LoginActivity::class.java)
            })
        }
    }
}
