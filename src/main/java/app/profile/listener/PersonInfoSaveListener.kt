package app.profile.listener

import android.view.View
import com.lorledor.mine.fragment.PersonInfoFragment
import com.lorledor.mine.viewmodel.PersonInfoViewModel
import com.garvenix.feature.utils.Compat

class PersonInfoSaveListener(val host: PersonInfoFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = host.viewModel
        val nickName = viewModel.nickName.get()
        // A null or empty nickname is refused before its length is counted.
        if (nickName.isNullOrEmpty()) {
            Compat.toast("请输入昵称")
            return
        }
        val nick = viewModel.nickName.get() ?: ""
        var nickNameLength = 0
        nick.forEach {
            nickNameLength += if (it in '\u0000'..'\u00ff') 1
            else 2
        }
        // Needs a length of at least 4, e.g. two CJK characters or four ASCII letters.
        if(nickNameLength < 4) {
            Compat.toast("昵称太短了，请重新输入")
            return
        }
        val note = viewModel.note.get() ?: ""
        var noteLength = 0
        note.forEach {
            noteLength += if (it in '\u0000'..'\u00ff') 1
            else 2
        }
        // An empty note passes; otherwise it needs at least 20, e.g. ten CJK characters.
        if(1 <= noteLength && noteLength <= 19) {
            Compat.toast("理想爱情太短了，请重新输入")
            return
        }
        // With nameEditable true, an unchanged nickname stops the save.
        if (viewModel.nameEditable.get() && viewModel.nickName.get() == viewModel.userInfo?.info?.name_nick) {
            Compat.toast("审核未通过的资料需修改")
            return
        }
        // genderEditable holds the note's review state (set from note_status 0, refused).
        if (viewModel.genderEditable.get() && viewModel.note.get() == viewModel.userInfo?.info?.note) {
            Compat.toast("审核未通过的资料需修改")
            return
        }
        // heightEditable holds the voice's review state (voice_status 0, refused); a new recording
        // or deleting the voice clears it.
        if (viewModel.heightEditable.get()) {
            Compat.toast("审核未通过的资料需修改")
            return
        }
        // Reached only after every check above passes.
        viewModel.save()
    }
}
