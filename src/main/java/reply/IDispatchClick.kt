/*
 * The default ignores avatar and pos and opens the user's home page through MineApi with
 * FROM.DYNAMIC.
 */
package reply

import android.view.View
import com.lorledor.common.constant.FROM
import com.lorledor.mine_service.MineApi

/** A tap on a comment's author: opens the author's home page. */
interface IDispatchClick {
    fun dispatchClick(uid: String, avatar: View?, pos: Int) {
        MineApi.get().openUserHome(uid = uid, from = FROM.DYNAMIC)
    }
}
