/*
 * Shows a full-screen dialog about another user, as a greeting or a mutual-like notice, and lets
 * the viewer send that user a text. The caller must set user, and isGreeting if needed, before the
 * view is created, as onCreateView reads both. Typing happens in a bottom AlertDialog whose
 * confirm button shares the main button's send listener. Dismissing also closes that input dialog,
 * and a keyboard listener from onStart closes it when the keyboard hides.
 */
package com.lorledor.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment

import app.res.home.HomeDrawableRes
import com.lorledor.home.R.style as HomeStyle
import app.support.SpPreference

import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorledor.common.entity.Info
import com.lorledor.homeLib.databinding.DialogMatchInputBinding
import com.lorledor.homeLib.databinding.DialogMatchSuccessBinding
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi

class MatchSuccessDialog : DialogFragment() {
    lateinit var binding: DialogMatchSuccessBinding
    lateinit var user: Info
    /**
     * In greeting mode a send needs the real-name check first; otherwise showWelcome is called for
     * the user as the view is built.
     */
    var isGreeting = false
    val hiPref = SpPreference("match_hi", "")
    var hi by hiPref
    @JvmField
    val input = ObservableField<String>(hi as String)
    /**
     * Runs on every send tap past the greeting check, before the text is tested, so it fires for
     * empty input too.
     */
    var onSendCallback: (() -> Unit)? = null

    /**
     * Set when the input dialog is shown and reset by its dismiss listener, so later closes hit no
     * stale reference.
     */
    var inputDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, HomeStyle.matchDialog)
        // recreated by its fragment manager (rotation), it has no user: it closes
        if (!::user.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMatchSuccessBinding.inflate(inflater, container, false).apply {
            ui = this@MatchSuccessDialog
            bean = user
        }

        if (isGreeting) {
            binding.titleView.text = "打招呼"
            binding.topIcon.setImageResource(HomeDrawableRes.home_ic_message)
        } else {
            IMessageExport.instance.showWelcome(user.user_id)
            binding.topIcon.setImageResource(HomeDrawableRes.home_ic_heart)
            binding.titleView.text = "你们相互喜欢了对方"
        }

        val sendListener = View.OnClickListener {
            if (isGreeting) {
                // checkRealNameAuth gets a lambda that opens showAuthDialog; a false result ends
                // the tap with nothing sent.
                if (!ApiUtils.getApi(MineApi::class.java)!!.checkRealNameAuth {
                        ApiUtils.getApi(MineApi::class.java)!!.showAuthDialog(requireContext())
                    }) {
                    return@OnClickListener
                }
            }

            // A null field counts as empty; empty text sends nothing and leaves both dialogs open.
            val content = input.get().orEmpty()
            onSendCallback?.invoke()
            if (content.isNotEmpty()) {
                hi = content
                IMessageExport.instance.onTextMessage(user.user_id, content)
                // onDismiss then also closes inputDialog when this tap came from it.
                dismiss()
            }
        }
        binding.actionButton.setOnClickListener(sendListener)
        binding.inputView.setOnClickListener {
            val confirmInputBinding = DialogMatchInputBinding.inflate(LayoutInflater.from(context))
                .apply {
                    ui = this@MatchSuccessDialog
                    confirmView.setOnClickListener(sendListener)
                }

            inputDialog = AlertDialog.Builder(requireContext(), HomeStyle.inputDialog).apply {
                setView(confirmInputBinding.root)
                setOnDismissListener { inputDialog = null }
            }.show().apply {
                window?.apply {
                    setGravity(Gravity.BOTTOM)
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Drops callbacks queued on the view's handler, such as the 100 ms keyboard check posted
        // from onStart.
        view?.handler?.removeCallbacksAndMessages(null)
        this.dialog?.window?.apply {
            KeyboardUtils.unregisterSoftInputChangedListener(this)
            this@MatchSuccessDialog.dialog?.window?.apply {
                KeyboardUtils.fixSoftInputLeaks(this)
                super.onDismiss(dialog)
                inputDialog?.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            attributes = attributes.also {
                it.dimAmount = 0.9f
            }
            KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // isAdded guards requireActivity, which throws once the fragment is detached.
                    view?.postDelayed({
                        if (isAdded && !KeyboardUtils.isSoftInputVisible(requireActivity())) {
                            inputDialog?.dismiss()
                        }
                    }, 100)
                }
            })
        }
    }
}
