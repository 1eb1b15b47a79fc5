/*
 * Fills the base-info form one field at a time. Each subclass copies one stored Info field into
 * EditBaseInfoViewModel, setting the display text and, for picker fields, the key the picker
 * keeps. Each object is a (Boolean?) -> Unit whose invoke ignores its argument and calls run, so a
 * caller can pass it wherever such a callback is expected.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.entity.Info
import com.lorledor.common.entity.UserInfoEntity

/**
 * The steps that fill the base-info form from the stored info, one per field; EditBaseInfoFragment
 * runs each only when the stored value is present.
 */
abstract class SetUserInfoRun(
    val info: Info,
    val model: EditBaseInfoViewModel,
    val userInfo: UserInfoEntity
) : (Boolean?) -> Unit {
    override fun invoke(present: Boolean?) = run()

    /**
     * Each subclass writes only the viewmodel fields of its own step.
     */
    abstract fun run()
}

/** Hometown, shown as "province-city". */
class SetUserInfoRun1(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    /**
     * Only the text is set; hometown keeps no picker key here.
     */
    override fun run() = model.cityText.set("${info.prov_native}-${info.city_native}")
}

/** Marital status. */
class SetUserInfoRun2(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    override fun run() {
        model.maritalText.set(Info.getMaritalText(info.status_marry))
        // The key and the text both come from status_marry, so the label and the picker start in
        // agreement.
        model.maritalKey = info.status_marry
    }
}

/** Education. */
class SetUserInfoRun3(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    override fun run() {
        model.educationText.set(Info.getEducationText(info.education))
        model.educationKey = info.education
    }
}

/** School. */
class SetUserInfoRun4(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    /**
     * Free-text fields take the stored string as it is and have no key.
     */
    override fun run() = model.school.set(info.school)
}

/** Company. */
class SetUserInfoRun5(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    override fun run() = model.company.set(info.comp)
}

/** Job. */
class SetUserInfoRun6(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    override fun run() = model.job.set(info.job)
}

/** Yearly income. */
class SetUserInfoRun7(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    override fun run() {
        model.incomeText.set(Info.getIncomeStr(info.income_year))
        // The text is derived from the same income_year that becomes the key.
        model.incomeKey = info.income_year
    }
}

/** House: stored as the picker index xor 1 (save() flips it), so it is flipped back here. */
class SetUserInfoRun8(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    override fun run() {
        // xor 1 swaps 0 with 1 and 2 with 3, so a stored 1 becomes index 0. The key is set first
        // because the text is looked up from the flipped index.
        model.estateKey = info.status_house xor 1
        model.estateText.set(Info.getEstateStr(model.estateKey))
    }
}

/** Car: stored like the house. */
class SetUserInfoRun9(info: Info, model: EditBaseInfoViewModel, userInfo: UserInfoEntity) : SetUserInfoRun(info, model, userInfo) {
    override fun run() {
        // Same flip as the house: a stored 0 gives index 1, and the car text is then looked up
        // from that index.
        model.carIndex = info.status_car xor 1
        model.carText.set(Info.getCarStr(model.carIndex))
    }
}
