/*
 * Base of the community API looked up through ApiUtils; its three open calls only log the dynamic
 * id or show a toast, so a subclass that overrides none of them, such as CommunityMockExport, does
 * nothing more.
 */
package com.lorledor.community_service

import com.blankj.utilcode.util.ApiUtils
import com.lorledor.community_service.entity.Dynamic
import com.garvenix.feature.utils.Compat

abstract class ICommunityExport : ApiUtils.BaseApi() {
    open fun openDynamicDetail(
        dynamicId: String,
        dynamic: Dynamic?
    ) {
        Compat.instance.logDebug("openDynamicDetail dynamicId = $dynamicId")
    }

    open fun openInteractivePage() {
        Compat.instance.toast("open interactive page")
    }

    open fun openUserDynamic(userId: String?) {
        Compat.instance.toast("open user dynamic")
    }
}
