/*
 * showDialog builds an AlertDialog from a DialogOptions lambda. It wires the cancel button to
 * DialogClickListener index 0 and the confirm button to index 1. countdownToast keeps one
 * file-level CountDownTimer as the press-again window. While the timer exists, a second call
 * dismisses. onFinish or cancelCountdownToast clears the timer, so the next call opens a new
 * window.
 */
package lib.util.ui.view

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import app.dialog.DialogOptions
import unnamed.DialogClickListener

/**
 * Shows the dialog a DialogOptions builder describes: title, message, a cancel and a confirm
 * button whose listeners decide whether the dialog stays open.
 */
fun showDialog(context: Context, builder: DialogOptions.() -> Unit): AlertDialog {
    val options = DialogOptions().apply(builder)
    val dialog = AlertDialog.Builder(context)
        .setTitle(options.title)
        .setMessage(options.message)
        .setNegativeButton(options.cancelText, DialogClickListener(0, options))
        .setPositiveButton(options.confirmText, DialogClickListener(1, options))
        .create()
    // The buttons are set up only once the dialog is shown; before show(), getButton returns null,
    // so the colour is set afterwards.
    dialog.show()
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(options.cancelTextColor)
    return dialog
}

interface CountdownListener {
    /** The countdown has started: text is what to tell the user, time its length in ms. */
    fun onTick(text: CharSequence, time: Long)

    /** countdownToast was called again before the countdown ran out. */
    fun dismiss()
}

private var countdown: CountDownTimer? = null

/**
 * "Press again" window: the first call tells the user text and opens a window of time ms; a second
 * call inside the window calls the listener's dismiss instead.
 */
fun countdownToast(text: CharSequence, time: Long, listener: CountdownListener) {
    if (countdown != null) {
        listener.dismiss()
        return
    }
    listener.onTick(text, time)
    // The interval equals the whole length, so only onFinish matters. With time 2000, the window
    // closes after 2 s.
    countdown = object : CountDownTimer(time, time) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            countdown = null
        }
    }.start()
}

/**
 * Cancelling early means the next countdownToast opens a new window instead of dismissing.
 */
fun cancelCountdownToast() {
    countdown?.cancel()
    countdown = null
}
