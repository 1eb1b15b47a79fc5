package home.dialog

import android.content.DialogInterface
import com.lorledor.home.dialog.MatchSuccessDialog

class MatchDialogDismissListener(
    private val dialog: MatchSuccessDialog
) : DialogInterface.OnDismissListener {
    /**
     * Clears the dialog's reference so inputDialog is null once this dialog is gone.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        this.dialog.inputDialog = null
    }
}
