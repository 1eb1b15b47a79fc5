/*
 * Drives a form for editing a user's basic profile info. It reads the user info held in an
 * activity-scoped shared view model, copies its fields into this screen's EditBaseInfoViewModel,
 * and builds an authentication-failure tip from the company and job statuses. Taps on the form
 * raise events from the view model, and each event opens either a re-authentication dialog (when
 * it carries true) or a picker whose choice is written back as display text plus key. A save
 * result replaces the shared user info and closes the screen.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.entity.Info
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.common.picker.SingleOptionPicker
import com.lorledor.mine.databinding.FragmentBaseInfoBinding
import com.lorledor.mine.viewmodel.EditBaseInfoViewModel
import com.lorledor.mine.viewmodel.SetUserInfoRun1
import com.lorledor.mine.viewmodel.SetUserInfoRun2
import com.lorledor.mine.viewmodel.SetUserInfoRun3
import com.lorledor.mine.viewmodel.SetUserInfoRun4
import com.lorledor.mine.viewmodel.SetUserInfoRun5
import com.lorledor.mine.viewmodel.SetUserInfoRun6
import com.lorledor.mine.viewmodel.SetUserInfoRun7
import com.lorledor.mine.viewmodel.SetUserInfoRun8
import com.lorledor.mine.viewmodel.SetUserInfoRun9
import com.lorledor.mine.viewmodel.UserInfoShareViewModel
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.utils.Compat.isNonZero
import com.garvenix.feature.utils.Compat.runIfTrue

import app.profile.listener.EditBaseInfoSaveListener
import app.profile.listener.EditBaseInfoSchoolObserver
import com.garvenix.feature.bus.LiveDataBus
import app.ui.decor.RefreshItem

/**
 * Relies on the base class to supply the view model, the binding and the click routing into
 * viewClick.
 */
class EditBaseInfoFragment : PsnBindingFragment<FragmentBaseInfoBinding, EditBaseInfoViewModel>() {

    /**
     * Scoped to the host activity, so the value observed here is the same one other screens of
     * that activity see, and the saveResult observer writes the saved info back into it.
     */
    private val shareViewModel by activityViewModels<UserInfoShareViewModel>()

    /**
     * Adds one toolbar menu item labelled "保存"; its click is handled by EditBaseInfoSaveListener.
     */
    override fun getBarConfig(): (RefreshItem) -> Unit = {
        it.addMenu {
            text = "保存"
            setOnClickListener(EditBaseInfoSaveListener(this@EditBaseInfoFragment))
        }
    }

