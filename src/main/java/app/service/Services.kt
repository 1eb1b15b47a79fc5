/*
 * Looks up the ICommunityExport implementation once through ApiUtils. The !! makes first access
 * throw if none is registered.
 */
package app.service

import com.blankj.utilcode.util.ApiUtils.getApi as getService
import com.lorledor.community_service.ICommunityExport

object Services {
    val communityService: ICommunityExport =
        getService(
            ICommunityExport::class.java
        )!!
}
