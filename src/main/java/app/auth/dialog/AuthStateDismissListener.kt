package app.auth.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog as g_2

class AuthStateDismissListener(
    val dialog: g_2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Closes the dialog with no callback.
        dialog.dismiss()
    }
}
