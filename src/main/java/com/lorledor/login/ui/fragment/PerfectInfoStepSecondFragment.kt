/*
 * Collects gender, birth date and city for the second profile step into
 * PerfectInfoStepTwoViewModel. initView reads a LoginToken from the arguments only. The gender
 * listener is installed only when that token is present. Tapping the birthday text opens a date
 * picker seeded with birthDate, and the chosen date is written back as birthString and birthDate.
 * Tapping the city text asks for location permission and calls requestLocation on either outcome.
 * The view model's locationSignal, observed in initEvents, then opens the city chooser. The
 * companion getViewModel lets nested callbacks reach the view model.
 */
package com.lorledor.login.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.decor.RefreshItem
import app.picker.DatePickerHelper
import com.lorledor.login.R
import com.blankj.utilcode.util.PermissionUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.login.databinding.PerfectInfoStepSecondFragmentBinding
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.viewmodel.PerfectInfoStepTwoViewModel
import com.blankj.utilcode.util.KeyboardUtils
import java.text.DateFormat
import java.text.SimpleDateFormat

class PerfectInfoStepSecondFragment : PsnBindingFragment<PerfectInfoStepSecondFragmentBinding, PerfectInfoStepTwoViewModel>() {

    override fun initEvents() {
        // Each location signal opens the city chooser. The chosen pair is stored as location and
        // written to cityString joined by a dash, e.g. ("A", "B") gives "A-B".
        getViewModel(this).locationSignal.observe(this) {
            // Null parts of the signalled pair become empty strings before they seed the dialog.
            CityChooseDialog.show(requireContext(), it.first.orEmpty() to it.second.orEmpty()) { city ->
                getViewModel(this).run {
                    cityString.set("${city.first}-${city.second}")
                    location = city
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        var vm = getViewModel(this)

        // Unlike step one, there is no fallback to the activity's intent extras, so a token passed
        // only that way is not picked up.
        var mBundle = arguments
        var token = mBundle?.getParcelable<LoginToken>("login_token")
        if (token != null) {
            vm.token = token

            // Checking radio_male gives 1. Any other id gives 0, including -1, which RadioGroup
            // reports when the check is cleared.
            binding.genderGroup.setOnCheckedChangeListener { _, id ->
                getViewModel(this).gender = if (id == R.id.radio_male) 1 else 0
            }

            activity?.window?.let { KeyboardUtils.hideSoftInput(it) }
        }
    }

    override fun getBarConfig(): (RefreshItem.() -> Unit)?
        {
            return {
                // The toolbar is kept but drawn with a transparent colour.
                toolbarColor = Color.TRANSPARENT
                // (this bar config has no bottom line to hide)
            }
        }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): PerfectInfoStepSecondFragmentBinding {
        return PerfectInfoStepSecondFragmentBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        super.viewClick(view)
        when (view) {
            binding.birthDayText -> DatePickerHelper.showDatePicker(
                view.context,
                getViewModel(this).birthDate
            ) {
                getViewModel(this).run {
                    // A fresh formatter is made on each pick. With pattern "y-MM-dd", 5 March 1990
                    // becomes "1990-03-05".
                    val format: DateFormat = SimpleDateFormat.getInstance()
                    (format as SimpleDateFormat).applyPattern("y-MM-dd")
                    birthString.set(format.format(it))
                    // birthDate is updated, so the next picker opens on the chosen date.
                    birthDate = it
                }
            }

            binding.cityText -> {
                // the location is requested whether or not the permission is granted
                PermissionUtils.permission("LOCATION")
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            getViewModel(this@PerfectInfoStepSecondFragment).requestLocation()
                        }

                        override fun onDenied() {
                            getViewModel(this@PerfectInfoStepSecondFragment).requestLocation()
                        }
                    })
                    .request()
            }
        }
    }

    companion object {
        /**
         * A static helper that takes the fragment explicitly, so that lambdas and the anonymous
         * permission callback can reach the view model.
         */
        fun getViewModel(fragment: PerfectInfoStepSecondFragment): PerfectInfoStepTwoViewModel {
            return fragment.requireViewModel()
        }
    }
}
