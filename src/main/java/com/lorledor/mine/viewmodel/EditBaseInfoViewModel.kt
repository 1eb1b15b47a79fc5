/*
 * Holds the state of the base-info edit form as observable fields and integer keys, where -1 means
 * unset. Each click lambda posts to its own event LiveData, in most cases whether the matching
 * auth item of userInfo has status 1. save() copies the keys and texts into userInfo.info and
 * rebuilds userInfo.baseLabel from the display texts. It then sends info through setUserBaseInfo
 * and posts userInfo to saveResult. userInfo and its info must be assigned before save() runs.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorledor.common.filter.TextFilter
import app.ui.ObserverWrappingLiveData
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.utils.Compat.isNonZero

class EditBaseInfoViewModel : PsnViewModel<MineModel>() {

    // -1 until the user picks a value or the stored one is shown: saved as unset
    var maritalKey = -1

    /**
     * Year-income key, -1 until set; stored unchanged in income_year.
     */
    var incomeKey = -1

    /**
     * Both hold -1 when unset; save() flips their low bit before storing, unlike the other keys.
     */
    var carIndex = -1
    var estateKey = -1

    var userInfo: UserInfoEntity? = null

    val name = ObservableField<String>()
    val nickname = ObservableField<String>()
    val jobOk = ObservableBoolean()
    val job = ObservableField<String>()
    val nameFilters = arrayOf(TextFilter(maxLength = 20))
    val companyFilters = arrayOf(TextFilter(maxLength = 40))
    val cityText = ObservableField<String>()
    val companyOk = ObservableBoolean()

    //星座，审核未通过提示
    val constellation = ObservableField<String>()
    val authTip = ObservableField<String>()

    /**
     * Null counts as 0, so it is treated as set: hasValue(null) and hasValue(0) give true, and
     * hasValue(-1) gives false.
     */
    fun hasValue(integer: Int?) = (integer ?: 0) > -1

    //婚姻
    val maritalText = ObservableField<String>()

    //学历
    val educationText = ObservableField<String>()
    var educationKey: Int = -1

    //学校
    val school = ObservableField<String>()
    val schoolHidden = ObservableBoolean()

    //公司
    val company = ObservableField<String>()
    val compHidden = ObservableBoolean()

    //年收入
    var incomeText = ObservableField<String>()

    //房产
    val estateText = ObservableField<String>()

    //车
    val carText = ObservableField<String>()

    /**
     * Gates professionClick: jobEvent fires only while this is true, and nothing is posted
     * otherwise.
     */
    val jobAuthed = ObservableBoolean()


    //提交
    val saveResult = ObserverWrappingLiveData<UserInfoEntity>()

    val educationEvent = ObserverWrappingLiveData<Boolean>()
    /**
     * Posts false, not null, when userInfo, auth or edu is missing, because the comparison with 1
     * is still made.
     */
    val educationClick: (() -> Unit) = {
        educationEvent.value = userInfo?.auth?.edu?.status == 1
    }

    val schoolEvent = ObserverWrappingLiveData<Boolean>()
    val schoolClick = {
        schoolEvent.value = userInfo?.auth?.edu?.status == 1
    }

    val jobEvent = ObserverWrappingLiveData<Boolean>()
    val professionClick = {
        if (jobAuthed.get()) {
            jobEvent.value = true
        }
    }

    val houseEvent = ObserverWrappingLiveData<Boolean>()
    val estateClick = {
        houseEvent.value = userInfo?.auth?.house?.status == 1
    }

    val carEvent = ObserverWrappingLiveData<Boolean>()
    val carClick = {
        carEvent.value = userInfo?.auth?.car?.status == 1
    }

    /**
     * Runs in the view model's coroutine launch; the info writes, the label rebuild and the API
     * call happen in that order.
     */
    fun save() = launch {
        userInfo?.let {
            it.info?.let { info ->
                cityText.get()?.let {
                    // The city text must hold at least one "-": for "A-B", the first part goes to
                    // prov_native and the second to city_native.
                    val split = it.split("-")
                    info.prov_native = split[0]
                    info.city_native = split[1]
                }
                info.status_marry = maritalKey
                info.education = educationKey
                // The hidden flag is stored inverted: hidden gives 0, shown gives 1; compHidden
                // below works the same way.
                info.school_show = if (schoolHidden.get()) 0 else 1

                info.comp = company.get()
                info.comp_show = if (compHidden.get()) 0 else 1

                info.job = job.get()
                info.income_year = incomeKey

                // Flips the low bit before storing: 0 becomes 1 and 1 becomes 0; unset stays -1.
                info.status_house = if (hasValue(estateKey)) (estateKey xor 1) else -1
                info.status_car = if (hasValue(carIndex)) (carIndex xor 1) else -1
            }
        }
        userInfo?.let {
            // The label list is rebuilt from the form; nulls added below are removed by
            // filterNotNull.
            val arrayList = arrayListOf<String?>()
            arrayList.add(nickname.get())
            if (!cityText.get().isNullOrEmpty()) {
                arrayList.add("家乡：${cityText.get()}")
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
            if (it.info?.status_house.isNonZero()) {
                arrayList.add(estateText.get())
            }
            if (it.info?.status_car.isNonZero()) {
                arrayList.add(carText.get())
            }
            // Label order follows the form: nickname, hometown, marital, education, school,
            // company, job, income, then estate and car.
            it.mark?.base = 0
            it.baseLabel = arrayList.filterNotNull()

            // These status writes land on the same info object that is sent below, so they are
            // part of the request.
            if (jobOk.get()) {
                it.info?.job_status = 2
            }
            if (companyOk.get()) {
                it.info?.comp_status = 2
            }
        }

        // Throws if userInfo or its info is null, even though the blocks above skip that case
        // quietly.
        model.api.setUserBaseInfo(userInfo!!.info!!)
        // Posted only after setUserBaseInfo returns normally.
        saveResult.value = userInfo
    }

}