    override fun initEvents() {
        // Fill the form from the shared user info
        shareViewModel.userInfo.observe(this, Observer {
            val model = getViewModel()
            if (it != null) {
                // The shared user info is only replaced later, when saveResult fires.
                model.userInfo = it.copy()
                val info = it.info
                // With no info, only userInfo is set and every other form field keeps its previous
                // value.
                if (info != null) {
                    model.constellation.set(info.constellation)
                    // Each SetUserInfoRunN is passed to Compat.runIfTrue together with a Boolean?
                    // condition; for string fields the condition is null when the field itself is
                    // null.
                    Compat.runIfTrue(
                        info.prov_native?.isNotEmpty(),
                        SetUserInfoRun1(
                            info,
                            model,
                            it
                        )
                    )
                    Compat.runIfTrue(
                        model.hasValue(info.status_marry),
                        SetUserInfoRun2(
                            info,
                            model,
                            it
                        )
                    )
                    Compat.runIfTrue(
                        model.hasValue(info.education),
                        SetUserInfoRun3(
                            info,
                            model,
                            it
                        )
                    )
                    Compat.runIfTrue(
                        info.school?.isNotEmpty(),
                        SetUserInfoRun4(
                            info,
                            model,
                            it
                        )
                    )
                    // Both hidden flags are the inverse of the matching *_show check.
                    model.schoolHidden.set(info.school_show.isNonZero().not())
                    Compat.runIfTrue(
                        info.comp?.isNotEmpty(),
                        SetUserInfoRun5(
                            info,
                            model,
                            it
                        )
                    )
                    model.compHidden.set(info.comp_show.isNonZero().not())

                    // A status of 0 sets the matching Ok flag and also adds that item to the
                    // failure tip built below.
                    val companyBool = info.comp_status == 0
                    model.companyOk.set(companyBool)
                    val jobBool = info.job_status == 0
                    model.jobOk.set(jobBool)
                    Compat.runIfTrue(
                        info.job?.isNotEmpty(),
                        SetUserInfoRun6(
                            info,
                            model,
                            it
                        )
                    )
                    // Is false when auth, auth.job or its status is missing, or when the status is
                    // anything but 1.
                    model.jobAuthed.set(it.auth?.job?.status == 1)

                    // The separator is added only when the builder already holds text. For
                    // example, both statuses 0 gives "公司、职业", and only the job status 0 gives "职业"
                    // with no leading separator.
                    val authTipBuilder = StringBuilder()

                    if (companyBool)
                        authTipBuilder.append("公司")

                    if (jobBool) {

                        if (authTipBuilder.isNotEmpty())
                            authTipBuilder.append("、")

                        authTipBuilder.append("职业")
                    }

                    val str = authTipBuilder.toString()

                    // When neither status is 0 the tip is not set here, so authTip keeps whatever
                    // it held before.
                    if (str.isNotEmpty())
                        model.authTip.set("${str}审核未通过，请核对后重新提交。")

                    Compat.runIfTrue(
                        model.hasValue(info.income_year),
                        SetUserInfoRun7(
                            info,
                            model,
                            it
                        )
                    )
                    Compat.runIfTrue(
                        model.hasValue(info.status_house),
                        SetUserInfoRun8(
                            info,
                            model,
                            it
                        )
                    )
                    Compat.runIfTrue(
                        model.hasValue(info.status_car),
                        SetUserInfoRun9(
                            info,
                            model,
                            it
                        )
                    )
                }
            }
        })

        // A true value means the item is already authenticated, so the user is sent to
        // re-authenticate instead of editing it directly.
        getViewModel().educationEvent.observe(this, Observer { hasAuth ->
            if (hasAuth) {
                showReAuthDialog("学历认证") {
                    navigate("http://mine/edu_auth")
                }
            } else {
                // Preselects the current education key. If that key is not in educationKeys,
                // indexOf returns -1 and the picker opens at index 1 instead.
                SingleOptionPicker.show(
                    requireContext(),
                    Info.educationValues,
                    Info.educationKeys.indexOf(getViewModel().educationKey).takeIf { it > -1 }
                        ?: 1
                ) {
                    getViewModel().apply {
                        // The picker returns an index; it is mapped back to a key so that the text
                        // and key stay consistent.
                        val key = Info.educationKeys[it]
                        educationText.set(Info.getEducationText(key))
                        educationKey = key
                    }
                }
            }
        })

        getViewModel().schoolEvent.observe(this, Observer { hasAuth ->
            if (hasAuth) {
                showReAuthDialog("学历认证") {
                    navigate("http://mine/edu_auth")
                }
            } else {
                // Passes the current school name under "name" so the selection page can show it.
                navigate("http://mine/select_school", bundleOf("name" to getViewModel().school.get()))
                // Receive the school picked on the selection page
                LiveDataBus.obtain<Any>("school")
                    .observe(this, EditBaseInfoSchoolObserver(this))
            }
        })

        // Only the authenticated case is handled here; a false value does nothing.
        getViewModel().jobEvent.observe(this, Observer { hasAuth ->
            if (hasAuth) {
                showReAuthDialog("职业认证") {
                    navigate("http://mine/job_auth")
                }
            }
        })

        getViewModel().houseEvent.observe(this, Observer { hasAuth ->
            if (hasAuth) {
                showReAuthDialog("房产认证") {
                    navigate("http://mine/house_auth")
                }
            } else
                SingleOptionPicker.show(requireContext(), Info.estateAar, 0) {
                    getViewModel().apply {
                        estateText.set(Info.getEstateStr(it))
                        estateKey = it
                    }
                }
        })

        getViewModel().carEvent.observe(this, Observer { hasAuth ->
            if (hasAuth) {
                showReAuthDialog("车辆认证") {
                    navigate("http://mine/car_auth")
                }
            } else
                SingleOptionPicker.show(requireContext(), Info.carAar, 0, CarAuthSelectListener(this))
        })

        // Saved: publish the new info to the shared model and leave
        getViewModel().saveResult.observe(this, Observer {
            // The value is published before leaving so that observers of the shared model see the
            // saved info when the previous screen resumes.
            shareViewModel.userInfo.value = it
            onBackPressed()
        })

    }

    override fun viewClick(view: View) {
        when (view) {
            binding.textSix -> {
                // Starts with an empty pair. The result is shown as "first-second", so a pick of
                // ("A", "B") shows "A-B".
                CityChooseDialog.show(view.context, Pair("", "")) {
                    getViewModel().cityText
                        .set("${it.first}-${it.second}")
                }
            }
            binding.textSeven -> {
                // The chosen index becomes incomeKey and its label comes from Info.getIncomeStr.
                SingleOptionPicker.show(view.context, Info.incomeArr, 0) {
                    getViewModel().apply {
                        incomeText.set(Info.getIncomeStr(it))
                        incomeKey = it
                    }
                }
            }
            binding.textFive -> {
                // Same pattern as income: the chosen index is stored as maritalKey, and the text
                // comes from Info.getMaritalText.
                SingleOptionPicker.show(view.context, Info.maritalAar, 0) {
                    getViewModel().apply {
                        maritalText.set(Info.getMaritalText(it))
                        maritalKey = it
                    }
                }
            }
        }
    }

    /**
     * Wraps the auth type label and the navigation action into ReAuthDialogOptions and passes them
     * to configureViewModel.
     */
    private fun showReAuthDialog(authType: String, action: () -> Unit) {
        configureViewModel(ReAuthDialogOptions(authType, action))
    }

    private fun getViewModel(): EditBaseInfoViewModel {
        // The unchecked cast throws ClassCastException if the base class supplies a view model of
        // another type.
        return requireViewModel() as EditBaseInfoViewModel
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentBaseInfoBinding {
        // Passes false for attachToParent because the fragment framework attaches the returned
        // root view itself.
        return FragmentBaseInfoBinding.inflate(inflater, group, false)
    }

}

/** The form's runners are called as Compat.runIfTrue(value, block): the extension value.runIfTrue(block). */
private fun Compat.runIfTrue(value: Boolean?, block: (Boolean?) -> Unit) = value.runIfTrue(block)
