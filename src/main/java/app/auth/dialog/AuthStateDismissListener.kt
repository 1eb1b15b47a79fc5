/*
 * Closes the given dialog on any click, whichever view was tapped.
 */
package app.auth.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

class AuthStateDismissListener(
    val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
