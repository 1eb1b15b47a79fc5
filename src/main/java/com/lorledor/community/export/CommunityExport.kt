/*
 * Exposes the community module's entry points by navigating to community pages. Each method asks
 * NavControllerHolder for the current controller and navigates to a fixed route. Any arguments are
 * packed into a bundle. When no controller is current, the safe call skips navigation and nothing
 * happens.
 */
package com.lorledor.community.export

import app.nav.NavControllerHolder
import com.zenvinex.navigation.Navigator
import com.lorledor.community_service.ICommunityExport
import com.lorledor.community_service.entity.Dynamic
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api
class CommunityExport : ICommunityExport() {
    /**
     * uid may be null, and it is still stored under user_id, so the target page receives a null
     * value instead of a missing key.
     */
    override fun openUserDynamic(uid: String?) {
        with(Navigator) {
            NavControllerHolder.get().currentController()
                ?.navigate(
                    "http://community/my_dynamic",
                    bundleOf(
                        "user_id" to uid
                    )
                )
        }
    }

    override fun openInteractivePage() {
        with(Navigator) {
            NavControllerHolder.get().currentController()
                ?.let { Navigator.navigate(it, "http://community/interactive") }
        }
    }

    /**
     * The bundle carries both the id and the optional Dynamic under separate keys.
     */
    override fun openDynamicDetail(dynamicId: String, dynamic: Dynamic?) {
        with(Navigator) {
            NavControllerHolder.get().currentController()
                ?.navigate(
                    "http://community/dynamic_detail",
                    bundleOf(
                        "dynamic_id" to dynamicId,
                        "dynamic" to dynamic
                    )
                )
        }
    }
}
