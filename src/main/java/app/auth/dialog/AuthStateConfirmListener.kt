/*
 * Handles a confirm click in an auth-state dialog by passing the state's type to the callback and
 * then dismissing the dialog.
 */
package app.auth.dialog

import android.view.View
import app.common.media.bean.AuthStateBean
import com.lorledor.mine.databinding.DialogAuthStateBinding
import androidx.appcompat.app.AlertDialog

class AuthStateConfirmListener(
    val dialog: AlertDialog,
    binding: DialogAuthStateBinding,
    val callback: (Any?) -> Unit,
    val state: AuthStateBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The callback runs before the dismiss, so it sees the dialog still open.
        callback(state.type)
        dialog.dismiss()
    }
}
