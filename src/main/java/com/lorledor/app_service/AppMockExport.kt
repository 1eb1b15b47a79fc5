/*
 * Mock IAppExport implementation that returns fixed channel and flavor strings and, in configure,
 * only logs the badge's module name and number through logDebug.
 */
package com.lorledor.app_service

import com.garvenix.feature.utils.Compat
import home.badge.Badge
import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api(isMock = true)
class AppMockExport : IAppExport() {

    override val channel: String
        get() = "default"

    override val flavor: String
        get() = "beta"

    override fun configure(badge: Badge) {

        Compat.run {
            "更新${badge.module.name}未读数量: ${badge.number}".logDebug()
        }
    }
}
