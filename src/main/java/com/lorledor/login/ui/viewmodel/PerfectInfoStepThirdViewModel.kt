/*
 * Collects the third profile step: income, job, education, hometown and marital status. Index
 * setters and cityStr fill the display strings and the province/city pair; goNext validates, sends
 * all with the login token, then advances its saved step. loginToken must be assigned before
 * goNext.
 */
package com.lorledor.login.ui.viewmodel

import androidx.databinding.ObservableField
import com.lorledor.common.entity.Info
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.model.LoginModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat
import textutil.StrLen

class PerfectInfoStepThirdViewModel : PsnViewModel<LoginModel>() {


    val incomeStr = ObservableField<String>()
    val jobStr = ObservableField<String>()
    val eduStr = ObservableField<String>()

    val homeStr = ObservableField<String>()
    val marryStr = ObservableField<String>()


    lateinit var loginToken: LoginToken

    /**
     * Assigning -1 or an index outside Info.incomeArr throws here; -1 is only the initial "not
     * chosen" value.
     */
    var incomeIndex = -1
    set(value) {
        field = value
        incomeStr.set(Info.incomeArr[value])
    }

    var eduIndex = -1
        set(value) {
            field = value
            eduStr.set(Info.educationValues[value])
        }

    var marryIndex = -1
        set(value) {
            field = value
            marryStr.set(Info.maritalAar[value])
        }



    // Expected format: "province-city"
    var cityStr = ""
        set(value) {
            field = value
            homeStr.set(value)
            // "A-B" gives province A, city B; "A" with no dash gives A for both.
            val s = value.split("-")
            province = s[0]
            city = s.getOrElse(1) { s[0] }
        }


    private lateinit var province: String
    private lateinit var city: String


    /**
     * Toasts only the first failing check; marryIndex isn't checked, so it may stay -1.
     */
    private fun checkInput(): Boolean {
        when {
            incomeIndex == -1 -> Compat.toast("请选择年收入")
            jobStr.get().isNullOrEmpty() -> Compat.toast("请输入职业名称")
            StrLen.length(jobStr.get()!!) < 4 -> Compat.toast("职业名称太短了，请重新输入")
            eduIndex == -1 -> Compat.toast("请选择学历")
            // province is set only through cityStr, so this catches an unchosen hometown.
            !::province.isInitialized -> Compat.toast("请选择家乡")
            else -> return true
        }
        return false
    }


    fun goNext() {
        if (!checkInput()) return
        launch {
            model.api()
                .saveStepThirdInfo(incomeIndex, jobStr.get()!!, eduIndex, province, city, marryIndex, loginToken.token)
            // Runs only if the save call returns without throwing.
            loginToken.step_info += 1
            LoginToken.cache(Compat.toJson(loginToken))
            MineApi.instance().saveToken(loginToken.token)
        }
    }

}
