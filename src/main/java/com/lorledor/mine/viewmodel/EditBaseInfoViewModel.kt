package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core.widget.input.TextFilter
import app.ui.ObserverWrappingLiveData
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.utils.Compat

class EditBaseInfoViewModel : PsnViewModel<MineModel>() {

    var maritalStatus = 0

    var incomeYear = 0

    var carStatus = 0
    var houseStatus = 0

    var userInfo: UserInfoEntity? = null

    val name = ObservableField<String>()
    val nickname = ObservableField<String>()
    val jobVerified = ObservableBoolean()
    val job = ObservableField<String>()
    val nameFilters = arrayOf(TextFilter(maxLength = 20))
    val companyFilters = arrayOf(TextFilter(maxLength = 40))
    val hometown = ObservableField<String>()
    val companyVerified = ObservableBoolean()

    /**
     * Null counts as 0 and passes; any value below 0, such as the initial education of -1, fails.
     */
    fun isValid(integer: Int?) = (integer ?: 0) > -1

    //婚姻
    val maritalText = ObservableField<String>()

    //学历
    val educationText = ObservableField<String>()
    var education: Int = -1

    //学校
    val school = ObservableField<String>()
    val schoolHidden = ObservableBoolean()

    //公司
    val company = ObservableField<String>()
    val companyHidden = ObservableBoolean()

    //年收入
    var incomeText = ObservableField<String>()

    //房产
    val estateText = ObservableField<String>()

    //车
    val carText = ObservableField<String>()

    val professionEnabled = ObservableBoolean()


    //提交
    val saveResult = ObserverWrappingLiveData<UserInfoEntity>()

    val educationAuthEvent = ObserverWrappingLiveData<Boolean>()
    /**
     * Emits true only when the education auth status is 1; a missing auth yields false.
     */
    val educationClick: (() -> Unit) = {
        educationAuthEvent.i(userInfo?.auth?.edu?.status == 1)
    }

    val schoolAuthEvent = ObserverWrappingLiveData<Boolean>()
    val schoolClick = {
        schoolAuthEvent.i(userInfo?.auth?.edu?.status == 1)
    }

    val professionEvent = ObserverWrappingLiveData<Boolean>()
    val professionClick = {
        if (professionEnabled.get()) {
            professionEvent.i(true)
        }
    }

    val estateAuthEvent = ObserverWrappingLiveData<Boolean>()
    val estateClick = {
        estateAuthEvent.i(userInfo?.auth?.house?.status == 1)
    }

    val carAuthEvent = ObserverWrappingLiveData<Boolean>()
    val carClick = {
        carAuthEvent.i(userInfo?.auth?.car?.status == 1)
    }

    suspend fun save() {
        userInfo?.let {
            it.info?.let { info ->
                hometown.get()?.let {
                    // Hometown is expected as "province-city"; split[1] needs at least one dash in
                    // the text.
                    val split = it.split("-")
                    info.prov_native = split[0]
                    info.city_native = split[1]
                }
                info.status_marry = maritalStatus
                info.education = education
                info.school_show = if (schoolHidden.get()) 0 else 1

                info.comp = company.get()
                info.comp_show = if (companyHidden.get()) 0 else 1

                info.job = job.get()
                info.income_year = incomeYear

                // Flips the low bit before storing: 0 becomes 1 and 1 becomes 0.
                info.status_house = (houseStatus xor 1)
                info.status_car = (carStatus xor 1)
            }
        }
        userInfo?.let {
            // The existing label list is cleared and refilled; nulls added below are removed by
            // filterNotNull.
            val arrayList = it.baseLabel ?: arrayListOf()
            arrayList.clear()
            arrayList.add(nickname.get())
            if (!hometown.get().isNullOrEmpty()) {
                arrayList.add("家乡：${hometown.get()}")
            }
            arrayList.add(maritalText.get())
            if (!educationText.get().isNullOrEmpty()) {
                arrayList.add(educationText.get())
            }
            arrayList.add(school.get())
            arrayList.add(company.get())
            arrayList.add(job.get())
            if (incomeText.get() != null) {
                arrayList.add("年收入：${incomeText.get()}")
            }
            // Reads the status stored above after the flip, so this must stay after the first
            // block.
            if (Compat.isNonZero(it.info?.status_house)) {
                arrayList.add(estateText.get())
            }
            if (Compat.isNonZero(it.info?.status_car)) {
                arrayList.add(carText.get())
            }
            it.mark?.base = 0
            it.baseLabel = arrayList.filterNotNull()

            // Verification only raises the status to 2; when unverified the stored value is left
            // as it was.
            if (jobVerified.get()) {
                it.info?.job_status = 2
            }
            if (companyVerified.get()) {
                it.info?.comp_status = 2
            }
        }

        // Throws if userInfo or its info is null; saveResult then receives the updated entity.
        model.api.setUserBaseInfo(userInfo!!.info!!)
        saveResult.i(userInfo)
    }

}
