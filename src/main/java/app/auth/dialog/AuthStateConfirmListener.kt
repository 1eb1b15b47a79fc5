package app.auth.dialog

import android.view.View
import app.common.media.bean.AuthStateBean
import com.lorledor.mine.databinding.DialogAuthStateBinding
import androidx.appcompat.app.AlertDialog as g_2

class AuthStateConfirmListener(
    val dialog: g_2,
    binding: DialogAuthStateBinding,
    val callback: (Any?) -> Unit,
    val state: AuthStateBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Hands back the chosen state's type before closing the dialog.
        callback(state.type)
        dialog.dismiss()
    }
}
