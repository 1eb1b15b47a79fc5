package com.lorledor.community.export

import app.nav.NavControllerHolder
import com.zenvinex.navigation.Navigator
import com.lorledor.community_service.ICommunityExport
import com.lorledor.community_service.entity.Dynamic
import g.e.a.d.b
import unnamed.j

@b.b_2
class CommunityExport : ICommunityExport() {
    /**
     * Passes a null uid through unchanged as the user_id argument of the route.
     */
    override fun openUserDynamic(uid: String?) {
        with(Navigator) {
            // When no controller is current, the call quietly does nothing.
            NavControllerHolder.instance.current()
                ?.navigate(
                    "http://community/my_dynamic",
                    j.i(
                        "user_id" to uid
                    )
                )
        }
    }

    override fun openInteractivePage() {
        with(Navigator) {
            NavControllerHolder.instance.current()
                ?.navigate("http://community/interactive")
        }
    }

    /**
     * The Dynamic is passed along with its id, and either one may be used on the detail page.
     */
    override fun openDynamicDetail(dynamicId: String, dynamic: Dynamic?) {
        with(Navigator) {
            NavControllerHolder.instance.current()
                ?.navigate(
                    "http://community/dynamic_detail",
                    j.i(
                        "dynamic_id" to dynamicId,
                        "dynamic" to dynamic
                    )
                )
        }
    }
}
