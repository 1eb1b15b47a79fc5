/*
 * Shows the daily sign-in dialog, which cannot be cancelled and whose layout binds a DailySign
 * bean. A placeholder bean is bound first, then each value from the view model's live data
 * replaces it, and the sign button asks the view model to sign.
 */
package com.lorledor.mine.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.lorledor.common.base.PsnDialogFragment
import com.lorledor.mine.databinding.DialogDailySignBinding
import com.lorledor.mine.entity.DailySign
import com.lorledor.mine.entity.SignList
import com.lorledor.mine.viewmodel.DailySignViewModel
import route.Route
import com.garvenix.feature.binding.onClick
import com.garvenix.feature.utils.Compat.dpToPxInt as dpToPx

@Route(url = "mine/daily_sign")
class DailySignDialogFragment :
    PsnDialogFragment<DialogDailySignBinding, DailySignViewModel>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogDailySignBinding =
        DialogDailySignBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        super.initView(view)
        // Back presses and outside taps no longer dismiss the dialog, so the close icon is the way
        // out.
        isCancelable = false
        binding.closeIcon.onClick { onBackPressed() }
        binding.tvSignIn.onClick { viewModel.sign() }
    }

    override fun initListener() {
        // Placeholder days shown until the sign data arrives
        val list = Array(8) { index ->
            SignList("第${index}天", "0", 1)
        }
        binding.bean = DailySign(0, list.toList(), 0)
        // The observer is tied to the fragment's own lifecycle, and every new value rebinds the
        // whole bean, replacing the placeholder.
        viewModel.getDataLiveData().observe(this) {
            binding.bean = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), theme)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the window belongs to the dialog built in onCreateDialog;
        // when there is no dialog, nothing is moved.
        val window = dialog?.window
        if (window != null) {
            // Shift the dialog up by 45dp
            val params = window.attributes
            params.y -= dpToPx(45)
            window.attributes = params
        }
    }

}
