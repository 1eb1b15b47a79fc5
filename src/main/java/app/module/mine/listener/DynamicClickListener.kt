package app.module.mine.listener

import android.view.View
import app.service.Services
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.mine.fragment.UserHomeInfoFragment

/**
 * A tap on the recent-dynamic strip of a user's home (the strip or any of its pictures): opens
 * that user's dynamics in the community module.
 */
class DynamicClickListener(
    private val fragment: UserHomeInfoFragment,
    private val info: UserInfoEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isAdded) return
        Services.communityService.openUserDynamic(info.info?.user_id)
    }
}
